/*
 * Pairs a payload header with its raw data bytes.
 */
package unnamed;

public final class EncodedPayload2 {
    public PayloadHeader header;
    public byte[] data;
}
