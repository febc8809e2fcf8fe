package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One PDF page row of PdfPageAdapter. job is the running page load, cancelled when the row is
 * rebound or recycled.
 */
public final class PdfPageViewHolder extends RecyclerView.ViewHolder {
    public final PdfPageAdapter adapter;
    public final ImageBindingBase binding;
    public kotlinx.coroutines.Job job;

    public PdfPageViewHolder(PdfPageAdapter adapter, ImageBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
