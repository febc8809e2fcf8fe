/*
 * Shows a subscription paywall as exactly three rows: a header, a row holding the whole plan list,
 * and a bottom row bound to the selected plan. The adapter holds the selection as
 * lastCheckedPosition and selectedPlan. The constructor preselects a plan, and
 * setLastCheckedPosition changes both values together. notifyPlansOnSelection pushes the current
 * values into the visible plan and bottom rows without a full rebind, which needs the RecyclerView
 * captured in onAttachedToRecyclerView. The plans row binding is also handed this adapter itself,
 * so that layout's bindings can reach its public members.
 */
package com.et.reader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryPaywallBottomViewBinding;
import com.et.reader.activities.databinding.ViewItemStoryPaywallHeaderBinding;
import com.et.reader.activities.databinding.ViewItemStoryPaywallPlansParentBinding;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.HashMap;
import java.util.List;

public class SubscriptionPaywallAdapter extends RecyclerView.Adapter {
    List<SubscriptionPlan> subscriptionPlans;
    StoryItemClickListener storyItemClickListener;
    /**
     * These three constants serve both as view types and as the fixed adapter positions of the
     * rows, since getItemCount is 3 and getItemViewType maps each position to the matching type.
     */
    private final int PAYWALL_HEADER_VIEW_TYPE = 0;
    private final int PAYWALL_PLAN_VIEW_TYPE = 1;
    private final int PAYWALL_BOTTOM_VIEW_TYPE = 2;
    /**
     * This stays null until onAttachedToRecyclerView runs. notifyPlansOnSelection does nothing
     * while it is null.
     */
    public RecyclerView recyclerView;
    /**
     * The value -1 means no plan is selected. Otherwise it is an index into subscriptionPlans,
     * kept in step with selectedPlan.
     */
    private int lastCheckedPosition = -1;
    public SubscriptionPlan selectedPlan;

    public SubscriptionPaywallAdapter(List<SubscriptionPlan> list, StoryItemClickListener storyItemClickListener) {
        subscriptionPlans = list;
        this.storyItemClickListener = storyItemClickListener;
        // The boolean result is ignored here. The call is made only to seed selectedPlan and
        // lastCheckedPosition.
        isBestOfferSubscriptionPlan();
    }



