/*
 * Validates a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns the chain the platform checked. A CertificateException is rethrown as
 * SSLPeerUnverifiedException with the original as its cause, so callers handle one TLS failure
 * type. Equality and hash code go by the identity of the wrapped trust manager, so two validators
 * wrapping the same instance act as the same key.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class ChainValidator extends ViewHolderBase {
    public final X509TrustManagerExtensions extensions;
    public final X509TrustManager trustManager;

    public ChainValidator(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public final List validateChain(String str, List list) {
        List list2;
        // Every element of the list must be an X509Certificate, otherwise toArray throws
        // ArrayStoreException.
        X509Certificate[] x509CertificateArr = (X509Certificate[]) list.toArray(new X509Certificate[0]);
        try {
            // The auth type is fixed to "RSA" and the host name goes in as the third argument; the
            // returned list is what this method hands back.
            list2 = this.extensions.checkServerTrusted(x509CertificateArr, "RSA", str);
        } catch (CertificateException e) {
            Throwable sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            // sneakyThrow throws the checked exception itself and never returns, so this throw
            // statement exists only to end the block for the compiler.
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
        return list2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChainValidator) && ((ChainValidator) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares trust managers with ==, so equal validators always
        // produce the same hash.
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
