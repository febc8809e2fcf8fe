/*
 * Holds the child views of one of four merged card and screen layouts. Each layout has its own
 * constructor, which records a layoutVariant number. Fields are typed View or Object so that one
 * slot can carry a different kind of view or nested binding in each variant. The static bind
 * method walks a view tree by resource ID, requires every listed child to exist, assembles
 * sub-bindings for the bar, latest-update and upside areas, and builds only variant 0 instances.
 * getRoot reads layoutVariant to cast the stored root back to its layout type, and callers must
 * cast each field by the variant that built the instance.
 */
package com.et.markets.traderecos.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.utils.TradeRecoErrorView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider through getRoot. An instance cannot change after construction, since
 * every field is final and each of the four constructors assigns each field exactly once.
 */
public final class TradeRecoCardBinding implements RootViewProvider {
    /**
     * Root of the wrapped layout: a SwipeRefreshLayout for variant 1 and a ConstraintLayout for
     * variants 0, 2 and 3. That pairing is what lets getRoot cast it without failing.
     */
    public final ViewGroup rootView;
    /**
     * Typed Object because its content depends on the variant: a SubscriptionTextBinding for
     * variant 0, a FrameLayout for 1, a MontserratBoldTextView for 2 and a ConstraintLayout for 3.
     * Check layoutVariant before casting it.
     */
    public final Object barBinding;
    /**
     * Holds a BenefitsBinding in variant 0, a LinearLayout in 1, a ConstraintLayout in 2 and an
     * AppCompatTextView in 3.
     */
    public final Object bottomStripBinding;
    /**
     * Always some View, but not always a button. Variant 1 puts its pull-down-to-refresh text here
     * and variant 3 a ConstraintLayout.
     */
    public final View buyButton;
    /**
     * Variants 0 and 2 store a MontserratSemiBoldTextView here, variant 1 its ProgressBar and
     * variant 3 a ConstraintLayout.
     */
    public final View recoDate;
    /**
     * Variant 1 stores its inner SwipeRefreshLayout here rather than a price view. Variant 2
     * stores a ConstraintLayout and variant 3 an AppCompatTextView.
     */
    public final View recoPrice;
    /**
     * Variant 2 stores a PlayerView here, variants 0 and 1 a MontserratMediumTextView, and variant
     * 3 a ConstraintLayout.
     */
    public final View companyDate;
    /**
     * A MontserratMediumTextView in variants 0 and 1, and a ConstraintLayout in variants 2 and 3.
     */
    public final View companyNameLock;
    /**
     * Variant 0 keeps a MontserratMediumTextView here, variant 1 a PlanLayoutBinding, variant 2 an
     * AppCompatImageView, and variant 3 the view passed as dsijTopStripViewGroup.
     */
    public final Object recoDateLabel;
    /**
     * In variant 1 this holds another TradeRecoCardBinding, so instances can nest. Code reading
     * this field must not assume it is a text view.
     */
    public final Object recoPriceLabel;
    /**
     * Holds a PlanBenefitBinding in variant 0 (bound from dsij_top_strip), a TradeRecoErrorView in
     * 1, a MontserratRegularTextView in 2 and an AppCompatTextView in 3.
     */
    public final Object dsijStripBinding;
    /**
     * Holds a PlanViewBinding in variant 0, built from the latestUpdate subtree. Variants 1 and 3
     * store an image view here and variant 2 a FrameLayout.
     */
    public final Object latestUpdateBinding;
    /**
     * A MontserratBoldTextView in variants 0, 1 and 2. Variant 3 stores its priceViewGroup image
     * view here.
     */
    public final View titleView;
    /**
     * In variant 0 this is a PlanBenefitBinding that bind builds directly from the
     * tvUpsidePotential subtree. The other variants store plain views.
     */
    public final Object upsidePotentialBinding;


