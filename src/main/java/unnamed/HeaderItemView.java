package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that only shows a fixed layout, such as the separator header the slideshow widget
 * puts before the next slideshow. layoutId is set by the caller before the row is bound; kind
 * tells callers' rows apart and does not change the row.
 */
public final class HeaderItemView extends BaseFeedItemView {
    public int layoutId;
    public final int kind;

    public HeaderItemView(Context context, int typeId, int kind) {
        super(context, typeId);
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(this.layoutId, parent);
    }
}
