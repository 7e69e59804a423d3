/*
 * Tests the weather city picker against the server inherited from WeatherServerTest, reading saved
 * places back through WeatherUtil.INSTANCE.getNodes. It covers browsing province, city and
 * district on the second ViewPager page, and a municipality that goes straight to its districts.
 * It also covers search in QkSouSuoChengShiActivity with its result sent back to the picker,
 * locate-me with and without location permission, and the hot-city list when it loads and when the
 * server is stopped.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.weather.city.QkSelectCityActivity;
import com.nornenix.server.ctssunshine.function.weather.details.QkClusterActivity;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CityPickerTest extends WeatherServerTest {
    /** Taps the row of a list showing the text. */
    static void tap(RecyclerView list, String text) throws InterruptedException {
        // A RecyclerView only creates rows during layout, so the list is measured at 1000 px wide
        // and up to 4000 tall and then laid out; only rows made here can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        // Every text seen is kept so that a miss can report what the list held.
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            List<String> texts = StartApp.allTexts(row);
            seen.addAll(texts);
            if (texts.contains(text)) {
                row.performClick();
                // Settling after the click lets the next level load before the next tap.
                StartApp.settle();
                return;
            }
        }
        // The AssertionError fails the test and lists every text that was on screen.
        throw new AssertionError(text + " not in " + seen);
    }

    @Test
    public void provinceCityDistrictSavesThePlaceAndOpensItsDetails() throws Exception {
        QkSelectCityActivity picker = Robolectric.buildActivity(QkSelectCityActivity.class).setup().get();
        StartApp.settle();
        ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        StartApp.settle();
        RecyclerView list = picker.findViewById(R.id.city_list);
        tap(list, "广东省");
        tap(list, "深圳市");
        tap(list, "南山区");
        // Nothing was saved before, so the new district is the first node.
        assertEquals("南山区", WeatherUtil.INSTANCE.getNodes().get(0).getName());
        // Choosing a district also opens QkClusterActivity.
        assertEquals(QkClusterActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMunicipalityOpensItsDistrictsAtOnceAndTheChosenPlaceIsShown() throws Exception {
        // 天河区 is saved first, so the new place is not the first node and is read from the end of
        // the list.
        WeatherUtil.INSTANCE.addCity(new com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean("440106", "天河区", 113.361, 23.124, "440106"));
        QkSelectCityActivity picker = Robolectric.buildActivity(QkSelectCityActivity.class).setup().get();
        StartApp.settle();
        ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        StartApp.settle();
        RecyclerView list = picker.findViewById(R.id.city_list);
        // The next tap is already a district, because a municipality skips the city level.
        tap(list, "北京市");
        tap(list, "海淀区");
        List<WeatherUtil.Node> nodes = WeatherUtil.INSTANCE.getNodes();
        WeatherUtil.Node saved = nodes.get(nodes.size() - 1);
        assertEquals("海淀区", saved.getName());
        assertEquals("110108", saved.getCode());
        // the place chosen last is the one the details page shows
        QkClusterActivity details = Robolectric.buildActivity(QkClusterActivity.class).setup().get();
        StartApp.settle();
        assertEquals("海淀区", details.binding.titleText.getText().toString());
    }

    @Test
    public void searchListsTheMatchesAndSavesTheTappedOne() throws Exception {
        QkSelectCityActivity picker = Robolectric.buildActivity(QkSelectCityActivity.class).setup().get();
        picker.findViewById(R.id.search_button).performClick();
        // The search page is opened for a result; its intent is kept so that the result can be
        // sent back to the picker later.
        android.content.Intent searchIntent = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        com.nornenix.server.ctssunshine.function.weather.city.QkSouSuoChengShiActivity search =
                Robolectric.buildActivity(com.nornenix.server.ctssunshine.function.weather.city.QkSouSuoChengShiActivity.class, searchIntent).setup().get();
        ((TextView) search.findViewById(R.id.search_edit_text)).setText("海");
        StartApp.settle();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        results.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        results.layout(0, 0, 1000, 4000);
        // The texts are captured here so that the row for 海淀区 can be tapped again after the list
        // is refilled.
        List<String> shown = StartApp.allTexts(results);
        // every place whose province, city or district holds the text
        assertEquals(shown.toString(), 5, results.getAdapter().getItemCount());
        // a search without a match empties the list
        ((TextView) search.findViewById(R.id.search_edit_text)).setText("拉萨");
        StartApp.settle();
        // A count of 0 shows that the earlier five matches are cleared, not kept.
        assertEquals(0, results.getAdapter().getItemCount());
        ((TextView) search.findViewById(R.id.search_edit_text)).setText("海");
        StartApp.settle();
        // The row text is looked up from the captured texts because it may carry more than the
        // district name.
        tap(results, shown.stream().filter(t -> t.contains("海淀区")).findFirst().get());
        assertEquals("海淀区", WeatherUtil.INSTANCE.getNodes().get(0).getName());
        // The search page reports RESULT_OK once a place is saved.
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(search).getResultCode());

        // The result is delivered to the picker by hand; the picker must then finish and open the
        // details page.
        Shadows.shadowOf(picker).receiveResult(searchIntent, android.app.Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        assertEquals(QkClusterActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locateMeSavesTheDevicesPlace() throws Exception {
        // Both location permissions are granted, and an enabled GPS provider with a fresh fix is
        // set up before the picker is built.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(30.259);
        here.setLongitude(120.130);
        here.setTime(System.currentTimeMillis());
        android.location.LocationManager manager = app.getSystemService(android.location.LocationManager.class);
        Shadows.shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(manager).simulateLocation(here);
        QkSelectCityActivity picker = Robolectric.buildActivity(QkSelectCityActivity.class).setup().get();
        StartApp.settle();
        picker.findViewById(R.id.location_button).performClick();
        StartApp.settle();
        WeatherUtil.Node saved = WeatherUtil.INSTANCE.getNodes().get(0);
        // The saved node is marked "location" and keeps the fix's own coordinates to within 1e-6.
        assertEquals("location", saved.getSource());
        assertEquals(30.259, saved.getLat(), 1e-6);
        assertEquals(120.130, saved.getLon(), 1e-6);
    }

    @Test
    public void locateMeWithoutThePermissionAsksForItWithPhoneState() throws Exception {
        QkSelectCityActivity picker = Robolectric.buildActivity(QkSelectCityActivity.class).setup().get();
        StartApp.settle();
        picker.findViewById(R.id.location_button).performClick();
        StartApp.settle();
        // With no permission granted, a dialog appears first; tapping its content view starts the
        // permission request.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.content_layout).performClick();
        List<String> asked = java.util.Arrays.asList(Shadows.shadowOf(picker).getLastRequestedPermission().requestedPermissions);
        // The request asks for fine location and phone state, in that order, and does not ask for
        // coarse location.
        assertEquals(java.util.Arrays.asList(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE), asked);
    }

    @Test
    public void aFailedHotListOffersReload() throws Exception {
        // The server is stopped before the picker is built, so its first load of the hot list
        // fails.
        server.stop();
        QkSelectCityActivity picker = Robolectric.buildActivity(QkSelectCityActivity.class).setup().get();
        StartApp.settle();
        // text_third inside the loading view is the reload option, and it must be visible.
        assertTrue(picker.findViewById(R.id.loading_view).findViewById(R.id.text_third).isShown());
    }

    @Test
    public void hotListShowsTheServersCitiesAndMarksASavedOne() throws Exception {
        // 深圳市 is saved first, so its hot-list entry should show as selected.
        WeatherUtil.INSTANCE.addCity(new com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean("440300", "深圳市", 114.058, 22.543, "440300"));
        QkSelectCityActivity picker = Robolectric.buildActivity(QkSelectCityActivity.class).setup().get();
        StartApp.settle();
        RecyclerView hot = picker.findViewById(R.id.hot_city_recycler);
        hot.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        hot.layout(0, 0, 1000, 4000);
        // The server's hot list holds 10 cities.
        assertEquals(10, hot.getAdapter().getItemCount());
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < hot.getChildCount(); i++) {
            TextView name = hot.getChildAt(i).findViewById(R.id.city_name);
            // Only the saved city's name view may be in the selected state.
            if (name.isSelected()) selected.add(name.getText().toString());
        }
        assertEquals(java.util.Collections.singletonList("深圳市"), selected);
    }
}
