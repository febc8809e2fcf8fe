/*
 * Holds the metadata of a cached response (send and receive times, whether a TLS handshake took
 * place, and the headers) and moves it to and from a line-based text form. One constructor parses
 * that form from a source, writeTo writes the same layout back, and the other constructor copies
 * the fields from a live response. Both constructors create two lazy values with LazyMode.NONE,
 * each given this entry and an index of 0 or 1.
 */
package unnamed;


import android.graphics.Bitmap;

import kotlin.text.StringsKt;

public final class CacheEntry3 {
   public final LazyValue2 _peerCertificates$delegate;
   public final LazyValue2 _localCertificates$delegate;
   public final long sentRequestMillis;
   public final long receivedResponseMillis;
   public final boolean isTls;
   public final ParameterHandlerList headers;

   public CacheEntry3(MetaData source) {
      LazyMode mode = LazyMode.NONE;
      this._peerCertificates$delegate = LazyFactory3.create(mode, new CacheEntryLazy(this, 0));
      this._localCertificates$delegate = LazyFactory3.create(mode, new CacheEntryLazy(this, 1));
      // Lines must come in the order writeTo writes them. A malformed number throws
      // NumberFormatException.
      this.sentRequestMillis = Long.parseLong(source.readLine(Long.MAX_VALUE));
      this.receivedResponseMillis = Long.parseLong(source.readLine(Long.MAX_VALUE));
      // Any positive number counts as TLS; writeTo only ever writes 1 or 0.
      this.isTls = Integer.parseInt(source.readLine(Long.MAX_VALUE)) > 0;
      int headerCount = Integer.parseInt(source.readLine(Long.MAX_VALUE));
      EventBus builder = new EventBus(1, false);

      for(int i = 0; i < headerCount; ++i) {
         String line = source.readLine(Long.MAX_VALUE);
         Bitmap.Config[] configs = ImageUtils.allowedConfigs;
         // A line with no colon is rejected through ThrowSupport.
         int colon = StringsKt.I(line, ':', 0, 6);
         if (colon == -1) {
            ThrowSupport.throwIllegalArgument("Unexpected header: ".concat(line));
            throw null;
         }

         String name = StringsKt.trim(line.substring(0, colon)).toString();
         builder.add(name, line.substring(colon + 1));
      }

      this.headers = builder.build();
   }

   // One value per line: times, TLS flag, header count, then "name: value" lines
   public final void writeTo(BufferSink2 sink) {
      // Byte 10 is the newline that ends each line.
      sink.writeDecimalLong(this.sentRequestMillis);
      sink.writeByte(10);
      sink.writeDecimalLong(this.receivedResponseMillis);
      sink.writeByte(10);
      sink.writeDecimalLong(this.isTls ? 1L : 0L);
      sink.writeByte(10);
      ParameterHandlerList headers = this.headers;
      sink.writeDecimalLong(headers.size());
      sink.writeByte(10);
      int size = headers.size();
      for (int i = 0; i < size; ++i) {
         sink.writeUtf8(headers.name(i));
         sink.writeUtf8(": ");
         sink.writeUtf8(headers.value(i));
         sink.writeByte(10);
      }
   }

   public CacheEntry3(Response2 response) {
      LazyMode mode = LazyMode.NONE;
      this._peerCertificates$delegate = LazyFactory3.create(mode, new CacheEntryLazy(this, 0));
      this._localCertificates$delegate = LazyFactory3.create(mode, new CacheEntryLazy(this, 1));
      this.sentRequestMillis = response.sentRequestAtMillis;
      this.receivedResponseMillis = response.receivedResponseAtMillis;
      // TLS is recorded as true whenever the response carries a handshake.
      this.isTls = response.handshake != null;
      this.headers = response.headers;
   }
}
