/*
 * Receives UDP datagrams for the host and port in a URI, joining the multicast group when the host
 * is a multicast address. Open resolves the address, binds a socket with an 8-second receive
 * timeout and reports an unknown length. Read hands out each datagram across as many calls as
 * needed and receives the next only once the current one is drained. Close leaves the group,
 * closes the socket and resets all state.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public boolean opened;
    public DatagramSocket socket;
    public Uri uri;

    public int bytesRemaining;
    public final byte[] packetBuffer;
    public final DatagramPacket packet;

    public UdpDataSource() {
        super(true);
        // Every receive fills this fixed 2000-byte buffer, so a longer datagram is truncated to
        // 2000 bytes.
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }

    @Override
    public long open(DataSpec dataSpec) throws UdpDataSourceException {
        this.uri = dataSpec.uri;
        String host = this.uri.getHost();

        // Fails with NullPointerException when the URI has no host.
        host.getClass();
        int port = this.uri.getPort();
        notifyTransferInitializing(dataSpec);
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            // Timeout in milliseconds; a read that waits longer fails with code 2002.
            this.socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            throw new UdpDataSourceException(2006, e);
        } catch (IOException e) {
            throw new UdpDataSourceException(2001, e);
        }
        this.opened = true;
        notifyTransferStart(dataSpec);
        // -1 marks an unknown length, since a datagram stream has no fixed size.
        return -1L;
    }

    @Override
    public int read(int offset, byte[] buffer, int readLength) throws UdpDataSourceException {
        // A zero-length request returns without touching the socket.
        if (readLength == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            try {
                this.socket.receive(this.packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(2002, e);
            } catch (IOException e) {
                throw new UdpDataSourceException(2001, e);
            }
            // bytesRemaining counts unread bytes of the current datagram; zero means the next read
            // receives a new one.
            this.bytesRemaining = this.packet.getLength();
            notifyBytesTransferred(this.bytesRemaining);
        }
        int length = this.packet.getLength();
        int remaining = this.bytesRemaining;
        int min = Math.min(remaining, readLength);
        // Unread bytes start at length - remaining. Example: a 1316-byte datagram read 500 at a
        // time copies from offset 0, then 500, then 1000 (316 bytes), after which the next read
        // receives a new datagram.
        System.arraycopy(this.packetBuffer, length - remaining, buffer, offset, min);
        this.bytesRemaining -= min;
        return min;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                if (inetAddress == null) {
                    throw null;
                }
                // A failure to leave the group is ignored so the socket still gets closed.
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.bytesRemaining = 0;
        // The end notification fires only after a successful open, so closing a source that never
        // opened sends none.
        if (this.opened) {
            this.opened = false;
            notifyTransferEnd();
        }
    }
}
