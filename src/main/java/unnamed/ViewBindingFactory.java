/*
 * Builds, on demand, one of several UI objects for subscription and web screens: a view binding
 * over a freshly inflated layout, a view model, a LayoutInflater, or the effect of dismissing a
 * dialog. Each ViewBindingFactory pairs a target object with an integer kind at construction. Its
 * invoke method, the Kotlin Function0 entry point, switches on that kind, casts the target to the
 * type that branch expects and works from it. Most binding branches inflate a layout without a
 * parent and then look up required children by id in a fixed order. The first missing child ends
 * the chain, and its resource name goes into the message passed to ErrorHelper.nullPointer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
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
 * Implements the raw Kotlin zero-argument function interface, so an instance fits wherever a
 * no-argument producer is expected. Because the type is raw, invoke returns Object, and each
 * caller must cast the result to the type its kind produces.
 */
public final class ViewBindingFactory implements Function0 {
    /**
     * Selects the branch in invoke. Values 1 through 14 pick a specific case. Every other value,
     * including 0 and negatives, falls to the default branch, which needs a PlanTabViewHolder
     * target.
     */
    public final int kind;
    /**
     * The object the chosen branch works from: an activity, fragment, adapter, view holder or web
     * view. Its runtime type must match the cast in the branch that kind selects, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking that they belong together, so a mismatched pair only
     * fails once invoke runs.
     */
    public ViewBindingFactory(Object target, int kind) {
     
        super();
        this.kind = kind;
        this.target = target;
    }

