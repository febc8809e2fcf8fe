/*
 * Reads a unicast or multicast UDP stream one datagram at a time. open resolves the URI's host and
 * port, binds a socket and joins the group for multicast hosts. read receives a new datagram only
 * when the previous one is used up, and may hand it out over several calls. close leaves the
 * group, closes the socket and resets state so the source can be opened again.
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

public final class UdpDataSource2 extends BaseDataSource2 {

    /**
     * Set only for multicast hosts, and then it is the same object as socket.
     */
    public MulticastSocket multicastSocket;

    public final DatagramPacket packet;

    public boolean opened;

    public DatagramSocket socket;

    public InetAddress groupAddress;

    public Uri uri;

    public final int timeoutMillis = 8000;

    public final byte[] packetBuffer = new byte[2000];

    /**
     * Bytes of the current datagram not yet returned; 0 means the next read must receive a new
     * datagram.
     */
    public int packetRemaining;

    public UdpDataSource2() {
        super(true);
        // DatagramSocket.receive cuts datagrams longer than the 2000-byte buffer down to its size.
        packet = new DatagramPacket(packetBuffer, 0, 2000);
    }

    @Override
    public final void close() {
        uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = groupAddress;
                inetAddress.getClass();
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException unused) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = socket;
        if (datagramSocket != null) {
            // For multicast this also closes multicastSocket, since socket points to the same
            // object.
            datagramSocket.close();
            this.socket = null;
        }
        this.groupAddress = null;
        this.packetRemaining = 0;
        // notifyTransferEnd follows only a successful open, so an open that threw emits no end
        // event.
        if (opened) {
            opened = false;
            notifyTransferEnd();
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final long open(DataSpec3 dataSpec) throws DataSourceException2 {
        uri = dataSpec.uri;
        String host = uri.getHost();
        // A URI without a host throws NullPointerException here.
        host.getClass();
        int port = uri.getPort();
        notifyTransferPrepared(dataSpec);
        try {
            groupAddress = InetAddress.getByName(host);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(groupAddress, port);
            if (groupAddress.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket.joinGroup(groupAddress);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(inetSocketAddress);
            }
            // A blocking receive gives up after 8 seconds with SocketTimeoutException, which read
            // turns into error 2002.
            socket.setSoTimeout(timeoutMillis);
        } catch (SecurityException e) {
            throw new DataSourceException2(2006, e);
        } catch (IOException e2) {
            throw new DataSourceException2(2001, e2);
        }
        opened = true;
        notifyTransferStart(dataSpec);
        // A UDP stream has no known length, so -1 is returned instead of a byte count.
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            if (readLength == 0) {
                return 0;
            }
            if (packetRemaining == 0) {
                try {
                    DatagramSocket datagramSocket = socket;
                    datagramSocket.getClass();
                    datagramSocket.receive(packet);
                    this.packetRemaining = this.packet.getLength();
                    notifyBytesTransferred(this.packetRemaining);
                } catch (SocketTimeoutException e) {
                    throw new DataSourceException2(2002, e);
                } catch (IOException e2) {
                    throw new DataSourceException2(2001, e2);
                }
            }
            // Example: reading a 1500-byte datagram with readLength 1000 copies bytes 0 to 999 and
            // leaves 500; the next call starts at 1500 - 500 = 1000 and returns the last 500.
            int length = this.packet.getLength();
            int remaining = this.packetRemaining;
            int min = Math.min(remaining, readLength);
            System.arraycopy(packetBuffer, length - remaining, buffer, offset, min);
            this.packetRemaining -= min;
            return min;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
