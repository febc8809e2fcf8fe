/*
 * Pairs a byte array with the MIME type string that describes it.
 */
package unnamed;

public final class EncodedPayload {
    public final byte[] data;
    public final String mimeType;

    public EncodedPayload(byte[] data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
