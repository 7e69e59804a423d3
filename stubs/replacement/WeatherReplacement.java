// Replacement for the weather API server, which cannot be reached from here. It serves the four
// endpoints under weather_app/ on the replacement server: it decodes the protobuf request and
// computes every answer from it (place, area code, day and hour counts) and the date: real-time,
// hourly and daily weather with air quality, calendar and life suggestions, alerts, and the hot
// cities and scenic spots nearest to the place. Nothing is read from files.
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class WeatherReplacement {
    /**
     * Every date and hour in the answers is taken in this zone, not in the host's default zone.
     */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** Weather codes as the app reads them: 0 clear, 1-2 cloudy, rain, snow, 14-15 fog, 16-17 wind. */
    static final String[] TEXTS = {"晴", "多云", "阴", "阵雨", "雷阵雨", "雨夹雪", "小雨", "中雨", "大雨", "暴雨",
            "阵雪", "小雪", "中雪", "大雪", "雾", "霾", "大风", "扬沙"};
    /**
     * Indexed by DayOfWeek.getValue() - 1, so Monday (1) maps to index 0.
     */
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /**
     * Eight entries, chosen with pick(..., 8).
     */
    static final String[] DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /**
     * calendar pairs each chosen entry with the one five places later, modulo the twelve entries.
     */
    static final String[] DOINGS = {"出行", "会友", "理发", "签约", "搬家", "开业", "装修", "纳财", "嫁娶", "祭祀", "动土", "安床"};
    /** Hot cities: name, province, pinyin, admin code, latitude, longitude. */
    static final Object[][] CITIES = {
            {"北京市", "北京市", "beijing", "110100", 39.904, 116.407}, {"上海市", "上海市", "shanghai", "310100", 31.230, 121.474},
            {"广州市", "广东省", "guangzhou", "440100", 23.129, 113.264}, {"深圳市", "广东省", "shenzhen", "440300", 22.543, 114.058},
            {"杭州市", "浙江省", "hangzhou", "330100", 30.274, 120.155}, {"成都市", "四川省", "chengdu", "510100", 30.573, 104.066},
            {"武汉市", "湖北省", "wuhan", "420100", 30.593, 114.305}, {"西安市", "陕西省", "xian", "610100", 34.341, 108.940},
            {"南京市", "江苏省", "nanjing", "320100", 32.060, 118.797}, {"重庆市", "重庆市", "chongqing", "500100", 29.563, 106.551}};
    /** Scenic spots: name, province, address, admin code, latitude, longitude. */
    static final Object[][] SCENICS = {
            {"故宫", "北京市", "北京市东城区景山前街4号", "110101", 39.916, 116.397}, {"西湖", "浙江省", "杭州市西湖区龙井路1号", "330106", 30.243, 120.150},
            {"外滩", "上海市", "上海市黄浦区中山东一路", "310101", 31.240, 121.490}, {"黄山", "安徽省", "黄山市黄山区汤口镇", "341003", 30.133, 118.167},
            {"秦始皇兵马俑", "陕西省", "西安市临潼区秦陵北路", "610115", 34.385, 109.279}, {"张家界国家森林公园", "湖南省", "张家界市武陵源区", "430811", 29.325, 110.435},
            {"九寨沟", "四川省", "阿坝州九寨沟县", "513225", 33.260, 103.918}, {"漓江", "广西壮族自治区", "桂林市阳朔县", "450332", 24.778, 110.497}};

    /** Serves the weather endpoints on the server. */
    public static void register(HttpServer server) {
        // Each path maps the decoded request fields to one answer message; answer does the reading
        // and writing.
        server.createContext("/weather_app/index_weather_info", e -> answer(e, WeatherReplacement::index));
        server.createContext("/weather_app/days_weather_info", e -> answer(e, WeatherReplacement::days));
        server.createContext("/weather_app/get_weather_alerts", e -> answer(e, WeatherReplacement::alerts));
        server.createContext("/weather_app/get_hot_cities_scenic", e -> answer(e, WeatherReplacement::hotCitiesScenic));
    }

    static void answer(HttpExchange exchange, Function<Map<Integer, Object>, Wire> endpoint) throws IOException {
        byte[] answer = endpoint.apply(Wire.read(ReplacementServer.bytes(exchange))).bytes();
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        // For sendResponseHeaders, -1 means no body, while 0 would mean a chunked body of unknown
        // length. An answer with no fields, such as alerts over three calm days, is therefore sent
        // with an empty body.
        exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The request: field 1 latitude, 2 longitude, 3 area code, 5 days, 6 hours. */
    static final class Place {
        final double latitude;
        final double longitude;
        final String areaCode;
        final int days;
        final int hours;
        final int seed;

        /**
         * A missing field falls back to a default: coordinates 0.0, an empty area code, 15 days
         * and 24 hours.
         */
        Place(Map<Integer, Object> request) {
            // Latitude and longitude arrive as fixed64, which Wire.read stores as a Long of raw
            // bits, so they are turned back into doubles here.
            latitude = Double.longBitsToDouble((Long) request.getOrDefault(1, 0L));
            longitude = Double.longBitsToDouble((Long) request.getOrDefault(2, 0L));
            areaCode = new String((byte[]) request.getOrDefault(3, new byte[0]), StandardCharsets.UTF_8);
            days = ((Long) request.getOrDefault(5, 15L)).intValue();
            hours = ((Long) request.getOrDefault(6, 24L)).intValue();
            // With no area code, the seed comes from the coordinates rounded to tenths. For
            // example, 30.27 and 120.16 give 303 * 3601 + 1202 = 1092305. Otherwise the area
            // code's hash is used, so one area code gets the same weather whatever coordinates
            // come with it.
            seed = areaCode.isEmpty() ? Math.round((float) (latitude * 10)) * 3601 + Math.round((float) (longitude * 10)) : areaCode.hashCode();
        }

        /** A number in [0, n) fixed for this place and the key. */
        int pick(long key, int n) {
            // Multiplying by a large odd 64-bit constant spreads the seed and key over all bits;
            // the multiplication may overflow and wrap. Equal place and key always give the same
            // number, so repeated requests agree.
            long h = (seed * 31L + key) * 0x9E3779B97F4A7C15L;
            // Folding the high bits down mixes them into the low ones. floorMod keeps the result
            // in [0, n) even when h is negative.
            return (int) Math.floorMod(h ^ (h >>> 29), (long) n);
        }

        /** The day's mean temperature: warmer near the tropics, seasons stronger away from them. */
        double meanTemp(LocalDate day) {
            double lat = Math.abs(latitude);
            // The cosine is 1 on day 200 and about -1 half a year away. The sign flips south of
            // the equator, so the seasons there are reversed.
            double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 200) / 365.0) * (latitude < 0 ? -1 : 1);
            // pick(..., 5) - 2 adds noise of -2 to +2. Example: at latitude 30 on day 200 with
            // pick 2, the result is 27 - 6.75 + 10.5 + 0 = 30.75. Near day 17 the seasonal term is
            // about -10.5, which gives 9.75.
            return 27 - 0.45 * Math.max(0, lat - 15) + 0.35 * lat * season + pick(day.toEpochDay(), 5) - 2;
        }

        int code(LocalDate day) {
            // The key differs from the one meanTemp uses (toEpochDay), so the roll does not simply
            // repeat its noise.
            int roll = pick(day.toEpochDay() * 7, 100);
            boolean cold = meanTemp(day) < 2;
            if (roll < 40) return 0;
            if (roll < 62) return 1 + roll % 2;
            int rain = 3 + roll % 7;
            // Rolls 62 to 84 give precipitation. Cold days (mean below 2) give snow codes 11 to
            // 13. Warm days give 3 + roll % 7, with 5 replaced by 6, so code 5 is never returned.
            // For example, roll 72 gives 5, which becomes 6.
            if (roll < 85) return cold ? 11 + roll % 3 : rain == 5 ? 6 : rain;
            if (roll < 93) return 14 + roll % 2;
            return 16 + roll % 2;
        }

        int aqi(LocalDate day, int hour) {
            // hour / 6 holds the value for six-hour blocks (hours 0 to 5 share one). December to
            // February add 40, so the range is 25 to 144, or 65 to 184 in winter.
            return 25 + pick(day.toEpochDay() * 13 + hour / 6, 120) + (day.getMonthValue() <= 2 || day.getMonthValue() == 12 ? 40 : 0);
        }

        /** Sunrise or sunset as HH:mm in China time, from the latitude, longitude and day of the year. */
        String sun(LocalDate day, boolean rise) {
            double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + day.getDayOfYear()) / 365.0);
            // Clamping to [-1, 1] keeps acos defined during polar day or night, where half becomes
            // 12 or 0 hours.
            double x = Math.max(-1, Math.min(1, -Math.tan(Math.toRadians(latitude)) * Math.tan(decl)));
            double half = Math.toDegrees(Math.acos(x)) / 15;
            // China time is set by the 120°E meridian. Each 15 degrees west of it moves solar noon
            // one hour later; for example, longitude 105 gives 13:00. At latitude 0 and longitude
            // 120, half is 6, which gives sunrise 06:00 and sunset 18:00.
            double noon = 12 + (120 - longitude) / 15;
            double t = (rise ? noon - half : noon + half + 24) % 24;
            // % (24 * 60) turns a time that rounds up to 24:00 into 00:00.
            int minutes = (int) Math.round(t * 60) % (24 * 60);
            return String.format("%02d:%02d", minutes / 60, minutes % 60);
        }
    }

    /**
     * The same thresholds as the level in airQuality, so category and level always match.
     */
    static String category(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    static Wire airQuality(Place place, LocalDate day, int hour) {
        int aqi = place.aqi(day, hour);
        // For example, aqi 80 gives level 2, field 3 = 26, field 4 = 72, field 5 = 10, field 7 =
        // 56.0, and "PM2.5" in field 9 because it is above 50.
        int level = aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
        return new Wire().i32(1, aqi).str(2, place.areaCode).i32(3, aqi / 3).i32(4, aqi * 9 / 10).i32(5, aqi / 8)
                .i32(6, level).f32(7, aqi * 0.7f).i32(8, 1).str(9, aqi > 50 ? "PM2.5" : "")
                .str(10, day + String.format(" %02d:00", hour)).str(11, category(aqi));
    }

    static Wire realTime(Place place, LocalDate day, int hour) {
        int code = place.code(day);
        double mean = place.meanTemp(day);
        // The daily swing of ±4 peaks at hour 15 and bottoms out at hour 3, rounded to one
        // decimal. Fields 4 and 5 below bracket the day with floor(mean - 4) and ceil(mean + 4).
        float temp = (float) Math.round((mean + 4 * Math.sin(2 * Math.PI * (hour - 9) / 24.0)) * 10) / 10;
        String sunrise = place.sun(day, true), sunset = place.sun(day, false);
        String now = String.format("%02d:00", hour);
        // Both strings are zero-padded HH:mm, so string order is time order. At hour 5 with
        // sunrise 05:10, "05:00" sorts before "05:10", so it is not yet day.
        boolean isDay = now.compareTo(sunrise) >= 0 && now.compareTo(sunset) < 0;
        int aqi = place.aqi(day, hour);
        // Codes 3 to 13 are rain and snow.
        boolean wet = code >= 3 && code <= 13;
        // The i32 fields use varint, so a negative value such as a low below zero is sent as a
        // ten-byte sign-extended varint, as protobuf int32 requires. Field 13 is 0 to 29 on clear
        // days and 60 to 99 otherwise. Field 14 is 0.8 for codes 14 and 15, 5 when wet, and 15
        // otherwise. Field 18 is level 5 to 7 for codes 16 and 17, and 1 to 3 otherwise.
        return new Wire().str(1, TEXTS[code]).str(2, String.valueOf(code)).f32(3, temp)
                .i32(4, (int) Math.floor(mean - 4)).i32(5, (int) Math.ceil(mean + 4)).i32(6, aqi).str(7, category(aqi))
                .str(8, day.toString()).str(9, WEEK[day.getDayOfWeek().getValue() - 1]).str(10, sunrise).str(11, sunset)
                .bool(12, isDay).i32(13, code == 0 ? place.pick(day.toEpochDay(), 30) : 60 + place.pick(day.toEpochDay(), 40))
                .f32(14, code == 14 || code == 15 ? 0.8f : wet ? 5f : 15f).i32(15, wet ? 85 : 40 + place.pick(day.toEpochDay() * 3, 35))
                .i32(16, 1000 + place.pick(day.toEpochDay() * 5, 25)).str(17, DIRECTIONS[place.pick(day.toEpochDay() * 11, 8)])
                .str(18, (code >= 16 ? 5 + place.pick(hour, 3) : 1 + place.pick(day.toEpochDay() + hour, 3)) + "级").str(19, String.valueOf(code));
    }

    static Wire hour(Place place, LocalDateTime time) {
        LocalDate day = time.toLocalDate();
        int code = place.code(day);
        // Uses the same curve as realTime but rounds to a whole degree. The code is the day's
        // code, so every hour of a day shares one weather.
        int temp = Math.round((float) (place.meanTemp(day) + 4 * Math.sin(2 * Math.PI * (time.getHour() - 9) / 24.0)));
        return new Wire().i32(1, temp).str(2, String.valueOf(code)).str(3, String.format("%02d:00", time.getHour()))
                .str(9, temp + "°").str(11, String.valueOf(code));
    }

    static Wire calendar(Place place, LocalDate day) {
        // b lies 1 to 10 places after a, modulo 12, so b never equals a. For example, a = 9 puts
        // DOINGS[9] and DOINGS[2] in field 4.
        int a = place.pick(day.toEpochDay(), DOINGS.length), b = (a + 1 + place.pick(day.toEpochDay() * 17, DOINGS.length - 2)) % DOINGS.length;
        return new Wire().str(1, day.getYear() + "年" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日 " + WEEK[day.getDayOfWeek().getValue() - 1])
                .str(2, day.toString()).str(3, "今年第" + day.getDayOfYear() + "天")
                .str(4, DOINGS[a] + " " + DOINGS[(a + 5) % DOINGS.length]).str(5, DOINGS[b] + " " + DOINGS[(b + 5) % DOINGS.length]);
    }

    /** Suggestions follow the day's temperature and weather. */
    static Wire[] suggestions(Place place, LocalDate day) {
        // Example: t = 22 with code 0 gives 少发, 强, 舒适, 不带伞, 薄外套, 适宜.
        double t = place.meanTemp(day);
        int code = place.code(day);
        boolean wet = code >= 3 && code <= 13;
        return new Wire[]{
                suggestion("gm", "感冒", t < 8 || wet ? "易发" : "少发", t < 8 ? "天气寒冷，注意添衣保暖" : "气温适宜，感冒机率较低"),
                suggestion("fs", "防晒", code == 0 && t > 20 ? "强" : "弱", code == 0 && t > 20 ? "紫外线强，外出请涂抹防晒霜" : "紫外线较弱，无需特别防护"),
                suggestion("co", "舒适度", t >= 18 && t <= 26 ? "舒适" : t > 26 ? "较热" : "较冷", t > 26 ? "天气较热，注意防暑" : t < 18 ? "天气偏凉，适当添衣" : "温度适宜，体感舒适"),
                suggestion("ys", "雨伞", wet ? "带伞" : "不带伞", wet ? "有降水，出门记得带伞" : "无降水，无需带伞"),
                suggestion("cy", "穿衣", t > 26 ? "短袖" : t > 15 ? "薄外套" : "厚外套", t > 26 ? "建议穿短袖、短裙等清凉夏装" : t > 15 ? "建议穿衬衫加薄外套" : "建议穿棉衣、冬大衣等保暖衣物"),
                suggestion("yd", "运动", wet || code >= 14 ? "较不宜" : "适宜", wet || code >= 14 ? "天气不佳，建议室内运动" : "天气不错，适宜户外运动")};
    }

    static Wire suggestion(String type, String name, String level, String detail) {
        return new Wire().str(1, type).str(2, name).str(3, level).str(4, detail);
    }

    /**
     * Calling msg again with the same field number adds another entry, which protobuf reads as a
     * repeated field.
     */
    static Wire index(Map<Integer, Object> request) {
        Place place = new Place(request);
        LocalDateTime now = LocalDateTime.now(ZONE);
        LocalDate today = now.toLocalDate();
        Wire answer = new Wire().msg(1, realTime(place, today, now.getHour()));
        // now.plusHours(h) can pass midnight, and later entries then take the next day's code and
        // temperature.
        for (int h = 0; h < place.hours; h++) answer.msg(3, hour(place, now.plusHours(h)));
        answer.msg(4, calendar(place, today)).msg(5, new Wire().msg(1, airQuality(place, today, now.getHour())));
        for (int h = 0; h < place.hours; h++) answer.msg(6, airQuality(place, now.plusHours(h).toLocalDate(), now.plusHours(h).getHour()));
        for (Wire s : suggestions(place, today)) answer.msg(7, s);
        // Fields 8 and 9 are interleaved per day: the noon air quality, then the calendar.
        for (int d = 0; d < place.days; d++) answer.msg(8, airQuality(place, today.plusDays(d), 12)).msg(9, calendar(place, today.plusDays(d)));
        return answer;
    }

    static Wire days(Map<Integer, Object> request) {
        Place place = new Place(request);
        LocalDate today = LocalDate.now(ZONE);
        Wire answer = new Wire();
        for (int d = 0; d < place.days; d++) {
            LocalDate day = today.plusDays(d);
            Wire dayWeather = new Wire().msg(1, realTime(place, day, 12));
            // The hour list per day is capped at 24 even when more hours are asked for. Asking for
            // 3 days and 48 hours gives three day messages with 24 hour entries each.
            for (int h = 0; h < Math.min(place.hours, 24); h++) dayWeather.msg(2, hour(place, day.atTime(h, 0)));
            dayWeather.msg(3, calendar(place, day)).msg(4, new Wire().msg(1, airQuality(place, day, 12)));
            // The samples at hours 0, 6, 12 and 18 each fall in a different six-hour block of aqi.
            for (int h = 0; h < 24; h += 6) dayWeather.msg(5, airQuality(place, day, h));
            for (Wire s : suggestions(place, day)) dayWeather.msg(6, s);
            answer.msg(1, dayWeather);
        }
        return answer;
    }

    /** One alert for each of the next three days that is stormy, windy or hot. */
    static Wire alerts(Map<Integer, Object> request) {
        Place place = new Place(request);
        Wire answer = new Wire();
        for (int d = 0; d < 3; d++) {
            LocalDate day = LocalDate.now(ZONE).plusDays(d);
            int code = place.code(day);
            // Each alert is an empty message, so the number of field-1 entries, from 0 to 3, is
            // all it carries. For example, a mean of 31.2 makes the afternoon high 35.2, which
            // adds an alert.
            if (code == 9 || code == 4 || code >= 16 || place.meanTemp(day) + 4 >= 35) answer.msg(1, new Wire());
        }
        return answer;
    }

    /** The hot cities and scenic spots, nearest to the place first. */
    static Wire hotCitiesScenic(Map<Integer, Object> request) {
        Place place = new Place(request);
        // Distance is the squared difference in degrees, which is enough to order the rows.
        Comparator<Object[]> nearest = Comparator.comparingDouble(row ->
                Math.pow((double) row[4] - place.latitude, 2) + Math.pow((double) row[5] - place.longitude, 2));
        Wire answer = new Wire();
        // Sorting the copies leaves the static tables in their declared order for later requests.
        Object[][] cities = CITIES.clone();
        Object[][] scenics = SCENICS.clone();
        // Without coordinates (both 0), the rows keep their declared order.
        if (place.latitude != 0 || place.longitude != 0) {
            Arrays.sort(cities, nearest);
            Arrays.sort(scenics, nearest);
        }
        for (Object[] c : cities) {
            // Field 2 is "latitude,longitude" as text. Fields 6 and 7 both carry the admin code.
            answer.msg(1, new Wire().str(1, (String) c[0]).str(2, c[4] + "," + c[5]).str(3, (String) c[1]).str(4, "中国")
                    .str(5, (String) c[2]).str(6, (String) c[3]).str(7, (String) c[3]).f64(8, (double) c[4]).f64(9, (double) c[5]));
        }
        for (Object[] s : scenics) {
            // Fields 2 and 8 both carry the admin code. Field 5 joins the name and address into
            // one sentence.
            answer.msg(2, new Wire().str(1, (String) s[0]).str(2, (String) s[3]).str(3, (String) s[1]).str(4, (String) s[2])
                    .str(5, s[0] + "，位于" + s[2]).f64(6, (double) s[4]).f64(7, (double) s[5]).str(8, (String) s[3]));
        }
        return answer;
    }

    /** The protobuf wire format, as much as these messages use. */
    static final class Wire {
        /**
         * Encoded fields are appended in call order.
         */
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        void varint(long v) {
            // Seven bits per byte, low bits first, with the high bit set on every byte but the
            // last. For example, 300 becomes 0xAC 0x02.
            while ((v & ~0x7FL) != 0) {
                out.write((int) (v & 0x7F) | 0x80);
                v >>>= 7;
            }
            out.write((int) v);
        }

        void fixed(long v, int n) {
            // Little-endian, n bytes.
            for (int i = 0; i < n; i++) out.write((int) (v >>> (8 * i)));
        }

        Wire i32(int field, int v) {
            // The tag is the field number shifted left by 3 with wire type 0 (varint); for
            // example, field 1 gives 0x08.
            varint(field << 3);
            varint(v);
            return this;
        }

        Wire bool(int field, boolean v) {
            return i32(field, v ? 1 : 0);
        }

        Wire f32(int field, float v) {
            // Wire type 5 is fixed32.
            varint(field << 3 | 5);
            fixed(Float.floatToIntBits(v), 4);
            return this;
        }

        Wire f64(int field, double v) {
            // Wire type 1 is fixed64.
            varint(field << 3 | 1);
            fixed(Double.doubleToLongBits(v), 8);
            return this;
        }

        Wire bytes(int field, byte[] v) {
            // Wire type 2 is length-delimited: the byte count, then the bytes. For example, str(2,
            // "晴") writes 0x12, then 3, then the three UTF-8 bytes.
            varint(field << 3 | 2);
            varint(v.length);
            out.write(v, 0, v.length);
            return this;
        }

        Wire str(int field, String v) {
            return bytes(field, v.getBytes(StandardCharsets.UTF_8));
        }

        Wire msg(int field, Wire m) {
            // Embeds a copy of m's bytes as they are now; later writes to m do not reach this
            // message.
            return bytes(field, m.bytes());
        }

        byte[] bytes() {
            return out.toByteArray();
        }

        /** The last value of each field: a Long for numbers (fixed64 as its bits), bytes for the rest. */
        static Map<Integer, Object> read(byte[] data) {
            // A repeated field keeps only its last value.
            Map<Integer, Object> fields = new HashMap<>();
            // A one-element array lets readVarint and readFixed advance the shared cursor.
            int[] pos = {0};
            while (pos[0] < data.length) {
                long tag = readVarint(data, pos);
                int field = (int) (tag >>> 3);
                // The low three bits of the tag are the wire type. Fixed32 values are also stored
                // as a Long.
                switch ((int) (tag & 7)) {
                    case 0: fields.put(field, readVarint(data, pos)); break;
                    case 1: fields.put(field, readFixed(data, pos, 8)); break;
                    case 5: fields.put(field, readFixed(data, pos, 4)); break;
                    case 2: {
                        int n = (int) readVarint(data, pos);
                        fields.put(field, Arrays.copyOfRange(data, pos[0], pos[0] + n));
                        pos[0] += n;
                        break;
                    }
                    // Any other wire type (groups, or 6 and 7) stops parsing, and the fields read
                    // so far are returned.
                    default: return fields;
                }
            }
            return fields;
        }

        static long readVarint(byte[] data, int[] pos) {
            long v = 0;
            // Stops at the first byte without its high bit, or at the end of the data.
            for (int shift = 0; pos[0] < data.length; shift += 7) {
                int b = data[pos[0]++];
                v |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) break;
            }
            return v;
        }

        static long readFixed(byte[] data, int[] pos, int n) {
            long v = 0;
            // & 0xFF is needed because a byte is signed; without it, a byte of 0x80 or more would
            // set every higher bit.
            for (int i = 0; i < n; i++) v |= (long) (data[pos[0]++] & 0xFF) << (8 * i);
            return v;
        }
    }
}
