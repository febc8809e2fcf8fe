/*
 * RecyclerView row holder whose binding field is assigned after construction, so it stays null
 * until it is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder18 extends RecyclerView.ViewHolder {
    public BindingViewHolder18(View view) {
        super(view);
    }
    public DataBindingBase2 binding;
}