    public SubscriptionPlan getSelectedPlan() {
        return selectedPlan;
    }
// Preselects the first best-offer plan, otherwise the last plan
private boolean isBestOfferSubscriptionPlan(){
        int index=0;
    // For plans [A, B(best), C(best)], B at index 1 wins, because the loop returns at the first
    // best-offer plan. Null entries are skipped but still advance index.
    for(SubscriptionPlan subscriptionPlan:subscriptionPlans){
        if(subscriptionPlan!=null && subscriptionPlan.isBestOffer()) {
            if (lastCheckedPosition == -1) {
                selectedPlan = subscriptionPlan;
                lastCheckedPosition = index;
            }
            return true;
        }
        index++;
    }
    // With no best offer in [A, B, C], the last plan C at index 2 is chosen. An empty list leaves
    // the selection at -1 and selectedPlan null.
    if(subscriptionPlans!=null && subscriptionPlans.size() > 0) {
        if (lastCheckedPosition == -1) {
            selectedPlan = subscriptionPlans.get(subscriptionPlans.size() - 1);
            lastCheckedPosition = subscriptionPlans.size() - 1;
        }
    }
        return false;
}
public void notifyPlansOnSelection(){
        if(recyclerView!=null){
            // The lookup uses layout position 1, the plans row. It returns null when that row is
            // not laid out, and the instanceof check then skips the refresh.
            RecyclerView.ViewHolder plansViewHolderForPosition=recyclerView.findViewHolderForLayoutPosition(PAYWALL_PLAN_VIEW_TYPE);
            if(plansViewHolderForPosition instanceof PaywallPlansParentViewHolder){
                ((PaywallPlansParentViewHolder) plansViewHolderForPosition).refreshData();
            }
            // Position 2 is the bottom row, so it picks up a changed selectedPlan as well.
            RecyclerView.ViewHolder buttonViewHolderForPosition=recyclerView.findViewHolderForLayoutPosition(PAYWALL_BOTTOM_VIEW_TYPE);
            if(buttonViewHolderForPosition instanceof PaywallBottomItemViewHolder){
                ((PaywallBottomItemViewHolder) buttonViewHolderForPosition).refreshData();
            }
        }
}
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and position 2 is the bottom row. Any other position, which in
        // practice is only 1, is the plans row.
        if (position == PAYWALL_HEADER_VIEW_TYPE) {
            return PAYWALL_HEADER_VIEW_TYPE;
        }
        if (position == PAYWALL_BOTTOM_VIEW_TYPE) {
            return PAYWALL_BOTTOM_VIEW_TYPE;
        }
        return PAYWALL_PLAN_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PAYWALL_HEADER_VIEW_TYPE) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_story_paywall_header, parent, false);
            return new PayWallHeaderItemViewHolder(dataBinding);
        }else if (viewType == PAYWALL_PLAN_VIEW_TYPE) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_story_paywall_plans_parent, parent, false);
            return new PaywallPlansParentViewHolder(dataBinding);
        }else if (viewType == PAYWALL_BOTTOM_VIEW_TYPE) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_story_paywall_bottom_view, parent, false);
            return new PaywallBottomItemViewHolder(dataBinding);
        }
        // getItemViewType yields only the three types handled above.
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The view is kept so notifyPlansOnSelection can find the live holders by position.
        this.recyclerView=recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PayWallHeaderItemViewHolder) {
            PayWallHeaderItemViewHolder.bindHeader((PayWallHeaderItemViewHolder) holder);
        } else if (holder instanceof PaywallPlansParentViewHolder) {
            ((PaywallPlansParentViewHolder) holder).setData();
        } else if (holder instanceof PaywallBottomItemViewHolder) {
            ((PaywallBottomItemViewHolder) holder).setData();
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed whatever the size of the plan list. All plans are shown inside the
        // single plans row.
        return 3;
    }

    public static class PayWallHeaderItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewItemStoryPaywallHeaderBinding binding;

        public PayWallHeaderItemViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = (ViewItemStoryPaywallHeaderBinding) dataBinding;
        }

        public static void bindHeader(PayWallHeaderItemViewHolder holder) {
            holder.setData();
        }

        private void setData() {
            String header;
            String subHeader;
// The remote config value, when non-empty, takes priority over the message config map.
String headerAndSubHeaderConfig = RemoteConfigHelper.getInstance().getStringValue("article_blocker_paywall_header_subheader");
            Context context = binding.getRoot().getContext();
            if (!TextUtils.isEmpty(headerAndSubHeaderConfig)) {
                // Remote config value has the form "header|subHeader"
                String[] headerAndSubHeaderArray = headerAndSubHeaderConfig.split("\\|");
                // At least two parts are needed. For example, "A|B|C" gives header A and
                // sub-header B, with C ignored, while "A" alone falls back to both string
                // resources.
                if (headerAndSubHeaderArray != null && headerAndSubHeaderArray.length > 1) {
                     header = headerAndSubHeaderArray[0];
                     subHeader = headerAndSubHeaderArray[1];
                }else{
                    header = context.getResources().getString(R.string.blocker_header_text);
                    subHeader = context.getString(R.string.blocker_sub_header_text);
                }
            }else{
                // The title and subtitle fall back to resources independently, so a map that has
                // only a title still shows the default sub-header.
                HashMap<String,String> messageConfigMap=RootFeedManager.getInstance().getMessageConfigMap();
                if(messageConfigMap!=null && !TextUtils.isEmpty(messageConfigMap.get("paywall_blocker_title"))){
                    header=messageConfigMap.get("paywall_blocker_title");
                }else{
                    header = context.getResources().getString(R.string.blocker_header_text);
                }
                if(messageConfigMap!=null && !TextUtils.isEmpty(messageConfigMap.get("paywall_blocker_subtitle"))){
                    subHeader=messageConfigMap.get("paywall_blocker_subtitle");
                }else{
                    subHeader = context.getString(R.string.blocker_sub_header_text);
                }

            }
            binding.setHeader(header);
            binding.setSubHeader(subHeader);
        }
    }

    /**
     * This is a static accessor, used by the plans holder to read the current selection index
     * through the outer instance.
     */
    public static int getLastCheckedPosition(SubscriptionPaywallAdapter subscriptionPlanAdapter) {
        return subscriptionPlanAdapter.lastCheckedPosition;
    }

    public class PaywallPlansParentViewHolder extends RecyclerView.ViewHolder {
        private final ViewItemStoryPaywallPlansParentBinding binding;

        public PaywallPlansParentViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = (ViewItemStoryPaywallPlansParentBinding) dataBinding;
        }

        /**
         * Only the position and the refresh flag are rebound here. The list, the listener and the
         * adapter are left as setData set them.
         */
        private void refreshData(){
            if (subscriptionPlans!=null) {
                binding.setPosition(getLastCheckedPosition(SubscriptionPaywallAdapter.this));
                binding.setIsRefresh(true);
            }
        }

        private void setData() {
            if (subscriptionPlans != null) {
                // On a full bind the refresh flag is false. refreshData sets it to true when only
                // the position changes.
                binding.setSubscriptionPlanList(subscriptionPlans);
                binding.setClickListener(storyItemClickListener);
                binding.setAdapter(SubscriptionPaywallAdapter.this);
                binding.setIsRefresh(false);
                binding.setPosition(getLastCheckedPosition(SubscriptionPaywallAdapter.this));
            }
        }
    }
    public class PaywallBottomItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewItemStoryPaywallBottomViewBinding binding;

        public PaywallBottomItemViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = (ViewItemStoryPaywallBottomViewBinding) dataBinding;
        }

        private void setData() {
           // The selected plan and the listener are bound only when a plan exists. An empty plan
           // list leaves this row unbound.
           if(selectedPlan!=null){
               binding.setSelectedPlan(selectedPlan);
               binding.setClickListener(storyItemClickListener);
           }
        }
        public void refreshData() {
            // Unlike setData this binds unconditionally, so it passes whatever selectedPlan
            // currently holds.
            binding.setSelectedPlan(selectedPlan);
        }
    }

    public void setLastCheckedPosition(int lastCheckedPosition) {
        // The index and selectedPlan are updated together so both stay in step. List.get throws
        // for an index outside the list. Callers then need notifyPlansOnSelection for the visible
        // rows to show the change.
        this.lastCheckedPosition = lastCheckedPosition;
        selectedPlan=subscriptionPlans.get(lastCheckedPosition);
    }
}