    // Each kind builds a different view binding, view model or inflater, or runs a small UI action.
    @Override
    public final Object invoke() {


        // Every failure path returns this. If ErrorHelper.nullPointer returns instead of throwing,
        // invoke therefore yields null when a required view is missing.
        Object nullPointer = null;
        // Starts as the close button id because cases 6, 9 and 10 look that child up first. Those
        // cases overwrite it before each later lookup, so when the chain breaks it names the child
        // that was missing.
        int errorIds = R.id.btn_close;
        switch (kind) {

            case 1: {
                WhatsAppEnrollActivity whatsAppEnrollActivity = (WhatsAppEnrollActivity) target;
                // Static reads make sure these classes are initialized before inflating.
                int activityMarker = WhatsAppEnrollActivity.DEFAULT_VALUE;
                // The activity's own inflater carries the activity context, so the inflated layout
                // picks up the activity's theme.
                LayoutInflater layoutInflater = whatsAppEnrollActivity.getLayoutInflater();
                int bindingMarker = DataBindingBase.initMarker;
                DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                // The cast requires inflateInternal to return the generated binding class for this
                // layout id. A different return type fails here with ClassCastException.
                return (com.et.reader.activities.databinding.ActivityWhatsAppEnrollBinding) DataBindingBase2.inflateInternal(layoutInflater, R.layout.activity_whats_app_enroll, null, false, null);
            }
            case 2:
                // Case 2 inflates nothing. It returns a LayoutInflater built from the context that
                // GenericWebView exposes through getMContext.
                return LayoutInflater.from(((GenericWebView) target).getMContext());

            case 3: {
                WebviewActivity webviewActivity = (WebviewActivity) target;
                int activityMarker = WebviewActivity.DEFAULT_FLAGS;

                // A null root with attachToRoot false returns the layout's own top view,
                // unattached, so layout_ attributes on that top view are not resolved against any
                // parent. Every inflate call in this method follows this pattern, and each call to
                // invoke creates a new hierarchy; a caller that needs one shared binding must keep
                // the first result.
                View itemView = webviewActivity.getLayoutInflater().inflate(R.layout.activity_webview, null, false);
              // cnst is reused for every lookup in this case, so the error line can report
              // whichever id failed.
              int  cnst=  R.id.appBarLayout;
               // The checks form a chain: app bar, web view, title text, toolbar, toolbar layout,
               // then progress bar. The first null skips the rest and drops to the error line,
               // with cnst holding that child's id.
               AppBarLayout ap = (AppBarLayout) ViewFinder.findChildViewById(itemView, cnst);
                if (ap != null) {
                    // The layout's top view must be a ConstraintLayout. This cast only runs after
                    // the app bar is found, so a missing app bar is reported before a wrong root
                    // type could throw.
                    ConstraintLayout itemView2 = (ConstraintLayout) itemView;

                 cnst = R.id.etpay_web_view;


                    // If the web view is absent, cnst already holds R.id.etpay_web_view when
                    // control reaches the error line.
                    WebView webView = (WebView) ViewFinder.findChildViewById(itemView, cnst);
                    if (webView != null) {

                        cnst = R.id.titleTextView;
                        TextView textView = (TextView) ViewFinder.findChildViewById(itemView, cnst);
                        if (textView != null) {

                            cnst = R.id.toolBar;
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(itemView, cnst);
                            if (toolbar != null) {

                                cnst = R.id.toolbar_layout;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(itemView, cnst);
                                if (relativeLayout != null) {

                                    cnst = R.id.web_progressbar;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(itemView, cnst);
                                    if (progressBar != null) {
                                        // All six children must exist to reach this line, but the
                                        // binding receives only the root, the web view, the
                                        // toolbar and the progress bar.
                                        return new WebViewBinding(itemView2, webView, toolbar, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the full package:type/entry form. For example, a missing
                // progress bar gives a message ending in :id/web_progressbar.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(cnst)));
                return nullPointer;
            }

            case 4: {
                PlanAssistanceOtpBottomSheet planAssistanceOtpBottomSheet = (PlanAssistanceOtpBottomSheet) this.target;
                // Case 4 asks the bottom sheet's own ViewModelStore, default factory and creation
                // extras for the view model. The provider returns the instance already kept in
                // that store, or creates and stores a new one. Repeated calls therefore return the
                // same ContactVerifyViewModel for as long as that store lives.
                androidx.lifecycle.ViewModelProvider viewModelProvider = new androidx.lifecycle.ViewModelProvider(planAssistanceOtpBottomSheet.getViewModelStore(), planAssistanceOtpBottomSheet.getDefaultViewModelProviderFactory(), planAssistanceOtpBottomSheet.getDefaultViewModelCreationExtras());
                // The lookup key is the Kotlin class of ContactVerifyViewModel, obtained through
                // Reflection.getOrCreateKotlinClass. The cast only narrows the static type.
                return (ContactVerifyViewModel) viewModelProvider.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactVerifyViewModel.class));
            }
            case 5: {
                // Case 5 inflates with the dialog fragment's inflater. It requires, in order, the
                // OK button, the container, two LottieAnimationView instances, the description and
                // the title.
                View itemView = ((DealCodeDialogFragment) target).getLayoutInflater().inflate(R.layout.fragment_plan_discount_bottom_sheet, null, false);
                // id follows the current lookup. For example, if the description is absent, it
                // holds R.id.tv_desc when the chain breaks, and the message names tv_desc.
                int id = R.id.btn_ok;
                SdkSemiBoldTextView sdkSemiBoldTextView = (SdkSemiBoldTextView) ViewFinder.findChildViewById(itemView, id);
                if (sdkSemiBoldTextView != null) {
                    id = R.id.container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(itemView, id);
                    if (constraintLayout != null) {
                        id = R.id.sheet_confetti;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(itemView, id);
                        if (lottieAnimationView != null) {
                            id = R.id.sheet_icon;
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findChildViewById(itemView, id);
                            if (lottieAnimationView2 != null) {
                                id = R.id.tv_desc;
                                SdkMediumTextView sdkMediumTextView = (SdkMediumTextView) ViewFinder.findChildViewById(itemView, id);
                                if (sdkMediumTextView != null) {
                                    id = R.id.tv_title;
                                    SdkExtraBoldTextView sdkExtraBoldTextView = (SdkExtraBoldTextView) ViewFinder.findChildViewById(itemView, id);
                                    if (sdkExtraBoldTextView != null) {
                                        // The layout's top view must be a ConstraintLayout. The
                                        // container only has to exist; the other five children go
                                        // into the binding in the order they were found.
                                        return new DiscountBottomSheetBinding((ConstraintLayout) itemView, sdkSemiBoldTextView, lottieAnimationView, lottieAnimationView2, sdkMediumTextView, sdkExtraBoldTextView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any nested check fails; id holds the first missing child's id at
                // that point.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                return nullPointer;
            }
            case 6: {
                // Case 6 uses errorIds at its starting value for the first lookup, the close
                // image.
                View itemView = ((PlanDetailsFragment) target).getLayoutInflater().inflate(R.layout.fragment_benefit_bottom_sheet, null, false);
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(itemView, errorIds);
                if (appCompatImageView != null) {
                    // Each id assignment must stay in front of its lookup. If it came after, a
                    // failure would report the previous child, which was present, instead of the
                    // one that is missing.
                    errorIds = R.id.btn_subscribe;
                    ConstraintLayout layoutSubscribe = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                    if (layoutSubscribe != null) {
                        errorIds = R.id.cta_button_1;
                        SdkBoldTextView ctaButton1 = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, errorIds);
                        if (ctaButton1 != null) {
                            errorIds = R.id.cta_button_2;
                            SdkMediumTextView ctaButton2 = (SdkMediumTextView) ViewFinder.findChildViewById(itemView, errorIds);
                            if (ctaButton2 != null) {
                                errorIds = R.id.layout_cta;
                                ConstraintLayout layoutCta = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                                if (layoutCta != null) {
                                    errorIds = R.id.layout_selected;
                                    ConstraintLayout layoutSelected = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                                    if (layoutSelected != null) {
                                        errorIds = R.id.selected_discount;
                                        SdkMediumTextView selectedDiscount = (SdkMediumTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                        if (selectedDiscount != null) {
                                            errorIds = R.id.selected_price;
                                            SdkBoldTextView selectedPrice = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                            if (selectedPrice != null) {
                                                errorIds = R.id.tab_layout;
                                                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(itemView, errorIds);
                                                if (tabLayout != null) {
                                                    errorIds = R.id.view_pager;
                                                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(itemView, errorIds);
                                                    if (viewPager != null) {
                                                        // All ten children must exist to get here. The
                                                        // constructor takes the ConstraintLayout root and
                                                        // six of them: close image, subscribe layout, CTA
                                                        // layout, selected layout, tabs and pager.
                                                        return new FragmentPlansBinding((ConstraintLayout) itemView, appCompatImageView, layoutSubscribe, layoutCta, layoutSelected, tabLayout, viewPager);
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

                // Example: if the layout lacks view_pager, nine lookups succeed and errorIds holds
                // R.id.view_pager, so the message ends in :id/view_pager.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(errorIds)));
                return nullPointer;
            }
            case 7: {
                // Case 7 checks, in order, the cancel, close and save buttons, the two deal code
                // texts and the image, with id2 as its tracker.
                View itemView = ((DropOffNudgeFragment) target).getLayoutInflater().inflate(R.layout.plan_page_drop_off_bottom_sheet, null, false);
                int id2 = R.id.btn_cancel;
                SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, id2);
                if (sdkRegularTextView != null) {
                    id2 = R.id.btn_close;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(itemView, id2);
                    if (appCompatImageView != null) {
                        id2 = R.id.btn_save;
                        SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, id2);
                        if (sdkBoldTextView != null) {
                            id2 = R.id.deal_code_message;
                            SdkExtraBoldTextView sdkExtraBoldTextView = (SdkExtraBoldTextView) ViewFinder.findChildViewById(itemView, id2);
                            if (sdkExtraBoldTextView != null) {
                                id2 = R.id.deal_code_text;
                                SdkExtraBoldTextView sdkExtraBoldTextView2 = (SdkExtraBoldTextView) ViewFinder.findChildViewById(itemView, id2);
                                if (sdkExtraBoldTextView2 != null) {
                                    id2 = R.id.drop_off_image;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(itemView, id2);
                                    if (appCompatImageView2 != null) {
                                        // The top view must be a ConstraintLayout. All six
                                        // children pass into the binding in lookup order.
                                        return new SubscriptionCardBinding((ConstraintLayout) itemView, sdkRegularTextView, appCompatImageView, sdkBoldTextView, sdkExtraBoldTextView, sdkExtraBoldTextView2, appCompatImageView2);
                                    }
                                }
                            }
                        }
                    }
                }
                // id2 names the first missing child among the six.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id2)));
                return nullPointer;
            }
            // Case 8 builds nothing. It dismisses the video dialog and returns Kotlin's Unit so
            // the call still yields a value, as Function0 requires.
            case 8:
                ((VideoPlayerDialogFragment) target).dismiss();
                return Unit.INSTANCE;
            case 9: {
                // Case 9 runs the longest chain: 22 required children, starting with errorIds at
                // its close button value.
                View itemView = ((PlanPriceBreakdownFragment) target).getLayoutInflater().inflate(R.layout.fragment_et_pay_upgrade_price_info, null, false);
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(itemView, errorIds);
                if (appCompatImageView != null) {
                    errorIds = R.id.btn_subscribe;
                    ConstraintLayout layoutSubscribe = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                    if (layoutSubscribe != null) {
                        errorIds = R.id.container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                        if (constraintLayout != null) {
                            errorIds = R.id.divider_1;
                            // The dividers are plain View lookups with no cast, so any view type
                            // satisfies them as long as the id exists.
                            View divider1 = ViewFinder.findChildViewById(itemView, errorIds);
                            if (divider1 != null) {
                                errorIds = R.id.divider_2;
                                View divider2 = ViewFinder.findChildViewById(itemView, errorIds);
                                if (divider2 != null) {
                                    errorIds = R.id.info_container;
                                    LinearLayout infoContainer = (LinearLayout) ViewFinder.findChildViewById(itemView, errorIds);
                                    if (infoContainer != null) {
                                        errorIds = R.id.info_text_view;
                                        SdkMediumTextView infoTextView = (SdkMediumTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                        if (infoTextView != null) {
                                            errorIds = R.id.layout_selected;
                                            ConstraintLayout layoutSelected = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                                            if (layoutSelected != null) {
                                                errorIds = R.id.selected_discount;
                                                SdkMediumTextView selectedDiscount = (SdkMediumTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                if (selectedDiscount != null) {
                                                    errorIds = R.id.selected_price;
                                                    SdkBoldTextView selectedPrice = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                    if (selectedPrice != null) {
                                                        errorIds = R.id.up_price_1;
                                                        SdkRegularTextView upPrice1 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                        if (upPrice1 != null) {
                                                            errorIds = R.id.up_price_2;
                                                            SdkRegularTextView upPrice2 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                            if (upPrice2 != null) {
                                                                errorIds = R.id.up_price_3;
                                                                SdkRegularTextView upPrice3 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                if (upPrice3 != null) {
                                                                    errorIds = R.id.up_price_4;
                                                                    SdkRegularTextView upPrice4 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                    if (upPrice4 != null) {
                                                                        errorIds = R.id.up_price_5;
                                                                        SdkBoldTextView upPrice5 = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                        if (upPrice5 != null) {
                                                                            errorIds = R.id.up_text_1;
                                                                            SdkRegularTextView upText1 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                            if (upText1 != null) {
                                                                                errorIds = R.id.up_text_2;
                                                                                SdkRegularTextView upText2 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                                if (upText2 != null) {
                                                                                    errorIds = R.id.up_text_3;
                                                                                    SdkRegularTextView upText3 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                                    if (upText3 != null) {
                                                                                        errorIds = R.id.up_text_4;
                                                                                        SdkRegularTextView upText4 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                                        if (upText4 != null) {
                                                                                            errorIds = R.id.up_text_5;
                                                                                            SdkRegularTextView upText5 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                                            if (upText5 != null) {
                                                                                                errorIds = R.id.up_text_6;
                                                                                                SdkRegularTextView upText6 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                                                if (upText6 != null) {
                                                                                                    errorIds = R.id.up_title;
                                                                                                    SdkBoldTextView upTitle = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                                                                                    if (upTitle != null) {
                                                                                                        // Reached only when all 22 lookups succeed. The
                                                                                                        // binding takes the ConstraintLayout root and 17
                                                                                                        // children, in the argument order its constructor
                                                                                                        // expects.
                                                                                                        return new EtPayUpgradePriceInfoBinding((ConstraintLayout) itemView, appCompatImageView, layoutSubscribe, infoContainer, infoTextView, selectedPrice, upPrice1, upPrice2, upPrice3, upPrice4, upPrice5, upText1, upText2, upText3, upText4, upText5, upText6, upTitle);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Example: if up_text_4 is missing, the chain stops at that check with errorIds
                // equal to R.id.up_text_4. up_text_5, up_text_6 and up_title are never looked up.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(errorIds)));
                return nullPointer;
            }
            case 10: {
                // Case 10 repeats case 9's first three checks (close, subscribe, container) on a
                // different layout. It then requires a data container, the selected layout, the
                // selected discount and price, and the title.
                View itemView = ((UpgradeBottomSheetFragment) target).getLayoutInflater().inflate(R.layout.fragment_google_pay_upgrade_price_info, null, false);
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(itemView, errorIds);
                if (appCompatImageView != null) {
                    errorIds = R.id.btn_subscribe;
                    ConstraintLayout layoutSubscribe = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                    if (layoutSubscribe != null) {
                        errorIds = R.id.container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                        if (constraintLayout != null) {
                            errorIds = R.id.data_container;
                            LinearLayout dataContainer = (LinearLayout) ViewFinder.findChildViewById(itemView, errorIds);
                            if (dataContainer != null) {
                                errorIds = R.id.layout_selected;
                                ConstraintLayout layoutSelected = (ConstraintLayout) ViewFinder.findChildViewById(itemView, errorIds);
                                if (layoutSelected != null) {
                                    errorIds = R.id.selected_discount;
                                    SdkMediumTextView selectedDiscount = (SdkMediumTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                    if (selectedDiscount != null) {
                                        errorIds = R.id.selected_price;
                                        SdkBoldTextView selectedPrice = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                        if (selectedPrice != null) {
                                            errorIds = R.id.up_title;
                                            SdkBoldTextView upTitle = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, errorIds);
                                            if (upTitle != null) {
                                                // The top view must be a ConstraintLayout. The
                                                // binding gets the close image, subscribe layout,
                                                // data container, selected price and title.
                                                return new UpgradeBottomSheetBinding((ConstraintLayout) itemView, appCompatImageView, layoutSubscribe, dataContainer, selectedPrice, upTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // errorIds names the first missing child among the nine.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(errorIds)));
                return nullPointer;
            }
            case 11: {
                // Case 11 looks up three included sections in the outer layout: success, error and
                // progress. It then searches each section's own children inside that section
                // rather than in the whole tree.
                View itemView = ((CancellationFragment) target).getLayoutInflater().inflate(R.layout.fragment_cancel_subscription, null, false);
                // The cast to FrameLayout happens before any lookup. A layout with another top
                // view type throws ClassCastException here instead of reaching the error message.
                FrameLayout frameLayout = (FrameLayout) itemView;
                int id3 = R.id.cancel_description;
                SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, id3);
                if (sdkRegularTextView != null) {
                    id3 = R.id.cancel_title;
                    SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, id3);
                    if (sdkBoldTextView != null) {
                        id3 = R.id.fragment_cancel_success_layout;
                        // Fetched as a plain View so its children can be searched within it. Later
                        // it is cast to RelativeLayout for the section binding.
                        View layout = ViewFinder.findChildViewById(itemView, id3);
                        if (layout != null) {
                            int successId = R.id.back_to_prime;
                            // successId, not id3, tracks lookups inside the success section; id3
                            // still holds the section's own id.
                            SdkRegularTextView sdkRegularTextView2 = (SdkRegularTextView) ViewFinder.findChildViewById(layout, successId);
                            if (sdkRegularTextView2 == null) {
                                // Each inner failure reports and returns at once. Falling through
                                // to the outer error line would name id3, the section's id,
                                // instead of the missing inner child.
                                ErrorHelper.nullPointer("Missing required view with ID: ".concat(layout.getResources().getResourceName(successId)));
                                return nullPointer;
                            }
                            successId = R.id.confirmation;
                            SdkRegularTextView sdkRegularTextView3 = (SdkRegularTextView) ViewFinder.findChildViewById(layout, successId);
                            if (sdkRegularTextView3 == null) {
                                ErrorHelper.nullPointer("Missing required view with ID: ".concat(layout.getResources().getResourceName(successId)));
                                return nullPointer;
                            }
                            successId = R.id.email;
                            SdkMediumTextView sdkMediumTextView = (SdkMediumTextView) ViewFinder.findChildViewById(layout, successId);
                            if (sdkMediumTextView == null) {
                                ErrorHelper.nullPointer("Missing required view with ID: ".concat(layout.getResources().getResourceName(successId)));
                                return nullPointer;
                            }
                            successId = R.id.payment_msg;
                            SdkBoldTextView sdkBoldTextView2 = (SdkBoldTextView) ViewFinder.findChildViewById(layout, successId);
                            if (sdkBoldTextView2 == null) {
                                ErrorHelper.nullPointer("Missing required view with ID: ".concat(layout.getResources().getResourceName(successId)));
                                return nullPointer;
                            }
                            // The success section's binding takes its RelativeLayout root, the
                            // back, confirmation and payment texts, and the int 10. The email text
                            // must exist to get this far.
                            PlanBenefitBinding planCardBinding = new PlanBenefitBinding((RelativeLayout) layout, sdkRegularTextView2, sdkRegularTextView3, sdkBoldTextView2, 10);
                            id3 = R.id.layout_error;
                            // The error section repeats the inner pattern, with errorLayoutId
                            // tracking its lookups and its own early returns.
                            View layoutError = ViewFinder.findChildViewById(itemView, id3);
                            if (layoutError != null) {
                                int errorLayoutId = R.id.btn_retry;
                                SdkSemiBoldTextView sdkSemiBoldTextView = (SdkSemiBoldTextView) ViewFinder.findChildViewById(layoutError, errorLayoutId);
                                if (sdkSemiBoldTextView == null) {
                                    ErrorHelper.nullPointer("Missing required view with ID: ".concat(layoutError.getResources().getResourceName(errorLayoutId)));
                                    return nullPointer;
                                }
                                errorLayoutId = R.id.tv_error;
                                SdkBoldTextView sdkBoldTextView3 = (SdkBoldTextView) ViewFinder.findChildViewById(layoutError, errorLayoutId);
                                if (sdkBoldTextView3 == null) {
                                    ErrorHelper.nullPointer("Missing required view with ID: ".concat(layoutError.getResources().getResourceName(errorLayoutId)));
                                    return nullPointer;
                                }
                                // The error section's top view must be a LinearLayout; this cast
                                // runs after both of its children are found.
                                LinearLayout errorLinearLayout = (LinearLayout) layoutError;
                                id3 = R.id.layout_progress;
                                View layoutProgress = ViewFinder.findChildViewById(itemView, id3);
                                if (layoutProgress != null) {
                                    // The progress section's one required child is looked up with
                                    // a literal id, and the error message below uses the same
                                    // literal.
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(layoutProgress, R.id.pb_subs);
                                    if (progressBar == null) {
                                        ErrorHelper.nullPointer("Missing required view with ID: ".concat(layoutProgress.getResources().getResourceName(R.id.pb_subs)));
                                        return nullPointer;
                                    }
                                    // The progress section's top view must be a LinearLayout. It
                                    // is wrapped together with the int 0.
                                    IndexedLinearBinding scrollContainerLoadingBinding = new IndexedLinearBinding((LinearLayout) layoutProgress, 0);
                                    id3 = R.id.rv_prime_benefits;
                                    // id3 goes back to tracking outer lookups, so a missing list
                                    // or scroll view is reported by the shared error line below.
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(itemView, id3);
                                    if (recyclerView != null) {
                                        id3 = R.id.scrollView;
                                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(itemView, id3);
                                        if (scrollView != null) {
                                            // The FrameLayout root is passed as both the first and
                                            // the second argument, followed by the success
                                            // binding, the progress binding and the scroll view.
                                            return new ScrollContainerBinding(frameLayout, frameLayout, planCardBinding, scrollContainerLoadingBinding, scrollView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Only outer lookups reach here. For example, with scrollView absent, id3 is
                // R.id.scrollView and the message ends in :id/scrollView.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id3)));
                return nullPointer;
            }
            case 12: {
                // Case 12 requires an error section, a loader and a list. The layout's top view
                // must be a FrameLayout.
                View itemView = ((StudentFormFragment) target).getLayoutInflater().inflate(R.layout.fragment_student_subscription, null, false);
                int id4 = R.id.generic_error_layout;
                View layoutError = ViewFinder.findChildViewById(itemView, id4);
                if (layoutError != null) {
                    // PlanLayoutBinding.bindErrorState binds the error section from the found
                    // view. Nothing here catches a failure from that call.
                    PlanLayoutBinding planLayoutBinding = PlanLayoutBinding.bindErrorState(layoutError);
                    id4 = R.id.loader_view;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(itemView, id4);
                    if (progressBar != null) {
                        id4 = R.id.recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(itemView, id4);
                        if (recyclerView != null) {
                            return new SubscriptionListBinding((FrameLayout) itemView, planLayoutBinding, progressBar, recyclerView);
                        }
                    }
                }
                // id4 names the first of the three children that was missing.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id4)));
                return nullPointer;
            }
            case 13: {
                // Case 13 requires the close image, the container, a CircularImageViewNew, and the
                // content, designation and name texts.
                View itemView = ((TestimonialDialogFragment) target).getLayoutInflater().inflate(R.layout.fragment_testimonial_bottom_shet, null, false);
                // inflate holds the id of the current lookup, the same role id2 and id4 play in
                // other cases.
                int inflate = R.id.btn_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(itemView, inflate);
                if (appCompatImageView != null) {
                    inflate = R.id.container;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, inflate);
                    if (linearLayout != null) {
                        inflate = R.id.expert_image;
                        CircularImageViewNew circularImageView = (CircularImageViewNew) ViewFinder.findChildViewById(itemView, inflate);
                        if (circularImageView != null) {
                            inflate = R.id.testimonial_content;
                            SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, inflate);
                            if (sdkRegularTextView != null) {
                                inflate = R.id.testimonial_designation;
                                SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) ViewFinder.findChildViewById(itemView, inflate);
                                if (sdkBoldTextView != null) {
                                    inflate = R.id.testimonial_name;
                                    SdkRegularTextView sdkRegularTextView2 = (SdkRegularTextView) ViewFinder.findChildViewById(itemView, inflate);
                                    if (sdkRegularTextView2 != null) {
                                        // The top view must be a ConstraintLayout. The container
                                        // only has to exist; the other five children go into the
                                        // binding.
                                        return new SubscriptionItemBinding((ConstraintLayout) itemView, appCompatImageView, circularImageView, sdkRegularTextView, sdkBoldTextView, sdkRegularTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
                // inflate names the first missing child among the six.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(inflate)));
                return nullPointer;
            }

            case 14:
                // Case 14 creates no view. It returns an inflater built from the adapter's
                // context.
                return LayoutInflater.from(((PlanListAdapter) target).getContext());

            default:
                // Every kind not matched above lands here, including a new kind passed to the
                // constructor without its own case. Such a kind needs a PlanTabViewHolder target
                // or the cast throws.
                PlanTabViewHolder planTabViewHolder = (PlanTabViewHolder) this.target;
                // requireContext throws IllegalStateException when the holder's fragment is not
                // attached, so this branch only works while that fragment has a context.
                return LayoutInflater.from(planTabViewHolder.getFragment().requireContext());
        }
    }
}
