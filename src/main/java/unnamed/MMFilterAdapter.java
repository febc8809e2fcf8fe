/*
 * Shows a row of radio buttons, one for each label in filterLabels, as a feed item. Both item
 * paths attach an OptionGroupHolder to the item view under a tag. On each bind the buttons are
 * rebuilt, their checked state comes from that holder, and a theme style is applied.
 */
package unnamed;

import com.et.reader.manager.AppThemeChanger;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.et.reader.activities.R;

public final class MMFilterAdapter extends BaseFeedItemView {

    /**
     * A label's array position becomes its button id, so ids run from 0 to 3.
     */
    public static final String[] filterLabels = {
            "ALL", "VIDEOS", "SLIDESHOW", "PODCAST"
    };

    public com.et.reader.views.MMHomeView.onMMFilterSelected onFilterSelectedListener;
    public OptionGroupHolder holder;
    public final int layoutId = R.layout.view_item_mm_filter;
    public int selectedId;

    public MMFilterAdapter(Context context) {
        super(context, 0);
        selectedId = 0;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int partId) {
        // The holder is reached later through the item view's tag, not a field, so each recycled
        // view keeps its own holder.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = inflateViewHolder(layoutId, parent);
        View itemView = holder.itemView;
        OptionGroupHolder h = new OptionGroupHolder(this, itemView);
        holder.itemView.setTag(R.id.view_item_mm_filter_id, h);
        return holder;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter main, View itemView, ViewGroup parent, Object data, Boolean dataChanged) {
        // When no view is given to reuse, one is inflated and tagged the same way createViewHolder
        // does it.
        if (itemView == null) {
            itemView = inflateAndTrackView(layoutId, parent);
            itemView.setTag(R.id.view_item_mm_filter_id, new OptionGroupHolder(this, itemView));
        }
        holder = (OptionGroupHolder) itemView.getTag(R.id.view_item_mm_filter_id);
        // Removing the old buttons first stops a recycled view from piling up duplicate buttons
        // with the same ids.
        holder.radioGroup.removeAllViews();
        for (int index = 0; index < filterLabels.length; index++) {
            RadioButton textView = (RadioButton) layoutInflater.inflate(R.layout.view_item_mm_radiobutton, null, false);
            textView.setText(filterLabels[index]);
            textView.setId(index);

            // Only the button whose index equals holder.checkedIndex is checked. For example,
            // checkedIndex 2 checks SLIDESHOW. selectedId is not read here.
            if (holder.checkedIndex == index)
                textView.setChecked(true);
            else
                textView.setChecked(false);

            holder.radioGroup.addView(textView);
        }


        // Style runs after all four buttons are added, so it sees the full group.
        AppThemeChanger.setRadioGroupStyle(context, holder.radioGroup, holder.checkedIndex);
    }

    public void setOnMMFilterSelected(com.et.reader.views.MMHomeView.onMMFilterSelected listener) {
        this.onFilterSelectedListener = listener;
    }

    /**
     * Only stores the value; bindItemView takes the checked button from the holder instead.
     */
    public void setSelectedId(int id) {
        this.selectedId = id;
    }

}
