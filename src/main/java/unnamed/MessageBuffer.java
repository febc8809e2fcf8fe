/*
 * A view holder with a mutable binding reference in buffer, null until assigned.
 */
package unnamed;

public final class MessageBuffer extends ViewHolderBase {
    public com.et.reader.activities.databinding.ViewLiveStreamSingleItemBinding buffer;
}
