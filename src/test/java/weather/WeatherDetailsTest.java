/*
 * Drives the weather details page end to end under Robolectric, with the app talking to the
 * replacement server that the base class sets up. Each test saves a city through WeatherUtil,
 * builds the page, runs StartApp.settle and then checks the texts that StartApp.visibleTexts
 * collects. No expected value is written into the test: answer() asks the weather API for the same
 * place, and its first and second day are compared with what the page shows as today and tomorrow.
 * One test goes from the home page to today, then tomorrow, then a suggestion's dialog. The other
 * stops the server, checks the error view, restarts the server on the same port and retries.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean;
import com.nornenix.server.ctssunshine.function.weather.details.QkClusterActivity;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import replacement.ReplacementServer;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
public class WeatherDetailsTest extends WeatherServerTest {
    /** The server's answer for a place, as the page asks for it. */
    private static nano.Weather.DetailWeatherInfoResponse answer(String areaCode, double lon, double lat) {
        // The API takes latitude before longitude, so the pair is swapped against this method's
        // parameters. Callers must pass the same area code and coordinates as the city they saved,
        // or the answer belongs to another place than the page shows.
        return com.zenralix.weather.api.LMWeatherOwnApi.Companion.getInstance()
                .fetchDaysWeather(lat, lon, areaCode, "", 15, 24, "", "", "").execute();
    }

    @Test
    public void showsTheSavedPlacesWeatherAndSwitchesDays() throws Exception {
        // Saves Beijing as the place the details page will show; its code and coordinates are
        // repeated in the answer() call below.
        WeatherUtil.INSTANCE.addCity(new WeatherCityBean("110100", "北京市", 116.407, 39.904, "101010100"));
        // the home page's weather entry opens the details of the saved place
        com.nornenix.server.ctssunshine.function.home.QkMainActivity main =
                Robolectric.buildActivity(com.nornenix.server.ctssunshine.function.home.QkMainActivity.class).setup().get();
        // Runs the work the home page posted during setup, so its views are ready before the
        // click.
        ShadowLooper.idleMainLooper();
        main.findViewById(com.nornenix.server.ctssunshine.R.id.home_item_weather).performClick();
        // Under Robolectric a click only records the started intent, so the test checks that the
        // intent names QkClusterActivity and then builds that activity itself below.
        assertEquals(QkClusterActivity.class.getName(), org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // days[0] is checked against what the page shows as today and days[1] against tomorrow.
        nano.Weather.DayWeather[] days = answer("110100", 116.407, 39.904).dayWeathers;
        QkClusterActivity page = Robolectric.buildActivity(QkClusterActivity.class).setup().get();
        StartApp.settle();
        List<String> texts = StartApp.visibleTexts(page.getWindow().getDecorView());
        nano.Weather.LMWeatherRealTimeEntity today = days[0].weatherRealTime;
        // Worked case: a today high of 30 and low of 20 gives "30-20°", while the tomorrow row
        // puts the low first, so text 晴, low 18 and high 27 give "晴 18-27°". The sunrise line has
        // two spaces after 日落 and must match exactly. On failure, the message lists every text
        // found.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("北京市", today.text, today.high + "-" + today.low + "°",
                String.valueOf(today.aqi), "日出 " + today.sunrise + " 日落  " + today.sunset,
                days[1].weatherRealTime.text + " " + days[1].weatherRealTime.low + "-" + days[1].weatherRealTime.high + "°")));
        // One row is expected per hourly entry of today's answer.
        assertEquals(days[0].weatherHours.length, page.binding.hoursView.binding.rvHours.getAdapter().getItemCount());

        // Choosing tomorrow redraws the header. After the posted work runs, subtitleText must hold
        // tomorrow's high-low range and todayText tomorrow's air quality index.
        page.binding.threeDaysView.binding.layoutTomorrow.performClick();
        ShadowLooper.idleMainLooper();
        nano.Weather.LMWeatherRealTimeEntity tomorrow = days[1].weatherRealTime;
        assertEquals(tomorrow.high + "-" + tomorrow.low + "°", page.binding.subtitleText.getText().toString());
        assertEquals(String.valueOf(tomorrow.aqi), page.binding.todayText.getText().toString());

        // a suggestion tile opens its advice for the chosen day
        androidx.recyclerview.widget.RecyclerView tiles = page.binding.hoursRecycler;
        // The recycler has no children until it is measured and laid out, and without these two
        // calls getChildAt(0) would return null. measure(0, 0) passes an unspecified size, and
        // layout gives it a 1000 by 2000 pixel box, so the first tile is placed.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 2000);
        tiles.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // ShadowDialog returns the dialog shown last, which must be the advice that the tile click
        // opened.
        android.app.Dialog advice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(advice.isShowing());
        List<String> adviceTexts = StartApp.visibleTexts(advice.getWindow().getDecorView());
        // The tile's tv_desc text is the key for finding its suggestion in tomorrow's list, since
        // tomorrow is the chosen day.
        String tile = ((android.widget.TextView) tiles.getChildAt(0).findViewById(com.nornenix.server.ctssunshine.R.id.tv_desc)).getText().toString();
        boolean matched = false;
        // Every suggestion of tomorrow with the tile's name is checked. The dialog must show its
        // name and level, and its third collected text must begin with the detail, a line break,
        // "北京市 " and tomorrow's weather text. This relies on the order in which visibleTexts
        // returns the texts.
        for (nano.Weather.LMLiveSuggestionEntity suggestion : days[1].liveSuggestions) {
            if (suggestion.name.equals(tile)) {
                assertTrue(adviceTexts.toString(), adviceTexts.containsAll(java.util.Arrays.asList(suggestion.name, suggestion.level)));
                assertTrue(adviceTexts.toString(), adviceTexts.get(2).startsWith(suggestion.detail + "\n北京市 " + tomorrow.text));
                matched = true;
            }
        }
        // Fails with the tile's name as the message when no suggestion of tomorrow carries that
        // name.
        assertTrue(tile, matched);
    }

    @Test
    public void serverDownShowsTheNetworkErrorAndReloadRecovers() throws Exception {
        // Saves Shanghai as the place the page asks for; answer() at the end uses the same code
        // and coordinates.
        WeatherUtil.INSTANCE.addCity(new WeatherCityBean("310100", "上海市", 121.474, 31.230, "101020100"));
        // The port is read before stopping because the override URL, written in the base class
        // setup, holds it, and the new server must open on the same port for the app to reach it.
        int port = server.server.getAddress().getPort();
        // With the server down, the page's first load fails.
        server.stop();
        QkClusterActivity page = Robolectric.buildActivity(QkClusterActivity.class).setup().get();
        StartApp.settle();
        // The error view must be visible and carry the retry prompt text.
        assertEquals(android.view.View.VISIBLE, page.binding.networkStateView.getVisibility());
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).toString(), StartApp.visibleTexts(page.getWindow().getDecorView()).contains("网络异常，请检查网络后重试"));

        // The new server is stored in the field so that the base class's @After stops this one,
        // not the one already stopped.
        server = new ReplacementServer(port);
        // text_third is clicked to retry the load, and settle runs before the checks.
        page.findViewById(com.nornenix.server.ctssunshine.R.id.text_third).performClick();
        StartApp.settle();
        assertEquals(android.view.View.GONE, page.binding.networkStateView.getVisibility());
        // answer() is called only now, after the server is back, and today's weather text from it
        // must be on the page.
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).contains(answer("310100", 121.474, 31.230).dayWeathers[0].weatherRealTime.text));
    }
}
