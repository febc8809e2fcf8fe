/*
 * TableView cell holder that paints the cell's root layout with a color whose resource id is read
 * from that same layout's tag.
 */
package unnamed;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import android.content.Context;
import android.view.View;

public final class ColorViewHolder extends AbstractViewHolder {
    public final PerformanceTableAdapter owner;
    public final PeersCellBinding binding;

    public ColorViewHolder(PerformanceTableAdapter adapter, PeersCellBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }

    public final void bind(int position) {
        View rootLayout = this.binding.rootLayout;
        Context context = this.itemView.getContext();
        Object tag = this.binding.rootLayout.getTag();
        // A missing tag or one that is not an Integer falls back to id 0, which is then passed to
        // Context.getColor.
        Integer colorTag = (tag instanceof Integer) ? (Integer) tag : null;
        rootLayout.setBackgroundColor(context.getColor(colorTag != null ? colorTag : 0));
    }
}
