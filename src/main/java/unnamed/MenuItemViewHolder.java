package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of FilterAdapter's menu list (kind 0, the youtube-player library's ayp_menu_item
 * row); the library's own holder is internal to it, so this one only carries the row view.
 */
public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final View root;

    public MenuItemViewHolder(View root) {
        super(root);
        this.root = root;
    }
}
