/*
 * Abstract request body: subclasses supply a media type and write their bytes to a BufferedSink,
 * while contentLength, isOneShot and isDuplex default to -1, false and false unless overridden.
 * The static create overloads build bodies from a file, string, ByteString or byte array.
 * Overloads marked LegacyOverload take the media type first and the others take the content first;
 * both forms route to the same helpers in RequestBodies or to SourceRequestBody.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.compose.foundation.content.MediaType;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public abstract class RequestBody {
   @NotNull
   public static final RequestBodies Companion = new RequestBodies();

   public abstract MediaType contentType();

   public long contentLength() {
      return -1L;
   }

   public boolean isOneShot() {
      return false;
   }

   public boolean isDuplex() {
      return false;
   }

   public abstract void writeTo(BufferedSink sink);

   @LegacyOverload
   @NotNull
   public static final RequestBody create(MediaType contentType, File file) {
      // Files go to SourceRequestBody with selector 0 and ByteStrings with selector 1, as in the
      // matching overloads below.
      return new SourceRequestBody(0, contentType, file);
   }

   @LegacyOverload
   @NotNull
   public static final RequestBody create(MediaType contentType, String content) {
      return RequestBodies.createFromString(content, contentType);
   }

   @LegacyOverload
   @NotNull
   public static final RequestBody create(MediaType contentType, ByteString content) {
      return new SourceRequestBody(1, contentType, content);
   }

   @LegacyOverload
   @NotNull
   public static final RequestBody create(MediaType contentType, byte[] content) {
      // content.length is read here, so a null array throws NullPointerException before any helper
      // runs.
      return RequestBodies.createFromBytes(contentType, content, 0, content.length);
   }

   @LegacyOverload
   @NotNull
   public static final RequestBody create(MediaType contentType, byte[] content, int offset) {
      return RequestBodies.createFromBytes(contentType, content, offset, content.length);
   }

   @LegacyOverload
   @NotNull
   public static final RequestBody create(MediaType contentType, byte[] content, int offset, int byteCount) {
      return RequestBodies.createFromBytes(contentType, content, offset, byteCount);
   }

   @NotNull
   public static final RequestBody create(File file, MediaType contentType) {
      return new SourceRequestBody(0, contentType, file);
   }

   @NotNull
   public static final RequestBody create(String content, MediaType contentType) {
      return RequestBodies.createFromString(content, contentType);
   }

   @NotNull
   public static final RequestBody create(ByteString content, MediaType contentType) {
      return new SourceRequestBody(1, contentType, content);
   }

   @NotNull
   public static final RequestBody create(byte[] content) {
      // Passes a null media type and offset 0 through Companion to createFromBytesWithDefaults.
      return RequestBodies.createFromBytesWithDefaults(Companion, content, null, 0, 7);
   }

   @NotNull
   public static final RequestBody create(byte[] content, MediaType contentType) {
      return RequestBodies.createFromBytesWithDefaults(Companion, content, contentType, 0, 6);
   }

   @NotNull
   public static final RequestBody create(byte[] content, MediaType contentType, int offset) {
      return RequestBodies.createFromBytesWithDefaults(Companion, content, contentType, offset, 4);
   }

   @NotNull
   public static final RequestBody create(byte[] content, MediaType contentType, int offset, int byteCount) {
      return RequestBodies.createFromBytes(contentType, content, offset, byteCount);
   }
}
