/*
 * Stand-in for the Baidu-style translation service, which can't be reached here: answers
 * GET ?q=&from=&to= on 127.0.0.1 with the service's JSON, translating with Debian's apertium.
 * Start: java stubs/TranslateServer.java PORT
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslateServer {

    private static final Map<String, String> CODES = Map.of(
            "zh", "zho", "en", "eng", "jp", "jpn", "kor", "kor", "fra", "fra", "spa", "spa");

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                // Only q, from and to are read; any appid, salt or sign parameters are stored but
                // never checked here, whereas the real service rejects requests whose signature
                // does not match.
                query.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            String to = CODES.get(query.get("to"));
            List<String> modes = apertium("", "-l").lines().map(String::trim).toList();
            // "auto" takes the first installed mode into the target language
            String mode = modes.stream().filter(m -> m.endsWith("-" + to)
                    && ("auto".equals(query.get("from")) || m.startsWith(CODES.get(query.get("from")) + "-")))
                    .findFirst().orElse(null);
            // Unlike the real service, this reply has no top-level from and to fields beside
            // trans_result.
            String json = mode == null ? "{\"error_code\":\"58001\",\"error_msg\":\"INVALID_TO_PARAM\"}"
                    : "{\"trans_result\":[{\"src\":" + quote(query.get("q"))
                    + ",\"dst\":" + quote(apertium(query.get("q"), "-u " + mode).trim()) + "}]}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static String apertium(String input, String args) throws java.io.IOException {
        Process process = new ProcessBuilder(("apertium " + args).split(" ")).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
    }
}