    /**
     * Builds variant 3. After the seventh parameter, the parameter names no longer match the
     * fields they fill: each argument lands in the field its position decides. For example,
     * dsijTopStripViewGroup ends up in recoDateLabel and priceViewGroup ends up in titleView.
     */
    public TradeRecoCardBinding(ConstraintLayout rootView,
                                ConstraintLayout barViewGroup,
                                AppCompatTextView bottomStripViewGroup,
                                ConstraintLayout btnBuyViewGroup,
                                ConstraintLayout recoDateViewGroup,
                                AppCompatTextView recoPriceViewGroup,
                                ConstraintLayout companyDateViewGroup,
                                ConstraintLayout companyNameViewLockView,
                                ConstraintLayout dsijTopStripViewGroup,
                                AppCompatTextView latestUpdateViewGroup,
                                AppCompatTextView tvTitleViewGroup,
                                AppCompatImageView tvUpsidePotentialTextView,
                                AppCompatImageView priceViewGroup,
                                AppCompatTextView tvValueTextView) {
        // Setting 3 here sends getRoot to its default branch. That branch casts rootView to
        // ConstraintLayout, which matches this constructor's root type.
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.barBinding = barViewGroup;
        this.bottomStripBinding = bottomStripViewGroup;
        this.buyButton = btnBuyViewGroup;
        this.recoDate = recoDateViewGroup;
        this.recoPrice = recoPriceViewGroup;
        this.companyDate = companyDateViewGroup;
        this.companyNameLock = companyNameViewLockView;
        // From here on, the field a value lands in is fixed by these assignments, not by the
        // parameter name. Reordering them would silently move views between fields.
        this.recoDateLabel = dsijTopStripViewGroup;
        this.recoPriceLabel = latestUpdateViewGroup;
        this.dsijStripBinding = tvTitleViewGroup;
        this.latestUpdateBinding = tvUpsidePotentialTextView;
        this.titleView = priceViewGroup;
        this.upsidePotentialBinding = tvValueTextView;
    }

    /**
     * Builds variant 1, the only variant whose root is a SwipeRefreshLayout. Its Object slots hold
     * a PlanLayoutBinding, a nested TradeRecoCardBinding and a TradeRecoErrorView.
     */
    public TradeRecoCardBinding(SwipeRefreshLayout rootView,
                                MontserratBoldTextView tvTitle,
                                FrameLayout benefitContainer,
                                LinearLayout errorView,
                                MontserratBoldTextView pullDownToRefresh,
                                ProgressBar progressBar,
                                SwipeRefreshLayout tradeRecoShimmerId,
                                PlanLayoutBinding mainContainer,
                                TradeRecoCardBinding tradeRecoContainer,
                                TradeRecoErrorView tradeRecoFailLinearLayout,
                                AppCompatImageView tradeRecoFailView,
                                MontserratBoldTextView tradeRecoNoDataTextView,
                                MontserratMediumTextView txtRecoDate,
                                MontserratMediumTextView txtRecoSpecific) {
        // getRoot uses this 1 to choose its SwipeRefreshLayout cast. A ConstraintLayout cast of
        // this root would throw ClassCastException.
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.titleView = tvTitle;
        this.barBinding = benefitContainer;
        this.bottomStripBinding = errorView;
        this.buyButton = pullDownToRefresh;
        this.recoDate = progressBar;
        this.recoPrice = tradeRecoShimmerId;
        this.recoDateLabel = mainContainer;
        // Stores the nested card binding. Whatever built it chose that binding's own variant, and
        // this instance does not check which one.
        this.recoPriceLabel = tradeRecoContainer;
        this.dsijStripBinding = tradeRecoFailLinearLayout;
        this.latestUpdateBinding = tradeRecoFailView;
        this.upsidePotentialBinding = tradeRecoNoDataTextView;
        this.companyDate = txtRecoDate;
        this.companyNameLock = txtRecoSpecific;
    }

    /**
     * Builds variant 2. Its parameters are named after the fields they fill, so each argument goes
     * to the field of the same name.
     */
    public TradeRecoCardBinding(ConstraintLayout rootView,
                                MontserratBoldTextView titleView,
                                MontserratBoldTextView barBinding,
                                ConstraintLayout bottomStripBinding,
                                ConstraintLayout recoPrice,
                                PlayerView companyDate,
                                ConstraintLayout companyNameLock,
                                AppCompatImageView recoDateLabel,
                                MontserratBoldTextView recoPriceLabel,
                                MontserratSemiBoldTextView buyButton,
                                MontserratSemiBoldTextView recoDate,
                                MontserratRegularTextView dsijStripBinding,
                                FrameLayout latestUpdateBinding,
                                ConstraintLayout upsidePotentialBinding) {
        // Variant 2 shares the ConstraintLayout root type with variants 0 and 3, so getRoot's case
        // 2 and its default branch behave the same way.
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.titleView = titleView;
        this.barBinding = barBinding;
        this.bottomStripBinding = bottomStripBinding;
        this.recoPrice = recoPrice;
        this.companyDate = companyDate;
        this.companyNameLock = companyNameLock;
        this.recoDateLabel = recoDateLabel;
        this.recoPriceLabel = recoPriceLabel;
        this.buyButton = buyButton;
        this.recoDate = recoDate;
        this.dsijStripBinding = dsijStripBinding;
        this.latestUpdateBinding = latestUpdateBinding;
        this.upsidePotentialBinding = upsidePotentialBinding;
    }

