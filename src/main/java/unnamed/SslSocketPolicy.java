/*
 * A socket adapter factory that never claims a socket. matchesSocket returns false after an
 * availability check, and createAdapter returns a new AlpnSupport whatever socket it is given.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketPolicy implements SocketAdapterFactory {
   public final TlsPlatform createAdapter(SSLSocket socket) {
      return new AlpnSupport();
   }

   public final boolean matchesSocket(SSLSocket socket) {
      boolean supported = ProviderPlatform.isSupported;
      IntervalValidator.ensureAvailable();
      return false;
   }
}
