/*
 * Holds one section row's views, taken from a card binding, and turns a tap on the row into a
 * selection change on the owning adapter. The tap redraws the old and new positions and then
 * notifies the adapter's listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.quickReads.modals.SectionItem;

public final class SectionItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
   public final QuickReadsAdapter2 adapter;
   public final TextView titleView;
   public final ImageView iconView;
   public final TextView summaryView;
   public final TextView dateView;
   public final View dividerView;

   public SectionItemViewHolder2(QuickReadsAdapter2 adapter, CardItemBinding4 binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      // Binding fields map to differently named roles: footerView becomes the title, titleView the
      // summary and captionView the date.
      TextView title = binding.footerView;
      title.getClass();
      this.titleView = title;
      ImageView icon = binding.imageView;
      icon.getClass();
      this.iconView = icon;
      TextView summary = binding.titleView;
      summary.getClass();
      this.summaryView = summary;
      TextView date = binding.captionView;
      date.getClass();
      this.dateView = date;
      View divider = binding.dividerView;
      divider.getClass();
      this.dividerView = divider;
      // The card view is only null-checked, not stored.
      binding.cardView.getClass();
      binding.getRoot().setOnClickListener(this);
   }

   @Override
   public final void onClick(View view) {
      // A position of -1 (RecyclerView.NO_POSITION) means the holder is not bound to an item, so
      // the click is ignored.
      if (this.getAdapterPosition() != -1) {
         int position = this.getAdapterPosition();
         QuickReadsAdapter2 adapter = this.adapter;
         // Tapping the row that is already selected does nothing; otherwise moving from 2 to 5
         // calls notifyItemChanged(2), stores 5, calls notifyItemChanged(5) and passes item 5 to
         // the listener.
         if (position != adapter.selectedPosition) {
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = this.getAdapterPosition();
            adapter.notifyItemChanged(adapter.selectedPosition);
            SectionItem item = (SectionItem) adapter.items.get(this.getAdapterPosition());
            adapter.listener.onSectionItemClicked(item, this.getAdapterPosition());
         }
      }
   }
}
