// Stands in for the browser's config / rules / readability server (homeinfo.php, adblock.php,
// adkill.php, adjs.php, readability.php) so the app and its tests can run without the real host.
// Run: java stubs/server/StubServer.java DIR PORT   (PORT 0 = any free port)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private final File dir;
    private final HttpServer server;
    // Handlers run on a pool, so readability.php may fetch a page this same server serves.
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public StubServer(File dir, int port) throws IOException {
        this.dir = dir.getCanonicalFile();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // Waits up to a second for the requests it has accepted, so none is left open unanswered.
    public void stop() {
        server.stop(1);
        pool.shutdown();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            List<String> segments = new ArrayList<>();
            for (String s : ex.getRequestURI().getPath().split("/")) {
                if (s.isEmpty()) continue;          // "//" collapses
                if (s.equals("..")) { send(ex, 404, "text/plain; charset=utf-8", bytes("not found")); return; }
                segments.add(s);
            }
            String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (last.equals("readability.php")) {
                readability(ex);
                return;
            }
            File f = new File(dir, String.join(File.separator, segments));
            if (!"GET".equals(ex.getRequestMethod()) || !f.isFile()
                    || !f.getCanonicalPath().startsWith(dir.getPath() + File.separator)) {
                send(ex, 404, "text/plain; charset=utf-8", bytes("not found"));
                return;
            }
            send(ex, 200, contentType(f.getName()), Files.readAllBytes(f.toPath()));
        } finally {
            ex.close();
        }
    }

    private void readability(HttpExchange ex) throws IOException {
        String target = null;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String p : query.split("&")) {
                if (p.startsWith("url=")) target = URLDecoder.decode(p.substring(4), "UTF-8");
            }
        }
        String page;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != 200) throw new IOException("HTTP " + conn.getResponseCode());
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                page = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            conn.disconnect();
        } catch (Exception e) {
            send(ex, 404, "text/plain; charset=utf-8", bytes("cannot fetch " + target));
            return;
        }
        Matcher t = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(page);
        String title = t.find() ? t.group(1).trim() : "";
        Matcher b = Pattern.compile("(?is)<body[^>]*>(.*)</body>").matcher(page);
        String content = b.find() ? b.group(1) : page;
        String json = "{\"title\": " + quote(title) + ", \"content\": " + quote(content) + "}";
        send(ex, 200, "application/json; charset=utf-8", bytes(json));
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        return "text/plain; charset=utf-8";
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : ".");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StubServer s = new StubServer(dir, port);
        System.out.println("StubServer on 127.0.0.1:" + s.port() + " serving " + dir);
    }
}
