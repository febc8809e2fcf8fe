/*
 * RecyclerView view holder for an item view that also carries an optional data binding, assigned
 * separately after construction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BindingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    @Nullable
    public DataBindingBase2 binding;

    public BindingViewHolder2(@NonNull final View view) {
        super(view);
    }
}
