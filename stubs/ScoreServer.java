/*
 * Stand-in for the game's online score server, which can't be had. It answers the two pages the
 * MIDlet calls, keeping scores in memory only:
 *   /wapsite/SubmitScore.asp?name=N&score=S  keeps the name and score;
 *   /wapsite/ShowScore.asp?top=T             answers the best T, highest first, as
 *                                            name~~score~~name~~score
 * Start it with: java stubs/ScoreServer.java [port]   (default 8060, bound to 127.0.0.1)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
    private static final List<String> names = new ArrayList<>();
    private static final List<Integer> scores = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8060;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/wapsite/SubmitScore.asp", ScoreServer::submit);
        server.createContext("/wapsite/ShowScore.asp", ScoreServer::show);
        server.start();
        System.out.println("Score server listening on 127.0.0.1:" + port);
    }

    private static void submit(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String name = query.get("name");
        String score = query.get("score");
        try {
            int points = Integer.parseInt(score);
            if (name == null || name.isEmpty()) {
                throw new NumberFormatException("no name");
            }
            synchronized (names) {
                int at = 0;
                while (at < scores.size() && scores.get(at) >= points) {
                    at++;
                }
                names.add(at, name);
                scores.add(at, points);
            }
            reply(exchange, 200, "OK");
        } catch (NumberFormatException e) {
            reply(exchange, 400, "name and score wanted");
        }
    }

    private static void show(HttpExchange exchange) throws IOException {
        String top = query(exchange).get("top");
        int count = top == null ? 10 : Integer.parseInt(top);
        StringBuilder out = new StringBuilder();
        synchronized (names) {
            for (int i = 0; i < count && i < names.size(); i++) {
                if (i > 0) {
                    out.append("~~");
                }
                out.append(names.get(i)).append("~~").append(scores.get(i));
            }
        }
        reply(exchange, 200, out.toString());
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
