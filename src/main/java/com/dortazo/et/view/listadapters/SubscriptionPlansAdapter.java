/*
 * Feeds a RecyclerView that shows subscription plans as a fixed sequence of rows: a header with an
 * auto-advancing benefits carousel, a deals banner shown when deals are active and the user is not
 * ad-free, the plan list, a bottom summary of the selected plan, an optional student offer and one
 * row per extra benefit from the subscription config. The row count is computed once in the
 * constructor, and getItemViewType maps positions to row types using the same deals and widget
 * conditions, so the two must change together. Selection state (selectedPlan, lastCheckedPosition)
 * and the applied deal live in the adapter and are read by the inner view holders through their
 * data bindings. After a selection or deal change, callers use notifyPlansOnSelection or
 * refreshDataAfterDealApplied, which find the plan and bottom rows by position and rebind them in
 * place.
 */
package com.dortazo.et.view.listadapters;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.MessageUtil;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.databinding.ItemSubscriptionExtraBenefitsPartBinding;
import com.dortazo.et.databinding.ItemSubscriptionHeaderPartBinding;
import com.dortazo.et.databinding.ItemSubscriptionStudentPlanPartBinding;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.pojo.PrimeExtraBenefits;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.PrimeETPaySubscriptionFragment;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SubscriptionPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and dispatched on in onCreateViewHolder;
     * FREE_TRIAL_TYPE is the row that holds the whole plan list.
     */
    private final int HEADER_TYPE = 0;
    private final int FREE_TRIAL_TYPE = 1;
    private final int BOTTOM_VIEW_TYPE = 2;
    private final int DEAL_ITEM_TYPE = 3;
    private final int BENEFITS_NORMAL_ITEM_TYPE = 4;
    private final int STUDENT_PLAN_ITEM_TYPE = 5;

    /**
     * Deal verification from the feed; replaced by
     * SubscriptionItemViewHolder.refreshDataAfterDealCodeApplied and bound into the plan and
     * bottom rows while a coupon is applied.
     */
    public VerifyDealCode verifyDealCode;
    /**
     * Read from config in the constructor; together with the user not being ad-free it decides
     * whether the banner occupies position 1 and shifts every later row down by one.
     */
    public boolean isDealsActive;
    /**
     * Plan summarised in the bottom row and used for deal amount lookups;
     * isBestOfferSubscriptionPlan sets the initial value.
     */
    public SubscriptionPlan selectedPlan;
    private List<SubscriptionPlan> subscriptionPlans;
    private SubscriptionClickListener subscriptionClickListener;
    /**
     * Index into subscriptionPlans of the selected plan, bound as the plan row's position; -1
     * means nothing chosen yet, which lets isBestOfferSubscriptionPlan pick a default.
     */
    private int lastCheckedPosition = -1;
    private boolean isPrimeDealCouponApplied = false;
    /**
     * Fixed when the adapter is built; benefit rows derive their index into the benefits list from
     * it.
     */
    private int adapterListSize;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the adapter, and carousel page changes run there.
     */
    private Handler handler;
    /**
     * Carousel step currently scheduled, kept so it can be removed from the handler before a new
     * one replaces it or when the adapter is detached.
     */
    private Runnable runnable = null;
    /**
     * Carousel timing in milliseconds: the first advance comes after delay, then one every
     * pagerPeriod.
     */
    private int delay = 2000;
    private int pagerPeriod = 4000;
    /**
     * A cancelled Timer cannot be scheduled again, so autoScrollCarouselViewPager creates a new
     * one each time it restarts.
     */
    private Timer timer;
    public RecyclerView recyclerView;
    /**
     * Maps an adapter position to the holder most recently bound there; entries are overwritten on
     * rebind and never removed.
     */
    private HashMap<Integer, RecyclerView.ViewHolder> viewHolderMap;
    private SubscriptionInterfaces.OnPlanPageRefreshListener onPlanPageRefreshListener;

    /**
     * The fragment supplies both the click listener handed to every row and the listener used to
     * reload the page after a deal is cancelled.
     */
    public SubscriptionPlansAdapter(SubscriptionDetailsFeed feed, PrimeETPaySubscriptionFragment primePlayStoreSubscriptionFragment, boolean isPrimeDealCouponApplied) {
        handler = new Handler();
        timer = new Timer();
        this.subscriptionPlans = feed.getSubscriptionPlan();
        this.verifyDealCode = feed.getVerifyDealCode();
        this.isPrimeDealCouponApplied = isPrimeDealCouponApplied;
        this.subscriptionClickListener = primePlayStoreSubscriptionFragment.getSubscriptionClickListener();
        isDealsActive = SubscriptionManager.getSubscriptionConfig().isPrimeDealsActive();
        // Must run after subscriptionPlans is assigned, since it iterates that list to choose the
        // default selection.
        isBestOfferSubscriptionPlan();
        // Must run after isDealsActive is read, because the deals flag decides whether the banner
        // row is counted.
        prepareAdapterListSize();
        viewHolderMap = new HashMap<>();
        onPlanPageRefreshListener = primePlayStoreSubscriptionFragment.planPageRefreshListener;
    }

    // Header, plans and bottom rows, plus the deals banner and student widget when enabled, followed by the extra benefits
    private void prepareAdapterListSize() {
        // The student widget adds one row when the CMS config has enable set to "1", compared
        // ignoring case.
        int widgetTypeCount = 0;
        if (SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig() != null && "1".equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig().get("enable"))) {
            widgetTypeCount = 1;
        }
        if (SubscriptionManager.getSubscriptionConfig().getPrimeExtraBenefits() != null && SubscriptionManager.getSubscriptionConfig().getPrimeExtraBenefits().size() > 0) {
            int benefitsSize = SubscriptionManager.getSubscriptionConfig().getPrimeExtraBenefits().size();
            // Example: deals shown, widget enabled and three benefits give 1 + 4 + 3 = 8 rows:
            // header, banner, plans, bottom, student, then three benefits. Without the banner the
            // base is 3; with no banner and a null plan list the list is empty.
            if (isDealsActive && !SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
                adapterListSize = widgetTypeCount + 4 + benefitsSize;
            } else if (subscriptionPlans != null) {
                adapterListSize = widgetTypeCount + 3 + benefitsSize;
            } else {
                adapterListSize = 0;
            }
        } else {
            // Same counts without benefit rows, e.g. no banner and widget off gives 3 rows:
            // header, plans, bottom.
            if (isDealsActive && !SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
                adapterListSize = widgetTypeCount + 4;
            } else if (subscriptionPlans != null) {
                adapterListSize = widgetTypeCount + 3;
            } else {
                adapterListSize = 0;
            }
        }
    }

    public boolean checkDealsActive() {
        return isDealsActive;
    }

    @Override
    public int getItemCount() {
        return adapterListSize;
    }

    @Override
    public int getItemViewType(int position) {
        // With the banner: 0 header, 1 banner, 2 plans, 3 bottom, 4 student or first benefit.
        // Without: 0 header, 1 plans, 2 bottom, 3 student or first benefit. Every later position
        // is a benefit row.
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == 1) {
            return isDealsActive && !SubscriptionManager.getSubscriptionConfig().isUserAdFree() ? DEAL_ITEM_TYPE : FREE_TRIAL_TYPE;
        } else if (position == 2) {
            return isDealsActive && !SubscriptionManager.getSubscriptionConfig().isUserAdFree() ? FREE_TRIAL_TYPE : BOTTOM_VIEW_TYPE;
        } else if (position == 3) {
            return isDealsActive && !SubscriptionManager.getSubscriptionConfig().isUserAdFree() ? BOTTOM_VIEW_TYPE : getStudentOrBenefitWidgetCheck();
        } else if (position == 4 && isDealsActive && !SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
            return getStudentOrBenefitWidgetCheck();
        }
        return BENEFITS_NORMAL_ITEM_TYPE;
    }

    /**
     * Returns the student type only when the widget is enabled; otherwise that slot holds the
     * first benefit, matching whether prepareAdapterListSize counted the extra row.
     */
    private int getStudentOrBenefitWidgetCheck() {
        if (SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig() != null && "1".equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig().get("enable"))) {
            return STUDENT_PLAN_ITEM_TYPE;
        } else {
            return BENEFITS_NORMAL_ITEM_TYPE;
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SubscriptionPlan getSelectedPlan() {
        return selectedPlan;
    }

    public boolean isPrimeDealCouponApplied() {
        return isPrimeDealCouponApplied;
    }

    /**
     * Rebinds the plan and bottom rows after the selection changes so they follow
     * lastCheckedPosition and selectedPlan. Does nothing until a RecyclerView is known from
     * onAttachedToRecyclerView or setRecyclerView.
     */
    public void notifyPlansOnSelection() {
        if (recyclerView == null) {
            return;
        }
        if (isDealsActive && !SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
            // With the banner the plans row is at 2 and the bottom row at 3; holders not currently
            // laid out come back null and are skipped by the instanceof checks.
            RecyclerView.ViewHolder itemHolder = recyclerView.findViewHolderForLayoutPosition(2);
            if (itemHolder instanceof SubscriptionItemViewHolder) {
                ((SubscriptionItemViewHolder) itemHolder).refreshData();
            }
            RecyclerView.ViewHolder bottomHolder = recyclerView.findViewHolderForLayoutPosition(3);
            if (bottomHolder instanceof SubscriptionBottomItemViewHolder) {
                ((SubscriptionBottomItemViewHolder) bottomHolder).setData();
            }
        } else {
            RecyclerView.ViewHolder itemHolder = recyclerView.findViewHolderForLayoutPosition(1);
            if (itemHolder instanceof SubscriptionItemViewHolder) {
                ((SubscriptionItemViewHolder) itemHolder).refreshData();
            }
            // Here the bottom holder comes from viewHolderMap, i.e. whichever holder was last
            // bound at position 2, rather than from the current layout.
            RecyclerView.ViewHolder bottomHolder = viewHolderMap.get(2);
            if (bottomHolder instanceof SubscriptionBottomItemViewHolder) {
                ((SubscriptionBottomItemViewHolder) bottomHolder).setData();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class; only the benefits holder needs the position, to pick its
        // entry.
        if (holder instanceof SubscriptionHeaderItemViewHolder) {
            ((SubscriptionHeaderItemViewHolder) holder).setData();
        } else if (holder instanceof SubscriptionItemViewHolder) {
            ((SubscriptionItemViewHolder) holder).setData();
        } else if (holder instanceof SubscriptionBottomItemViewHolder) {
            ((SubscriptionBottomItemViewHolder) holder).setData();
        } else if (holder instanceof SubscriptionDealsItemViewHolder) {
            ((SubscriptionDealsItemViewHolder) holder).setData();
        } else if (holder instanceof SubscriptionExtraBenefitsNormalViewHolder) {
            ((SubscriptionExtraBenefitsNormalViewHolder) holder).setData(position);
        } else if (holder instanceof SubscriptionStudentPlanItemViewHolder) {
            ((SubscriptionStudentPlanItemViewHolder) holder).setData();
        }
        // Recorded after binding so notifyPlansOnSelection can reach the bottom row through the
        // map.
        viewHolderMap.put(position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with data binding; the holders bind variables or cast
        // against that specific layout.
        if (viewType == HEADER_TYPE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription_header_part, parent, false);
            return new SubscriptionHeaderItemViewHolder(binding);
        } else if (viewType == FREE_TRIAL_TYPE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription_free_trial_parent, parent, false);
            return new SubscriptionItemViewHolder(binding);
        } else if (viewType == BOTTOM_VIEW_TYPE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription_bottom_part, parent, false);
            return new SubscriptionBottomItemViewHolder(binding);
        } else if (viewType == BENEFITS_NORMAL_ITEM_TYPE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription_extra_benefits_part, parent, false);
            return new SubscriptionExtraBenefitsNormalViewHolder(binding);
        } else if (viewType == STUDENT_PLAN_ITEM_TYPE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription_student_plan_part, parent, false);
            return new SubscriptionStudentPlanItemViewHolder(binding);
        } else if (viewType == DEAL_ITEM_TYPE && !SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription_deals_banner, parent, false);
            return new SubscriptionDealsItemViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops the carousel: pending page changes are removed from the handler and the timer
        // stops firing.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        timer.cancel();
    }

    public void refreshDataAfterDealApplied(VerifyDealCode verifyDealCode, boolean dealCodeReset) {
        // dealCodeReset true marks the coupon as not applied. selectedPlan, recyclerView and the
        // deal details are used without null checks here, so all must be present.
        isPrimeDealCouponApplied = !dealCodeReset;
        // The plan takes the deal code only if it is among the deal's plans, but its deal amount
        // is always overwritten, becoming empty when no deal plan matches.
        if (SubscriptionUtil.planExistsInDealPlanList(selectedPlan, verifyDealCode.getDealDetails())) {
            selectedPlan.setDealCode(verifyDealCode.getDealDetails().getDealCode());
        }
        selectedPlan.setDealAmount(getSubsciptionDealAmount(verifyDealCode));
        RecyclerView.ViewHolder bottomHolder;
        // The bottom row is at 3 only when the banner is shown (deals active and not ad-free) and
        // at 2 otherwise, matching getItemViewType.
        if (isDealsActive) {
            if (SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
                bottomHolder = recyclerView.findViewHolderForLayoutPosition(2);
            } else {
                bottomHolder = recyclerView.findViewHolderForLayoutPosition(3);
            }
        } else {
            bottomHolder = recyclerView.findViewHolderForLayoutPosition(2);
        }
        if (bottomHolder instanceof SubscriptionBottomItemViewHolder) {
            ((SubscriptionBottomItemViewHolder) bottomHolder).refreshData(verifyDealCode);
        }
        RecyclerView.ViewHolder subscriptionItemHolder;
        // The plans row likewise sits at 2 with the banner and at 1 without.
        if (isDealsActive) {
            if (SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
                subscriptionItemHolder = recyclerView.findViewHolderForLayoutPosition(1);
            } else {
                subscriptionItemHolder = recyclerView.findViewHolderForLayoutPosition(2);
            }
        } else {
            subscriptionItemHolder = recyclerView.findViewHolderForLayoutPosition(1);
        }
        if (subscriptionItemHolder instanceof SubscriptionItemViewHolder) {
            ((SubscriptionItemViewHolder) subscriptionItemHolder).refreshDataAfterDealCodeApplied(verifyDealCode);
        }
    }

    /**
     * Leaves the reload to the fragment's listener; nothing here changes the adapter's coupon
     * state.
     */
    public void refreshPageAfterDealCancel() {
        if (onPlanPageRefreshListener != null) {
            onPlanPageRefreshListener.onPageRefresh();
        }
    }

    /**
     * Only changes the flag read by getItemViewType and the refresh methods; the row count from
     * the constructor is not recomputed.
     */
    public void setDealsActive(boolean dealsActive) {
        isDealsActive = dealsActive;
    }

    /**
     * The index must be valid for subscriptionPlans; selectedPlan follows it so the bottom row and
     * deal lookups use the same plan.
     */
    public void setLastCheckedPosition(int lastCheckedPosition) {
        this.lastCheckedPosition = lastCheckedPosition;
        selectedPlan = subscriptionPlans.get(lastCheckedPosition);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setSelectedPlan(SubscriptionPlan selectedPlan) {
        this.selectedPlan = selectedPlan;
    }

    /**
     * Returns the amount of the first deal entry whose plan code equals the selected plan's,
     * ignoring case; an empty string means the deal does not cover that plan.
     */
    private String getSubsciptionDealAmount(VerifyDealCode verifyDealCode) {
        for (SubscriptionPlan plan : verifyDealCode.getDealDetails().getPlanDetails()) {
            if (plan.getPlanCode().equalsIgnoreCase(selectedPlan.getPlanCode())) {
                return plan.getDealAmount();
            }
        }
        return "";
    }

    /**
     * Chooses a default only when nothing is selected. Example: [A, B(best), C] selects B at index
     * 1; with no best offer, [A, B, C] selects C at index 2. Null entries are skipped but still
     * counted in the index, and an empty list leaves the selection at -1.
     */
    private boolean isBestOfferSubscriptionPlan() {
        int position = 0;
        for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
            if (subscriptionPlan != null && subscriptionPlan.isBestOffer()) {
                if (lastCheckedPosition == -1) {
                    selectedPlan = subscriptionPlan;
                    lastCheckedPosition = position;
                }
                return true;
            }
            position++;
        }
        if (subscriptionPlans != null && subscriptionPlans.size() > 0 && lastCheckedPosition == -1) {
            selectedPlan = subscriptionPlans.get(subscriptionPlans.size() - 1);
            lastCheckedPosition = subscriptionPlans.size() - 1;
        }
        return false;
    }

    /**
     * Summarises selectedPlan and, while a coupon is applied, the verified deal.
     */
    public class SubscriptionBottomItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SubscriptionBottomItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setData() {
            // Binds nothing until a plan is selected; the coupon flag and deal are written only
            // while a coupon is applied and are otherwise left untouched.
            if (selectedPlan != null) {
                binding.setVariable(BR.selectedPlan, selectedPlan);
                binding.setVariable(BR.subscriptionClickListener, subscriptionClickListener);
                if (isPrimeDealCouponApplied) {
                    binding.setVariable(BR.isPrimeDealApplied, isPrimeDealCouponApplied);
                    binding.setVariable(BR.verifyDealCodeObj, verifyDealCode);
                }
                binding.executePendingBindings();
            }
        }

        /**
         * Unlike setData, always writes the coupon flag and deal, but only when the deal carries
         * details; the parameter shadows the adapter's verifyDealCode field.
         */
        public void refreshData(VerifyDealCode verifyDealCode) {
            if (verifyDealCode != null && verifyDealCode.getDealDetails() != null) {
                binding.setVariable(BR.selectedPlan, selectedPlan);
                binding.setVariable(BR.subscriptionClickListener, subscriptionClickListener);
                binding.setVariable(BR.isPrimeDealApplied, isPrimeDealCouponApplied);
                binding.setVariable(BR.verifyDealCodeObj, verifyDealCode);
                binding.executePendingBindings();
            }
        }
    }

    public class SubscriptionDealsItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SubscriptionDealsItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setData() {
            // Banner image, its dimension and the terms link come from the config's banner
            // details; binding while the banner should be hidden leaves the row unchanged.
            if (isDealsActive && !SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
                binding.setVariable(BR.bannerUrl, SubscriptionManager.getSubscriptionConfig().getBannerDetails().getPrimePlanBanner());
                binding.setVariable(BR.dimension, SubscriptionManager.getSubscriptionConfig().getBannerDetails().getPrimePlanBannerDimension());
                binding.setVariable(BR.tncUrl, SubscriptionManager.getSubscriptionConfig().getBannerDetails().getPrimePlanBannerTnC());
                binding.setVariable(BR.itemSelectionListener, subscriptionClickListener);
                binding.executePendingBindings();
            }
        }
    }

    public class SubscriptionHeaderItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        /**
         * Index of the carousel page now shown, advanced by the scheduled runnable.
         */
        private int page = 0;

        public SubscriptionHeaderItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setData() {
            binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
            binding.setVariable(BR.readLeadSucceedText, "Read. Lead. Succeed.");
            // The carousel flag and the auto-scroll both depend on the config providing carousel
            // benefits.
            binding.setVariable(BR.carouselBenefits, SubscriptionManager.getSubscriptionConfig().getPrimeCarouselBenefits() != null);
            if (SubscriptionManager.getSubscriptionConfig().getPrimeCarouselBenefits() != null) {
                autoScrollCarouselViewPager();
            }
            binding.executePendingBindings();
        }

        // Restarts the timer that advances the benefits carousel on the main thread
        private void autoScrollCarouselViewPager() {
            // Cancelling the old timer and handler callback first keeps a single scheduler running
            // even when the header is bound repeatedly.
            timer.cancel();
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Wraps around: with 3 pages the index goes 0, 1, 2, 0. The page count is read
                    // on each tick, so it follows the pager adapter's current contents.
                    int numPages = ((ItemSubscriptionHeaderPartBinding) binding).carouselBenefitsContainer.getAdapter().getCount();
                    page = (page + 1) % numPages;
                    ((ItemSubscriptionHeaderPartBinding) binding).carouselBenefitsContainer.setCurrentItem(page);
                }
            };
            timer = new Timer();
            // The TimerTask runs on the timer's background thread and only posts the runnable, so
            // setCurrentItem runs on the handler's thread.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.post(runnable);
                    }
                }
            }, delay, pagerPeriod);
        }
    }

    public class SubscriptionExtraBenefitsNormalViewHolder extends RecyclerView.ViewHolder {
        private final ItemSubscriptionExtraBenefitsPartBinding binding;

        public SubscriptionExtraBenefitsNormalViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemSubscriptionExtraBenefitsPartBinding) binding;
        }

        private void setData(int position) {
            ArrayList<PrimeExtraBenefits> primeExtraBenefits = SubscriptionManager.getSubscriptionConfig().getPrimeExtraBenefits();
            // Benefits start at adapterListSize minus the benefit count. Example: 8 rows with 3
            // benefits puts them at positions 5, 6 and 7, giving indexes 0, 1 and 2; position 5 is
            // flagged first and 7 last.
            if (primeExtraBenefits != null) {
                binding.getRoot().setVisibility(View.VISIBLE);
                // Benefits occupy the last rows of the list
                PrimeExtraBenefits benefits = primeExtraBenefits.get(position - (adapterListSize - primeExtraBenefits.size()));
                binding.setIsLastItem(position == (adapterListSize - 1));
                binding.setIsFirstItem(position == (adapterListSize - primeExtraBenefits.size()));
                // The CTA flag is true only when showctaonplans equals "true", ignoring case.
                binding.setShowCtaOnPlans("true".equalsIgnoreCase(benefits.getShowctaonplans()));
                binding.setPrimeExtraBenefit(benefits);
                // An empty or missing configured heading falls back to the fixed default text.
                if (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getPrimeExtraBenefitsHeading())) {
                    binding.setBenefitsHeading(SubscriptionManager.getSubscriptionConfig().getPrimeExtraBenefitsHeading());
                } else {
                    binding.setBenefitsHeading("MEMBERSHIP BENEFITS");
                }
                binding.setSubscriptionClickListener(subscriptionClickListener);
                // Several images show a pager and a single one is bound as a plain image URL; with
                // no images neither variable is set here.
                if (benefits.getImages() != null && benefits.getImages().size() > 0) {
                    if (benefits.getImages().size() > 1) {
                        binding.setShowPager(true);
                    } else {
                        binding.setShowPager(false);
                        binding.setImageUrl(benefits.getImages().get(0).getImageUrl());
                    }
                }
            } else {
                // Without a benefits list in the config the row is hidden instead of bound.
                binding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    public class SubscriptionItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SubscriptionItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Full bind of the plan list with isRefresh false. The adapter itself is bound for the
         * layout to use, and subscriptionClickListener gets a fresh SubscriptionClickListener,
         * separate from the fragment's listener bound as itemSelectionListener.
         */
        private void setData() {
            if (subscriptionPlans != null) {
                binding.setVariable(BR.subscriptionPlanList, subscriptionPlans);
                binding.setVariable(BR.itemSelectionListener, subscriptionClickListener);
                binding.setVariable(BR.adapter, SubscriptionPlansAdapter.this);
                binding.setVariable(BR.isRefresh, false);
                binding.setVariable(BR.position, lastCheckedPosition);
                binding.setVariable(BR.showDealCodeCancel, SubscriptionManager.getSubscriptionConfig().getShowDealCodeCancel());
                // The more-offers text is bound only when a message config exists.
                if (SubscriptionManager.getSubscriptionConfig().getMessageConfig() != null) {
                    String offersAvailable = (SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("more_offers_available"));
                    binding.setVariable(BR.moreOffersAvailable, offersAvailable);
                }
                binding.setVariable(BR.subscriptionClickListener, new SubscriptionClickListener());
                // While a coupon is applied the deal is bound and an analytics event is sent, on
                // every bind of this row.
                if (isPrimeDealCouponApplied) {
                    binding.setVariable(BR.isPrimeDealApplied, isPrimeDealCouponApplied);
                    binding.setVariable(BR.verifyDealCodeObj, verifyDealCode);
                    setGAEventForAutoAppliedDealCode();
                }
                binding.executePendingBindings();
            }
        }

        private void setGAEventForAutoAppliedDealCode() {
            // A stored dynamic offer code marks the deal as auto-applied: fixed category and
            // action strings are followed by the MessageUtil deal text with " - Auto Applied"
            // appended. Otherwise the MessageUtil category and deal text are followed by the login
            // status.
            if (!TextUtils.isEmpty(SubscriptionManager.getDynamicOfferDealCodeFromPref(SubscriptionManager.getSubscriptionConfig().getContext()))) {
                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Plan Page Clicks", "Deal Code Applied", MessageUtil.getDealCodeAppliedGAAction(selectedPlan, verifyDealCode) + " - Auto Applied", true, SubscriptionManager.getSubscriptionConfig().getGaDimensions());
            } else {
                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(MessageUtil.getDealCodeAppliedCategory(), MessageUtil.getDealCodeAppliedGAAction(selectedPlan, verifyDealCode), SubscriptionManager.getUserLoggedInStatus(), true, SubscriptionManager.getSubscriptionConfig().getGaDimensions());
            }
        }

        private void refreshData() {
            // Lighter update used by notifyPlansOnSelection: only the selected position changes,
            // with isRefresh true, keeping the list and listeners bound by setData.
            if (subscriptionPlans != null) {
                binding.setVariable(BR.position, lastCheckedPosition);
                binding.setVariable(BR.isRefresh, true);
                binding.executePendingBindings();
            }
        }

        private void refreshDataAfterDealCodeApplied(VerifyDealCode verifyDealCode) {
            // Stores the new deal on the adapter so later full binds of this row and the bottom
            // row use it, then rebinds with isRefresh false; skipped while no plan is selected.
            if (selectedPlan != null) {
                SubscriptionPlansAdapter.this.verifyDealCode = verifyDealCode;
                binding.setVariable(BR.selectedPlan, selectedPlan);
                binding.setVariable(BR.subscriptionClickListener, subscriptionClickListener);
                binding.setVariable(BR.isPrimeDealApplied, isPrimeDealCouponApplied);
                binding.setVariable(BR.verifyDealCodeObj, SubscriptionPlansAdapter.this.verifyDealCode);
                binding.setVariable(BR.showDealCodeCancel, SubscriptionManager.getSubscriptionConfig().getShowDealCodeCancel());
                binding.setVariable(BR.isRefresh, false);
                binding.executePendingBindings();
            }
        }
    }

    public class SubscriptionStudentPlanItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemSubscriptionStudentPlanPartBinding binding;

        public SubscriptionStudentPlanItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemSubscriptionStudentPlanPartBinding) binding;
        }

        private void setData() {
            // Html.fromHtml followed by String.valueOf reduces the CTA markup to plain text. No
            // executePendingBindings call follows, so the values reach the views on the binding's
            // next scheduled pass.
            if (SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig() != null) {
                binding.setBuyLinkText(String.valueOf(Html.fromHtml(SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig().get("cta_text"))));
                binding.setDiscountText(SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig().get("offer_text"));
                binding.setHeading(SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig().get("header"));
                binding.setSubscriptionClickListener(subscriptionClickListener);
            }
        }
    }
}
