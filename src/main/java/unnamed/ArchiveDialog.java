/*
 * Holds the state of a feed item view: its context, an archive URL, view slots and a click
 * callback. Each is set from outside, either through the public fields or through the two setters.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;

public final class ArchiveDialog extends BaseFeedItemView {
    public String archiveUrl;
    public final Context context;
    public LinearLayout container;
    public View headerView;
    public ArrayList items;
    public BriefViewCallback itemClickListener;
    public ProgressBar progressBar;

    public ArchiveDialog(Context context) {
        super(context, 0);
        context.getClass();
        this.context = context;
    }

    public final void setArchiveUrl(String str) {
        this.archiveUrl = str;
    }

    public final void setOnArchiveItemClickListener(BriefViewCallback archiveItemListener) {
        // A null listener is ignored, so any callback set earlier stays in place.
        if (archiveItemListener != null) {
            this.itemClickListener = archiveItemListener;
        }
    }
}
