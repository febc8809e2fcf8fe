/*
 * Sets and reads ALPN on SSL sockets through the SSLParameters application-protocol API.
 * configureAlpn drops HTTP/1.0, maps the remaining protocols to their protocolName strings in the
 * given order and writes them into the socket's parameters. getSelectedProtocol reads the
 * negotiated name back. isAlpnSupported is decided once, at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.text.StringsKt;

public final class Jdk9Platform extends PlatformBase {
    public static final boolean isAlpnSupported;

    @Override
    public final void configureAlpn(SSLSocket sock, String hostName, List transportList) {

        // A null protocol list throws NullPointerException before the socket is touched.
        transportList.getClass();
        SSLParameters sslParams = sock.getSSLParameters();

        ArrayList httpList = new ArrayList();
        Iterator iter = transportList.iterator();

        while(iter.hasNext()) {

            Object obj = iter.next();
            HttpProtocol protocol = (HttpProtocol)obj;
            Object excluded = HttpProtocol.HTTP_1_0;

            if ((HttpProtocol)excluded != protocol) {
                httpList.add(obj);
            }
        }

        Iterator iter2 = ((Iterable)httpList).iterator();
        ArrayList httpList2 = new ArrayList(CollectionUtilsKt.sizeOrDefault(httpList, 10));

        while(iter2.hasNext()) {

            Object currProtocol = iter2.next();

            HttpProtocol httpProtocol = (HttpProtocol)currProtocol;
            String protName = httpProtocol.protocolName;
            httpList2.add(protName);
        }

        String[] httpArr = new String[0];
        String[] protArr = (String[])httpList2.toArray(httpArr);

        sslParams.setApplicationProtocols(protArr);
        // The parameters returned by getSSLParameters are a copy, so the protocols take effect
        // only when they are set back on the socket.
        sock.setSSLParameters(sslParams);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sock) {

        try {

            String protocol = sock.getApplicationProtocol();
            // Null or empty means nothing was negotiated, and both become null, as does an
            // UnsupportedOperationException.
            if (protocol != null && protocol.equals("") ^ true) return protocol;

            return null;
        } catch (UnsupportedOperationException e) {}

        return null;
    }

    static {
        String specVersion = System.getProperty("java.specification.version");
        Integer version = null;

        if (specVersion != null) {
            version = StringsKt.toIntOrNull(specVersion);
        }

        boolean alpn = false;
        // For example, "11" parses to 11 and gives true. Java 8 reports "1.8", which is not an
        // integer, so support is then probed by looking up getApplicationProtocol.
        if (version != null) {
            alpn = version.intValue() >= 9;
        } else {
            // without a numeric version, probe for the ALPN accessor
            try {

                Class[] paramTypes = new Class[0];

                SSLSocket.class.getMethod("getApplicationProtocol", paramTypes);
                alpn = true;
            } catch (NoSuchMethodException noSuchMethod) {}
        }

        isAlpnSupported = alpn;
    }
}
