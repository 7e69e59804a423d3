/*
 * Tests the weather data layer against the server inherited from WeatherServerTest. DefWeatherRepo
 * must fetch and check real-time, hourly and daily data and then serve the same coordinates from
 * its cache once the server is stopped. LMWeatherOwnApi must turn a server failure into status -1
 * rather than an exception. Responses must survive the cache serializer and a Parcel byte for
 * byte.
 */
package weather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.weather.api.LMWeatherOwnApi;
import com.zenralix.weather.api.entity.LMNetBaseEntity;
import com.zenralix.weather.data.DefWeatherRepo;
import com.zenralix.weather.data.cache.DetailWeatherInfoSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nano.Weather;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataTest extends WeatherServerTest {
    /**
     * Runs the suspending repository call on the test thread through runBlocking with an empty
     * context. It asks for 15 days and 24 hours for a fixed 北京市/东城区 address, passing longitude
     * before latitude.
     */
    private static Weather.IndexWeatherInfoResponse index(double lon, double lat) throws InterruptedException {
        return (Weather.IndexWeatherInfoResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DefWeatherRepo.INSTANCE.indexWeatherInfo(lon, lat, "", "", 15, 24, "北京市", "北京市", "东城区", continuation));
    }

    private static Weather.DetailWeatherInfoResponse detail(double lon, double lat) throws InterruptedException {
        return (Weather.DetailWeatherInfoResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DefWeatherRepo.INSTANCE.detailWeatherInfo(lon, lat, "", "", 15, 24, "北京市", "北京市", "东城区", continuation));
    }

    @Test
    public void repositoryFetchesAPlaceAndServesTheSecondReadFromItsCache() throws Exception {
        Weather.IndexWeatherInfoResponse now = index(116.407, 39.904);
        assertNotNull(now.weatherRealTime);
        assertFalse(now.weatherRealTime.text.isEmpty());
        // There are 24 hourly entries, the same count as the 24 passed in.
        assertEquals(24, now.weatherHours.length);
        // Comparing the strings puts sunrise before sunset when both times share one zero-padded
        // format.
        assertTrue(now.weatherRealTime.sunrise.compareTo(now.weatherRealTime.sunset) < 0);
        Weather.DetailWeatherInfoResponse days = detail(116.407, 39.904);
        // There are 15 daily entries, the same count as the 15 passed in.
        assertEquals(15, days.dayWeathers.length);
        // Day 1 is tomorrow's date in Asia/Shanghai, written in ISO form.
        assertEquals(java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).plusDays(1).toString(), days.dayWeathers[1].weatherRealTime.date);

        server.stop();
        // With the server stopped, the same coordinates must give exactly the same temperature, so
        // the cache served it.
        assertEquals(now.weatherRealTime.temp, index(116.407, 39.904).weatherRealTime.temp, 0f);
        assertEquals(15, detail(116.407, 39.904).dayWeathers.length);
        // a place not read before needs the server, which is gone
        assertNull(index(121.474, 31.230));
    }

    @Test
    public void aServerFailureIsAFailedResultNotAThrow() {
        server.stop();
        // This API takes latitude first, the reverse of the repository helpers.
        LMNetBaseEntity<Weather.IndexWeatherInfoResponse> answer = LMWeatherOwnApi.Companion.getInstance()
                .fetchIndexWeather(39.9, 116.4, "", "", 15, 24, "北京市", "北京市", "东城区");
        // The failure comes back as status -1, and execute yields null instead of throwing.
        assertEquals(-1, answer.getStatus());
        assertNull(answer.execute());
    }

    @Test
    public void messagesRoundTripThroughTheCacheSerializerAndParcels() throws Exception {
        Weather.DetailWeatherInfoResponse days = detail(113.264, 23.129);
        DetailWeatherInfoSerializer serializer = new DetailWeatherInfoSerializer();
        Weather.DetailWeatherInfoResponse copy = serializer.deserialize(serializer.serialize(days));
        // Equal encoded bytes show that deserialize rebuilt every field; the nested string is
        // checked as well.
        assertArrayEquals(MessageNano.toByteArray(days), MessageNano.toByteArray(copy));
        assertEquals(days.dayWeathers[0].liveSuggestions[0].detail, copy.dayWeathers[0].liveSuggestions[0].detail);

        Weather.IndexWeatherInfoResponse now = index(113.264, 23.129);
        Parcel parcel = Parcel.obtain();
        now.writeToParcel(parcel, 0);
        // The parcel is rewound to position 0 before reading; otherwise createFromParcel would
        // start reading after the data just written.
        parcel.setDataPosition(0);
        Weather.IndexWeatherInfoResponse back = Weather.IndexWeatherInfoResponse.CREATOR.createFromParcel(parcel);
        assertArrayEquals(MessageNano.toByteArray(now), MessageNano.toByteArray(back));
    }
}
