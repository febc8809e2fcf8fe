/*
 * Feed list item that shows phone and WhatsApp contact cards for assisted buying when the shared
 * feed config provides inbound telecalling info, and hides the row otherwise. bind collapses the
 * row to height 0 when the info is missing, keeping the previous height in expandedHeight. A later
 * bind that finds the info restores that height. While visible, bind fills the texts, attaches
 * click listeners and sends an impression event with GA dimensions, which sendCallClickEvent
 * reuses.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.InboundTeleCallingInfo;
import com.et.reader.models.NewsItem;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class InboundTelecallingItem extends BaseStoryItem {
    public Map<String, String> gaDimension;
    /**
     * Last non-zero row height seen before collapsing; null until the row has been collapsed from
     * a non-zero height.
     */
    private Integer expandedHeight;

    public InboundTelecallingItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    /**
     * Uses gaDimension as bind last set it; before any bind or setGaDimension the field is still
     * null.
     */
    public static void sendCallClickEvent(InboundTelecallingItem inboundTelecallingItem) {
        GaModel gaModel = new GaModel("paywall_AssistedBuying", "Call_Click", "", inboundTelecallingItem.gaDimension);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
        ContactInfoBinding contactInfoBinding;
        DataBindingBase2 binding = itemHolder2.binding;
        // Holders with any other binding type are left untouched.
        if (binding instanceof ContactInfoBinding) {
            contactInfoBinding = (ContactInfoBinding) binding;
        } else {
            contactInfoBinding = null;
        }
        if (contactInfoBinding == null) {
            return;
        }
        final ContactInfoBinding contactInfoBinding4 = contactInfoBinding;
        CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
        InboundTeleCallingInfo inboundTeleCallingInfo = checkFeedItems != null ? checkFeedItems.getInboundTeleCallingInfo() : null;
        if (inboundTeleCallingInfo != null) {
            ViewGroup.LayoutParams rowParams = contactInfoBinding4.getRoot().getLayoutParams();
            // Restores only a row that was collapsed by this item. With a stored 240 and a current
            // height of 0, the height is set back to 240 and a relayout is requested.
            if (rowParams != null && rowParams.height == 0 && this.expandedHeight != null) {
                rowParams.height = this.expandedHeight;
                contactInfoBinding4.getRoot().requestLayout();
            }
            this.gaDimension = AppUtils.nonNullPairs(GADimensions.getArticleShowPageWidgetGADimension(this.context));
            contactInfoBinding4.phoneText.setText(inboundTeleCallingInfo.getPhoneNumber());
            // The last argument tells the shared listener class which card it serves: 0 for the
            // phone card, 1 for the WhatsApp card.
            contactInfoBinding4.phoneCard.setOnClickListener(new TelecallingClickListener(this, contactInfoBinding4, 0));
            contactInfoBinding4.whatsappText.setText(inboundTeleCallingInfo.getWhatsAppNumber());
            contactInfoBinding4.whatsappCard.setOnClickListener(new TelecallingClickListener(this, contactInfoBinding4, 1));
            // An impression event is sent on every bind that shows the row, so rebinding the same
            // item sends it again.
            GaModel gaModel = new GaModel("paywall_AssistedBuying", "Impression", "", this.gaDimension);
            AnalyticsTracker2.getInstance().getClass();
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
            return;
        }
        ViewGroup.LayoutParams layoutParams = contactInfoBinding4.getRoot().getLayoutParams();
        if (layoutParams != null) {
            // A height that is already 0 is not saved, so collapsing twice keeps the earlier real
            // height. For example, 240 is stored, the row goes to 0, and a second collapse leaves
            // 240 in place.
            if (layoutParams.height != 0) {
                this.expandedHeight = layoutParams.height;
            }
            layoutParams.height = 0;
        }
        // A relayout is requested even when the root has no layout params and nothing was changed.
        contactInfoBinding4.getRoot().requestLayout();
    }

    @NotNull
    public final Map<String, String> getGaDimension() {
        return this.gaDimension;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_inboubd_telecalling;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    public final void setGaDimension(@NotNull Map<String, String> map) {
        // getClass() on a null map throws NullPointerException, so null is rejected before the
        // field changes.
        map.getClass();
        this.gaDimension = map;
    }
}
