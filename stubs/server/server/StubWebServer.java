package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the two outside web services, on loopback and reached as the JVM's HTTP proxy: the
 * VPN Gate server list (path /api/iphone/, the CSV in stubs/data) and the batch IP lookup (path
 * /batch, the table in stubs/data/ipinfo.csv; unknown ips get "status":"fail").
 */
public class StubWebServer {
    public static final Path DATA = Paths.get(System.getProperty("stubs.data", "stubs/data"));
    public static final Pattern QUERY = Pattern.compile("\"query\"\\s*:\\s*\"([^\"]*)\"");

    public final HttpServer server;
    /** When set, the server list answers 500. */
    public volatile boolean failing;
    public final Map<String, String[]> ipTable = new HashMap<>();

    public StubWebServer() throws IOException {
        List<String> rows = Files.readAllLines(DATA.resolve("ipinfo.csv"));
        for (String row : rows.subList(1, rows.size())) {
            String[] fields = row.split(",");
            ipTable.put(fields[0], fields);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/iphone/", this::serverList);
        server.createContext("/batch", this::batch);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    public void serverList(HttpExchange exchange) throws IOException {
        if (failing) {
            reply(exchange, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 200, "text/plain", Files.readAllBytes(DATA.resolve("vpngate.csv")));
        }
    }

    public void batch(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder json = new StringBuilder("[");
        Matcher query = QUERY.matcher(body);
        // Only objects with a "query" key are read, so a body of plain address strings gets an
        // empty array here, though the real batch lookup accepts those too.
        while (query.find()) {
            String[] info = ipTable.get(query.group(1));
            json.append(json.length() > 1 ? "," : "");
            if (info == null) {
                // Unlike the real service, a failed entry carries no message field.
                json.append(String.format("{\"query\":\"%s\",\"status\":\"fail\"}", query.group(1)));
            } else {
                // Hits always carry just these four table columns, whatever fields the request
                // names.
                json.append(String.format("{\"query\":\"%s\",\"status\":\"success\",\"country\":\"%s\","
                        + "\"countryCode\":\"%s\",\"city\":\"%s\"}", info[0], info[1], info[2], info[3]));
            }
        }
        reply(exchange, 200, "application/json", json.append("]").toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
