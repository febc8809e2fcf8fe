package unnamed;

/**
 * A view holder carrying a mutable PayloadBuffer that is null until assigned.
 */
public final class BufferedPayload extends ViewHolderBase {

    public PayloadBuffer buffer;

}
