/*
 * ViewBindingFactoryLibraryKinds: the kinds 0 of ViewBindingFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ViewBindingFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.et.markets.traderecos.binding.PlanBenefitBinding;
import com.et.markets.traderecos.binding.PlanLayoutBinding;
import com.et.reader.activities.R;
import com.et.reader.activities.WhatsAppEnrollActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.til.generic.webview.view.GenericWebView;
import in.til.subscription.databinding.WebViewBinding;
import in.til.subscription.view.activity.WebviewActivity;
import in.til.ui.subscription.databinding.DiscountBottomSheetBinding;
import in.til.ui.subscription.databinding.FragmentPlansBinding;
import in.til.ui.subscription.databinding.IndexedLinearBinding;
import in.til.ui.subscription.databinding.PlanPriceBreakdownBinding;
import in.til.ui.subscription.databinding.EtPayUpgradePriceInfoBinding;
import in.til.ui.subscription.databinding.ScrollContainerBinding;
import in.til.ui.subscription.databinding.SubscriptionCardBinding;
import in.til.ui.subscription.databinding.SubscriptionItemBinding;
import in.til.ui.subscription.databinding.SubscriptionListBinding;
import in.til.ui.subscription.databinding.UpgradeBottomSheetBinding;
import com.et.reader.library.CircularImageViewNew;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;
import in.til.ui.subscription.view.fragments.CancellationFragment;
import in.til.ui.subscription.view.fragments.DealCodeDialogFragment;
import in.til.ui.subscription.view.fragments.DropOffNudgeFragment;
import in.til.ui.subscription.view.fragments.PlanAssistanceOtpBottomSheet;
import in.til.ui.subscription.view.fragments.PlanDetailsFragment;
import in.til.ui.subscription.view.fragments.PlanPriceBreakdownFragment;
import in.til.ui.subscription.view.fragments.StudentFormFragment;
import in.til.ui.subscription.view.fragments.TestimonialDialogFragment;
import in.til.ui.subscription.view.fragments.UpgradeBottomSheetFragment;
import in.til.ui.subscription.view.fragments.VideoPlayerDialogFragment;
import in.til.ui.subscription.view.viewholder.PlanListAdapter;
import in.til.ui.subscription.view.viewholder.PlanTabViewHolder;
import in.til.ui.subscription.viewmodel.ContactVerifyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose invoke picks its body by kind. Kind 0 takes target as a
 * WebChromeClient.CustomViewCallback, calls onCustomViewHidden on it and returns Unit. Any other
 * kind takes target as a PlanTabViewHolder and returns a LayoutInflater built from its fragment's
 * context. Because target is cast inside invoke, a kind paired with a target of the wrong type
 * fails only when invoke runs, with a ClassCastException.
 */
public final class ViewBindingFactoryLibraryKinds implements Function0 {
    /**
     * Only 0 is told apart; every other value, negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in invoke, so its real type must match what the kind's branch
     * expects.
     */
    public final Object target;

    /**
     * Arguments come as (target, kind), the reverse of the field order, so swapped call sites
     * still compile.
     */
    public ViewBindingFactoryLibraryKinds(Object target, int kind) {
     
        super();
        this.kind = kind;
        this.target = target;
    }

    // Each kind builds a different view binding, view model or inflater, or runs a small UI action.
    @Override
    public final Object invoke() {


        Object nullPointer = null;
        int errorIds = R.id.btn_close;
        // The switch returns from every branch, so invoke always yields either Unit.INSTANCE or a
        // LayoutInflater.
        switch (kind) {

            // Function0 must return an object, so this side-effect branch hands back Unit.INSTANCE
            // rather than null.
            case 0:
                ((WebChromeClient.CustomViewCallback) target).onCustomViewHidden();
                return Unit.INSTANCE;
            default:
                // requireContext throws IllegalStateException when the holder's fragment is not
                // attached to a context at the moment invoke runs.
                PlanTabViewHolder planTabViewHolder = (PlanTabViewHolder) this.target;
                return LayoutInflater.from(planTabViewHolder.fragment.requireContext());
        }
    }
}
