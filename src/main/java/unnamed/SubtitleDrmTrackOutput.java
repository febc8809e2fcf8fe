/*
 * Wraps a delegate track output and, for formats the cryptoSessionManager accepts, buffers sample
 * bytes itself instead of forwarding them. c() checks the mime type and, when the format changes,
 * takes a session from the manager or none. With no session every call passes straight to
 * delegate. With a session, a and f append bytes at dataEnd, e hands the finished sample's range
 * to session.h with a vy5 built from this output, the time and the flags, and the delegate is
 * given a replacement format with sample mime type application/x-media3-cues.
 */
package unnamed;

public final class SubtitleDrmTrackOutput implements bxe {
   public final bxe delegate;
   public n1f cryptoSession;
   /**
    * sampleData from dataStart up to dataEnd holds the bytes not yet handed to the session.
    */
   public int dataEnd;
   public xve format;
   public final m1f cryptoSessionManager;
   public int dataStart;
   public byte[] sampleData;
   public final flg sampleBuffer;

   public SubtitleDrmTrackOutput(bxe delegate, m1f cryptoSessionManager) {
      this.delegate = delegate;
      this.cryptoSessionManager = cryptoSessionManager;
      this.dataStart = 0;
      this.dataEnd = 0;
      this.sampleData = ppg.f;
      this.sampleBuffer = new flg();
   }

   @Override
   public final int a(h6i input, int length, boolean allowEndOfInput) throws l2h, ogh, sih, tmh, w4h {
      if (this.cryptoSession == null) {
         return this.delegate.a(input, length, allowEndOfInput);
      } else {
         this.ensureSampleCapacity(length);
         byte[] data = this.sampleData;
         int offset = this.dataEnd;
         // Reads into sampleData at dataEnd. On -1, the method returns -1 when allowEndOfInput is
         // set; otherwise rw.p() runs and 0 is returned.
         int bytesRead = input.h(offset, data, length);
         if (bytesRead == -1) {
            if (allowEndOfInput) {
               return -1;
            } else {
               rw.p();
               return 0;
            }
         } else {
            this.dataEnd += bytesRead;
            return bytesRead;
         }
      }
   }

   @Override
   public final int b(h6i input, int length, boolean allowEndOfInput) throws l2h, ogh, sih, tmh, w4h {
      return this.a(input, length, allowEndOfInput);
   }

   @Override
   public final void c(xve newFormat) {
      String mimeType = newFormat.m;
      mimeType.getClass();
      m70.X(zgf.b(mimeType) == 3);
      if (!newFormat.equals(this.format)) {
         this.format = newFormat;
         // The session is chosen again only when the format changes; an equal format keeps the
         // current session, or the lack of one.
         this.cryptoSession = this.cryptoSessionManager.a(newFormat) ? this.cryptoSessionManager.g(newFormat) : null;
      }

      m1f manager = this.cryptoSessionManager;
      n1f session = this.cryptoSession;
      if (session == null) {
         this.delegate.c(newFormat);
      } else {
         gue builder = new gue(newFormat);
         builder.c("application/x-media3-cues");
         builder.i = newFormat.m;
         builder.q = Long.MAX_VALUE;
         builder.F = manager.h(newFormat);
         xve cuesFormat = new xve(builder);
         this.delegate.c(cuesFormat);
      }
   }

   @Override
   public final void d(int length, flg source) {
      this.f(source, length, 0);
   }

   @Override
   public final void e(long timeUs, int flags, int size, int offset, axe cryptoData) {
      if (this.cryptoSession == null) {
         this.delegate.e(timeUs, flags, size, offset, cryptoData);
      } else {
         boolean unencrypted;
         if (cryptoData == null) {
            unencrypted = true;
         } else {
            unencrypted = false;
         }

         m70.Y("DRM on subtitles is not supported", unencrypted);
         // offset counts bytes written after this sample, so the sample ends offset bytes before
         // dataEnd. Example: dataEnd 100, size 30 and offset 10 give sampleStart 60, a sample
         // covering 60..89, and dataStart 90.
         int sampleStart = this.dataEnd - offset - size;
         n1f session = this.cryptoSession;
         byte[] data = this.sampleData;
         vy5 output = new vy5(this, timeUs, flags);
         session.h(sampleStart, size, output, data);
         this.dataStart = sampleStart + size;
         // All buffered bytes are consumed, so the buffer starts over.
         if (this.dataStart == this.dataEnd) {
            this.dataStart = 0;
            this.dataEnd = 0;
         }

      }
   }

   @Override
   public final void f(flg source, int length, int sampleDataPart) {
      if (this.cryptoSession == null) {
         this.delegate.f(source, length, sampleDataPart);
      } else {
         this.ensureSampleCapacity(length);
         source.f(this.dataEnd, this.sampleData, length);
         this.dataEnd += length;
      }
   }

   // Grows the buffer or moves pending bytes to its start so that `required` more bytes fit.
   public final void ensureSampleCapacity(int required) {
      int capacity = this.sampleData.length;
      int pending = this.dataEnd;
      if (capacity - pending < required) {
         pending -= this.dataStart;
         int newSize = Math.max(pending * 2, pending + required);
         byte[] oldData = this.sampleData;
         byte[] newData;
         if (newSize <= oldData.length) {
            newData = oldData;
         } else {
            newData = new byte[newSize];
         }

         // System.arraycopy copies correctly even when source and target overlap in the reused
         // array.
         System.arraycopy(oldData, this.dataStart, newData, 0, pending);
         this.dataStart = 0;
         this.dataEnd = pending;
         this.sampleData = newData;
      }
   }
}
