/*
 * Wraps a filter row's radio group: it starts the checked index from the adapter's selectedId and
 * hooks a RadioCheckListener that holds this holder for check changes.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import com.et.reader.activities.R;

public final class OptionGroupHolder {

    public final RadioGroup radioGroup;
    public int checkedIndex;
    public final MMFilterAdapter owner;


    public OptionGroupHolder(MMFilterAdapter adapter, View itemView) {
        owner = adapter;

        // Copied once here, so later changes to selectedId are not picked up by this holder.
        checkedIndex = adapter.selectedId;

        HorizontalScrollView hsv = (HorizontalScrollView) itemView.findViewById(R.id.h_scroll_view);


        radioGroup = (RadioGroup) itemView.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
    }
}
