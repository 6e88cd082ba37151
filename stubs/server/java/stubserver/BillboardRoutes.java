// The stub server's smart-billboard endpoint (GET /billboards?deviceId=): the campaigns of
// data/billboards.json, each shown to a device at most its maxImpressionsPerDevice times.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class BillboardRoutes {

    /**
     * Impressions by device id and billboard id.
     */
    private static final Map<String, Integer> impressions = new ConcurrentHashMap<>();

    static void register(HttpServer server) throws IOException {
        JsonArray billboards = StubServer.data("billboards").getAsJsonArray("billboards");
        StubServer.route(server, "/billboards", exchange -> {
            if (TokenRoutes.refuse(exchange)) {
                return;
            }
            String deviceId = StubServer.query(exchange).getOrDefault("deviceId", "");
            JsonArray due = new JsonArray();
            for (JsonElement billboard : billboards) {
                String key = deviceId + "/" + billboard.getAsJsonObject().get("id").getAsString();
                if (impressions.getOrDefault(key, 0) < billboard.getAsJsonObject().get("maxImpressionsPerDevice").getAsInt()) {
                    impressions.merge(key, 1, Integer::sum);
                    due.add(billboard);
                }
            }
            StubServer.send(exchange, 200, due);
        });
    }
}
