/*
 * Stand-in for the app's backend (the weather-station service behind LoginApi and WeatherApi),
 * which can't be had here. A small JDK HttpServer on 127.0.0.1 that answers every call of the
 * app's Retrofit interfaces as the app sends them, from stubs/backend/backend-data.json: it checks
 * credentials, issues and refreshes tokens, serves the user's own stations, conditions and
 * forecasts, and stores, evaluates, dismisses and deletes alerts in memory. It also stands in for
 * the third-party radar image service of the map (a plain image of the requested size).
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

public class BackendServer {

    public static final String DEFAULT_DATA = "stubs/backend/backend-data.json";

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter MODEL_RUN = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.0000000Z'").withZone(ZoneOffset.UTC);
    /** Metric key suffix and the imperial suffix the server adds next to it. */
    private static final String[][] UNITS = {{"_c", "_f"}, {"_kmh", "_mph"}, {"_km", "_mi"}, {"_mm", "_in"}, {"_mb", "_in"}};
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    /** Form fields of alerts/edit and the values they may take (compare_op and compare_value are required). */
    private static final String[][] CHECKS = {{"compare_op", ">=|<=|=|>|<"}, {"compare_value", "[-+]?(\\d+[.,]?\\d*|[.,]\\d+)"},
            {"flag_disabled", "[01]"}, {"send_email", "[01]"}, {"send_sms", "[01]"}, {"send_frequency", "daily|every"},
            {"forecast_range_type", "ongoing|range"}, {"forecast_range_ongoing", "\\d+"}};
    private static final String[] ALERT_KEYS = {"weather_station_id", "alert_field_id", "compare_op", "compare_value",
            "flag_disabled", "send_email", "send_sms", "send_frequency", "title", "forecast_range_type",
            "forecast_range_ongoing", "forecast_range_start", "forecast_range_end"};
    private static final Pattern AD_IMAGE = Pattern.compile("/ads/[\\w-]*?(\\d{1,4})x(\\d{1,4})\\.png");

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Token> byAccess = new HashMap<>();
    private final Map<String, Token> byRefresh = new HashMap<>();
    /** user name -> alert id -> stored alert (the form fields as sent, plus the id) */
    private final Map<String, Map<String, JsonObject>> alerts = new HashMap<>();
    private final Set<String> dismissed = new HashSet<>();
    private int nextAlertId = 1;
    private long tokenLifetimeSeconds = 3600;

    private static class Token {
        String user, access, refresh;
        long expiresAt;
    }

    /** Ends a request with the given HTTP status and {"error_description": message}. */
    private static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data file at dataPath. */
    public static BackendServer start(int port, String dataPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataPath), StandardCharsets.UTF_8)) {
            return new BackendServer(port, new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    private BackendServer(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Lifetime of the access tokens issued from now on; 0 makes them expire at once. */
    public synchronized void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("Backend stand-in listening at " + server.url());
    }

    // ---- HTTP plumbing

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher image = AD_IMAGE.matcher(path);
            if (image.matches()) {
                send(exchange, 200, "image/png", adImage(path, Integer.parseInt(image.group(1)), Integer.parseInt(image.group(2))));
                return;
            }
            int code = 200;
            JsonElement body;
            try {
                Map<String, String> p = params(exchange);
                if (path.endsWith("/animatedradar/image.gif")) {
                    send(exchange, 200, "image/gif", radarImage(p));
                    return;
                }
                body = route(exchange.getRequestMethod(), path, p, exchange.getRequestHeaders().getFirst("Authorization"));
            } catch (HttpError e) {
                code = e.code;
                body = error(e.getMessage());
            } catch (RuntimeException e) {
                code = 500;
                body = error("Server error: " + e);
            }
            if (code == 401) exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            send(exchange, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query parameters and url-encoded form fields together. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            decode(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void decode(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static JsonObject error(String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error_description", description);
        return o;
    }

    private static JsonObject wrap(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.add("data", payload);
        return o;
    }

    private JsonElement route(String method, String path, Map<String, String> p, String authorization) {
        if (path.equals("/oauth/token") && method.equals("POST")) return token(p);
        String user = authenticate(authorization);
        String[] part = path.replaceAll("^/+|/+$", "").split("/");
        if (method.equals("POST")) {
            switch (path) {
                case "/logout": return logout(user);
                case "/alerts/edit": return wrap(editAlert(user, p));
                case "/alerts/delete": return deleteAlert(user, p.get("id"));
                case "/alerts/dismiss": return dismissAlerts(user, p.get("ids"));
            }
        } else if (method.equals("GET")) {
            switch (path) {
                case "/stations": return wrap(stations(user));
                case "/alerts/triggered": return wrap(triggeredAlerts(user));
                case "/alerts/fields": return wrap(data.getAsJsonArray("alert_fields"));
                case "/advertising": return wrap(advertising(p.get("provider"), p.get("zone")));
            }
            if (part.length == 3 && part[0].equals("stations")) {
                JsonObject station = ownStation(user, part[1]);
                switch (part[2]) {
                    case "conditions": return wrap(conditions(station));
                    case "forecast": return wrap(forecast(station));
                    case "alerts": return wrap(configuredAlerts(user, part[1]));
                }
            }
        }
        throw new HttpError(404, "No such call: " + method + " " + path);
    }

    // ---- tokens

    private JsonObject token(Map<String, String> p) {
        String grant = p.get("grant_type");
        if ("password".equals(grant)) {
            JsonObject user = user(p.get("username"));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                throw new HttpError(400, "Invalid username or password.");
            }
            return issue(user.get("username").getAsString());
        }
        if ("refresh_token".equals(grant)) {
            Token old = p.get("refresh_token") == null ? null : byRefresh.remove(p.get("refresh_token"));
            if (old == null) throw new HttpError(400, "Invalid refresh token.");
            byAccess.remove(old.access);
            return issue(old.user);
        }
        throw new HttpError(400, "Unsupported grant type: " + grant);
    }

    private JsonObject issue(String user) {
        Token t = new Token();
        t.user = user;
        t.access = newToken();
        t.refresh = newToken();
        t.expiresAt = System.currentTimeMillis() + tokenLifetimeSeconds * 1000L;
        byAccess.put(t.access, t);
        byRefresh.put(t.refresh, t);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.access);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", tokenLifetimeSeconds);
        o.addProperty("refresh_token", t.refresh);
        return o;
    }

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** The user name of a valid "Bearer" access token, or 401. */
    private String authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new HttpError(401, "An access token is required.");
        }
        Token t = byAccess.get(authorization.substring(7).trim());
        if (t == null) throw new HttpError(401, "The access token is invalid.");
        if (System.currentTimeMillis() >= t.expiresAt) throw new HttpError(401, "The access token has expired.");
        return t.user;
    }

    private JsonObject logout(String user) {
        byAccess.values().removeIf(t -> t.user.equals(user));
        byRefresh.values().removeIf(t -> t.user.equals(user));
        return new JsonObject();
    }

    // ---- data file look-ups

    private JsonObject user(String name) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(name == null ? "" : name.trim())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject stationById(String id) {
        for (JsonElement s : data.getAsJsonArray("stations")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        }
        return null;
    }

    /** The user's station with this id; another user's or an unknown station is 404. */
    private JsonObject ownStation(String user, String id) {
        JsonObject station = stationById(id);
        if (station == null || !user(user).getAsJsonArray("stations").contains(station.get("id"))) {
            throw new HttpError(404, "Station " + id + " not found.");
        }
        return station;
    }

    private JsonObject alertField(String id) {
        for (JsonElement f : data.getAsJsonArray("alert_fields")) {
            if (f.getAsJsonObject().get("id").getAsString().equals(id)) return f.getAsJsonObject();
        }
        return null;
    }

    private static ZoneId zone(JsonObject station) {
        return ZoneId.of(station.get("timezone").getAsString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- stations, conditions, forecasts

    private JsonArray stations(String user) {
        JsonArray out = new JsonArray();
        for (JsonElement id : user(user).getAsJsonArray("stations")) {
            JsonObject station = copy(stationById(id.getAsString()));
            station.remove("conditions");
            station.remove("forecast");
            out.add(station);
        }
        return out;
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    /** The station's observation: last_updated now minus its age, sunrise and sunset of today, both unit systems. */
    private JsonObject conditions(JsonObject station) {
        JsonObject c = station.has("conditions") ? copy(station.getAsJsonObject("conditions")) : new JsonObject();
        JsonElement age = c.remove("age_minutes");
        c.addProperty("last_updated", STAMP.format(Instant.now().minusSeconds(age == null ? 0 : age.getAsLong() * 60)));
        ZoneId zone = zone(station);
        for (String key : new String[]{"sunrise", "sunset"}) {
            if (c.has(key)) {
                LocalTime local = LocalTime.parse(c.get(key).getAsString());
                c.addProperty(key, STAMP.format(LocalDate.now(zone).atTime(local).atZone(zone)));
            }
        }
        addImperial(c);
        return c;
    }

    /** Turns every value into a string and adds the imperial twin of each metric reading, nested objects too. */
    private static void addImperial(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet())) {
            String key = e.getKey();
            if (e.getValue().isJsonObject()) {
                addImperial(e.getValue().getAsJsonObject());
                continue;
            }
            if (!e.getValue().isJsonPrimitive()) continue;
            String value = e.getValue().getAsString();
            o.addProperty(key, value);
            for (String[] unit : UNITS) {
                String twin = key.substring(0, key.length() - unit[0].length()) + unit[1];
                if (key.endsWith(unit[0]) && !o.has(twin) && number(value) != null) {
                    o.addProperty(twin, imperial(unit[0], number(value)));
                }
            }
        }
    }

    private static String imperial(String metricSuffix, double v) {
        switch (metricSuffix) {
            case "_c": return String.format(Locale.US, "%.1f", v * 9 / 5 + 32);
            case "_kmh":
            case "_km": return String.format(Locale.US, "%.1f", v / 1.609344);
            case "_mm": return String.format(Locale.US, "%.2f", v / 25.4);
            default: return String.format(Locale.US, "%.2f", v / 33.8639);
        }
    }

    /**
     * The coming 144 hours, six days (from the next full hour, UTC date and time), each taking the data file's
     * values for its station-local hour of the day.
     */
    private JsonArray forecast(JsonObject station) {
        JsonElement spec = station.get("forecast");
        if (spec != null && spec.isJsonPrimitive()) spec = stationById(spec.getAsString()).get("forecast");
        JsonArray out = new JsonArray();
        if (spec == null) return out;
        ZoneId zone = zone(station);
        JsonObject sun = station.getAsJsonObject("conditions");
        int sunrise = LocalTime.parse(sun != null && sun.has("sunrise") ? str(sun, "sunrise") : "06:00").getHour();
        int sunset = LocalTime.parse(sun != null && sun.has("sunset") ? str(sun, "sunset") : "18:00").getHour();
        Instant hour = Instant.now().truncatedTo(ChronoUnit.HOURS);
        String modelRun = MODEL_RUN.format(hour.minus(hour.atZone(ZoneOffset.UTC).getHour() % 6, ChronoUnit.HOURS));
        for (int i = 1; i <= 144; i++) {
            Instant t = hour.plus(i, ChronoUnit.HOURS);
            int local = t.atZone(zone).getHour();
            JsonObject e = new JsonObject();
            e.addProperty("date", DATE.format(t));
            e.addProperty("time", TIME.format(t));
            for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonArray()) v = v.getAsJsonArray().get(local * v.getAsJsonArray().size() / 24);
                e.addProperty(f.getKey(), v.getAsString());
            }
            for (String feelsLike : new String[]{"windchill_c", "heat_index_c"}) {
                if (!e.has(feelsLike) && e.has("temp_c")) e.addProperty(feelsLike, str(e, "temp_c"));
            }
            Double degrees = number(str(e, "wind_degrees"));
            if (degrees != null && !e.has("wind_dir_name")) {
                e.addProperty("wind_dir_name", COMPASS[(int) Math.round(degrees / 22.5) % 16]);
            }
            if (!e.has("icon")) e.addProperty("icon", icon(e, local >= sunrise && local < sunset));
            e.addProperty("model_run_time", modelRun);
            addImperial(e);
            out.add(e);
        }
        return out;
    }

    private static String icon(JsonObject entry, boolean day) {
        Double cloud = number(str(entry, "cloud_cover_percent"));
        Double rain = number(str(entry, "precipitation_hr_prob"));
        if (rain != null && rain >= 60) return day ? "ss-rainyday" : "ss-rainynight";
        if (cloud != null && cloud >= 70) return day ? "ss-clouds" : "ss-mostlycloudynight";
        if (cloud != null && cloud >= 30) return day ? "ss-partlycloudy" : "ss-cloudynight";
        return day ? "ss-sun" : "ss-crescentmoon";
    }

    // ---- alerts

    private Map<String, JsonObject> alerts(String user) {
        return alerts.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    /** Creates (no id) or replaces (id) one of the user's alerts from the form the app sends. */
    private JsonObject editAlert(String user, Map<String, String> p) {
        String id = p.get("id");
        if (id != null && !id.isEmpty() && !alerts(user).containsKey(id)) {
            throw new HttpError(404, "Alert " + id + " not found.");
        }
        ownStation(user, p.get("weather_station_id"));
        if (alertField(p.get("alert_field_id")) == null) {
            throw new HttpError(400, "Unknown alert field: " + p.get("alert_field_id"));
        }
        for (String[] check : CHECKS) {
            String value = p.get(check[0]);
            if (value == null ? check[0].startsWith("compare_") : !value.matches(check[1])) {
                throw new HttpError(400, "Bad " + check[0] + ": " + value);
            }
        }
        for (String date : new String[]{"forecast_range_start", "forecast_range_end"}) {
            try {
                if (p.containsKey(date)) LocalDate.parse(p.get(date));
            } catch (DateTimeParseException e) {
                throw new HttpError(400, "Bad " + date + ": " + p.get(date));
            }
        }
        if (id == null || id.isEmpty()) id = String.valueOf(nextAlertId++);
        JsonObject alert = new JsonObject();
        alert.addProperty("id", id);
        alert.addProperty("flag_disabled", "0");
        alert.addProperty("send_email", "0");
        alert.addProperty("send_sms", "0");
        for (String key : ALERT_KEYS) {
            if (p.containsKey(key)) alert.addProperty(key, p.get(key));
        }
        alerts(user).put(id, alert);
        return describe(alert);
    }

    private JsonObject deleteAlert(String user, String id) {
        if (id == null || alerts(user).remove(id) == null) throw new HttpError(404, "Alert " + id + " not found.");
        return new JsonObject();
    }

    /** ids: one id or several, comma separated; dismissed alerts no longer show as triggered. */
    private JsonObject dismissAlerts(String user, String ids) {
        if (ids == null || ids.trim().isEmpty()) throw new HttpError(400, "No alert ids given.");
        for (String id : ids.split(",")) {
            if (!alerts(user).containsKey(id.trim())) throw new HttpError(404, "Alert " + id.trim() + " not found.");
        }
        for (String id : ids.split(",")) dismissed.add(id.trim());
        return new JsonObject();
    }

    private JsonArray configuredAlerts(String user, String stationId) {
        JsonArray out = new JsonArray();
        for (JsonObject alert : alerts(user).values()) {
            if (stationId.equals(str(alert, "weather_station_id"))) out.add(describe(alert));
        }
        return out;
    }

    /** A stored alert as the app reads it: with its alert_field object and weather_station {id, name}. */
    private JsonObject describe(JsonObject alert) {
        JsonObject o = copy(alert);
        o.add("alert_field", alertField(str(alert, "alert_field_id")));
        JsonObject station = stationById(str(alert, "weather_station_id"));
        JsonObject ws = new JsonObject();
        ws.addProperty("id", str(station, "id"));
        ws.addProperty("name", str(station, "name"));
        o.add("weather_station", ws);
        return o;
    }

    /**
     * The user's enabled, undismissed alerts whose condition holds now: on the station's current
     * reading (current_conditions, microstation) or on an hourly forecast value in the alert's range.
     */
    private JsonArray triggeredAlerts(String user) {
        JsonArray out = new JsonArray();
        for (JsonObject alert : alerts(user).values()) {
            if (!"0".equals(str(alert, "flag_disabled")) || dismissed.contains(str(alert, "id"))) continue;
            JsonObject station = stationById(str(alert, "weather_station_id"));
            JsonObject field = alertField(str(alert, "alert_field_id"));
            String name = str(field, "field_name");
            String[] hit = null;
            if ("forecast".equals(str(field, "alert_type"))) {
                for (JsonElement e : forecast(station)) {
                    JsonObject entry = e.getAsJsonObject();
                    String value = str(entry, name);
                    if (inRange(alert, entry, zone(station)) && holds(alert, value)) {
                        hit = new String[]{str(entry, "date") + " " + str(entry, "time"), value};
                        break;
                    }
                }
            } else {
                JsonObject c = conditions(station);
                String value = str(c, name);
                if (value == null) value = str(c.getAsJsonObject("soil"), name);
                if (value == null) value = str(c.getAsJsonObject("leaf_data"), name);
                if (holds(alert, value)) hit = new String[]{str(c, "last_updated"), value};
            }
            if (hit != null) {
                JsonObject o = describe(alert);
                o.addProperty("current_conditions_time", hit[0]);
                o.addProperty("current_conditions_value", hit[1]);
                o.addProperty("dismissed", "0");
                out.add(o);
            }
        }
        return out;
    }

    private static boolean holds(JsonObject alert, String reading) {
        Double x = number(reading);
        Double y = number(str(alert, "compare_value"));
        if (x == null || y == null) return false;
        switch (str(alert, "compare_op")) {
            case ">=": return x >= y;
            case "<=": return x <= y;
            case ">": return x > y;
            case "<": return x < y;
            default: return x.doubleValue() == y.doubleValue();
        }
    }

    /** ongoing N: within the next N days; range: station-local date between start and end (inclusive). */
    private static boolean inRange(JsonObject alert, JsonObject entry, ZoneId zone) {
        Instant t = LocalDateTime.parse(str(entry, "date") + "T" + str(entry, "time")).toInstant(ZoneOffset.UTC);
        if ("ongoing".equals(str(alert, "forecast_range_type")) && str(alert, "forecast_range_ongoing") != null) {
            return t.isBefore(Instant.now().plus(Long.parseLong(str(alert, "forecast_range_ongoing")), ChronoUnit.DAYS));
        }
        if ("range".equals(str(alert, "forecast_range_type"))) {
            LocalDate day = t.atZone(zone).toLocalDate();
            String start = str(alert, "forecast_range_start");
            String end = str(alert, "forecast_range_end");
            return (start == null || !day.isBefore(LocalDate.parse(start))) && (end == null || !day.isAfter(LocalDate.parse(end)));
        }
        return true;
    }

    // ---- advertising

    private JsonArray advertising(String provider, String zone) {
        if (provider == null || zone == null) throw new HttpError(400, "provider and zone are required.");
        JsonArray out = new JsonArray();
        JsonObject byZone = data.getAsJsonObject("ads").getAsJsonObject(provider);
        if (byZone == null || !byZone.has(zone)) return out;
        for (JsonElement e : byZone.getAsJsonArray(zone)) {
            JsonObject ad = copy(e.getAsJsonObject());
            for (String key : new String[]{"720_x_360", "1080_x_540", "1440_x_720", "link"}) {
                String link = str(ad, key);
                if (link != null && !link.matches("^[a-z]+:.*")) ad.addProperty(key, url() + link);
            }
            out.add(ad);
        }
        return out;
    }

    /** A plain PNG of the asked size for an ad image link, its colour taken from the name. */
    private static byte[] adImage(String path, int width, int height) throws IOException {
        return plainImage(new Color(path.hashCode() & 0x7f7f7f | 0x404040), width, height, "png");
    }

    /**
     * The radar service's animated radar image, here a plain one of the requested width and height
     * (the radar renderer is not rebuilt); the size and the box (maxlat, maxlon, minlat, minlon)
     * are required.
     */
    private static byte[] radarImage(Map<String, String> p) throws IOException {
        for (String key : new String[] {"width", "height", "maxlat", "maxlon", "minlat", "minlon"}) {
            if (p.get(key) == null || p.get(key).isEmpty()) throw new HttpError(400, "width, height and the box (maxlat, maxlon, minlat, minlon) are required.");
        }
        return plainImage(new Color(0x2e8b57), Integer.parseInt(p.get("width")), Integer.parseInt(p.get("height")), "gif");
    }

    private static byte[] plainImage(Color color, int width, int height, String format) throws IOException {
        BufferedImage image = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}
