/*
 * Wraps the platform's default SSL socket factory so that every socket it creates goes through
 * configureSocket before being returned. That step applies the data source's receive buffer size
 * when it is positive and adds the socket to the data source's listeners2 collection. Cipher-suite
 * queries pass straight through to the default factory.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryWrapper extends SSLSocketFactory {

    /**
     * Fetched from SSLSocketFactory.getDefault() when each wrapper is built, and used for every
     * create call.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    public final RangeHttpDataSource dataSource;

    public SslSocketFactoryWrapper(RangeHttpDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Applies the RangeHttpDataSource's receive buffer size to a newly created socket and registers the socket with it.
     */
    public final void configureSocket(Socket socket) throws SocketException {
        RangeHttpDataSource ds = this.dataSource;
        // Zero or negative leaves the socket's own buffer size. For example, 65536 asks for a 64
        // KiB receive buffer.
        if (ds.sourceType > 0) {
            socket.setReceiveBufferSize(ds.sourceType);
        }
        // Registration happens after sizing, so the data source only ever receives sockets that
        // are already configured.
        ds.listeners2.add(socket);
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Every createSocket variant delegates first. An IOException from the delegate propagates
        // before configureSocket runs, so nothing gets registered.
        Socket s = this.delegate.createSocket(socket, host, port, autoClose);
        configureSocket(s);
        return s;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket s = this.delegate.createSocket(address, port);
        configureSocket(s);
        return s;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket s = this.delegate.createSocket(host, port);
        configureSocket(s);
        return s;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        Socket s = this.delegate.createSocket(address, port, localAddress, localPort);
        configureSocket(s);
        return s;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException {
        Socket s = this.delegate.createSocket(host, port, localAddress, localPort);
        configureSocket(s);
        return s;
    }
}
