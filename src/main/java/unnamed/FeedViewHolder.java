package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of a feed row's inflated view (the row's binding, when there is one, is kept as a
 * tag on that view under its layout id).
 */
public class FeedViewHolder extends RecyclerView.ViewHolder {

    public FeedViewHolder(View itemView) {
        super(itemView);
    }
}
