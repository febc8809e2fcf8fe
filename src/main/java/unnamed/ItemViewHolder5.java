/*
 * RecyclerView holder whose binding starts null and is left for callers to set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {
    public DataBindingBase2 binding;

    public ItemViewHolder5(View view) {
        super(view);
    }
}
