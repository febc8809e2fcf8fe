/*
 * Plain RecyclerView.ViewHolder over the given item view, adding no state or behaviour.
 */
package unnamed;

import android.view.View;

public final class ViewHolderWrapper extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolderWrapper(View view) {
        super(view);
    }
}
