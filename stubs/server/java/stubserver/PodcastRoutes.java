// The stub server's podcast endpoints: GET /podcasts/categories (the category names of
// data/podcasts.json), GET /podcasts?categories=&query=&page= (one page of the podcasts in any of
// the categories, "All" meaning every one, whose title holds the query, in any case) and
// GET /podcasts/audio/{name}.wav (the streams: seconds of silence as WAV audio, sent at the pace
// they play, as a broadcast stream comes).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class PodcastRoutes {

    private static final int SAMPLE_RATE = 8000;
    private static final int SECONDS = 30;

    static void register(HttpServer server) throws IOException {
        JsonObject data = StubServer.data("podcasts");
        int pageSize = data.get("pageSize").getAsInt();
        StubServer.route(server, "/podcasts/categories", exchange -> StubServer.send(exchange, 200, data.get("categories")));
        StubServer.route(server, "/podcasts/audio/", exchange -> {
            byte[] wav = wav();
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, wav.length);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int sent = 0; sent < wav.length; sent += SAMPLE_RATE / 10) {
                    out.write(wav, sent, Math.min(SAMPLE_RATE / 10, wav.length - sent));
                    out.flush();
                    Thread.sleep(100);
                }
            }
        });
        StubServer.route(server, "/podcasts", exchange -> {
            Map<String, String> query = StubServer.query(exchange);
            List<String> categories = Arrays.asList(query.getOrDefault("categories", "").split(","));
            String text = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            int page = Integer.parseInt(query.getOrDefault("page", "0"));
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("podcasts")) {
                JsonObject podcast = element.getAsJsonObject().deepCopy();
                JsonObject item = podcast.getAsJsonObject("data");
                String title = item.get("title").getAsString().toLowerCase(Locale.ROOT);
                if ((categories.contains("All") || categories.contains(podcast.get("category").getAsString()))
                        && title.contains(text)) {
                    for (JsonElement stream : item.getAsJsonArray("streams")) {
                        stream.getAsJsonObject().addProperty("url", base + stream.getAsJsonObject().get("url").getAsString());
                    }
                    found.add(podcast);
                }
            }
            JsonArray items = new JsonArray();
            for (int i = page * pageSize; i < Math.min(found.size(), (page + 1) * pageSize); i++) {
                items.add(found.get(i));
            }
            JsonObject body = new JsonObject();
            body.add("items", items);
            body.addProperty("next_page", (page + 1) * pageSize < found.size() ? page + 1 : 0);
            StubServer.send(exchange, 200, body);
        });
    }

    /**
     * SECONDS of silence: 8-bit mono PCM at SAMPLE_RATE, behind its RIFF header.
     */
    private static byte[] wav() {
        int samples = SAMPLE_RATE * SECONDS;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        while (wav.hasRemaining()) {
            wav.put((byte) 128);
        }
        return wav.array();
    }
}
