/*
 * Supplies TLS through a Conscrypt provider when the library is present and its version is
 * accepted, which is decided once and stored in isSupported. Each instance owns one provider, and
 * createSslContext builds its contexts from it. newSslSocketFactory initialises such a context
 * with a caller-given trust manager. platformTrustManager returns the default X509 manager with
 * Conscrypt's hostname verifier attached. configureTlsSocket offers ALPN names before a handshake
 * and getSelectedProtocol reads the negotiated one afterwards, both only on Conscrypt sockets.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends PlatformBase {
    public static final boolean isSupported;
    public final Provider provider;

    static {
        boolean supported = false;
        try {
            // Loading the version class with initialize set to false only probes for the library;
            // when it is absent, the NoClassDefFoundError or ClassNotFoundException is swallowed
            // and isSupported stays false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptAvailability.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptAvailability.isVersionSupported()) {
                supported = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath
        }
        isSupported = supported;
    }

    public ConscryptPlatform() {
        this.provider = Conscrypt.newProvider();
    }

    @Override // unnamed.PlatformBase
    public final void configureTlsSocket(SSLSocket sslSocket, String hostname, List list) {
        // Sockets that Conscrypt does not own are left untouched, so neither session tickets nor
        // an ALPN list is set on them.
        if (Conscrypt.isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            ArrayList protocols = new ArrayList<>();
            Iterator iterator = list.iterator();
            // HTTP_1_0 is dropped from the offered list while order is kept; for example
            // [HTTP_1_0, HTTP_1_1] yields only the protocolName of HTTP_1_1.
            while (iterator.hasNext()) {
                Object protocol = iterator.next();
                if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                    protocols.add(protocol);
                }
            }
            ArrayList protocolNames = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(protocols, 10));
            for (HttpProtocol protocol : (ArrayList<HttpProtocol>) protocols) {
                protocolNames.add(protocol.protocolName);
            }
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) protocolNames.toArray(new String[0]));
        }
    }

    @Override // unnamed.PlatformBase
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // For a socket that is not a Conscrypt socket, null is returned without asking the socket.
        if (Conscrypt.isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override // unnamed.PlatformBase
    public final SSLContext createSslContext() throws NoSuchAlgorithmException {
        SSLContext instance = SSLContext.getInstance("TLS", this.provider);
        return instance;
    }

    @Override // unnamed.PlatformBase
    public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = createSslContext();
            // Null key managers and a null SecureRandom make SSLContext.init fall back to the
            // installed providers' defaults, so only the trust manager is chosen here.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            return socketFactory;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the same object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.PlatformBase
    public final X509TrustManager platformTrustManager() {
        try {
            boolean isX509 = false;
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            // Exactly one trust manager is accepted, and it must be an X509TrustManager; otherwise
            // the array's text goes to ErrorHelper.fail, and null is returned if that call comes
            // back.
            if (!(trustManagers.length == 1)) {
                String managers = Arrays.toString(trustManagers);
                ErrorHelper.fail(managers, "Unexpected default trust managers: ");
                return null;
            }
            TrustManager it = trustManagers[0];
            if (it instanceof X509TrustManager) {
                isX509 = true;
            }
            if (!isX509) {
                String managers = Arrays.toString(trustManagers);
                ErrorHelper.fail(managers, "Unexpected default trust managers: ");
                return null;
            }
            X509TrustManager x509tm = (X509TrustManager) it;
            // Conscrypt.setHostnameVerifier ties TrustManagerHostnameVerifier.INSTANCE to this
            // trust manager before it is handed out.
            Conscrypt.setHostnameVerifier(x509tm, (ConscryptHostnameVerifier) TrustManagerHostnameVerifier.INSTANCE);
            return x509tm;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...); the method itself never returns.
        throw (T) thrown;
    }
}
