/*
 * Adapts sockets that are Bouncy Castle BCSSLSocket instances to the TlsPlatform contract.
 * isAvailable reports the result of a provider check. getSelectedProtocol reads back the
 * negotiated ALPN protocol. configureProtocols writes protocol names into the socket's parameters,
 * but only for sockets that matchesSocket accepts.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class AlpnSupport implements TlsPlatform {
    public static final SslSocketPolicy INSTANCE = new SslSocketPolicy();

    @Override // unnamed.TlsPlatform
    public final boolean matchesSocket(SSLSocket socket) {
        return false;
    }

    @Override // unnamed.TlsPlatform
    public final boolean isAvailable() {
        boolean supported = BcJsseSupport.available;
        return ExceptionUnwrapper.isProviderAvailable();
    }

    @Override // unnamed.TlsPlatform
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // A missing or empty negotiated protocol both become null; for example "" gives null and
        // "h2" gives "h2".
        return (applicationProtocol == null ? true : applicationProtocol.equals("")) ? null : applicationProtocol;
    }

    @Override // unnamed.TlsPlatform
    public final void configureProtocols(SSLSocket socket, String hostname, List list) {
        // Throws NullPointerException on a null list before the socket is inspected.
        list.getClass();
        if (matchesSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            PlatformBase platformBase = PlatformBase.INSTANCE;
            // The list is converted to ALPN names as a String array, and the edited parameters are
            // applied through setParameters on the next line.
            parameters.setApplicationProtocols((String[]) okhttp3.internal.platform.Platform.Companion.alpnProtocolNames(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}
