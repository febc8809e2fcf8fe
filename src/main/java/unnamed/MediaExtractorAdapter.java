/*
 * Has no behaviour of its own; it only hands the generator to ForwardingBase.
 */
package unnamed;

public final class MediaExtractorAdapter extends ForwardingBase {
    public MediaExtractorAdapter(GeneratedMessageBase2 generator) {
        super(generator);
    }
}
