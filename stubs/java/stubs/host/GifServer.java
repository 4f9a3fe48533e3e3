// Stand-in for the GIF server that the GIF API client talks to, which can't be reached from here:
// a small HTTPS server on this machine serving trending and search from the GIF files in a folder
// (stubs/gifs by default, property gif.server.dir), each with a looped video of the same name
// (.mp4). Search matches the query against the file names. Port: property gif.server.port. Its key
// and certificate: the key store named by javax.net.ssl.keyStore (the build makes one for localhost).
package stubs.host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers trending and search from a local folder, with results in file-name order and search as
 * plain substring matching on file names; unlike the real service, requests are not checked for an
 * API key, so any key, or none, is accepted.
 */
public final class GifServer {

    private final HttpsServer mServer;
    private final File mFolder;

    private GifServer(int port, File folder) throws IOException, GeneralSecurityException {
        mFolder = folder;
        mServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        mServer.createContext("/v1/trending", exchange -> results(exchange, null));
        mServer.createContext("/v1/search", exchange -> results(exchange, query(exchange).get("q")));
        mServer.createContext("/media/", this::media);
        mServer.start();
    }

    public static GifServer start() throws IOException, GeneralSecurityException {
        return new GifServer(Integer.getInteger("gif.server.port", 8765),
                new File(System.getProperty("gif.server.dir", "stubs/gifs")));
    }

    private static SSLContext tls() throws IOException, GeneralSecurityException {
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Every GIF whose name holds each word of the search (all of them without one), to the limit. */
    private void results(HttpExchange exchange, String search) throws IOException {
        Map<String, String> query = query(exchange);
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
        List<Map<String, Object>> results = new ArrayList<>();
        for (String name : gifNames()) {
            if (results.size() >= limit) break;
            if (search != null && !matches(name, search)) continue;
            Map<String, Map<String, String>> media = new HashMap<>();
            media.put("GIF", Collections.singletonMap("url", base + name + ".gif"));
            // The tiny rendition points at the same full-size GIF, unlike the real service, which
            // serves a smaller file for it.
            media.put("GIF_TINY", Collections.singletonMap("url", base + name + ".gif"));
            media.put("MP4_LOOPED", Collections.singletonMap("url", base + name + ".mp4"));
            Map<String, Object> result = new HashMap<>();
            result.put("id", name);
            result.put("media", Collections.singletonList(media));
            results.add(result);
        }
        send(exchange, 200, "application/json",
                new Gson().toJson(Collections.singletonMap("results", results)).getBytes("UTF-8"));
    }

    private static boolean matches(String name, String search) {
        for (String word : search.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!name.toLowerCase(Locale.ROOT).contains(word)) return false;
        }
        return true;
    }

    private List<String> gifNames() {
        List<String> names = new ArrayList<>();
        String[] files = mFolder.list((dir, file) -> file.endsWith(".gif"));
        if (files != null) {
            Arrays.sort(files);
            for (String file : files) names.add(file.substring(0, file.length() - 4));
        }
        return names;
    }

    private void media(HttpExchange exchange) throws IOException {
        File file = new File(mFolder, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
            return;
        }
        send(exchange, 200, file.getName().endsWith(".gif") ? "image/gif" : "video/mp4",
                Files.readAllBytes(file.toPath()));
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
