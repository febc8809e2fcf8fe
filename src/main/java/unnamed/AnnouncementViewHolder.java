/*
 * Row holder for an announcement category filter list. It sets the check box font once when the
 * holder is built. On each bind it shows the category at its adapter position, with the checked
 * state taken from the adapter's selected ids.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.watchlist.models.AnnouncementCategory;

public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    public final AnnouncementCategoryAdapter adapter;
    public final AnnouncementCategoryCheckBinding binding;

    public AnnouncementViewHolder(AnnouncementCategoryAdapter adapter, AnnouncementCategoryCheckBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // The lazy wrapper is read on the next line, so the font loads right away, once per
        // holder.
        kotlin.Lazy typeFace = kotlin.LazyKt.lazy(() -> com.et.fonts.FontFactory.getFont(itemView.getContext(), "fonts/Montserrat-Medium.ttf"));
        binding.checkBox.setTypeface((Typeface) typeFace.getValue());
        // Applies pending binding changes now, so the typeface holds before the row is first
        // shown.
        binding.executePendingBindings();
    }

    public final void bind() {
        // The old listener is removed first, so restoring the checked state below is not reported
        // as a user change.
        binding.checkBox.setOnCheckedChangeListener(null);
        AnnouncementCategoryAdapter adapter = this.adapter;
        // The position indexes the filtered list, so the holder must have a valid position when
        // bound; NO_POSITION (-1) would make get throw.
        AnnouncementCategory item = adapter.filteredCategories.get(getAbsoluteAdapterPosition());

        binding.setCategory(item);
        // Selection is matched by category id, as the adapter keeps it.
        binding.setChecked(adapter.selectedIds.contains((long) item.getId()));

        // The new listener carries the adapter, this item and this holder, with kind 0.
        binding.checkBox.setOnCheckedChangeListener(new FilterCheckListener2(adapter, item, this, 0));
    }
}
