/*
 * Binds the plan section of a subscription page: a row of plan group tabs and, under it, a
 * vertical list of plan cards for the chosen group. submitPlanPage runs at most once per holder,
 * guarded by plansLoaded. It stores the groups, builds one custom tab per group and attaches the
 * tab listener, then either selects a preselected tab or binds group 0 directly through
 * bindGroupPlans and onTabSelected. bindGroupPlans rebuilds the card list from scratch, picking
 * one of four card layouts from the upgrade flag and the plan identifier, and hands each card's
 * benefits to bindBenefits, which inflates benefit rows and an expand control. Card buttons, price
 * icons and benefit links get listener objects that hold this holder, and showPlanSheet opens a
 * price bottom sheet chosen by the current plan's payment type.
 */
package in.til.ui.subscription.view.viewholder;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.PlanViewBinding;
import com.et.markets.traderecos.binding.PlanBenefitBinding;
import com.et.markets.traderecos.views.PlanViewBindings;
import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.LabelInfo;
import in.til.subscription.plans.model.PlanCardBenefits;
import in.til.subscription.plans.model.PlanCardBenefitsData;
import in.til.subscription.plans.model.PlanGroup;
import in.til.ui.subscription.databinding.AiPlanBinding;
import in.til.ui.subscription.databinding.NormalPlanBinding;
import in.til.ui.subscription.databinding.PlanCardBinding;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import com.et.reader.subscription.model.listener.PlanSelectListener;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.PlanPageUiModel;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.StaticData;
import in.til.ui.subscription.model.pojo.SubscriptionFlowType;
import in.til.ui.subscription.view.activities.TabSelectListener;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;
import in.til.ui.subscription.view.fragments.PlanFeatureFragment;
import in.til.ui.subscription.view.fragments.PlanPageFragment;
import in.til.ui.subscription.view.fragments.PriceBreakdownDialogFragment;
import in.til.ui.subscription.view.fragments.SubscriptionResponseHandler;
import in.til.ui.subscription.view.fragments.UpgradePriceSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import unnamed.Dispatcher2;
import androidx.viewbinding.ViewBindings;

/**
 * View holder that shows plan groups as tabs and the plans of the selected group as cards.
 */
public final class PlanGroupAdapter extends RecyclerView.ViewHolder {

