/*
 * Stand-in for the app's feed and API hosts (the *.example hosts that its URLs name; no server stands
 * behind them). A small local HTTP (port 80) and HTTPS (port 443) server that answers every request
 * with a file from a folder, chosen by host, path and query:
 *   <root>/<host>/<path>@<query>  (query characters other than letters, digits and . _ = & - become _)
 *   <root>/<host>/<path>          (any query)
 *   <root>/<host>/<path>/index    (a path that names a folder)
 * The hosts file beside this folder (stubs/feeds/hosts, given to the JVM as jdk.net.hosts.file) points
 * the hosts at this machine; build/resources.sh makes the key store (target/feeds.p12) that serves TLS
 * for them and that the JVM trusts (javax.net.ssl.trustStore).
 * The sign-in calls to sso.example, whose answers depend on the request body, go first to SsoStandIn.
 */
package feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class FeedServer {
    private final File root;
    private final HttpServer http;
    private final HttpsServer https;
    private final SsoStandIn sso;

    private FeedServer(File root, HttpServer http, HttpsServer https) throws IOException {
        this.root = root;
        this.http = http;
        this.https = https;
        this.sso = new SsoStandIn(root);
    }

    /**
     * Starts the server on 127.0.0.1:80 and :443 (or the loopback address that -Dfeeds.address
     * names, so that runs side by side each have their own), serving the files under root.
     */
    public static FeedServer start(File root, File keyStore, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        String address = System.getProperty("feeds.address", "127.0.0.1");
        HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 50);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        FeedServer server = new FeedServer(root, http, https);
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", server::serve);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        return server;
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    File find(String host, String path, String query) {
        File base = new File(new File(root, host), path.startsWith("/") ? path.substring(1) : path);
        if (query != null) {
            File withQuery = new File(base.getPath() + "@" + query.replaceAll("[^A-Za-z0-9._=&-]", "_"));
            if (withQuery.isFile()) return withQuery;
        }
        if (base.isFile()) return base;
        File index = new File(base, "index");
        return index.isFile() ? index : null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "";
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String ssoAnswer = host.equals(SsoStandIn.HOST)
                ? sso.answer(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                        exchange.getRequestHeaders().getFirst("ticketId"))
                : null;
        File file = ssoAnswer != null ? null : find(host, path, query);
        byte[] body;
        int status;
        if (ssoAnswer != null) {
            if (Boolean.getBoolean("feeds.verbose")) System.out.println("feed server: " + host + path + " <- SSO stand-in: " + ssoAnswer);
            body = ssoAnswer.getBytes(StandardCharsets.UTF_8);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else if (file == null) {
            System.out.println("feed server: no file for " + host + path + (query == null ? "" : "?" + query));
            body = new byte[0];
            status = 404;
        } else {
            if (Boolean.getBoolean("feeds.verbose")) System.out.println("feed server: " + host + path + " <- " + file);
            body = Files.readAllBytes(file.toPath());
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getName(), body));
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name, byte[] body) {
        String n = name.contains("@") ? name.substring(0, name.indexOf('@')) : name;
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        String start = new String(body, 0, Math.min(body.length, 64)).trim();
        if (n.endsWith(".json") || start.startsWith("{") || start.startsWith("[")) return "application/json; charset=utf-8";
        if (n.endsWith(".xml") || start.startsWith("<")) return "text/xml; charset=utf-8";
        return "text/plain; charset=utf-8";
    }
}
