/*
 * RecyclerView row holder whose item view is the given binding's root view; the binding itself
 * stays reachable through its field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder14 extends RecyclerView.ViewHolder {
    public final DataBindingBase2 binding;

    public BindingViewHolder14(DataBindingBase2 dataBindingBase2) {
        super(dataBindingBase2.getRoot());
        this.binding = dataBindingBase2;
    }
}
