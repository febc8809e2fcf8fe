package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;

/**
 * Views of one company card MREC ad row (item_view_company_card_mrec_ad): the container the ad is
 * placed in and the placeholder shown while the slot is visible.
 */
public final class AdContainerHolder implements RootViewProvider {
    public final View root;
    public final ViewGroup container;
    public final View placeholderView;

    public AdContainerHolder(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.ad_container);
        this.placeholderView = root.findViewById(R.id.ad_view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
