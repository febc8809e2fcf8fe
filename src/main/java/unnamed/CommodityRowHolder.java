package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.R;

/**
 * View tag of a CommodityPreciousMetalAdapter row: the layout (parent_llayout) that the metal
 * rows are added to on each bind.
 */
public final class CommodityRowHolder {
    public final LinearLayout container;

    public CommodityRowHolder(View itemView) {
        this.container = (LinearLayout) itemView.findViewById(R.id.parent_llayout);
    }
}
