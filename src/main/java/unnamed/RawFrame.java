/*
 * Holds a raw image buffer with its format, its channel count, and the row and pixel strides that
 * describe its byte layout.
 */
package unnamed;

public final class RawFrame {
    public final int channelCount;
    public final int format;
    /**
     * Stored exactly as passed, not copied.
     */
    public final byte[] pixelData;
    public final int rowStride;
    public final int pixelStride;

    // The first argument is not stored.
    public RawFrame(int type, int format, int channelCount, int rowStride, int pixelStride, byte[] pixelData) {
        this.format = format;
        this.channelCount = channelCount;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
        this.pixelData = pixelData;
    }
}
