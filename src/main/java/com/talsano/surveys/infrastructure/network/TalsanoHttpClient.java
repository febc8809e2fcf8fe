/*
 * Sends one HTTPS request per call with a JSON content type and the supplied socket factory,
 * writing a body only when one is given, and returns the response body decoded as UTF-8. Statuses
 * other than 200, 202 or 204 raise HttpException carrying the code, and the stream and connection
 * are released whether the call succeeds or fails.
 */
package com.talsano.surveys.infrastructure.network;


import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class TalsanoHttpClient {

    private final SSLSocketFactory socketFactory;

    public TalsanoHttpClient(SSLSocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    public String loadUrlResponse(URI uri, String query, String method) throws IOException {
        String response = null;
        InputStream inputStream = null;
        HttpsURLConnection conn = null;
        try {
            URL url = uri.toURL();
            // The cast to HttpsURLConnection means the URI must use https; Firebase Performance
            // wraps the connection to record the request.
            conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setSSLSocketFactory(socketFactory);
            // Both limits are in milliseconds, so connecting and each read may each wait up to 5
            // seconds.
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setDoInput(true);
            conn.setRequestMethod(method);
            conn.setRequestProperty("Content-Type", "application/json");
            // A null or empty query sends no body, so calls without one never enable output.
            if (query != null && !query.isEmpty()) {
                conn.setDoOutput(true);
                OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());
                osw.write(query);
                osw.close();
            }
            // Writing the body already opens the connection, in which case this connect() has no
            // further effect.
            conn.connect();
            int responseCode = conn.getResponseCode();
            if (!isCallSuccessful(conn)) {
                throw new HttpException(responseCode);
            }
            inputStream = conn.getInputStream();
            if (inputStream != null) {
                response = readStream(inputStream);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    public String loadUrlResponse(URLRequest urlRequest) throws IOException {
        return loadUrlResponse(urlRequest.getUrl(), urlRequest.getBody(), urlRequest.getMethod());
    }

    /**
     * E.g. 201 or 304 count as failures here.
     */
    private boolean isCallSuccessful(HttpURLConnection conn) throws IOException {
        int responseCode = conn.getResponseCode();
        return responseCode == HttpsURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_ACCEPTED || responseCode == HttpsURLConnection.HTTP_NO_CONTENT;
    }

    private String readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // Copies in 4096-byte chunks until end of stream; decoding once at the end keeps multibyte
        // characters that straddle chunk boundaries intact.
        while ((count = inputStream.read(buffer)) != -1) {
            os.write(buffer, 0, count);
        }
        return os.toString("UTF-8");
    }
}
