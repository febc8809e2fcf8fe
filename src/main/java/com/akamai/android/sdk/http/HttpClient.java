/*
 * Sends one HTTP request with retries and hand-handled 301 redirects, and reports the outcome to a
 * response handler. Headers, the socket factory and the hostname verifier set through the public
 * setters stay on the instance and are applied to every connection that performRequest opens. Each
 * attempt opens a fresh connection. 5xx replies and thrown exceptions are retried for up to four
 * attempts in total, with a randomized, growing delay from getRetryIntervalMillis, and response
 * bodies are read through readStream. A failed outcome records the URL and status code in shared
 * preferences before the handler is told.
 */
package com.akamai.android.sdk.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.net.AkaSURLConnection;
import com.akamai.android.sdk.net.AkaURLConnection;
import com.akamai.android.sdk.net.VocAccelerator;
import com.akamai.android.sdk.util.AnaUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public abstract class HttpClient
{
    /**
     * Default headers copied onto every connection; a later setHeader with the same name replaces
     * the earlier value. performRequest reaches this as this.headers because its local variable of
     * the same name holds the response headers.
     */
    private Map<String, String> headers = new HashMap<>();
    private SSLSocketFactory sslSocketFactory;
    private HostnameVerifier hostnameVerifier;

    /**
     * Sets the user agent header for the request
     *
     * @param userAgent
     */
    public void setUserAgent(String userAgent)
    {
        // An empty or null agent leaves any previously set User-Agent in place.
        if (!TextUtils.isEmpty(userAgent))
            setHeader("User-Agent", userAgent);

    }

    /**
     * Adds header to the list of headers associated with request
     *
     * @param name
     * @param value
     */
    public void setHeader(String name, String value)
    {
        // A pair with an empty or null name or value is dropped silently rather than stored.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value))
            headers.put(name, value);
    }

    /**
     * Sets the SSLSocketFactory used for HTTPS connections.
     * @param sslSocketFactory {@link javax.net.ssl.SSLSocketFactory}
     */
    public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {this.sslSocketFactory = sslSocketFactory;}

    /**
     * Like the socket factory, this is applied only when the opened connection is an
     * HttpsURLConnection; null leaves the platform default.
     */
    public void setHostNameVerifier(HostnameVerifier hostnameVerifier) {this.hostnameVerifier = hostnameVerifier;}

    /**
     * numRedirectAttempts counts the redirects already followed. The handler may be null: success
     * is then silent, and a final exception is thrown to the caller instead of being reported.
     */
    void performRequest(Context context,String url, String method, RequestEntity entity, AkaAsyncResponseHandler handler, int numRedirectAttempts) throws Exception
    {
        // The call that reaches depth 4 fails without sending anything. A caller starting at 0
        // therefore follows at most three 301 responses and fails on the fourth.
        if (numRedirectAttempts == 4)
        {
            if (handler != null)
            {
                handler.onFailure(-1, null, "Too Many Redirects".getBytes("UTF-8"), null);
            }
            return;
        }


        // Attempts run from 1 to 4. statusCode and headers outlive the loop, so the final failure
        // report carries the last attempt's values, or 0 and null if it threw before a response.
        int requestAttempt = 1;
        int statusCode = 0;
        Map<String, List<String>> headers = null;
        byte[] body;
        Exception exception = null;

        while (requestAttempt <= 4)
        {
            HttpURLConnection connection = null;
            statusCode = 0;
            headers = null;
            try
            {
                URL url_ = new URL(url);
                connection = (HttpURLConnection) url_.openConnection();
                // Connections of the SDK's own Aka types get two extra request properties before
                // anything else is set.
                if (connection instanceof AkaSURLConnection || connection instanceof AkaURLConnection)
                {
                    connection.setRequestProperty("x-akamai-log", "false");
                    connection.setRequestProperty("x-user-type", "sdk");
                }
                if (connection instanceof HttpsURLConnection)
                {
                    if (sslSocketFactory != null) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                    }

                    if (hostnameVerifier != null) {
                        ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
                    }

                }
                // Reads time out after 60 s and connecting after 20 s; a timeout throws and is
                // retried like any other exception.
                connection.setReadTimeout(60000);
                connection.setConnectTimeout(20000);
                connection.setUseCaches(false);
                connection.setRequestMethod(method);
                // Redirects are handled by hand below so the redirect depth can be counted. Only
                // 301 is followed; other 3xx codes fall into the failure branch.
                connection.setInstanceFollowRedirects(false);
                for (Map.Entry<String, String> header : this.headers.entrySet())
                {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }

                // Only POST writes a body; for any other method the entity is ignored.
                if (method.equals("POST"))
                {
                    connection.setDoOutput(true);
                    if (entity != null)
                    {
                        String contentType = entity.getContentType();
                        if (!TextUtils.isEmpty(contentType))
                            connection.setRequestProperty("Content-Type", contentType);
                        String contentEncoding = entity.getContentEncoding();
                        if (!TextUtils.isEmpty(contentEncoding))
                            connection.setRequestProperty("Content-Encoding", contentEncoding);
                        body = entity.getBody();
                        if (body != null)
                        {
                            connection.setRequestProperty("Content-Length", Long.toString(body.length));
                            // Fixed-length mode streams the body unbuffered with its exact size,
                            // so a 512-byte body sends Content-Length 512.
                            connection.setFixedLengthStreamingMode(body.length);
                            OutputStream out = null;
                            try
                            {
                                out = connection.getOutputStream();
                                out.write(body);
                            } finally
                            {
                                if (out != null)
                                    out.close();
                            }
                        }
                    }
                }

                statusCode = connection.getResponseCode();
                // A 5xx on attempts 1 to 3 sleeps and retries. The continue skips the increment at
                // the bottom of the loop, so the count advances only once. On attempt 4 the 5xx
                // falls through and is reported as a failure.
                if (statusCode >= 500 && statusCode < 600 && requestAttempt != 4)
                {
                    Logger.d("HttpClient: Request failed with response code " + statusCode + ", Retry: " + requestAttempt);
                    Thread.sleep(getRetryIntervalMillis(requestAttempt));
                    requestAttempt++;
                    continue;
                }
                else if (statusCode >= 500 && statusCode < 600 && requestAttempt == 4)
                {
                    Logger.d("HttpClient: Request failed with response code " + statusCode + ", no retries left");
                }
                headers = connection.getHeaderFields();

                // A 301 without a Location header is not followed and ends up reported through
                // onFailure.
                if (statusCode == HttpURLConnection.HTTP_MOVED_PERM)
                {
                    String redirectLoc = connection.getHeaderField("Location");
                    if(TextUtils.isEmpty(redirectLoc))
                    {
                        Logger.d("HttpClient: location parameter of the redirect response is empty or null");
                    }
                    else
                    {
                        // When the target contains that path segment, its host is saved in the SDK
                        // preferences under server_ip_address before the redirect is followed.
                        if(redirectLoc.contains("/Anaina/"))
                        {
                            URL redirectURL = new URL(redirectLoc);
                            String server_ip_address = redirectURL.getHost();
                            SharedPreferences.Editor editor = AnaUtils.getSDKSharedPreferences(context).edit();
                            editor.putString("server_ip_address", server_ip_address);
                            editor.apply();
                        }
                        Logger.dd("HttpClient: Redirecting request from " + url + " to " + redirectLoc);
                        // The redirected call reports to the same handler, and then this call
                        // returns. An exception thrown by it is caught below and counts as a
                        // failed attempt of this call.
                        performRequest(context,redirectLoc, method, entity, handler, numRedirectAttempts+1);
                        return;
                    }
                }

                // For a 2xx status the body is read only when a handler exists; if the handler
                // throws, that is logged and not retried.
                if (statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_MULT_CHOICE)
                {
                    if (handler != null)
                    {
                        body = readStream(connection.getInputStream());
                        try
                        {
                            handler.onSuccess(statusCode, headers, body);
                        } catch (Exception ex)
                        {
                            Logger.d("HttpClient: Exception onSuccess: ", ex);
                        }
                    }
                } else
                {
                    // The failing URL and code are stored before the handler runs, even when no
                    // handler is given.
                    VocAccelerator vocAccelerator = VocAccelerator.getInstance();
                    SharedPreferences.Editor editor = vocAccelerator.getSharedPreferences().edit();
                    editor.putString("last_ctr_path_fail_url", url);
                    editor.putInt("last_ctr_path_fail_ec", statusCode);
                    editor.apply();

                    if (handler != null)
                    {
                        InputStream errorStream = connection.getErrorStream();
                        // A failure may come with no error stream, so the body passed to the
                        // handler can be null.
                        body = errorStream != null ? readStream(errorStream) : null;
                        try
                        {
                            handler.onFailure(statusCode, headers, body, null);
                        } catch (Exception ex)
                        {
                            Logger.d("HttpClient: Exception onFailure: ", ex);
                        }
                    }
                }
                // Clearing the exception stops an earlier attempt's exception from triggering the
                // report after the loop.
                exception = null;
                // No retry for requests with either 2xx or non-5xx response
                break;
            } catch (InterruptedException ie)
            {
                // An interrupt during a retry sleep aborts the whole request instead of counting
                // as a failed attempt.
                throw ie;
            } catch (Exception ex)
            {
                exception = ex;
                // On the fourth attempt the loop stops without sleeping; the finally block still
                // disconnects.
                if (requestAttempt != 4)
                    Logger.d("HttpClient: Request failed with exception " + ex + ", Retry: " + requestAttempt);
                else
                {
                    break;
                }

                Thread.sleep(getRetryIntervalMillis(requestAttempt));
            }

            finally
            {
                // Each attempt disconnects its own connection, including on continue, break and
                // return.
                if (connection != null)
                    connection.disconnect();
            }
            requestAttempt++;
        }
        // The last attempt failed with an exception
        if (exception != null)
        {
            // Without a handler the last exception propagates to the caller. With one, it is
            // recorded in preferences and passed to onFailure with a null body.
            if (handler != null)
            {
                try
                {
                    VocAccelerator vocAccelerator = VocAccelerator.getInstance();
                    SharedPreferences.Editor editor = vocAccelerator.getSharedPreferences().edit();
                    editor.putString("last_ctr_path_fail_url", url);
                    editor.putInt("last_ctr_path_fail_ec", statusCode);
                    editor.apply();
                    handler.onFailure(statusCode, headers, null, exception);
                } catch (Exception ex)
                {
                    Logger.d("HttpClient: Exception onFailure: ", ex);
                }
            } else
                throw exception;
        }
    }

    /**
     * The delay is 1000 × multiplier × a random whole number from min up to max + multiplier − 1.
     * Attempt 1 gives nextInt(11) + 1, so 1 to 11, or 2 s to 22 s. Attempt 2 gives 11 to 22 times
     * 3 s, or 33 s to 66 s. Attempt 3 gives 21 to 33 times 4 s, or 84 s to 132 s. Any other
     * attempt value uses the attempt 1 range.
     */
    public static int getRetryIntervalMillis(int requestAttempt)
    {
        int min;
        int max;
        int delayMultiplier;
        Random rand = new Random();
        switch (requestAttempt)
        {
            case 2:
                min = 11;
                max = 20;
                delayMultiplier = 3;
                break;
            case 3:
                min = 21;
                max = 30;
                delayMultiplier = 4;
                break;
            default:
                min = 1;
                max = 10;
                delayMultiplier = 2;
        }
        return 1000 * delayMultiplier * (rand.nextInt((max - min) + delayMultiplier) + min);
    }

    /**
     * Reads the whole stream into memory in 8 KB chunks and closes the input stream even when a
     * read fails.
     */
    byte[] readStream(InputStream stream) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer, 0, buffer.length)) != -1)
                out.write(buffer, 0, read);
            out.flush();
            out.close();
            return out.toByteArray();
        } finally
        {
            stream.close();
        }
    }
}
