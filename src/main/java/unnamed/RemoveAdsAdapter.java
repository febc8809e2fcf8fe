/*
 * Builds the remove-ads feed item. It first decides whether the call to action applies, then
 * inflates a binding holder and stores that binding in a DataHolder tagged on the item view. When
 * the call to action does not apply, the item collapses to zero height and is hidden. Otherwise
 * the item gets a title, visibility, a queued task and a click listener. adsEnabled is recomputed
 * on every bindView and read again by the later steps.
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.BusinessObject;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class RemoveAdsAdapter extends BaseFeedItemView {
    public boolean adsEnabled;
    public final int layoutId;
    public boolean showDivider;
    public String companyOrMsId;
    public float cornerRadius;

    /**
     * The defaults are a divider shown, a corner radius of 300 and an empty id; the layout is
     * always layout_remove_ads.
     */
    public RemoveAdsAdapter(Context context){
        super(context , 0);
        this.layoutId = R.layout.layout_remove_ads;
        this.showDivider = true;
        this.cornerRadius = 300.0f;
        this.companyOrMsId = "";
    }

    public View bindView(View view, ViewGroup viewGroup, BusinessObject businessObject) {
        boolean z = false;
        // Both conditions must hold: the remote flag, which defaults to false, and a user who is
        // not subscribed.
        if (RemoteConfigHelper.getBooleanValue("enable_remove_ad_cta", false)) {
            com.et.reader.subscription.model.common.SubscriptionUtils.INSTANCE.getClass();
            if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                z = true;
            }
        }
        this.adsEnabled = z;
        androidx.recyclerview.widget.RecyclerView.ViewHolder createBindingViewHolder = createBindingViewHolder(this.layoutId, viewGroup);
        DataHolder dataHolder = new DataHolder();
        Object tag = createBindingViewHolder.itemView.getTag(this.layoutId);
        // getClass throws if the inflated view carries no binding under layoutId.
        tag.getClass();
        dataHolder.feedData = (RemoveAdBinding) tag;
        createBindingViewHolder.itemView.setTag(R.id.view_remove_ads, dataHolder);
        View view2 = createBindingViewHolder.itemView;
        RemoveAdBinding feedData = dataHolder.feedData;
        feedData.getClass();
        boolean adsEnabled2 = this.adsEnabled;
        ViewGroup.LayoutParams layoutParams = feedData.getRoot().getLayoutParams();
        // -2 is LayoutParams.WRAP_CONTENT; 0 collapses the item so it takes no space in the list.
        layoutParams.height = !adsEnabled2 ? 0 : -2;
        feedData.getRoot().setLayoutParams(layoutParams);
        // This reads back the DataHolder stored above under view_remove_ads.
        Object tag2 = view2.getTag(R.id.view_remove_ads);
        tag2.getClass();
        DataHolder dataHolder2 = (DataHolder) tag2;
        boolean adsEnabled3 = this.adsEnabled;
        if (adsEnabled3) {
            RemoveAdBinding removeAdBinding = dataHolder2.feedData;
            if (removeAdBinding != null) {
                View view3 = removeAdBinding.rootLayout;
                ViewGroup.LayoutParams layoutParams2 = removeAdBinding.getRoot().getLayoutParams();
                layoutParams2.height = !adsEnabled3 ? 0 : -2;
                removeAdBinding.getRoot().setLayoutParams(layoutParams2);
                FeedConfigRepository shared = FeedConfigRepository.shared;
                removeAdBinding.setTitle(com.et.reader.feed.RootFeedManager.getInstance().getRemoveAdCTA());
                view3.getClass();
                view3.setVisibility(this.adsEnabled ? View.VISIBLE : View.GONE);
                if (this.adsEnabled) {
                    removeAdBinding.descriptionView.getClass();
                    // The description view is shown only while showDivider is true.
                    removeAdBinding.descriptionView.setVisibility(!this.showDivider ? View.GONE : View.VISIBLE);
                    view3.post(new TaskRunnable6(21, this, removeAdBinding));
                }
                // The click listener goes on the title view only, while the whole item's clicks go
                // to this adapter below.
                removeAdBinding.titleView.setOnClickListener(new NavigationClickListener(this, 4));
            }
        } else {
            // When disabled, the root is also hidden, in addition to the zero height set above.
            RemoveAdBinding removeAdBinding2 = dataHolder.feedData;
            if (removeAdBinding2 != null) {
                View root = removeAdBinding2.getRoot();
                if (root != null) {
                    root.setVisibility(View.GONE);
                }
            }
        }
        view2.setOnClickListener(this);
        return view2;
    }

    public final void setCompanyOrMsId(String str) {
        this.companyOrMsId = str;
    }
}
