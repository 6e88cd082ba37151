// The stub server's videos area: the list and each video's stream links (YouTube links and plain
// streams), for signed-in users only. Data: data/videos.json, where "{stub}" stands for this
// server's own address.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class VideoRoutes {

    static void register(HttpServer server) throws IOException {
        JsonObject data = JsonParser.parseString(StubServer.data("videos").toString()
                .replace("{stub}", "http://127.0.0.1:" + StubServer.port())).getAsJsonObject();
        StubServer.route(server, "/videos", exchange -> {
            if (TokenRoutes.user(exchange) == null) {
                StubServer.send(exchange, 401, Map.of("error", "invalid_token"));
                return;
            }
            String id = exchange.getRequestURI().getPath().replaceFirst("^/videos/?", "");
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("videos")) {
                JsonObject video = element.getAsJsonObject();
                if (id.equals(video.get("id").getAsString())) {
                    StubServer.send(exchange, 200, video);
                    return;
                }
                list.add(Map.of("id", video.get("id").getAsString(), "title", video.get("title").getAsString()));
            }
            if (id.isEmpty()) {
                StubServer.send(exchange, 200, list);
            } else {
                StubServer.send(exchange, 404, Map.of("error", "not_found"));
            }
        });
    }
}
