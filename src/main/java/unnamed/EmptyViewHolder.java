/*
 * Recycler view holder that fills its disclaimer text once, at construction, from the feed config
 * repository's data disclaimer text.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final DisclaimerItemViewBinding binding;

    public EmptyViewHolder(DisclaimerItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.disclaimerText.setText(FeedConfigRepository.INSTANCE.getDataDisclaimerText());
    }
}
