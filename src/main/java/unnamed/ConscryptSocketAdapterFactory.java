/*
 * Accepts an SSL socket only when Conscrypt is reported available and Conscrypt recognises the
 * socket as its own, and then returns a new ConscryptSocketAdapter for it.
 */
package unnamed;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean supported = ConscryptPlatformState.supported;
        return ConscryptPlatform.getConscryptAvailable() && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final TlsPlatform buildAdapter(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }
}
