/*
 * Builds the remove-ads row for a feed list and shows it only when a remote config switch is on
 * and the user is not subscribed. Each call inflates a new holder, keeps its data binding in a
 * RemoveAdsHolder under a keyed tag, then sizes the row to wrap content or to zero height. When
 * shown, it fills the call-to-action from the root feed manager, shows the header per showDivider,
 * queues a post action and wires the text click; when hidden, it also sets the root to GONE.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.LayoutRemoveAdsBinding;
import com.et.reader.application.ETApplication;
import com.et.reader.models.BusinessObject;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class RemoveAdsItem extends BaseFeedItemView {

    /**
     * Used both to inflate the row and as the tag key from which its binding is read.
     */
    public final int layoutId;
    public boolean showDivider;
    public String companyOrMsId;
    public float maxHeight;
    public boolean adsEnabled;


    /**
     * Defaults: the divider header is shown and the id is empty until setCompanyOrMsId is called.
     */
    public RemoveAdsItem(Context context) {
        super(context, 0);
        this.layoutId = R.layout.layout_remove_ads;

        showDivider = true;
        maxHeight = 300;
        companyOrMsId = "";
    }
    public final View bindRemoveAdsView(View convertView, final ViewGroup parent,final BusinessObject bo) {
        // Requires the config key enable_remove_ad_cta to be true, defaulting to false, and the
        // user not to be subscribed.
        adsEnabled = com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("enable_remove_ad_cta",false) &&
                !SubscriptionUISdk.isUserSubscribed(ETApplication.instance);

        // A new holder is inflated on every call, so the passed convertView is never reused and is
        // overwritten below.
        RecyclerView.ViewHolder holder = inflateViewHolder(layoutId, parent);

        RemoveAdsHolder removeAdsHolder = new RemoveAdsHolder();
        removeAdsHolder.binding = (LayoutRemoveAdsBinding) holder.itemView.getTag(layoutId);

        // Stores the holder under a second key so it can be read back from the row view below.
        holder.itemView.setTag(R.id.view_remove_ads,removeAdsHolder);

        convertView = holder.itemView;

        // the row collapses to zero height while the CTA is hidden
        ViewGroup.LayoutParams holderParams = removeAdsHolder.binding.getRoot().getLayoutParams();
        // Example: with the CTA disabled the height becomes 0, so the row takes no space in the
        // list.
        holderParams.height = adsEnabled ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        removeAdsHolder.binding.getRoot().setLayoutParams(holderParams);

        RemoveAdsHolder tag = (RemoveAdsHolder)convertView.getTag(R.id.view_remove_ads);

        if(adsEnabled) {
            LayoutRemoveAdsBinding binding = tag.binding;

            if (binding != null) {
                View adView = binding.llRemoveAd;

                ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                layoutParams.height = adsEnabled ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                binding.getRoot().setLayoutParams(layoutParams);

                binding.setRemoveAd(com.et.reader.feed.RootFeedManager.getInstance().getRemoveAdCTA());

                adView.setVisibility(adsEnabled ? View.VISIBLE : View.GONE);

                if (adsEnabled) {
                    binding.adHeader.setVisibility(showDivider ? View.VISIBLE : View.GONE);
                    // The header follows showDivider, and PostAction runs with the binding once
                    // the view's queued work is processed.
                    adView.post(new PostAction(21, this, binding));
                }

                binding.removeAdText.setOnClickListener(new NavigationClickListener(this, 4));
            }

        }else {

            // Besides zero height, the hidden row's root is also set to GONE.
            if (tag.binding != null) {
                LayoutRemoveAdsBinding binding = tag.binding;

                if (binding.getRoot() != null)
                    binding.getRoot().setVisibility(View.GONE);
            }
        }
        // Clicks anywhere on the row go to this item.
        convertView.setOnClickListener(RemoveAdsItem.this);
        return convertView;

    }

    public final void setCompanyOrMsId(String companyOrMsId) {
        this.companyOrMsId = companyOrMsId;
    }

    /**
     * Holds the remove-ads row's data binding, kept under the keyed tag.
     */
    public static final class RemoveAdsHolder {
        public LayoutRemoveAdsBinding binding;
    }
}
