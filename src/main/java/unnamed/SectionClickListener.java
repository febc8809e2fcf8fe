/*
 * Click handler whose behaviour is chosen by clickType, with owner and payload cast to match it.
 * Type 0 shows a single-choice dialog of expiry dates on a CommodityDetailHeaderAdapter. Any other
 * type opens a filtered MMSectionFragment for a NewsItems section through a
 * MultimediaSectionDelegate. A mismatched owner or payload type fails with ClassCastException on
 * click.
 */
package unnamed;

import android.view.View;

import com.et.reader.fragments.MMSectionFragment;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;

import java.io.Serializable;

public final class SectionClickListener implements View.OnClickListener {
    public final int clickType;
    public final BaseFeedItemView owner;
    public final Serializable payload;

    public SectionClickListener(BaseFeedItemView owner, Serializable payload, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                // For type 0 the payload must be a String[]. Its entries become the dialog items.
                CommodityDetailHeaderAdapter self = (CommodityDetailHeaderAdapter) this.owner;
                String[] expiry = (String[]) this.payload;
                androidx.appcompat.app.AlertDialog.Builder adapterProvider = new androidx.appcompat.app.AlertDialog.Builder(self.context);
                adapterProvider.setTitle("Expiry Dates");
                CharSequence[] items = (CharSequence[]) expiry;

                final CommodityDetailHeaderAdapter commodityDetailHeaderAdapter = self;
                // The adapter's rowType is passed as the checked item index. Item taps go to
                // SimpleDialogListener(1), OK to AdapterDialogListener with the adapter, and
                // Cancel to SimpleDialogListener(0).
                int rowType = commodityDetailHeaderAdapter.rowType;
                SimpleDialogListener clickListener = new SimpleDialogListener(1);
                adapterProvider.setSingleChoiceItems(items, rowType, clickListener);
                AdapterDialogListener positiveListener = new AdapterDialogListener(commodityDetailHeaderAdapter, 0);
                adapterProvider.setPositiveButton("OK", positiveListener);
                SimpleDialogListener negativeListener = new SimpleDialogListener(0);
                adapterProvider.setNegativeButton("Cancel", negativeListener);
                adapterProvider.create().show();
                break;
            default:
                MMSectionFragment mmSectionFragment = new MMSectionFragment();
                SectionItem sectionItem = new SectionItem();
                // For other types the payload must be a NewsItems. The section name fills both the
                // name and dn fields, and the filter flag is the string "true".
                NewsItems data2 = (NewsItems) this.payload;
                sectionItem.du = data2.getDu();
                sectionItem.setSectionUrl(data2.getSectionUrl());
                sectionItem.setName(data2.getSectionName());
                sectionItem.dn = data2.getSectionName();
                sectionItem.setIsfilter("true");
                mmSectionFragment.sectionItem = sectionItem;
                MultimediaSectionDelegate multimediaSectionDelegate = (MultimediaSectionDelegate) this.owner;
                // The fragment's contentId comes from the delegate's contentType. The click is
                // tracked before the delegate's context, which must be a BaseActivity2, switches
                // fragments.
                mmSectionFragment.contentId = multimediaSectionDelegate.contentType;
                MultimediaSectionDelegate.trackMoreClick(multimediaSectionDelegate, sectionItem);
                ((BaseActivity2) multimediaSectionDelegate.context).changeFragment(mmSectionFragment);
        }
    }
}
