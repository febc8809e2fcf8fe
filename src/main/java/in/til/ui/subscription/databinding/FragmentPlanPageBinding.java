/*
 * Groups the plan page's widgets into one object so a fragment can pass around a single reference.
 * There is no inflate or bind; the public constructor is the only way to build it. It stores each
 * argument as given, so nothing here checks for null or verifies which layout a view came from.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.et.markets.traderecos.binding.ErrorLayoutBinding;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

/**
 * View binding of fragment_plan_page for the SDK plan page. PlanPageFragment looks the views up
 * itself and passes them in, in this constructor's order.
 */
public final class FragmentPlanPageBinding implements ViewBinding {

    /**
     * Private and reached only via getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout benefitsContainer;

    public final LinearLayout btnGetStarted;

    public final SdkBoldTextView btnGetStartedCtaText;

    public final LinearLayout btnSubscribe;

    public final SdkRegularTextView ctaDesc;

    public final SdkBoldTextView desc;

    /**
     * Holds another binding rather than a view; the error state's own widgets are reached through
     * it.
     */
    public final ErrorLayoutBinding errorLayout;

    public final SdkBoldTextView header;

    public final AppCompatImageView ivAssistedPhone;

    public final LinearLayout layoutSelected;

    public final ProgressBar loaderView;

    public final ConstraintLayout paidTrialContainer;

    public final LinearLayout planAssistanceCta;

    public final SdkBoldTextView planAssistanceCtaText;

    public final LinearLayout plansContainer;

    public final RecyclerView rvSubscription;

    public final SdkBoldTextView trialCta;

    public final SdkSemiBoldTextView trialWork;

    public final SdkRegularTextView tvOfferTime;

    /**
     * The twenty arguments include six LinearLayouts and five SdkBoldTextViews, so two swapped
     * arguments of the same type still compile; only the argument order decides which field gets
     * which view.
     */
    public FragmentPlanPageBinding(ConstraintLayout rootView, LinearLayout benefitsContainer,
            LinearLayout btnGetStarted, SdkBoldTextView btnGetStartedCtaText, LinearLayout btnSubscribe,
            SdkRegularTextView ctaDesc, SdkBoldTextView desc, ErrorLayoutBinding errorLayout,
            SdkBoldTextView header, AppCompatImageView ivAssistedPhone, LinearLayout layoutSelected,
            ProgressBar loaderView, ConstraintLayout paidTrialContainer, LinearLayout planAssistanceCta,
            SdkBoldTextView planAssistanceCtaText, LinearLayout plansContainer, RecyclerView rvSubscription,
            SdkBoldTextView trialCta, SdkSemiBoldTextView trialWork, SdkRegularTextView tvOfferTime) {
        this.rootView = rootView;
        this.benefitsContainer = benefitsContainer;
        this.btnGetStarted = btnGetStarted;
        this.btnGetStartedCtaText = btnGetStartedCtaText;
        this.btnSubscribe = btnSubscribe;
        this.ctaDesc = ctaDesc;
        this.desc = desc;
        this.errorLayout = errorLayout;
        this.header = header;
        this.ivAssistedPhone = ivAssistedPhone;
        this.layoutSelected = layoutSelected;
        this.loaderView = loaderView;
        this.paidTrialContainer = paidTrialContainer;
        this.planAssistanceCta = planAssistanceCta;
        this.planAssistanceCtaText = planAssistanceCtaText;
        this.plansContainer = plansContainer;
        this.rvSubscription = rvSubscription;
        this.trialCta = trialCta;
        this.trialWork = trialWork;
        this.tvOfferTime = tvOfferTime;
    }

    /**
     * Covariant return: callers get the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
