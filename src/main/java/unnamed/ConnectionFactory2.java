package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the ad SDK's HTTP connections (AdRequestTask mode 3 uses kind 1, a GET for the native ad
 * request) and reads their bodies. Timeouts are 10 s, as for the SDK's other requests.
 */
public final class ConnectionFactory2 {

    private ConnectionFactory2() {
    }

    public static HttpURLConnection createConnection(int kind, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setRequestMethod("GET");
        connection.setRequestProperty("User-Agent", System.getProperty("http.agent"));
        return connection;
    }

    /** The whole stream as UTF-8 text, lines joined with "\n"; the stream is closed. */
    public static String readBody(InputStream stream) throws IOException {
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line).append('\n');
            }
        }
        return body.toString();
    }
}
