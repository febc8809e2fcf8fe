/*
 * RecyclerView holder for a section row that keeps its binding and item listener and makes the
 * whole row clickable.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder3 extends RecyclerView.ViewHolder {
    public final DurationListener itemListener;
    public static final int DEFAULT_FLAGS = 0;
    public final SectionBinding binding;


    public SectionViewHolder3(SectionBinding binding, DurationListener itemListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemListener = itemListener;
        // The row click goes to a new SwitchClickListener built with 0, not to itemListener.
        binding.getRoot().setOnClickListener(new SwitchClickListener(0));
    }
}
