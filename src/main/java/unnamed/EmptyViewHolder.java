package unnamed;

import androidx.recyclerview.widget.j;

public final class EmptyViewHolder extends j {
    public final DisclaimerItemViewBinding binding;

    public EmptyViewHolder(DisclaimerItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.disclaimerText.setText(FeedConfigRepository.INSTANCE.getDataDisclaimerText());
    }
}
