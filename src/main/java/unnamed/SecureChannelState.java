/*
 * Holds three status flags with a transport, a key configuration and a BitReader over a fresh
 * 64-byte array created for each instance.
 */
package unnamed;

public final class SecureChannelState {
    public boolean isReady;
    public boolean isClosed;
    public boolean hasError;
    public final TimestampAdjuster2 transport;
    public final MediaSinkListener keyConfig;
    public final BitReader inputBuffer;

    public SecureChannelState(TimestampAdjuster2 transport, MediaSinkListener keyConfig) {
        this.keyConfig = keyConfig;
        this.transport = transport;
        this.inputBuffer = new BitReader(new byte[64], 64, 5, (byte) 0);
    }
}
