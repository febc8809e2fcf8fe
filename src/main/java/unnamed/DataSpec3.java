/*
 * Describes one data read: a URI, an HTTP method, a body, headers and a byte range given by
 * position and length. The constructor checks and normalizes its inputs. buildUpon copies every
 * field into a builder for editing, and subrange derives a spec that starts further into the same
 * resource.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec3 {
   public final Uri uri;
   public final int httpMethod;
   public final byte[] httpBody;
   public final Map httpRequestHeaders;
   public final long position;
   public final long length;
   public final String key;
   public final int flags;

   static {
      // Runs once when the class loads, so media3's library info lists the datasource module.
      androidx.media3.common.MediaLibraryInfo.registerModule("media3.datasource");
   }

   /**
    * Position must be at least 0, and length must be positive or -1, which marks an unbounded
    * read. A null uri throws at getClass. An empty body is stored as null, and the headers are
    * copied into an unmodifiable map, so later changes to the caller's map do not show through.
    */
   public DataSpec3(Uri uri, int httpMethod, byte[] httpBody, Map requestHeaders, long position, long length, String key, int flags) {
      Checks.checkArgument(position >= 0L);
      Checks.checkArgument(position >= 0L);
      Checks.checkArgument(length > 0L || length == -1L);
      uri.getClass();
      this.uri = uri;
      this.httpMethod = httpMethod;
      this.httpBody = httpBody == null || httpBody.length == 0 ? null : httpBody;
      this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(requestHeaders));
      this.position = position;
      this.length = length;
      this.key = key;
      this.flags = flags;
   }

   /**
    * Only codes 1 to 3 have names; any other code goes to ThrowHelper.throwIllegalState. toString
    * depends on this method.
    */
   public static String httpMethodToString(int httpMethod) {
      String name;
      switch (httpMethod) {
         case 1:
            name = "GET";
            break;
         case 2:
            name = "POST";
            break;
         case 3:
            name = "HEAD";
            break;
         default:
            ThrowHelper.throwIllegalState();
            name = null;
      }

      return name;
   }

   public final DataSpec3Builder buildUpon() {
      DataSpec3Builder builder = new DataSpec3Builder();
      builder.uri = this.uri;
      builder.httpMethod = this.httpMethod;
      builder.httpBody = this.httpBody;
      builder.httpRequestHeaders = this.httpRequestHeaders;
      builder.position = this.position;
      builder.length = this.length;
      builder.key = this.key;
      builder.flags = this.flags;
      return builder;
   }

   /**
    * For example, position 10, length 100 and offset 30 give position 40 and length 70, while an
    * unbounded length stays -1. An offset of 0 returns this same object.
    */
   public final DataSpec3 subrange(long offset) {
      long length = this.length;
      long newLength = length != -1L ? length - offset : -1L;
      if (offset == 0L && length == newLength) {
         return this;
      }
      long newPosition = this.position + offset;
      return new DataSpec3(this.uri, this.httpMethod, this.httpBody, this.httpRequestHeaders, newPosition, newLength, this.key, this.flags);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DataSpec[");
      builder.append(httpMethodToString(httpMethod));
      builder.append(" ");
      builder.append(uri);
      builder.append(", ");
      builder.append(position);
      builder.append(", ");
      builder.append(length);
      builder.append(", ");
      builder.append(key);
      builder.append(", ");
      return builder.append(flags).append("]").toString();
   }
}
