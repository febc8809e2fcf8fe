/*
 * Carries the metadata of one Volley cache entry and converts it to and from a binary record and a
 * Volley Cache.Entry. readFrom and writeTo share one field order: a fixed magic int, key, etag,
 * server date, ttl, soft ttl, last-modified, then a header count followed by that many name/value
 * string pairs. An empty etag stands for null in the record, and the constructor maps it back.
 * toResponseCache adds the body bytes, which the record itself does not hold.
 */
package unnamed;

import com.android.volley.Header;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CacheEntry {
   public final String key;
   public final String etag;
   public final long serverDate;
   public final long ttl;
   public final long softTtl;
   public final long lastModified;
   public final List responseHeaders;
   public long size;

   public CacheEntry(String fullPath, com.android.volley.Cache.Entry cacheEntry) {
      // Uses the entry's full header list when present, otherwise builds one from its header map.
      this(fullPath, cacheEntry.etag, cacheEntry.serverDate, cacheEntry.ttl, cacheEntry.softTtl, cacheEntry.lastModified, cacheEntry.allResponseHeaders != null ? cacheEntry.allResponseHeaders : HttpResponse2.toHeaderList(cacheEntry.responseHeaders));
   }

   public CacheEntry(String key, String etag, long serverDate, long ttl, long softTtl, long lastModified, List responseHeaders) {
      this.key = key;
      // An empty etag becomes null, matching the empty string writeTo stores for a null etag.
      this.etag = "".equals(etag) ? null : etag;
      this.serverDate = serverDate;
      this.ttl = ttl;
      this.softTtl = softTtl;
      this.lastModified = lastModified;
      this.responseHeaders = responseHeaders;
   }

   public static CacheEntry readFrom(CacheInputStream inputStream) throws IOException {
      int magic = CacheStreams.readInt(inputStream);
      // A record whose first int is not the magic value fails with a plain IOException.
      if (magic == 538247942) {
         String key = CacheStreams.readString(inputStream);
         String etag = CacheStreams.readString(inputStream);
         long serverDate = CacheStreams.readLong(inputStream);
         long ttl = CacheStreams.readLong(inputStream);
         long softTtl = CacheStreams.readLong(inputStream);
         long lastModified = CacheStreams.readLong(inputStream);
         int count = CacheStreams.readInt(inputStream);
         // A negative header count is passed to ioFailure instead of being read.
         if (count >= 0) {
            List responseHeaders = count == 0 ? Collections.emptyList() : new ArrayList();

            for(int index = 0; index < count; ++index) {
               // Header names and values are interned, so entries carrying the same headers share
               // the strings.
               String headerName = CacheStreams.readString(inputStream).intern();
               String headerValue = CacheStreams.readString(inputStream).intern();
               responseHeaders.add(new Header(headerName, headerValue));
            }

            return new CacheEntry(key, etag, serverDate, ttl, softTtl, lastModified, responseHeaders);
         }

         CacheStreams.ioFailure(StringConcat.concat(count, "readHeaderList size="));
         return null;
      } else {
         throw new IOException();
      }
   }

   public final boolean writeTo(BufferedOutputStream outputStream) {
      try {
         CacheStreams.writeInt(outputStream, 538247942);
         CacheStreams.writeString(outputStream, this.key);
         String etagValue = this.etag;
         if (etagValue == null) {
            etagValue = "";
         }

         CacheStreams.writeString(outputStream, etagValue);
         CacheStreams.writeLong(outputStream, this.serverDate);
         CacheStreams.writeLong(outputStream, this.ttl);
         CacheStreams.writeLong(outputStream, this.softTtl);
         CacheStreams.writeLong(outputStream, this.lastModified);
         List headers = this.responseHeaders;
         // A null header list is written as count 0, so reading it back yields an empty list, not
         // null.
         if (headers != null) {
            CacheStreams.writeInt(outputStream, headers.size());
            Iterator iterator = headers.iterator();

            while(iterator.hasNext()) {
               Header element = (Header)iterator.next();
               CacheStreams.writeString(outputStream, element.getName());
               CacheStreams.writeString(outputStream, element.getValue());
            }
         } else {
            CacheStreams.writeInt(outputStream, 0);
         }

         outputStream.flush();
         return true;
      } catch (IOException e) {
         com.android.volley.VolleyLog.d("%s", e.toString());
         return false;
      }
   }

   public final com.android.volley.Cache.Entry toResponseCache(byte[] data) {
      com.android.volley.Cache.Entry entry = new com.android.volley.Cache.Entry();
      entry.data = data;
      entry.etag = this.etag;
      entry.serverDate = this.serverDate;
      entry.ttl = this.ttl;
      entry.softTtl = this.softTtl;
      entry.lastModified = this.lastModified;
      entry.responseHeaders = HttpResponse2.toHeaderMap(this.responseHeaders);
      // allResponseHeaders is a read-only view over this entry's own header list.
      entry.allResponseHeaders = Collections.unmodifiableList(this.responseHeaders);
      return entry;
   }
}