    /**
     * Host fragment. It is checked with instanceof against PlanPageFragment and
     * PlanFeatureFragment to read page flags, static text and the selected plan. Its activity's
     * fragment manager shows the price sheets.
     */
    public final Fragment fragment;
    /**
     * The FragmentActivity given to the constructor, kept as a plain Context. It is used to
     * inflate the current-plan card and tab views, to resolve tab colors and to test dark mode
     * before the plan-name post.
     */
    public final Context context;
    /**
     * Row binding. Its root must be a ConstraintLayout. benefitView holds the cards, tabLayout the
     * group tabs, titleText the renewal line, and benefitContainer and planContainer the offer
     * label area.
     */
    public final PlanViewBinding binding;
    /**
     * Receives onTabItemClick with the plan chosen for a tab, that tab's position and the plan's
     * index within its group.
     */
    public final PlanSelectListener listener;
    /**
     * Chooses the upgrade card layouts and adds the current-plan card in bindGroupPlans. In the
     * group toggle event it also wins over the student and renew flags.
     */
    public final boolean isUpgradeFlow;
    /**
     * The plan the user already holds; it may be null. Its payment type is compared without regard
     * to case: "PLAYSTORE" hides price rows on upgrade cards, and "ETPAY" picks the breakdown
     * sheet in showPlanSheet. A null value matches neither string.
     */
    public final BFFSubscriptionPlan currentPlan;
    /**
     * When true, submitPlanPage posts a task on the card list after the cards and tabs are built.
     */
    public final boolean shouldScrollToSelected;
    /**
     * Set once in the constructor. It is passed to setPlanPriceText for the two non-upgrade card
     * kinds only.
     */
    public final boolean isRenewFlow;
    /**
     * Starts empty and is replaced by the page's list in submitPlanPage. A group's index here
     * equals its tab position and its key in tabViews, and both bindGroupPlans and onTabSelected
     * look groups up by that index.
     */
    public ArrayList<PlanGroup> groups = new ArrayList<>();
    /**
     * Starts true. While it is true, onTabSelected may render the group on the page and send
     * PLAN_GROUP_TOGGLE_CLICKED. submitPlanPage sets it to false before any tab is added.
     */
    public boolean needsInitialTabSelect = true;
    /**
     * Set to true at the end of submitPlanPage, or early when the page has no groups. Any later
     * submitPlanPage call returns at once, so rebinding the holder keeps the existing tabs and
     * cards.
     */
    public boolean plansLoaded;
    /**
     * Set to true by bindGroupPlans when the bound group holds exactly one plan. Both upgrade card
     * kinds read it to hide their continue button.
     */
    public boolean hasSinglePlan;
    /**
     * Receives the AiPlanBinding of each non-upgrade AI card that bindGroupPlans adds. The list is
     * cleared at the start of each pass of the plan loop.
     */
    public final ArrayList<AiPlanBinding> aiPlanHolders = new ArrayList<>();
    /**
     * Receives the NormalPlanBinding of each non-upgrade normal card, and is cleared the same way
     * as aiPlanHolders.
     */
    public final ArrayList<NormalPlanBinding> normalPlanHolders = new ArrayList<>();
    /**
     * One shared blur filter with radius 20 and NORMAL style. It is set on the price, offer and
     * billed-amount text of non-upgrade cards when the page flag asks for it, and clearBlur
     * removes it from a view.
     */
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL);
    /**
     * Maps a tab's index to the custom view inflated for it. Insertion order follows the groups.
     * updateTabColor reads it first and falls back to the tab's own view when a key is absent.
     */
    public final LinkedHashMap<Integer, View> tabViews = new LinkedHashMap<>();
    // Assigned in the constructor, once context is set.
    public final Lazy<LayoutInflater> inflater;
    /**
     * Built at field initialization with this holder as an argument. It is only attached to the
     * TabLayout in submitPlanPage, after all tabs exist.
     */
    public final TabSelectListener tabSelectedListener =
            new in.til.ui.subscription.view.activities.TabSelectListener(this, 2);

    /**
     * Stores the collaborators and derives isRenewFlow. It builds no views; the tabs and cards
     * appear only once submitPlanPage is called.
     */
    public PlanGroupAdapter(
            Fragment fragment,
            FragmentActivity context,
            PlanViewBinding binding,
            PlanSelectListener listener,
            boolean isUpgradeFlow,
            BFFSubscriptionPlan currentPlan,
            boolean shouldScrollToSelected
    ) {
        // The cast fails with a ClassCastException unless the binding's root is a
        // ConstraintLayout; submitPlanPage relies on the same cast when it resizes the row.
        super((ConstraintLayout) binding.root);
        this.fragment = fragment;
        this.context = context;
        // The lambda reads this.context when the inflater is first requested, not at construction.
        // The inflater is created once and shared by every card and benefit row inflated later.
        this.inflater = LazyKt.lazy(() -> LayoutInflater.from(this.context));
        this.binding = binding;
        this.listener = listener;
        this.isUpgradeFlow = isUpgradeFlow;
        this.currentPlan = currentPlan;
        this.shouldScrollToSelected = shouldScrollToSelected;
        // Any host other than PlanPageFragment gives false. The value is frozen here, so a later
        // change to the fragment's flag does not reach prices bound afterwards.
        isRenewFlow = (fragment instanceof PlanPageFragment)
                && ((PlanPageFragment) fragment).isRenewFlow;
    }

    /**
     * Undoes the blur applied in bindGroupPlans. It puts the view back on a hardware layer, drops
     * the mask filter from its paint, and invalidates so the text redraws sharp.
     */
    public static void clearBlur(AppCompatTextView textView) {
        textView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        textView.getPaint().setMaskFilter(null);
        textView.invalidate();
    }

    /**
     * Rebuilds the card list for the group at position. The current-plan card comes first on the
     * upgrade flow, then one card per plan, in list order. position must be a valid index into
     * groups, because groups.get throws for any other value. A null group, a null plan list or an
     * empty plan list stops after the current-plan card, if any.
     */
    public void bindGroupPlans(int position) {
        PlanViewBinding binding = this.binding;
        LinearLayout listContainer = (LinearLayout) binding.benefitView;
        // Clearing first makes each call replace the earlier cards instead of adding to them, so
        // switching tabs shows only the new group's cards.
        listContainer.removeAllViews();

        // The fields are copied to locals once, and every card built in the loop below uses these
        // copies.
        Context context = this.context;
        BFFSubscriptionPlan currentPlan = this.currentPlan;
        BlurMaskFilter blurFilter = this.blurFilter;
        boolean isUpgrade = this.isUpgradeFlow;
        Fragment fragment = this.fragment;

        // Show current plan card above plans list on upgrade flow
        if (isUpgrade && currentPlan != null) {
            // Inflated with no parent, so the root comes back unattached and is added to the list
            // only after its text is filled in.
            View itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_current_plan_card_ai_plan_page, null, false
            );
            // Each required child is looked up by id in turn. The first one missing throws a
            // NullPointerException naming its resource, so a layout lacking an id fails at bind
            // time with a clear message.
            int missingId = R.id.current_pan_header;
            SdkBoldTextView currentPanHeader = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
            if (currentPanHeader == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            missingId = R.id.current_plan_text;
            SdkSemiBoldTextView currentPlanText = (SdkSemiBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
            if (currentPlanText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(itemView, missingId);
            if (divider == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            missingId = R.id.expiry_text;
            SdkMediumTextView expiryText = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
            if (expiryText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            missingId = R.id.paid_amount;
            SdkRegularTextView paidAmount = (SdkRegularTextView) ViewBindings.findChildViewById(itemView, missingId);
            if (paidAmount == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            missingId = R.id.unused_value;
            SdkMediumTextView unusedValue = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
            if (unusedValue == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }

            // The layout root must be a ConstraintLayout for this cast. The root itself becomes
            // the card added to the list.
            ConstraintLayout cardBinding = (ConstraintLayout) itemView;
            currentPanHeader.setText(currentPlan.getPlanName());
            // Case-insensitive, and false for a null payment type. The flag changes how the unused
            // value is shown.
            boolean isPlayStore = kotlin.text.StringsKt.equals(currentPlan.getPaymentType(), "PLAYSTORE", true);
            // Paid amount, unused value and expiry are filled in by shared helpers from the
            // current plan.
            SubscriptionViewUtils.setPaidAmountText(paidAmount, currentPlan);
            SubscriptionViewUtils.setUnusedValueText(unusedValue, currentPlan, isPlayStore, true);
            SubscriptionViewUtils.setExpiryText(expiryText, currentPlan, true);

            // Added before any plan card, so the held plan sits at the top of the list.
            listContainer.addView(cardBinding);
        }

        // Show plans for the selected group
        ArrayList<PlanGroup> groups = this.groups;
        // Returning here leaves the list empty, or showing only the current-plan card on the
        // upgrade flow.
        if (groups == null) return;
        // Throws IndexOutOfBoundsException for a position outside the list; a null entry is
        // treated as nothing to show.
        PlanGroup group = groups.get(position);
        if (group == null) return;
        List<BFFSubscriptionPlan> groupPlans = group.getPlans();
        if (groupPlans == null) return;

        // Track single plan: if the group has only one plan, hide its Continue button
        if (groupPlans.size() == 1) {
            hasSinglePlan = true;
        }
        // Checked after the single-plan test; zero plans is not size one, so the flag is not
        // touched.
        if (groupPlans.isEmpty()) return;

        // Each plan becomes one card, added in list order, so plan i of the group is card i among
        // the plan cards.
        for (BFFSubscriptionPlan plan : groupPlans) {
            aiPlanHolders.clear();
            normalPlanHolders.clear();
            // The shared lazy inflater, so layouts are inflated with the holder's context.
            Lazy<LayoutInflater> inflater = this.inflater;
            // if upgrade
            if (isUpgrade) {
                // The identifier is compared without regard to case, so "ai" and "Ai" both count.
                // A null identifier is not equal, so that plan gets the normal card.
                if ("AI".equalsIgnoreCase(plan.getPlanIdentifier())) {
                    // AI Upgrade plan
                    View itemView = inflater.getValue().inflate(R.layout.item_ai_upgrade_plans, null, false);
                    // Same lookup pattern as the current-plan card: the first missing required
                    // child aborts the bind with its resource name.
                    int missingId = R.id.continue_cta;
                    SdkBoldTextView continueCta = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (continueCta == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.divider_bottom;
                    View dividerBottom = ViewBindings.findChildViewById(itemView, missingId);
                    if (dividerBottom == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.divider_top;
                    View dividerTop = ViewBindings.findChildViewById(itemView, missingId);
                    if (dividerTop == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.expand_arrow;
                    AppCompatImageView expandArrow = (AppCompatImageView) ViewBindings.findChildViewById(itemView, missingId);
                    if (expandArrow == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container;
                    LinearLayout featureContainer = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container_controller;
                    LinearLayout featureContainerController = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainerController == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container_text;
                    SdkMediumTextView featureContainerText = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainerText == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.final_price_info;
                    SdkMediumTextView finalPriceInfo = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (finalPriceInfo == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.gif;
                    AppCompatImageView gif = (AppCompatImageView) ViewBindings.findChildViewById(itemView, missingId);
                    if (gif == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.new_expiry;
                    SdkMediumTextView newExpiry = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (newExpiry == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.original_price_info;
                    SdkMediumTextView originalPriceInfo = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (originalPriceInfo == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_desc;
                    SdkRegularTextView planDesc = (SdkRegularTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planDesc == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_name;
                    SdkBoldTextView planName = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planName == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.price_container;
                    ConstraintLayout priceContainer = (ConstraintLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (priceContainer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.price_info;
                    AppCompatImageView priceInfo = (AppCompatImageView) ViewBindings.findChildViewById(itemView, missingId);
                    if (priceInfo == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.you_pay;
                    SdkMediumTextView youPay = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (youPay == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }

                    // The layout root must be a CardView. PlanCardBinding wraps the card with its
                    // expand arrow and is handed to the empty-benefits callback.
                    CardView cardBinding = (CardView) itemView;
                    PlanCardBinding binding2 = new PlanCardBinding(cardBinding, expandArrow, 1);
                    // Name always set; the description row is hidden when the text is null or
                    // empty, then filled in either way.
                    planName.setText(plan.getPlanName());
                    String description = plan.getPlanDescription();
                    planDesc.setVisibility((description == null || description.length() == 0) ? View.GONE : View.VISIBLE);
                    planDesc.setText(plan.getPlanDescription());
                    // Taken from the held plan, not the offered one, and recomputed per card. A
                    // null currentPlan gives false, so every price row stays visible.
                    boolean isPlayStore = kotlin.text.StringsKt.equals(
                            (currentPlan != null) ? currentPlan.getPaymentType() : null, "PLAYSTORE", true
                    );
                    // Strike price, deal price and new expiry are formatted by helpers that also
                    // receive the PLAYSTORE flag.
                    SubscriptionViewUtils.setStrikePrice(originalPriceInfo, plan, isPlayStore);
                    PlanViewBindings.setDealPriceText(finalPriceInfo, plan, isPlayStore);
                    SubscriptionViewUtils.setNewExpiryText(newExpiry, plan, true);
                    // On a PLAYSTORE purchase, the you-pay label, original price, new expiry and
                    // lower divider are all hidden together.
                    youPay.setVisibility(isPlayStore ? View.GONE : View.VISIBLE);
                    originalPriceInfo.setVisibility(isPlayStore ? View.GONE : View.VISIBLE);
                    newExpiry.setVisibility(isPlayStore ? View.GONE : View.VISIBLE);
                    dividerBottom.setVisibility(isPlayStore ? View.GONE : View.VISIBLE);
                    // Hide Continue for tabs with a single plan
                    continueCta.setVisibility(hasSinglePlan ? View.GONE : View.VISIBLE);
                    // The helper gets the card's gif view and the plan's gif value; the AI upgrade
                    // card is the only upgrade card with a gif view.
                    PlanViewBindings.loadImageWithFallbackHide(gif, plan.getGif());
                    PlanCardBenefits benefits = plan.getPlanCardBenefits();
                    // The callback wraps this card's binding. bindBenefits passes it on to the
                    // expand click listener, together with the card and its benefit views.
                    SubscriptionResponseHandler onBenefitsEmptyCallback = new SubscriptionResponseHandler(binding2, 3);
                    bindBenefits(benefits, featureContainer, featureContainerController,
                            featureContainerText, cardBinding, onBenefitsEmptyCallback);
                    // ORs one extra flag into the expand text's paint flags and keeps the ones
                    // already set.
                    featureContainerText.setPaintFlags(featureContainerText.getPaintFlags() | 8);
                    // Both clicks go to PlanClickListener objects that hold this holder and the
                    // card's plan. Only the mode argument differs between the continue button and
                    // the price info icon.
                    continueCta.setOnClickListener(new PlanClickListener(this, plan, 2));
                    priceInfo.setOnClickListener(new PlanClickListener(this, plan, 3));

                    // Runs only outside dark mode with a context present. Posting defers the work
                    // on planName until the view's queue runs, after it has been added to the list
                    // below.
                    if (!SubscriptionUtils2.isDarkMode(context) && context != null) {
                        planName.post(new Dispatcher2(planName, 11));
                    }
                    // Appended after any cards already added, which keeps the group's plan order.
                    listContainer.addView(cardBinding);
                } else {
                    // Normal Upgrade plan
                    View itemView = inflater.getValue().inflate(R.layout.item_ai_normal_upgrade_plans, null, false);
                    // Same required-child checks as the AI upgrade card; its layout has no gif id,
                    // so none is looked up.
                    int missingId = R.id.continue_cta;
                    SdkBoldTextView continueCta = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (continueCta == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.divider_bottom;
                    View dividerBottom = ViewBindings.findChildViewById(itemView, missingId);
                    if (dividerBottom == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.divider_top;
                    View dividerTop = ViewBindings.findChildViewById(itemView, missingId);
                    if (dividerTop == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.expand_arrow;
                    AppCompatImageView expandArrow = (AppCompatImageView) ViewBindings.findChildViewById(itemView, missingId);
                    if (expandArrow == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container;
                    LinearLayout featureContainer = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container_controller;
                    LinearLayout featureContainerController = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainerController == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container_text;
                    SdkMediumTextView featureContainerText = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainerText == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.final_price_info;
                    SdkMediumTextView finalPriceInfo = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (finalPriceInfo == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.new_expiry;
                    SdkMediumTextView newExpiry = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (newExpiry == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.original_price_info;
                    SdkMediumTextView originalPriceInfo = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (originalPriceInfo == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_desc;
                    SdkRegularTextView planDesc = (SdkRegularTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planDesc == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_name;
                    SdkBoldTextView planName = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planName == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.price_container;
                    ConstraintLayout priceContainer = (ConstraintLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (priceContainer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.price_info;
                    AppCompatImageView priceInfo = (AppCompatImageView) ViewBindings.findChildViewById(itemView, missingId);
                    if (priceInfo == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.you_pay;
                    SdkMediumTextView youPay = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (youPay == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }

                    // The layout root must be a CardView; the PlanCardBinding here is built with a
                    // different mode argument than the AI upgrade card's.
                    CardView cardBinding = (CardView) itemView;
                    PlanCardBinding binding2 = new PlanCardBinding(cardBinding, expandArrow, 0);
                    // The description row is hidden for a null or empty description, as on the AI
                    // upgrade card.
                    planName.setText(plan.getPlanName());
                    String description = plan.getPlanDescription();
                    planDesc.setVisibility((description == null || description.length() == 0) ? View.GONE : View.VISIBLE);
                    planDesc.setText(plan.getPlanDescription());
                    // A null currentPlan or a payment type other than PLAYSTORE keeps all price
                    // rows visible.
                    boolean isPlayStore = kotlin.text.StringsKt.equals(
                            (currentPlan != null) ? currentPlan.getPaymentType() : null, "PLAYSTORE", true
                    );
                    // Strike price, deal price and new expiry come from the same helpers the AI
                    // upgrade card uses.
                    SubscriptionViewUtils.setStrikePrice(originalPriceInfo, plan, isPlayStore);
                    PlanViewBindings.setDealPriceText(finalPriceInfo, plan, isPlayStore);
                    SubscriptionViewUtils.setNewExpiryText(newExpiry, plan, true);
                    // The PLAYSTORE flag hides the same four views as on the AI upgrade card.
                    youPay.setVisibility(isPlayStore ? View.GONE : View.VISIBLE);
                    originalPriceInfo.setVisibility(isPlayStore ? View.GONE : View.VISIBLE);
                    newExpiry.setVisibility(isPlayStore ? View.GONE : View.VISIBLE);
                    dividerBottom.setVisibility(isPlayStore ? View.GONE : View.VISIBLE);
                    // Hide Continue for tabs with a single plan
                    continueCta.setVisibility(hasSinglePlan ? View.GONE : View.VISIBLE);
                    // Benefits are bound with a callback over this card's binding, in a different
                    // mode than the AI upgrade card's.
                    PlanCardBenefits benefits = plan.getPlanCardBenefits();
                    bindBenefits(benefits, featureContainer, featureContainerController,
                            featureContainerText, cardBinding, new SubscriptionResponseHandler(binding2, 5));
                    // The same flag OR as on the AI upgrade card, so both upgrade kinds style
                    // their expand text alike.
                    featureContainerText.setPaintFlags(featureContainerText.getPaintFlags() | 8);
                    // Continue and price info each get their own PlanClickListener mode for this
                    // card kind.
                    continueCta.setOnClickListener(new PlanClickListener(this, plan, 5));
                    priceInfo.setOnClickListener(new PlanClickListener(this, plan, 0));

                    // Appended in plan order, after the current-plan card and any earlier plan
                    // cards.
                    listContainer.addView(cardBinding);
                }
            } else {
                // Non-upgrade path. AI and normal cards show a regular price, an offer badge and a
                // billed amount instead of upgrade pricing.
                if ("AI".equalsIgnoreCase(plan.getPlanIdentifier())) {
                    // AI plan
                    View itemView = inflater.getValue().inflate(R.layout.item_ai_plans, null, false);
                    // Required-child checks for the AI plan layout, which adds billed amount,
                    // offer and price views.
                    int missingId = R.id.billed_amount;
                    SdkMediumTextView billedAmount = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (billedAmount == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.continue_cta;
                    SdkBoldTextView continueCta = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (continueCta == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(itemView, missingId);
                    if (divider == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.expand_arrow;
                    AppCompatImageView expandArrow = (AppCompatImageView) ViewBindings.findChildViewById(itemView, missingId);
                    if (expandArrow == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container;
                    LinearLayout featureContainer = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container_controller;
                    LinearLayout featureContainerController = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainerController == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container_text;
                    SdkMediumTextView featureContainerText = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainerText == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.gif;
                    AppCompatImageView gif = (AppCompatImageView) ViewBindings.findChildViewById(itemView, missingId);
                    if (gif == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_desc;
                    SdkRegularTextView planDesc = (SdkRegularTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planDesc == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_name;
                    SdkBoldTextView planName = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planName == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_offer;
                    SdkExtraBoldTextView planOffer = (SdkExtraBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planOffer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_price;
                    AppCompatTextView planPrice = (AppCompatTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planPrice == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }

                    // The layout root must be a CardView. AiPlanBinding keeps the billed amount,
                    // arrow, offer and price views, the same set the blur code below changes.
                    CardView cardBinding = (CardView) itemView;
                    AiPlanBinding binding2 = new AiPlanBinding(cardBinding, billedAmount, expandArrow, planOffer, planPrice);
                    planName.setText(plan.getPlanName());
                    String description = plan.getPlanDescription();
                    planDesc.setVisibility((description == null || description.length() == 0) ? View.GONE : View.VISIBLE);
                    planDesc.setText(plan.getPlanDescription());
                    // The offer badge is hidden when the discount text is null or empty; otherwise
                    // it shows that text.
                    String offer = plan.getPercentOrFlatDiscount();
                    planOffer.setVisibility((offer == null || offer.length() == 0) ? View.GONE : View.VISIBLE);
                    planOffer.setText(plan.getPercentOrFlatDiscount());
                    PlanViewBindings.loadImageWithFallbackHide(gif, plan.getGif());
                    // The renew flag from construction decides how setPlanPriceText formats the
                    // price.
                    boolean isRenewFlow = this.isRenewFlow;
                    PlanViewBindings.setPlanPriceText(planPrice, plan, isRenewFlow);
                    // Billed amount is filled from the plan by a shared helper.
                    SubscriptionViewUtils.setBilledAmount(billedAmount, plan);
                    PlanCardBenefits benefits = plan.getPlanCardBenefits();
                    // The empty-benefits callback wraps this card's AiPlanBinding.
                    SubscriptionResponseHandler onBenefitsEmptyCallback = new SubscriptionResponseHandler(binding2, 4);
                    bindBenefits(benefits, featureContainer, featureContainerController,
                            featureContainerText, cardBinding, onBenefitsEmptyCallback);
                    // The same paint flag OR as on the upgrade cards.
                    featureContainerText.setPaintFlags(featureContainerText.getPaintFlags() | 8);
                    // Only the continue button gets a listener here; AI plan cards have no price
                    // info icon.
                    continueCta.setOnClickListener(new PlanClickListener(this, plan, 4));
                    // Same light-mode, context-present condition as the AI upgrade card before
                    // posting to the plan name.
                    if (!SubscriptionUtils2.isDarkMode(context) && context != null) {
                        planName.post(new Dispatcher2(planName, 11));
                    }
                    // Blur the price details when the page asks for it
                    if (fragment instanceof PlanPageFragment && ((PlanPageFragment) fragment).isMainActivityFlagSet()) {
                        planPrice.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        planPrice.getPaint().setMaskFilter(blurFilter);
                        planOffer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        planOffer.getPaint().setMaskFilter(blurFilter);
                        billedAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        billedAmount.getPaint().setMaskFilter(blurFilter);
                    }
                    // Kept so other code can reach this card's price views after binding.
                    aiPlanHolders.add(binding2);
                    // Appended in plan order.
                    listContainer.addView(cardBinding);
                } else {
                    // Normal plan
                    View itemView = inflater.getValue().inflate(R.layout.item_normal_plan, null, false);
                    // Required-child checks for the normal plan layout, which has the same views
                    // as the AI plan layout except the gif.
                    int missingId = R.id.billed_amount;
                    SdkMediumTextView billedAmount = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (billedAmount == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.continue_cta;
                    SdkBoldTextView continueCta = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (continueCta == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(itemView, missingId);
                    if (divider == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.expand_arrow;
                    AppCompatImageView expandArrow = (AppCompatImageView) ViewBindings.findChildViewById(itemView, missingId);
                    if (expandArrow == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container;
                    LinearLayout featureContainer = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container_controller;
                    LinearLayout featureContainerController = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainerController == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.feature_container_text;
                    SdkMediumTextView featureContainerText = (SdkMediumTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (featureContainerText == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_desc;
                    SdkRegularTextView planDesc = (SdkRegularTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planDesc == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_name;
                    SdkBoldTextView planName = (SdkBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planName == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_offer;
                    SdkExtraBoldTextView planOffer = (SdkExtraBoldTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planOffer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    missingId = R.id.plan_price;
                    AppCompatTextView planPrice = (AppCompatTextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (planPrice == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }

                    // The layout root must be a CardView; NormalPlanBinding keeps the same five
                    // views as AiPlanBinding.
                    CardView cardBinding = (CardView) itemView;
                    NormalPlanBinding binding2 = new NormalPlanBinding(cardBinding, billedAmount, expandArrow, planOffer, planPrice);
                    planName.setText(plan.getPlanName());
                    String description = plan.getPlanDescription();
                    // Description and offer rows are each hidden when their text is null or empty.
                    planDesc.setVisibility((description == null || description.length() == 0) ? View.GONE : View.VISIBLE);
                    planDesc.setText(plan.getPlanDescription());
                    String offer = plan.getPercentOrFlatDiscount();
                    planOffer.setVisibility((offer == null || offer.length() == 0) ? View.GONE : View.VISIBLE);
                    planOffer.setText(plan.getPercentOrFlatDiscount());
                    // Price text uses the renew flag captured at construction.
                    boolean isRenewFlow = this.isRenewFlow;
                    PlanViewBindings.setPlanPriceText(planPrice, plan, isRenewFlow);
                    SubscriptionViewUtils.setBilledAmount(billedAmount, plan);
                    // The empty-benefits callback wraps this card's NormalPlanBinding in its own
                    // mode.
                    PlanCardBenefits benefits = plan.getPlanCardBenefits();
                    bindBenefits(benefits, featureContainer, featureContainerController,
                            featureContainerText, cardBinding, new SubscriptionResponseHandler(binding2, 2));
                    // Expand text gets the same paint flag OR as the other card kinds.
                    featureContainerText.setPaintFlags(featureContainerText.getPaintFlags() | 8);
                    // The continue button's PlanClickListener mode is distinct from the AI plan
                    // card's.
                    continueCta.setOnClickListener(new PlanClickListener(this, plan, 1));
                    // Blur the price details when the page asks for it
                    if (fragment instanceof PlanPageFragment && ((PlanPageFragment) fragment).isMainActivityFlagSet()) {
                        planPrice.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        planPrice.getPaint().setMaskFilter(blurFilter);
                        planOffer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        planOffer.getPaint().setMaskFilter(blurFilter);
                        billedAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        billedAmount.getPaint().setMaskFilter(blurFilter);
                    }
                    // Kept in normalPlanHolders for access after binding.
                    normalPlanHolders.add(binding2);
                    // Appended in plan order.
                    listContainer.addView(cardBinding);
                }
            }
        }
    }

    /** Handles a tab selection: updates the bottom text and reports the group toggle. */
    public void onTabSelected(TabLayout.Tab it) {
        // The tab's position is used as the index into groups.
        int position = it.getPosition();
        if (groups != null) {
            // getOrNull yields null for a position outside the list, so a stray tab index returns
            // quietly instead of throwing.
            PlanGroup group = CollectionsKt.getOrNull(groups, position);
            if (group == null) return;
            List<BFFSubscriptionPlan> groupPlans = group.getPlans();
            // Prefer the recommended plan, else the default one
            Integer idx = null;
            for (int i = 0; i < groupPlans.size(); i++) {
                if (groupPlans.get(i).isSelected()) {
                    idx = i;
                    break;
                }
            }
            if (idx == null) {
                for (int i = 0; i < groupPlans.size(); i++) {
                    if (groupPlans.get(i).getAutoSelect()) {
                        idx = i;
                        break;
                    }
                }
            }
            // -1 stands for a group with no selected and no auto-select plan.
            int bottomTextIdx = (idx == null) ? -1 : idx;
            PlanViewBinding binding = this.binding;
            Fragment fragment2 = fragment;

            // With no chosen plan, the renewal line is hidden and cleared, and listener is not
            // notified.
            if (bottomTextIdx == -1) {
                ((SdkRegularTextView) binding.titleText).setVisibility(View.GONE);
                ((SdkRegularTextView) binding.titleText).setText("");
            } else {
                // The chosen plan drives both the listener call and the renewal text.
                BFFSubscriptionPlan bottomPlan = groupPlans.get(bottomTextIdx);
                listener.onTabItemClick(bottomPlan, position, bottomTextIdx);

                // On an AI plan page, the text is the static auto-renew text, then the string
                // resource from the fragment's context, then null. Every other host uses
                // getRenewalText for the chosen plan.
                String text = null;
                if (fragment2 instanceof PlanPageFragment) {
                    PlanPageFragment pageFragment = (PlanPageFragment) fragment2;
                    if (pageFragment.isAiPlanPage()) {
                        StaticData staticData = pageFragment.getPlanOthersModel().getStaticData();
                        if (staticData != null) {
                            text = staticData.getAutoRenewText();
                            if (text != null) {
                                int length = text.length();
                                String s = text;
                                // An empty static text counts as missing, so the string resource
                                // is used instead.
                                if (length <= 0) {
                                    s = null;
                                }
                                text = s;
                            }
                        }
                        if (text == null) {
                            Context context2 = pageFragment.getContext();
                            // A detached fragment has no context, which leaves the text null and
                            // the line hidden.
                            if (context2 == null) {
                                text = null;
                            } else {
                                text = context2.getString(R.string.str_auto_renewal_message);
                            }
                        }
                    } else {
                        text = SubscriptionUtils2.getRenewalText(bottomPlan);
                    }
                } else {
                    text = SubscriptionUtils2.getRenewalText(bottomPlan);
                }

                // Null or empty text hides the line; otherwise the text is parsed as HTML before
                // display.
                if (text == null || text.length() == 0) {
                    ((SdkRegularTextView) binding.titleText).setVisibility(View.GONE);
                } else {
                    ((SdkRegularTextView) binding.titleText).setVisibility(View.VISIBLE);
                    ((SdkRegularTextView) binding.titleText).setText(Html.fromHtml(text));
                }
            }

            // The page render and the group toggle event happen only while this flag is still
            // true.
            if (needsInitialTabSelect) {
                boolean isFragment = fragment2 instanceof PlanPageFragment;
                if (isFragment) {
                    PlanPageFragment planPageFragment = (PlanPageFragment) fragment2;
                    // The whole condition is true exactly when isAiPlanPage returns true. The
                    // group is rendered with the page's timer info and false as the last argument.
                    if (planPageFragment.isAiPlanPage() && (planPageFragment.isAiPlanPage()
                            || (planPageFragment.isValuePropsPlanPage() && !SubscriptionUISdk.showPlansAfterLogin()))) {
                        planPageFragment.renderPlanGroup(group, planPageFragment.getPlanOthersModel().getTimerInfo(), false);
                    }
                }

                // With no SDK event listener registered, no event is sent.
                SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (listener != null) {
                    SDKEventName eventName = SDKEventName.PLAN_GROUP_TOGGLE_CLICKED;
                    String groupName = group.getGroupName();
                    // Precedence is upgrade, then student, then renew, then normal. An upgrade
                    // holder on a student page reports UPGRADE_FLOW. The student and renew flags
                    // are read only from a PlanPageFragment.
                    SubscriptionFlowType flowType = isUpgradeFlow ? SubscriptionFlowType.UPGRADE_FLOW
                            : (isFragment && ((PlanPageFragment) fragment2).isStudentFlow) ? SubscriptionFlowType.STUDENT_FLOW
                            : (isFragment && ((PlanPageFragment) fragment2).isRenewFlow) ? SubscriptionFlowType.RENEW_FLOW
                            : SubscriptionFlowType.NORMAL_FLOW;
                    // The selected plan comes from PlanPageFragment's field or
                    // PlanFeatureFragment's getter; any other host sends null.
                    BFFSubscriptionPlan plan2 = null;
                    if (isFragment) {
                        plan2 = ((PlanPageFragment) fragment2).selectedPlan;
                    } else if (fragment2 instanceof PlanFeatureFragment) {
                        plan2 = ((PlanFeatureFragment) fragment2).getSelectedPlan();
                    }
                    // The event carries the group name, the host's selected plan, a null, an empty
                    // string and the flow type.
                    SubscriptionViewUtils.dispatchSdkEvent(listener, new SDKEventModel(eventName,
                            new SDKEventData.EventData(groupName, plan2, null, "", flowType)));
                }
            }
        }
    }

    /** Updates text color of the tab view at it.getPosition(), or of the tab's own view. */
    public void updateTabColor(TabLayout.Tab it, boolean selected) {
        // Tab positions are the keys used when submitPlanPage filled tabViews.
        Integer key = it.getPosition();
        View view = tabViews.get(key);
        if (view == null) {
            // Used when no view was stored for this position, for example for tabs not built by
            // submitPlanPage.
            view = it.view;
        }
        if (view != null) {
            // A view without a group_name child is left unchanged.
            TextView groupName = (TextView) view.findViewById(R.id.group_name);
            if (groupName != null) {
                // The color resource picks between the selected and unselected tab text colors.
                int colorRes = selected ? R.color.color_ffffff_0e0e0e : R.color.color_000000_e4e4e4;
                groupName.setTextColor(context.getColor(colorRes));
            }
        }
    }

    /**
     * Fills layoutContainer with one row per benefit plus an optional notifier row, and wires
     * layoutContainerController with the data needed to expand. Null benefits or null/empty data
     * hide both the rows container and the controller. Rows come from the shared inflater and are
     * added in data order.
     */
    public void bindBenefits(
            PlanCardBenefits planCardBenefits,
            LinearLayout layoutContainer,
            LinearLayout layoutContainerController,
            SdkMediumTextView tvTitle,
            CardView cardBinding,
            Function1 onBenefitsEmptyCallback
    ) {
        if (planCardBenefits != null) {
            Collection<PlanCardBenefitsData> benefitsData = planCardBenefits.getData();
            PlanCardBenefits localList;
            // Null or empty data turns localList null, which falls through to the hiding code at
            // the end.
            localList = (benefitsData != null && !benefitsData.isEmpty()) ? planCardBenefits : null;
            if (localList != null) {
                // A null or zero show count means no count limit; in that mode every row starts
                // hidden.
                Number limit = localList.getShow();
                boolean limitedByCount = limit != null && limit.intValue() != 0;
                Iterable<PlanCardBenefitsData> benefits = localList.getData();
                int index = 0;
                boolean showMidText = false;
                if (benefits != null) {
                    for (PlanCardBenefitsData data : benefits) {
                        // A fresh row is inflated per benefit without a parent and added to the
                        // container at the end of the pass.
                        PlanBenefitBinding binding = PlanBenefitBinding.inflate(inflater.getValue());
                        LinearLayout root = (LinearLayout) binding.rootGroup;
                        SdkMediumTextView planCardBenefit = (SdkMediumTextView) binding.firstView;
                        String benefitText = data.getTitle();
                        if (benefitText == null) benefitText = "";
                        // Strips literal <p> and </p> tags (case-sensitive), trims, then parses
                        // the rest as HTML. For "<p> Ad-free <b>reading</b></p>" the parsed text
                        // is "Ad-free reading" with bold on the last word. A null title becomes an
                        // empty row.
                        CharSequence fromHtml = Html.fromHtml(StringsKt.trim(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(benefitText, "<p>", "", false), "</p>", "", false)).toString(), 0);
                        SpannableStringBuilder spanned = new SpannableStringBuilder(fromHtml);
                        // Collects every URLSpan across the whole parsed text.
                        URLSpan[] spans = spanned.getSpans(0, fromHtml.length(), URLSpan.class);
                        // Replace plain links with spans that route clicks through this holder
                        for (URLSpan span : spans) {
                            // The new span takes the old one's range and flags, so the same
                            // characters stay a link, and the old span is removed so only one link
                            // span covers them.
                            int start = spanned.getSpanStart(span);
                            int end = spanned.getSpanEnd(span);
                            int flags = spanned.getSpanFlags(span);
                            spanned.setSpan(new PlanCardLinkSpan(this, data, spanned), start, end, flags);
                            spanned.removeSpan(span);
                        }
                        planCardBenefit.setText(spanned);
                        // Without a movement method, the TextView would not route taps to the link
                        // spans.
                        planCardBenefit.setMovementMethod(LinkMovementMethod.getInstance());

                        if (limitedByCount) {
                            Number visibleCount = localList.getShow();
                            // Rows before the show count are visible, later ones hidden. With show
                            // 2 and five benefits, rows 0 and 1 show and rows 2 to 4 are gone.
                            root.setVisibility(index < visibleCount.intValue() ? View.VISIBLE : View.GONE);

                            Number visibleCount2 = localList.getShow();
                            // When the pass reaches the row at the show count, the notifier goes
                            // in just before that row, since the row itself is added only at the
                            // end of the pass. With show 2, the order is benefit 0, benefit 1,
                            // notifier, benefit 2. A show count at or above the benefit count
                            // never inserts it.
                            if (visibleCount2 != null && index == visibleCount2.intValue()) {
                                String text = localList.getMidText();
                                if (text != null && text.length() != 0) {
                                    PlanBenefitBinding binding2 = PlanBenefitBinding.inflate(inflater.getValue());
                                    LinearLayout root2 = (LinearLayout) binding2.rootGroup;
                                    SdkMediumTextView text2 = (SdkMediumTextView) binding2.firstView;
                                    String notifierText = localList.getMidText();
                                    Spanned fromHtml2 = Html.fromHtml(notifierText, 0);
                                    text2.setText(fromHtml2);
                                    // The notifier hides its own divider and is tagged under
                                    // feature_notifier so it can be told apart from benefit rows;
                                    // it stays visible while collapsed.
                                    binding2.secondView.setVisibility(View.GONE);
                                    root2.setTag(R.id.feature_notifier, Boolean.TRUE);
                                    root2.setVisibility(View.VISIBLE);
                                    layoutContainer.addView(root2);
                                    // Records that a notifier was added, for the count and limit
                                    // below.
                                    showMidText = true;
                                }
                            }
                        } else {
                            // With no count limit, each row starts hidden and the controller stays
                            // visible.
                            root.setVisibility(View.GONE);
                        }

                        View vDivider = binding.secondView;
                        List<PlanCardBenefitsData> allBenefits = localList.getData();
                        // Every row except the last benefit shows a bottom divider. With three
                        // benefits, rows 0 and 1 show it and row 2 does not. The notifier does not
                        // move this count.
                        vDivider.setVisibility(index < allBenefits.size() - 1 ? View.VISIBLE : View.GONE);

                        View vTopDivider = binding.thirdView;
                        // Only the first benefit row shows the top divider.
                        vTopDivider.setVisibility(index == 0 ? View.VISIBLE : View.GONE);

                        index++;
                        layoutContainer.addView(root);
                    }
                }

                // After this, index counts the benefit rows plus one when a notifier was added,
                // matching the container's child count.
                if (showMidText) index++;

                // getShow is nullable in this model; a missing count counts as 0, as documented above.
                int showMax = (limit == null ? 0 : limit.intValue()) + (showMidText ? 1 : 0);

                layoutContainer.setVisibility(View.VISIBLE);
                // The controller hides only under a count limit when every row is already within
                // showMax. With show 3 and three benefits, no notifier is added, index 3 equals
                // showMax 3, and the controller hides. With show 2 and five benefits plus a
                // notifier, index 6 exceeds showMax 3, and it stays visible.
                layoutContainerController.setVisibility((limitedByCount && index <= showMax) ? View.GONE : View.VISIBLE);
                // The expand label comes from the benefits model, and the card is tagged as not
                // expanded under R.id.expanded.
                tvTitle.setText(localList.getExpandCta());
                cardBinding.setTag(R.id.expanded, Boolean.FALSE);

                // One transition type is enabled on the rows container. Turning off
                // parent-hierarchy animation keeps ancestors from animating while rows appear or
                // vanish.
                LayoutTransition layoutTransition = new LayoutTransition();
                layoutTransition.enableTransitionType(4);
                layoutTransition.setAnimateParentHierarchy(false);
                layoutContainer.setLayoutTransition(layoutTransition);

                // The listener gets the card, callback, label, benefits, container and showMax, so
                // it can expand or collapse without recomputing the limit.
                layoutContainerController.setOnClickListener(new BenefitExpandClickListener(cardBinding, onBenefitsEmptyCallback, tvTitle, localList, layoutContainer, showMax));
                // Returning skips the hiding code below, which only runs for missing or empty
                // benefits.
                return;
            }
        }
        // Missing or empty benefits hide both the rows container and its expand control.
        layoutContainer.setVisibility(View.GONE);
        layoutContainerController.setVisibility(View.GONE);
    }

    /** Builds the plan group tabs once from the page model. */
    public void submitPlanPage(PlanPageUiModel pageUi) {
        // A second call does nothing, even with a different page model.
        if (plansLoaded) return;
        Collection<?> pageGroups = pageUi.getPlanGroups();
        // No groups still marks the holder loaded, and leaves the tabs and card list as they were.
        if (pageGroups == null || pageGroups.isEmpty()) {
            plansLoaded = true;
            return;
        }
        // getPlanGroups must return an ArrayList here, or this cast throws ClassCastException.
        ArrayList<PlanGroup> groups = (ArrayList<PlanGroup>) pageUi.getPlanGroups();
        this.groups = groups;
        // Cleared before the tabs are built, so the page render and toggle event in onTabSelected
        // do not run for selections made from here on.
        needsInitialTabSelect = false;

        // Stored tab views and existing tabs are dropped, so indexes start again at 0 for the new
        // groups.
        tabViews.clear();
        PlanViewBinding binding = this.binding;

        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        tabLayout.removeAllTabs();

        // The row keeps its size only when the first group exists and has plans. Otherwise its
        // height is set to 0, which collapses it. When it has plans, the height is set to -2.
        boolean hasGroups = !groups.isEmpty();
        if (hasGroups) {
            PlanGroup first = groups.get(0);
            List<BFFSubscriptionPlan> firstPlans = (first != null) ? first.getPlans() : null;
            hasGroups = firstPlans != null && !firstPlans.isEmpty();
        }
        ConstraintLayout container = (ConstraintLayout) binding.root;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (layoutParams != null) layoutParams.height = (!hasGroups) ? 0 : -2;
        container.setLayoutParams(layoutParams);

        // A single group shows no tab row, but its cards are still bound below.
        tabLayout.setVisibility(
                (groups.size() > 1) ? View.VISIBLE : View.GONE);

        // Mutable holders, so the posted reveal task reads the values left by the loop.
        // keepTabIndex stays -1 when no group has offer text.
        Ref.IntRef keepTabIndex = new Ref.IntRef();
        keepTabIndex.element = -1;

        Ref.ObjectRef tabBottomText = new Ref.ObjectRef();
        tabBottomText.element = "";

        // The last group with getDefaultSelected wins; -1 means none.
        int selectedIndex = -1;

        int idx = 0;
        for (PlanGroup group : groups) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated against the TabLayout for layout params but not attached; the tab takes the
            // view through setCustomView.
            View tabView = LayoutInflater.from(context)
                    .inflate(R.layout.custom_tab_item, (ViewGroup) tabLayout, false);
            TextView tabGroupName = (TextView) tabView.findViewById(R.id.group_name);
            TextView tabDiscount = (TextView) tabView.findViewById(R.id.discount);
            // A null group or group name shows the title "tab".
            String tabTitle = (group != null) ? group.getGroupName() : null;
            if (tabTitle == null) {
                tabTitle = "tab";
            }
            tabGroupName.setText(tabTitle);
            // The discount badge shows only for non-empty offer text.
            String discount = (group != null) ? group.getOfferText() : null;
            if (discount != null && discount.length() != 0) {
                tabDiscount.setText(group.getOfferText());
                tabDiscount.setVisibility(View.VISIBLE);
            } else {
                tabDiscount.setVisibility(View.GONE);
            }
            tab.setCustomView(tabView);
            // Keyed by idx, which equals the tab's position because tabs are added in group order.
            tabViews.put(idx, tabView);
            String discount2 = (group != null) ? group.getOfferText() : null;
            // Each group with offer text overwrites the earlier one, so the last such group wins.
            // For offers on groups 0 and 2 only, keepTabIndex is 2 and the text is group 2's nudge
            // text, or "" when it has no label.
            if (discount2 != null && discount2.length() != 0) {
                keepTabIndex.element = idx;
                LabelInfo labelInfo = group.getLabelInfo();
                String labelText = (labelInfo != null) ? labelInfo.getNudgeText() : null;
                if (labelText == null) {
                    labelText = "";
                }
                tabBottomText.element = labelText;
            }
            if (group != null && group.getDefaultSelected()) {
                selectedIndex = idx;
            }
            // The listener is not attached yet, so adding tabs here triggers no onTabSelected
            // callbacks.
            tabLayout.addTab(tab);
            idx++;
        }

        // Attached only after every tab and tabViews entry exists, so selection callbacks always
        // see the full set of groups.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Select the preselected tab, or bind the first group
        if (selectedIndex > 0 && selectedIndex < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(selectedIndex), true);
            TabLayout.Tab tab = tabLayout.getTabAt(selectedIndex);
            if (tab != null) {
                updateTabColor(tab, true);
            }
        } else {
            // Group 0's cards and tab handling are run directly, not through selectTab; the tab is
            // then colored as selected.
            bindGroupPlans(0);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                onTabSelected(tab);
                updateTabColor(tab, true);
            }
        }

        // Bottom tab-specific offer text
        if (keepTabIndex.element == -1 || ((CharSequence) tabBottomText.element).length() <= 0) {
            ((LinearLayout) binding.benefitContainer).setVisibility(View.GONE);
            ((LinearLayout) binding.planContainer).setVisibility(View.GONE);
        } else {
            // Posted so the reveal runs after the tab row has been laid out. The task gets the
            // offer tab index and its nudge text. A missing offer tab or empty text hides both
            // label containers instead.
            tabLayout.post(new OfferLabelRevealTask(this, keepTabIndex, tabBottomText));
        }

        // The scroll task is posted on the card list, so it runs after the new cards are added.
        if (shouldScrollToSelected) {
            ((LinearLayout) binding.benefitView).post(new Dispatcher2(this, 21));
        }

        // Set only at the end, so an exception thrown above leaves the holder unloaded for the
        // next call.
        plansLoaded = true;
    }

    /**
     * An "ETPAY" current plan, compared without regard to case, gets the breakdown sheet with both
     * the new and the original plan. Any other or null current plan gets the upgrade sheet with
     * the new plan only.
     */
    public void showPlanSheet(BFFSubscriptionPlan plan) {
        BFFSubscriptionPlan currentPlan = this.currentPlan;
        BottomSheetDialogFragment sheet;
        if (kotlin.text.StringsKt.equals(
                (currentPlan != null) ? currentPlan.getPaymentType() : null, "ETPAY", true
        )) {
            PriceBreakdownDialogFragment dialog = new PriceBreakdownDialogFragment();
            dialog.setPlan(plan);
            dialog.setOriginalPlan(currentPlan);
            sheet = dialog;
        } else {
            UpgradePriceSheet upgradeSheet = new UpgradePriceSheet();
            upgradeSheet.setPlan(plan);
            sheet = upgradeSheet;
        }
        // Both sheet kinds share the no-frame style and the subscription bottom sheet theme.
        sheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SubscriptionBottomSheetStyle);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while the host is attached.
        FragmentActivity activity = fragment.requireActivity();
        // Shown on the activity's fragment manager with an empty tag.
        sheet.show(activity.getSupportFragmentManager(), "");
    }
}
