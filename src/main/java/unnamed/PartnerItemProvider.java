package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItems;
import com.et.reader.views.item.PartnerItemView;

/**
 * Cell provider of the partner strip in PartnerSectionAdapter: every list item becomes one
 * PartnerItemView cell, given the owner's navigation control and the section name.
 */
public final class PartnerItemProvider implements ItemViewProvider {
    public final PartnerSectionAdapter owner;
    public final NewsItems newsItems;

    public PartnerItemProvider(PartnerSectionAdapter owner, NewsItems newsItems) {
        this.owner = owner;
        this.newsItems = newsItems;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View inflateView(int position, View convertView, ViewGroup parent) {
        PartnerItemView businessView = new PartnerItemView(this.owner.context);
        businessView.setNavigationControl(this.owner.navigationControl);
        // The position passes through unshifted, because every list item becomes a cell here.
        businessView.setPosition(position, this.newsItems.getSectionName());
        return businessView.getPopulatedView(convertView, parent, (BusinessObject) this.newsItems.getArrlistItem().get(position));
    }
}
