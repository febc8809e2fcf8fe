/*
 * Serves two roles depending on the constructor. Given a list of n22 entries, a() picks the first
 * entry at or after index a that accepts the socket and configures the socket's protocols and
 * cipher suites from it. Given a rih, the c, d, e and f methods forward messages with a, b and c
 * to rih.u1. In the list role, a is the next index to try, b records whether a later entry also
 * accepts the socket, and c, set by b(error), marks later attempts as fallbacks.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

public final class o22 {
   /**
    * Holds the spec List or the rih, depending on which constructor ran; each method casts it to
    * the type it expects.
    */
   public final Object d;
   public boolean c;
   public boolean b;
   public int a;

   public o22(rih logger, int index, boolean retryFlag, boolean fallbackFlag) {
      this.d = logger;
      this.a = index;
      this.b = retryFlag;
      this.c = fallbackFlag;
   }

   public o22(List specs) {
      specs.getClass();
      this.d = specs;
   }

   /**
    * Scans from a and stores the chosen index plus one. Example: with specs [x, y, z], a 0, x
    * rejecting and y accepting, y is returned, a becomes 2, and b is true only if z accepts the
    * socket.
    */
   public n22 a(SSLSocket socket) throws UnknownServiceException {
      int index = this.a;
      List specs = (List)this.d;
      int size = specs.size();
      n22 spec;

      while(true) {
         if (index >= size) {
            spec = null;
            break;
         }

         spec = (n22)specs.get(index);
         if (spec.b(socket)) {
            this.a = index + 1;
            break;
         }

         ++index;
      }

      if (spec != null) {
         int nextIndex = this.a;
         int count = specs.size();

         boolean retryPossible;
         while(true) {
            if (nextIndex >= count) {
               retryPossible = false;
               break;
            }

            if (((n22)specs.get(nextIndex)).b(socket)) {
               retryPossible = true;
               break;
            }

            ++nextIndex;
         }

         this.b = retryPossible;
         boolean fallback = this.c;
         String[] protocols = spec.d;
         String[] cipherSuites = spec.c;
         String[] enabledCipherSuites;
         // When the spec lists cipher suites, the socket's enabled suites are passed with them to
         // xhd.z; a null list keeps the socket's suites unchanged. Protocols below follow the same
         // rule with kl8.a.
         if (cipherSuites != null) {
            String[] socketCipherSuites = socket.getEnabledCipherSuites();
            socketCipherSuites.getClass();
            enabledCipherSuites = xhd.z(socketCipherSuites, cipherSuites, eh1.c);
         } else {
            enabledCipherSuites = socket.getEnabledCipherSuites();
         }

         String[] enabledProtocols;
         if (protocols != null) {
            String[] socketProtocols = socket.getEnabledProtocols();
            socketProtocols.getClass();
            kl8 protocolOrder = kl8.a;
            protocolOrder.getClass();
            enabledProtocols = xhd.z(socketProtocols, protocols, protocolOrder);
         } else {
            enabledProtocols = socket.getEnabledProtocols();
         }

         String[] supportedCipherSuites = socket.getSupportedCipherSuites();
         supportedCipherSuites.getClass();
         n18 comparator = eh1.c;
         byte[] emptyBytes = xhd.a;
         int length = supportedCipherSuites.length;
         int fallbackIndex = 0;

         // Finds TLS_FALLBACK_SCSV among the supported suites; fallbackIndex stays -1 when the
         // socket lacks it.
         while(true) {
            if (fallbackIndex >= length) {
               fallbackIndex = -1;
               break;
            }

            if (comparator.compare(supportedCipherSuites[fallbackIndex], "TLS_FALLBACK_SCSV") == 0) {
               break;
            }

            ++fallbackIndex;
         }

         // A fallback attempt also announces TLS_FALLBACK_SCSV when the socket supports it.
         if (fallback && fallbackIndex != -1) {
            enabledCipherSuites.getClass();
            String fallbackSuite = supportedCipherSuites[fallbackIndex];
            fallbackSuite.getClass();
            // Grows the array by one slot so the fallback suite is appended last.
            enabledCipherSuites = (String[])Arrays.copyOf(enabledCipherSuites, enabledCipherSuites.length + 1);
            enabledCipherSuites[enabledCipherSuites.length - 1] = fallbackSuite;
         }

         m22 builder = new m22(0);
         builder.a = spec.a;
         builder.c = cipherSuites;
         builder.d = protocols;
         builder.b = spec.b;
         enabledCipherSuites.getClass();
         builder.c((String[])Arrays.copyOf(enabledCipherSuites, enabledCipherSuites.length));
         enabledProtocols.getClass();
         builder.e((String[])Arrays.copyOf(enabledProtocols, enabledProtocols.length));
         n22 adjusted = builder.a();
         if (adjusted.c() != null) {
            socket.setEnabledProtocols(adjusted.d);
         }

         if (adjusted.a() != null) {
            socket.setEnabledCipherSuites(adjusted.c);
         }

         // Returns the spec as found in the list, not the adjusted copy applied to the socket.
         return spec;
      } else {
         // No entry from index a onward accepts the socket; the message carries c, the list's
         // string form and the socket's enabled protocols.
         boolean fallback = this.c;
         String modes = this.d.toString();
         String[] socketProtocols = socket.getEnabledProtocols();
         socketProtocols.getClass();
         String supportedProtocols = Arrays.toString(socketProtocols);
         supportedProtocols.getClass();
         throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + fallback + ", modes=" + modes + ", supported protocols=" + supportedProtocols);
      }
   }

   // Marks later attempts as fallbacks and tells whether this failure may be retried.
   public boolean b(IOException error) {
      boolean retry = true;
      this.c = true;
      // A retry needs b true and an SSLException that is neither a handshake failure caused by
      // CertificateException nor an SSLPeerUnverifiedException. ProtocolException,
      // InterruptedIOException and non-SSL errors never retry. c is set even when false is
      // returned.
      if (!this.b || error instanceof ProtocolException || error instanceof InterruptedIOException || error instanceof SSLHandshakeException && error.getCause() instanceof CertificateException || error instanceof SSLPeerUnverifiedException || !(error instanceof SSLException)) {
         retry = false;
      }

      return retry;
   }

   /**
    * c, d, e and f pass a, b, c and the message with up to three arguments to rih.u1, filling
    * unused slots with null. They work only after the rih constructor.
    */
   public void c(String message) {
      ((rih)this.d).u1(this.a, this.b, this.c, message, (Object)null, (Object)null, (Object)null);
   }

   public void d(String message, Object arg) {
      ((rih)this.d).u1(this.a, this.b, this.c, message, arg, (Object)null, (Object)null);
   }

   public void f(String message, Object arg, Object secondArg, Object thirdArg) {
      ((rih)this.d).u1(this.a, this.b, this.c, message, arg, secondArg, thirdArg);
   }

   public void e(String message, Object arg, Object secondArg) {
      ((rih)this.d).u1(this.a, this.b, this.c, message, arg, secondArg, (Object)null);
   }
}
