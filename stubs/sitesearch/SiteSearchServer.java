// Stand-in for the site search REST service: a small working replacement that runs in-process on the
// port that the system property siteapi.url names, and answers nearbySearch and searchByText from
// the sites in sites.json beside it (GCJ-02 points around Nanjing).
package sitesearch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike the real service, any non-empty key is accepted without being validated. Results come
 * back as one unpaged list with no page size, page index or total count. A text search matches
 * only a case-sensitive substring of the site name, not the service's own ranking.
 */
public class SiteSearchServer {
    private static final String PATH = "/mapApi/v1/siteService/";

    public static HttpServer start() throws IOException {
        URI root = URI.create(System.getProperty("siteapi.url"));
        HttpServer server = HttpServer.create(new InetSocketAddress(root.getHost(), root.getPort()), 0);
        server.createContext(PATH + "nearbySearch", exchange -> answer(exchange, false));
        server.createContext(PATH + "searchByText", exchange -> answer(exchange, true));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, boolean byText) throws IOException {
        JsonObject request = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = "";
        for (String parameter : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            if (parameter.startsWith("key=")) {
                key = parameter.substring(4);
            }
        }
        JsonObject location = request.getAsJsonObject("location");
        String query = request.has("query") ? request.get("query").getAsString() : "";
        String error = key.isEmpty() ? "key is missing"
                : location == null ? "location is missing"
                : byText && query.isEmpty() ? "query is empty" : null;
        JsonObject response = new JsonObject();
        response.addProperty("returnCode", error == null ? "0" : "1");
        response.addProperty("returnDesc", error == null ? "OK" : error);
        if (error == null) {
            response.add("sites", search(request, location, byText, query));
        }
        byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The matching sites, nearest to the location first. */
    private static JsonArray search(JsonObject request, JsonObject location, boolean byText, String query) throws IOException {
        double lat = location.get("lat").getAsDouble();
        double lng = location.get("lng").getAsDouble();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : loadSites()) {
            JsonObject site = element.getAsJsonObject();
            JsonObject point = site.getAsJsonObject("location");
            double distance = distance(lat, lng, point.get("lat").getAsDouble(), point.get("lng").getAsDouble());
            site.addProperty("distance", distance);
            boolean matches = byText
                    ? site.get("name").getAsString().contains(query)
                    : distance <= request.get("radius").getAsDouble()
                    && site.getAsJsonArray("poiTypes").contains(request.get("hwPoiType"));
            if (matches) {
                found.add(site);
            }
        }
        found.sort(Comparator.comparingDouble(site -> site.get("distance").getAsDouble()));
        JsonArray sites = new JsonArray();
        found.forEach(sites::add);
        return sites;
    }

    private static JsonArray loadSites() throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                SiteSearchServer.class.getResourceAsStream("sites.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
