// Stand-in for the app's config and policy server (not reachable here): answers
// api/queryConfigByKey?key= and api/getPolicy?umengid= with the entries of a data file
// (data.json beside this file); an unknown key gets {"code":404}.
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static final String DATA = "stubs/configserver/data.json";

    /** Serves the data file on this machine's loopback address. */
    public static HttpServer start(int port, Path data) throws IOException {
        JsonObject entries = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> answer(exchange, entries.getAsJsonObject("queryConfigByKey"), "key"));
        server.createContext("/api/getPolicy", exchange -> answer(exchange, entries.getAsJsonObject("getPolicy"), "umengid"));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject table, String name) throws IOException {
        JsonElement entry = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && name.equals(parts[0])) {
                entry = table.get(URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        byte[] body = (entry != null ? entry.toString() : "{\"code\":404,\"msg\":\"unknown key\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
