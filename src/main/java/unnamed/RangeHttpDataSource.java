/*
 * Streams bytes from an HTTP or HTTPS URL, asking for a position and length with a Range header
 * and following redirects itself, up to 20. open connects and works out how many bytes to expect.
 * read first throws away leading bytes when the server ignored the range, then copies data and
 * counts it. close releases the stream and connection and reports the end of the transfer. Calls
 * go open, read, close, sharing the connection, stream and byte counters as fields.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

public final class RangeHttpDataSource extends BaseDataSource implements ReadOnlyState {
   /**
    * Matches a full Content-Range value such as "bytes 100-199/1000", capturing the first byte,
    * the last byte and the total.
    */
   public static final Pattern CONTENT_RANGE_PATTERN = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
   /**
    * Holds one shared 4096-byte scratch buffer for skipping. getAndSet hands it to only one reader
    * at a time, and a reader that finds the slot empty allocates its own.
    */
   public static final AtomicReference<byte[]> BUFFER_POOL = new AtomicReference<>();
   public HttpURLConnection connection;
   public InputStream inputStream;
   public boolean opened;
   public int responseCode;
   /**
    * Leading bytes to discard before data reaches callers: the requested position when a 200 reply
    * ignored the range, otherwise 0.
    */
   public long rangeStart;
   /**
    * Bytes expected from the requested position onward, or -1 when unknown.
    */
   public long contentLength;
   /**
    * Counts skipped bytes separately from bytes returned by read; both are reset by open.
    */
   public long bytesSkipped;
   public long bytesRead;
   public final TlsSocketFactory sslSocketFactory = new TlsSocketFactory(this);
   public final HashSet listeners2 = new HashSet<>();
   public final String userAgent;
   /**
    * open copies every entry of this object's snapshot onto each connection as a request header.
    */
   public final BufferPool bufferPool;
   public final int connectTimeoutMillis;
   public final int readTimeoutMillis;
   public int options;

   public RangeHttpDataSource(String userAgent, NotificationListener listener, int connectTimeoutMillis, int readTimeoutMillis, int options) {
      super(true);
      // An empty or null user agent is rejected before any field is set.
      if (TextUtils.isEmpty(userAgent)) {
         Checks.fail();
         throw null;
      }
      this.userAgent = userAgent;
      this.bufferPool = new BufferPool(5);
      this.connectTimeoutMillis = connectTimeoutMillis;
      this.readTimeoutMillis = readTimeoutMillis;
      this.options = options;
      if (listener != null) {
         addTransferListener(listener);
      }
   }

   @Override
   public final long open(DataSpec dataspec) throws HttpDataException {
      // Counters are reset so each open on a reused instance starts from zero.
      this.bytesRead = 0L;
      this.bytesSkipped = 0L;
      long length;
      long position;
      HttpURLConnection connection;
      try {
         Uri uri = dataspec.uri;
         length = dataspec.length;
         position = dataspec.position;
         String urlString = uri.toString();
         URL url = new URL(urlString);
         int i = 0;
         // Each pass makes one connection; a redirect status sends the loop round with the new
         // URL, and any other status leaves it.
         while (true) {
            int redirectCount = i + 1;
            // The 21st connection, after 20 redirects, is the last allowed; a further redirect
            // throws here with the count 22.
            if (i > 20) {
               String message2 = "Too many redirects: " + redirectCount;
               throw new NoRouteToHostException(message2);
            }
            connection = (HttpURLConnection) url.openConnection();
            // HTTPS connections use this instance's own socket factory.
            if (connection instanceof HttpsURLConnection) {
               ((HttpsURLConnection) connection).setSSLSocketFactory(this.sslSocketFactory);
            }
            connection.setConnectTimeout(this.connectTimeoutMillis);
            connection.setReadTimeout(this.readTimeoutMillis);
            for (Map.Entry headerField : (Set<Map.Entry>) this.bufferPool.snapshot().entrySet()) {
               connection.setRequestProperty((String) headerField.getKey(), (String) headerField.getValue());
            }
            // A Range header is sent unless the whole resource is wanted from the start, e.g.
            // position 100 with length 50 gives "bytes=100-149", and with length -1 gives
            // "bytes=100-".
            if (!(position == 0 && length == -1)) {
               String rangeRequest = "bytes=" + position + "-";
               if (length != -1) {
                  rangeRequest = rangeRequest + ((position + length) - 1);
               }
               connection.setRequestProperty("Range", rangeRequest);
            }
            connection.setRequestProperty("User-Agent", this.userAgent);
            // Identity encoding keeps the body uncompressed, so range offsets and Content-Length
            // refer to the bytes read returns.
            connection.setRequestProperty("Accept-Encoding", "identity");
            // Redirects are followed by hand so each hop gets the same headers, timeouts and
            // socket factory, and targets that are not HTTP can be refused.
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(false);
            this.connection = connection;
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Any status that is not a redirect, errors included, leaves the loop and is checked
            // after it.
            if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303 && responseCode != 307 && responseCode != 308) {
               this.connection = connection;
               break;
            }
            String locationHeader = connection.getHeaderField("Location");
            connection.disconnect();
            if (locationHeader == null) {
               throw new ProtocolException("Null location redirect");
            }
            // Location is resolved against the current URL, so relative redirects work.
            url = new URL(url, locationHeader);
            String protocol = url.getProtocol();
            if (!"https".equals(protocol) && !"http".equals(protocol)) {
               String message = "Unsupported protocol redirect: ".concat(String.valueOf(protocol));
               throw new ProtocolException(message);
            }
            i = redirectCount;
         }
      } catch (IOException e3) {
         // Any I/O failure while connecting, including the redirect limit and the protocol errors
         // above, closes the connection and is reported as a failure to connect.
         closeConnection();
         String message = "Unable to connect to ".concat(String.valueOf(dataspec.uri.toString()));
         throw new HttpDataException(message, e3, 2000, 1);
      }
      int responseCode;
      try {
         responseCode = connection.getResponseCode();
         this.responseCode = responseCode;
      } catch (IOException e2) {
         closeConnection();
         String message = "Unable to connect to ".concat(String.valueOf(dataspec.uri.toString()));
         throw new HttpDataException(message, e2, 2000, 1);
      }
      if (responseCode >= 200 && responseCode <= 299) {
         // A 200 reply to a nonzero position means the body starts at byte 0, so read must skip
         // position bytes; a 206 reply already starts there.
         if (responseCode == 200 && position != 0) {
            this.rangeStart = position;
         } else {
            this.rangeStart = 0;
         }
         // A requested length is used as is; otherwise it comes from the response headers.
         if (length != -1) {
            this.contentLength = length;
         } else {
            URLConnection urlConnection = this.connection;
            String contentLengthHeader = urlConnection.getHeaderField("Content-Length");
            long contentLength;
            if (!TextUtils.isEmpty(contentLengthHeader)) {
               try {
                  contentLength = Long.parseLong(contentLengthHeader);
               } catch (NumberFormatException e) {
                  Log.e("Ads", "Unexpected Content-Length [" + contentLengthHeader + "]");
                  contentLength = -1L;
               }
            } else {
               contentLength = -1L;
            }
            String contentRangeHeader = urlConnection.getHeaderField("Content-Range");
            if (!TextUtils.isEmpty(contentRangeHeader)) {
               Matcher matcher = CONTENT_RANGE_PATTERN.matcher(contentRangeHeader);
               if (matcher.find()) {
                  try {
                     // The range length is the last byte minus the first plus one, e.g. "bytes
                     // 100-199/1000" gives 100.
                     long contentLengthFromRange = (Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1))) + 1;
                     if (contentLength < 0) {
                        contentLength = contentLengthFromRange;
                     } else if (contentLength != contentLengthFromRange) {
                        Log.w("Ads", "Inconsistent headers [" + contentLengthHeader + "] [" + contentRangeHeader + "]");
                        contentLength = Math.max(contentLength, contentLengthFromRange);
                     }
                  } catch (NumberFormatException unused) {
                     Log.e("Ads", "Unexpected Content-Range [" + contentRangeHeader + "]");
                  }
               }
            }
            // Bytes still to be skipped are subtracted, e.g. a 200 reply with Content-Length 1000
            // for position 300 leaves 700 to deliver.
            if (contentLength != -1) {
               length = contentLength - this.rangeStart;
            } else {
               length = -1;
            }
            this.contentLength = length;
         }
         try {
            this.inputStream = this.connection.getInputStream();
         } catch (IOException e) {
            closeConnection();
            throw new HttpDataException(2000, 1, e);
         }
         // opened is set only once the stream exists, so close reports the end of a transfer only
         // after a successful open.
         this.opened = true;
         notifyTransferStart(dataspec);
         return this.contentLength;
      }
      // For a status outside 200 to 299, the connection is closed and the status is thrown in a
      // ResponseCodeException.
      this.connection.getHeaderFields();
      closeConnection();
      int sdkInt = androidx.media3.common.util.Util.SDK_INT;
      ResponseCodeException exception = new ResponseCodeException(this.responseCode, null);
      // 416 means the requested range cannot be satisfied; this is attached as the cause.
      if (this.responseCode == 416) {
         exception.initCause(new UnsatisfiableRangeException());
      }
      throw exception;
   }

   /**
    * Gives the URL of the last redirect hop, or null before open or after close.
    */
   @Override
   public final Uri getUri() {
      HttpURLConnection connection = this.connection;
      if (connection == null) {
         return null;
      }
      return Uri.parse(connection.getURL().toString());
   }

   @Override
   public final Map<String, List<String>> getResponseHeaders() {
      HttpURLConnection connection = this.connection;
      if (connection == null) {
         return null;
      }
      return connection.getHeaderFields();
   }

   /**
    * The finally block runs even when closing the stream throws, so the connection is released and
    * the end notice fires once per successful open.
    */
   @Override
   public final void close() throws HttpDataException {
      try {
         InputStream inputStream = this.inputStream;
         if (inputStream != null) {
            int i = androidx.media3.common.util.Util.SDK_INT;
            try {
               inputStream.close();
            } catch (IOException e) {
               throw new HttpDataException(2000, 3, e);
            }
         }
      } finally {
         this.inputStream = null;
         closeConnection();
         if (this.opened) {
            this.opened = false;
            notifyTransferEnd();
         }
         this.listeners2.clear();
      }
   }

   /**
    * After the first call the connection field is null, so repeated calls do nothing; disconnect
    * errors are logged, not thrown.
    */
   public final void closeConnection() {
      HttpURLConnection connection = this.connection;
      if (connection != null) {
         try {
            connection.disconnect();
         } catch (Exception e) {
            Log.e("Ads", "Unexpected error while disconnecting", e);
         }
         this.connection = null;
      }
   }

   /**
    * Any bytes still owed from a 200 reply are discarded first; then at most readLength bytes are
    * copied into buffer at offset.
    */
   @Override
   public final int read(int offset, byte[] buffer, int readLength) throws HttpDataException {
      int tempBufferSize;
      AtomicReference<byte[]> atomicReference = BUFFER_POOL;
      try {
         long skipped = this.bytesSkipped;
         long start = this.rangeStart;
         // Skipped bytes count as transferred but are never returned to the caller.
         if (skipped != start) {
            byte[] andSet = atomicReference.getAndSet(null);
            if (andSet == null) {
               andSet = new byte[4096];
            }
            byte[] readBuffer = andSet;
            while (true) {
               long skippedSoFar = this.bytesSkipped;
               long skipTarget = this.rangeStart;
               if (skippedSoFar != skipTarget) {
                  long bytesToSkip = skipTarget - skippedSoFar;
                  // Skips go in chunks of up to the buffer size, e.g. 10000 bytes with 4096 reads
                  // 4096, 4096, then 1808.
                  tempBufferSize = (int) Math.min(bytesToSkip, readBuffer.length);
                  int read = this.inputStream.read(readBuffer, 0, tempBufferSize);
                  // Thread.interrupted clears and checks the flag after each chunk, so a long skip
                  // can be cancelled.
                  if (!Thread.interrupted()) {
                     if (read != -1) {
                        this.bytesSkipped += (long) read;
                        notifyBytesTransferred(read);
                     } else {
                        // The stream ended before the requested position was reached.
                        throw new EOFException();
                     }
                  } else {
                     throw new InterruptedIOException();
                  }
               } else {
                  // The buffer goes back to the shared slot only after a finished skip; if an
                  // exception is thrown it is dropped.
                  atomicReference.set(readBuffer);
                  break;
               }
            }
         }
         // A zero-length request returns 0 after any pending skip, without reading the stream.
         if (readLength == 0) {
            return 0;
         }
         long expectedLength = this.contentLength;
         if (expectedLength != -1) {
            // With a known length, reads are capped at the bytes still due, and -1 signals the end
            // once all have arrived.
            long bytesRemaining = expectedLength - this.bytesRead;
            if (bytesRemaining == 0) {
               return -1;
            }
            tempBufferSize = (int) Math.min(readLength, bytesRemaining);
         } else {
            tempBufferSize = readLength;
         }
         int count = this.inputStream.read(buffer, offset, tempBufferSize);
         if (count != -1) {
            this.bytesRead += (long) count;
            notifyBytesTransferred(count);
            return count;
         } else if (this.contentLength != -1) {
            throw new EOFException();
         } else {
            return -1;
         }
      } catch (IOException e) {
         // I/O errors, interruptions and early ends all surface as HttpDataException.
         throw new HttpDataException(2000, 2, e);
      }
   }
}