    /**
     * Builds variant 0, the only constructor that bind calls. Here barBinding, bottomStripBinding,
     * dsijStripBinding, latestUpdateBinding and upsidePotentialBinding are nested binding objects
     * rather than views.
     */
    public TradeRecoCardBinding(ConstraintLayout rootView,
                                SubscriptionTextBinding barBinding,
                                BenefitsBinding bottomStripBinding,
                                MontserratSemiBoldTextView buyButton,
                                MontserratMediumTextView companyDate,
                                MontserratMediumTextView companyNameLock,
                                PlanBenefitBinding dsijStripBinding,
                                PlanViewBinding latestUpdateBinding,
                                MontserratSemiBoldTextView recoDate,
                                MontserratMediumTextView recoDateLabel,
                                MontserratSemiBoldTextView recoPrice,
                                MontserratMediumTextView recoPriceLabel,
                                MontserratBoldTextView titleView,
                                PlanBenefitBinding upsidePotentialBinding) {
        // Marks the instance as variant 0, so getRoot casts rootView to ConstraintLayout.
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.barBinding = barBinding;
        this.bottomStripBinding = bottomStripBinding;
        this.buyButton = buyButton;
        this.companyDate = companyDate;
        this.companyNameLock = companyNameLock;
        this.dsijStripBinding = dsijStripBinding;
        this.latestUpdateBinding = latestUpdateBinding;
        this.recoDate = recoDate;
        this.recoDateLabel = recoDateLabel;
        this.recoPrice = recoPrice;
        this.recoPriceLabel = recoPriceLabel;
        this.titleView = titleView;
        this.upsidePotentialBinding = upsidePotentialBinding;
    }

    // Which of the merged layouts this instance wraps; decides the root view type.
    public final int layoutVariant;

    /**
     * Returns the stored root cast back to the layout type that layoutVariant selects. Every
     * constructor pairs its variant number with the matching root type, so each cast succeeds. Any
     * value outside 0 to 2 falls to the ConstraintLayout default, which is the branch variant 3
     * takes.
     */
    @Override
    public final View getRoot() {
        // Only variant 1 needs a different cast; the other three branches all yield a
        // ConstraintLayout.
        switch (layoutVariant) {
            case 0:
                return ((ConstraintLayout)rootView);
            case 1:
                return ((SwipeRefreshLayout)rootView);
            case 2:
                return ((ConstraintLayout)rootView);
            // Reached by variant 3 and by any other unlisted number.
            default:
                return ((ConstraintLayout)rootView);
        }
    }

