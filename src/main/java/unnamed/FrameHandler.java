/*
 * Callback contract for frame handling. onFrame may throw MalformedDataException for a payload it
 * cannot parse.
 */
package unnamed;


public interface FrameHandler {
    void onRequest(androidx.media3.extractor.ExtractorOutput output, SequentialIdGenerator useDeflate);

    void onFrame(ByteArrayBuffer payload) throws MalformedDataException;

    void onTimeout(int timeoutRead, long timeoutWrite);

    void setEnabled(boolean enabled);

    void onClose();
}
