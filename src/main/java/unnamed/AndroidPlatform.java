/*
 * Android TLS platform layer that keeps an ordered list of socket adapters and hands each socket
 * to the first adapter that claims it. That adapter sets the ALPN protocols on the socket and
 * later reports which protocol was negotiated. Certificate chain cleaning uses the platform's
 * X509TrustManagerExtensions when the trust manager accepts it, and otherwise falls back to a
 * basic cleaner built on a trust-root index. Whether cleartext traffic is allowed for a host comes
 * from the system network security policy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends PlatformBase {

    /**
     * True only when running on Android at API 29 (Q) or higher. This is the same test the
     * constructor uses to decide whether to add Platform29.
     */
    public static final boolean ALPN_SUPPORTED;

    static {
        boolean z;
        if (okhttp3.internal.platform.Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            z = true;
        } else {
            z = false;
        }
        ALPN_SUPPORTED = z;
    }

    public final ArrayList providers;

    /**
     * The order of the array sets priority: configureTlsExtensions and getSelectedProtocol both
     * stop at the first matching adapter, so Platform29, when present, wins over the reflective
     * adapters.
     */
    public AndroidPlatform() {
        Platform29 platform29x = null;
        if (okhttp3.internal.platform.Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            platform29x = new Platform29();
        }
        TlsPlatform[] elements = {
                platform29x,
                new ReflectivePlatform(PlatformSupport.INSTANCE),
                new ReflectivePlatform(ConscryptSocketAdapter.INSTANCE),
                new ReflectivePlatform(AlpnSupport.INSTANCE)};

        // The helper drops null entries, so an unsupported platform adapter is skipped here.
        ArrayList platforms = ArrayUtils3.listOf(elements);
        // Only adapters whose isAvailable returns true are kept. The list is never changed after
        // construction.
        ArrayList running = new ArrayList<>();
        for (Object element : platforms) {
            if (((TlsPlatform) element).isAvailable()) {
                running.add(element);
            }
        }
        this.providers = running;
    }

    @Override
    public final ChainCleaner buildCleaner(X509TrustManager trustManager) {
        // The X509TrustManagerExtensions constructor throws IllegalArgumentException for a trust
        // manager it cannot wrap. Such a failure is swallowed here, which leaves the extensions
        // null and sends the method to the BasicChainCleaner fallback.
        ChainValidator validator = null;
        X509TrustManagerExtensions trustManagerExtensions = null;
        try {
            trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (trustManagerExtensions != null) {
            validator = new ChainValidator(trustManager, trustManagerExtensions);
        }
        if (validator != null) {
            return validator;
        }
        return new BasicChainCleaner(createTrustRootIndex(trustManager));
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String str, List list) throws IOException, NoSuchMethodException {
        // getClass() on the list is a null check: a null protocol list throws NullPointerException
        // before any adapter is touched.
        list.getClass();
        Object obj = null;
        // Linear search for the first provider whose matchesSocket accepts this socket. If none
        // matches, the socket is left unconfigured and no error is raised.
        Iterator iterator = this.providers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((TlsPlatform) next).matchesSocket(socket)) {
                obj = next;
                break;
            }
        }
        TlsPlatform platform = (TlsPlatform) obj;
        if (platform != null) {
            platform.configureProtocols(socket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        Object obj;
        // Same first-match search as configureTlsExtensions. When no adapter matches, the method
        // returns null, meaning no negotiated protocol is known.
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsPlatform) obj).matchesSocket(socket)) {
                break;
            }
        }
        TlsPlatform platform = (TlsPlatform) obj;
        if (platform != null) {
            return platform.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String str) {
        // getClass() on the hostname throws NullPointerException for a null host before the policy
        // is queried.
        str.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
