package unnamed;

import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

/**
 * Row holder of view_item_panache (MarketItemAdapter type 8): the panache image and headline.
 */
public class PanacheHolder extends ViewHolderBase {
    public CustomImageView imgView;
    public TextView panacheHeadline;

    public PanacheHolder(MarketItemAdapter adapter, View root) {
        imgView = (CustomImageView) root.findViewById(R.id.imgView);
        panacheHeadline = (TextView) root.findViewById(R.id.headline);
    }
}
