/*
 * View holder with five public TextView slots for an audio list row. It has no behaviour of its
 * own.
 */
package unnamed;

import android.widget.TextView;

public final class ItemViewHolder8 extends ViewHolderBase {
    public TextView AudioContentTime;
    public TextView audioBitrate;
    public TextView audioDuration;
    public TextView periodicContentTitle;
    public TextView Long;
}