    /**
     * Looks up every required child of rootView by resource ID and returns a variant 0 binding. If
     * a child is absent, it reports the first missing ID through ErrorHelper.fail and returns
     * null. Each lookup sits inside the previous lookup's null check, so absences are detected in
     * lookup order and only the first one is reported. The layout must supply every ID checked
     * here; the absence of barrier, gradientBar or dashedLine fails the bind just like any other.
     */
    public static TradeRecoCardBinding bind(View rootView) {
        // Holds the ID of the most recent lookup at the root or bar_view level, so that a failure
        // message can name exactly which view was absent.
        int id;
        // Breaking out of this labelled block jumps to the final report, which formats id using
        // rootView's resources. The breaks handle misses among rootView's direct children.
        missingId:
        {
            // Example: if bar_view itself is absent, barView is null and control skips past the
            // whole block with id still set to R.id.bar_view. The final ErrorHelper.fail then
            // names that resource before null is returned.
            id = R.id.bar_view;
            View barView = ViewBindings.findChildViewById(rootView, id);
            if (barView != null) {
                id = R.id.arrowCurrentReturn;
                // Children of bar_view are searched inside barView, not rootView. A miss among
                // them leaves that child's ID in id and reaches the report that uses barView's
                // resources.
                AppCompatTextView arrowCurrentReturn = (AppCompatTextView) ViewBindings.findChildViewById(barView, id);
                if (arrowCurrentReturn != null) {
                    id = R.id.arrowStopLoss;
                    AppCompatImageView arrowStopLoss = (AppCompatImageView) ViewBindings.findChildViewById(barView, id);
                    if (arrowStopLoss != null) {
                        id = R.id.arrowTarget;
                        AppCompatImageView arrowTarget = (AppCompatImageView) ViewBindings.findChildViewById(barView, id);
                        if (arrowTarget != null) {
                            id = R.id.currentReturnTextContainer;
                            LinearLayout currentReturnTextContainer = (LinearLayout) ViewBindings.findChildViewById(barView, id);
                            if (currentReturnTextContainer != null) {
                                id = R.id.gradientBar;
                                View gradientBar = ViewBindings.findChildViewById(barView, id);
                                if (gradientBar != null) {
                                    id = R.id.indicator;
                                    View indicator = ViewBindings.findChildViewById(barView, id);
                                    if (indicator != null) {
                                        id = R.id.progressBarContainer;
                                        FrameLayout progressBarContainer = (FrameLayout) ViewBindings.findChildViewById(barView, id);
                                        if (progressBarContainer != null) {
                                            // This cast happens only after the first seven bar
                                            // children are found. If bar_view is not a
                                            // ConstraintLayout, it throws ClassCastException
                                            // instead of reporting a missing ID.
                                            ConstraintLayout barViewGroup = (ConstraintLayout) barView;
                                            id = R.id.tvCurrentReturn;
                                            MontserratMediumTextView tvCurrentReturn = (MontserratMediumTextView) ViewBindings.findChildViewById(barView, id);
                                            if (tvCurrentReturn != null) {
                                                id = R.id.tvCurrentReturnPercent;
                                                MontserratSemiBoldTextView tvCurrentReturnPercent = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(barView, id);
                                                if (tvCurrentReturnPercent != null) {
                                                    id = R.id.tvStopLoss;
                                                    MontserratMediumTextView tvStopLoss = (MontserratMediumTextView) ViewBindings.findChildViewById(barView, id);
                                                    if (tvStopLoss != null) {
                                                        id = R.id.tvStopLossAmount;
                                                        MontserratSemiBoldTextView tvStopLossAmount = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(barView, id);
                                                        if (tvStopLossAmount != null) {
                                                            id = R.id.tvStopLossValue;
                                                            MontserratBoldTextView tvStopLossValue = (MontserratBoldTextView) ViewBindings.findChildViewById(barView, id);
                                                            if (tvStopLossValue != null) {
                                                                id = R.id.tvTargetAmount;
                                                                MontserratSemiBoldTextView tvTargetAmount = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(barView, id);
                                                                if (tvTargetAmount != null) {
                                                                    id = R.id.tvTargetValue;
                                                                    MontserratBoldTextView tvTargetValue = (MontserratBoldTextView) ViewBindings.findChildViewById(barView, id);
                                                                    if (tvTargetValue != null) {
                                                                        id = R.id.tvValTot;
                                                                        MontserratMediumTextView tvValTot = (MontserratMediumTextView) ViewBindings.findChildViewById(barView, id);
                                                                        if (tvValTot != null) {

                                                                            // The bar sub-binding is assembled as soon as
                                                                            // tvValTot, its last required child, is found, and
                                                                            // before any further root-level lookups. Reaching
                                                                            // this point requires all fourteen bar children to
                                                                            // exist, including arrowStopLoss, arrowTarget,
                                                                            // gradientBar, tvStopLoss and tvValTot.
                                                                            SubscriptionTextBinding barBinding = new SubscriptionTextBinding(barViewGroup, arrowCurrentReturn, currentReturnTextContainer, indicator, progressBarContainer, tvCurrentReturn, tvCurrentReturnPercent, tvStopLossAmount, tvStopLossValue, tvTargetAmount, tvTargetValue);
                                                                            // Back at the root level. From the barrier lookup
                                                                            // on, a miss exits through the break after this
                                                                            // block, so the report uses rootView's resources
                                                                            // with id set to the missing root child, for example
                                                                            // R.id.btnBuy when the buy text is absent.
                                                                            id = R.id.barrier;
                                                                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                                            if (barrier != null) {
                                                                                id = R.id.bottom_strip;
                                                                                View bottomStrip = ViewBindings.findChildViewById(rootView, id);
                                                                                if (bottomStrip != null) {
                                                                                    // The bottom_strip and dsij_top_strip subtrees are
                                                                                    // handed to their own bind methods, so those methods
                                                                                    // check the child IDs they need. Their results go
                                                                                    // into the card binding as returned.
                                                                                    BenefitsBinding bottomStripBinding = BenefitsBinding.bind(bottomStrip);
                                                                                    id = R.id.btnBuy;
                                                                                    MontserratSemiBoldTextView btnBuy = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (btnBuy != null) {
                                                                                        id = R.id.company_date;
                                                                                        MontserratMediumTextView companyDate = (MontserratMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (companyDate != null) {
                                                                                            id = R.id.company_name_barrier;
                                                                                            Barrier companyNameBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (companyNameBarrier != null) {
                                                                                                id = R.id.company_name_lock;
                                                                                                MontserratMediumTextView companyNameLock = (MontserratMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (companyNameLock != null) {
                                                                                                    id = R.id.dsij_top_strip;
                                                                                                    View dsijTopStrip = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (dsijTopStrip != null) {
                                                                                                        // Like bottom_strip, this subtree is bound by a
                                                                                                        // separate method. In contrast, the latestUpdate and
                                                                                                        // tvUpsidePotential subtrees are checked child by
                                                                                                        // child below.
                                                                                                        PlanBenefitBinding dsijStripBinding = PlanBenefitBinding.bind(dsijTopStrip);
                                                                                                        id = R.id.latestUpdate;
                                                                                                        View latestUpdate = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (latestUpdate != null) {
                                                                                                            // A separate id2 tracks lookups inside latestUpdate
                                                                                                            // and, later, tvUpsidePotential. That way id still
                                                                                                            // holds the last root-level ID, while id2 names the
                                                                                                            // inner child for the nearer failure branch.
                                                                                                            int id2 = R.id.blackDot;
                                                                                                            View blackDot = ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                            if (blackDot != null) {
                                                                                                                id2 = R.id.dashedLine;
                                                                                                                View dashedLine = ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                                if (dashedLine != null) {
                                                                                                                    id2 = R.id.dateTime;
                                                                                                                    MontserratMediumTextView dateTime = (MontserratMediumTextView) ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                                    if (dateTime != null) {
                                                                                                                        id2 = R.id.dtLock;
                                                                                                                        MontserratMediumTextView dtLock = (MontserratMediumTextView) ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                                        if (dtLock != null) {
                                                                                                                            id2 = R.id.latestUpdateTitle;
                                                                                                                            MontserratBoldTextView latestUpdateTitle = (MontserratBoldTextView) ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                                            if (latestUpdateTitle != null) {
                                                                                                                                id2 = R.id.luLock;
                                                                                                                                MontserratMediumTextView luLock = (MontserratMediumTextView) ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                                                if (luLock != null) {
                                                                                                                                    id2 = R.id.seeAllText;
                                                                                                                                    MontserratBoldTextView seeAllText = (MontserratBoldTextView) ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                                                    if (seeAllText != null) {
                                                                                                                                        id2 = R.id.statusText;
                                                                                                                                        MontserratBoldTextView statusText = (MontserratBoldTextView) ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                                                        if (statusText != null) {
                                                                                                                                            id2 = R.id.subtext;
                                                                                                                                            MontserratMediumTextView subtext = (MontserratMediumTextView) ViewBindings.findChildViewById(latestUpdate, id2);
                                                                                                                                            if (subtext != null) {

                                                                                                                                                // Reached only when all nine latestUpdate children
                                                                                                                                                // exist. The binding receives the subtree root cast
                                                                                                                                                // to ConstraintLayout plus seven of those children,
                                                                                                                                                // the dateTime through subtext texts.
                                                                                                                                                PlanViewBinding latestUpdateBinding = new PlanViewBinding((ConstraintLayout) latestUpdate, dateTime, dtLock, latestUpdateTitle, luLock, seeAllText, statusText, subtext);
                                                                                                                                                // The root itself is cast here, so bind expects a
                                                                                                                                                // ConstraintLayout root. Any other root type throws
                                                                                                                                                // ClassCastException at this line rather than
                                                                                                                                                // producing a report.
                                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                                                                                // Root-level lookups resume using id. A miss among
                                                                                                                                                // tvRecoDate through tvUpsidePotential reaches the
                                                                                                                                                // break that follows these blocks.
                                                                                                                                                id = R.id.tvRecoDate;
                                                                                                                                                MontserratSemiBoldTextView tvRecoDate = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvRecoDate != null) {
                                                                                                                                                    id = R.id.tvRecoDateLabel;
                                                                                                                                                    MontserratMediumTextView tvRecoDateLabel = (MontserratMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvRecoDateLabel != null) {
                                                                                                                                                        id = R.id.tvRecoPrice;
                                                                                                                                                        MontserratSemiBoldTextView tvRecoPrice = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvRecoPrice != null) {
                                                                                                                                                            id = R.id.tvRecoPriceLabel;
                                                                                                                                                            MontserratMediumTextView tvRecoPriceLabel = (MontserratMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvRecoPriceLabel != null) {
                                                                                                                                                                id = R.id.tvTitle;
                                                                                                                                                                MontserratBoldTextView tvTitle = (MontserratBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                    id = R.id.tvUpsidePotential;
                                                                                                                                                                    View tvUpsidePotential = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvUpsidePotential != null) {
                                                                                                                                                                        // tvUpsidePotential is cast before its children are
                                                                                                                                                                        // checked, so it must be a ConstraintLayout for the
                                                                                                                                                                        // lookups below to run at all.
                                                                                                                                                                        ConstraintLayout upsideLayout = (ConstraintLayout) tvUpsidePotential;
                                                                                                                                                                        id2 = R.id.tv_amount;
                                                                                                                                                                        MontserratBoldTextView tvAmount = (MontserratBoldTextView) ViewBindings.findChildViewById(tvUpsidePotential, id2);
                                                                                                                                                                        if (tvAmount != null) {
                                                                                                                                                                            id2 = R.id.tv_label;
                                                                                                                                                                            MontserratBoldTextView tvLabel = (MontserratBoldTextView) ViewBindings.findChildViewById(tvUpsidePotential, id2);
                                                                                                                                                                            if (tvLabel != null) {
                                                                                                                                                                                id2 = R.id.upside_container;
                                                                                                                                                                                LinearLayoutCompat upsideContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(tvUpsidePotential, id2);
                                                                                                                                                                                if (upsideContainer != null) {

                                                                                                                                                                                    // The upside binding is built inline from its
                                                                                                                                                                                    // subtree root and the three inner children instead
                                                                                                                                                                                    // of through a bind call.
                                                                                                                                                                                    PlanBenefitBinding upsidePotentialBinding = new PlanBenefitBinding(upsideLayout, tvAmount, tvLabel, upsideContainer, 2);
                                                                                                                                                                                    // All lookups have succeeded. The assembled parts go
                                                                                                                                                                                    // to the variant 0 constructor, and tvRecoDate,
                                                                                                                                                                                    // tvRecoDateLabel, tvRecoPrice, tvRecoPriceLabel and
                                                                                                                                                                                    // tvTitle are stored in the fields whose names match
                                                                                                                                                                                    // them.
                                                                                                                                                                                    return new TradeRecoCardBinding(rootLayout, barBinding, bottomStripBinding, btnBuy, companyDate, companyNameLock, dsijStripBinding, latestUpdateBinding, tvRecoDate, tvRecoDateLabel, tvRecoPrice, tvRecoPriceLabel, tvTitle, upsidePotentialBinding);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        // Reached when tvUpsidePotential exists but
                                                                                                                                                                        // tv_amount, tv_label or upside_container does not.
                                                                                                                                                                        // id2 names that child, for example R.id.tv_label
                                                                                                                                                                        // when only the label is absent.
                                                                                                                                                                        ErrorHelper.fail("Missing required view with ID: " + tvUpsidePotential.getResources().getResourceName(id2));
                                                                                                                                                                        // Returns null after the report in case
                                                                                                                                                                        // ErrorHelper.fail returns normally, so callers of
                                                                                                                                                                        // bind must be ready for null.
                                                                                                                                                                        return null;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // Reached when latestUpdate was complete but a later
                                                                                                                                                // root child is missing. id then holds that child's
                                                                                                                                                // ID, for example R.id.tvRecoPrice, and the break
                                                                                                                                                // sends it to the final report.
                                                                                                                                                break missingId;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Reached when a child inside latestUpdate is
                                                                                                            // missing. id2 holds its ID, for example
                                                                                                            // R.id.dashedLine when blackDot was found but
                                                                                                            // dashedLine was not.
                                                                                                            ErrorHelper.fail("Missing required view with ID: " + latestUpdate.getResources().getResourceName(id2));
                                                                                                            return null;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when the bar subtree was complete but a
                                                                            // root child between barrier and latestUpdate is
                                                                            // missing. id holds that child's ID.
                                                                            break missingId;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when bar_view exists but one of its children does not. id holds that
                // child's ID, for example R.id.tvStopLoss when every earlier bar child was found.
                ErrorHelper.fail("Missing required view with ID: " + barView.getResources().getResourceName(id));
                return null;
            }
        }
        // Final report for any root-level miss. It is reached either by skipping the whole block
        // because bar_view is absent or through one of the two breaks.
        ErrorHelper.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
