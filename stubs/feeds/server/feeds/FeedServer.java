/*
 * Stand-in for the app's feed and API hosts (the *.example hosts that its URLs name; no server stands
 * behind them). A small local HTTP (port 80) and HTTPS (port 443) server that answers every request
 * with a file from a folder, chosen by host, path and query:
 *   <root>/<host>/<path>@<query>  (query characters other than letters, digits and . _ = & - become _)
 *   <root>/<host>/<path>@<name>=<value>  (a POST whose JSON body holds that top-level value)
 *   <root>/<host>/<path>          (any query)
 *   <root>/<host>/<path>/index    (a path that names a folder)
 * The hosts file beside this folder (stubs/feeds/hosts, given to the JVM as jdk.net.hosts.file) points
 * the hosts at this machine; build/resources.sh makes the key store (target/feeds.p12) that serves TLS
 * for them and that the JVM trusts (javax.net.ssl.trustStore).
 * The sign-in calls to sso.example, whose answers depend on the request body, go first to SsoStandIn;
 * the search screen's POSTs to feeds.example/apps/mobile/dashboard, likewise, to DashboardStandIn.
 * The buying-help OTP calls (users.example and api.example /centralized-data-api/otp/send, verify) go
 * to BuyingHelpOtpStandIn, which checks the typed code against the one its send step issued.
 * It runs on OkHttp's MockWebServer, which hands on the request's path as sent: some of the app's URLs
 * have paths that start with "//", which the JDK's HTTP server reads as an authority and refuses.
 */
package feeds;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.Protocol;
import okio.Buffer;

public final class FeedServer extends Dispatcher {
    private final File root;
    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    private final SsoStandIn sso;
    private final DashboardStandIn dashboard;
    private final BuyingHelpOtpStandIn buyingHelpOtp = new BuyingHelpOtpStandIn();

    private FeedServer(File root) throws IOException {
        this.root = root;
        this.sso = new SsoStandIn(root);
        this.dashboard = new DashboardStandIn(root);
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
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        InetAddress address = InetAddress.getByName(System.getProperty("feeds.address", "127.0.0.1"));
        FeedServer server = new FeedServer(root);
        server.https.useHttps(tls.getSocketFactory());
        for (MockWebServer s : new MockWebServer[]{server.http, server.https}) {
            s.setProtocols(java.util.List.of(Protocol.HTTP_1_1));
            s.setDispatcher(server);
        }
        server.http.start(address, 80);
        server.https.start(address, 443);
        return server;
    }

    public void stop() {
        for (MockWebServer s : new MockWebServer[]{http, https}) {
            try {
                s.close();
            } catch (AssertionError slow) {
                // close() shuts the listening socket (its accept loop then shuts the connections) and gives each
                // connection's last task 5 s to end: on a busy machine one may take longer, and it
                // still ends on its own, with the address free for the next server
                System.out.println("feed server: " + slow.getMessage());
            }
        }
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

    /** The file that a POST's JSON body picks by one of its top-level values, if one is there. */
    File findByBody(String host, String path, String body) {
        try {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                File file = field.getValue().isJsonPrimitive() ? find(host, path, field.getKey() + "=" + field.getValue().getAsString()) : null;
                if (file != null && file.getName().contains("@")) return file;
            }
        } catch (RuntimeException notAnObject) {
            // not a JSON object: the path and query pick the file
        }
        return null;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String host = request.getHeaders().get("Host");
        if (host == null) host = "";
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        // the path and query as sent, "%xx" escapes decoded
        String target = request.getTarget();
        int mark = target.indexOf('?');
        String path = java.net.URLDecoder.decode((mark < 0 ? target : target.substring(0, mark)).replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
        String query = mark < 0 ? null : target.substring(mark + 1);
        String standInAnswer = host.equals(SsoStandIn.HOST)
                ? sso.answer(path, request.getBody() == null ? "" : request.getBody().utf8(), request.getHeaders().get("ticketId"))
                : null;
        if (host.equals(DashboardStandIn.HOST) && path.equals(DashboardStandIn.PATH) && "POST".equals(request.getMethod())) {
            standInAnswer = dashboard.answer(request.getBody() == null ? "" : request.getBody().utf8());
        }
        if (standInAnswer == null) {
            standInAnswer = buyingHelpOtp.answer(host, path, query, request.getBody() == null ? "" : request.getBody().utf8());
        }
        File file = standInAnswer != null || !"POST".equals(request.getMethod()) || request.getBody() == null ? null
                : findByBody(host, path, request.getBody().utf8());
        if (file == null && standInAnswer == null) file = find(host, path, query);
        MockResponse.Builder response = new MockResponse.Builder();
        try {
            if (standInAnswer != null) {
                if (Boolean.getBoolean("feeds.verbose")) System.out.println("feed server: " + host + path + " <- stand-in: " + standInAnswer);
                response.setHeader("Content-Type", "application/json; charset=utf-8").body(standInAnswer);
            } else if (file == null) {
                System.out.println("feed server: no file for " + host + path + (query == null ? "" : "?" + query));
                response.code(404);
            } else {
                if (Boolean.getBoolean("feeds.verbose")) System.out.println("feed server: " + host + path + " <- " + file);
                byte[] body = Files.readAllBytes(file.toPath());
                response.setHeader("Content-Type", contentType(file.getName(), body)).body(new Buffer().write(body));
            }
        } catch (IOException e) {
            response.code(500);
        }
        return response.build();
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
