package unnamed;

/**
 * A view holder carrying a mutable ViewViewAllBinding that is null until assigned.
 */
public final class BufferedPayload extends ViewHolderBase {

    public com.et.reader.activities.databinding.ViewViewAllBinding buffer;

}
