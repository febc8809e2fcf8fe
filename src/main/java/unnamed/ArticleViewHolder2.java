/*
 * Holds one recycler row built from a BaseAggBinding and attaches two click handlers, one on the
 * icon and one on the whole row, both given the adapter as listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ArticleViewHolder2 extends RecyclerView.ViewHolder {

    public final BaseAggBinding binding;
    public final BRAggregateAdapter listener;

    public ArticleViewHolder2(BRAggregateAdapter listener, BaseAggBinding binding) {
        super(binding.getRoot());

        this.listener = listener;
        this.binding = binding;

        binding.icon.setOnClickListener(new ClickActionListener2(listener,7));

        itemView.setOnClickListener(
            new ClickHandler2(5, this, listener)
        );
    }
}
