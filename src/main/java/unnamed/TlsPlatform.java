/*
 * Contract for a TLS socket helper: report availability, match a socket, configure its protocols
 * from a list, and read the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
    boolean isAvailable();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String str, List list) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
