/*
 * Bottom sheet that shows the already-subscription error taken from the guest purchase config. Its
 * binding is created lazily on first use, which happens in onCreateView. onStart expands the sheet
 * to full height. onViewCreated fills the data and title, sets the user's email or mobile number,
 * logs an impression event, and wires three buttons to one listener class told apart by an index.
 * The logging helper builds an analytics model and dispatches it through the shared tracker.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.util.Utils;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.AlreadySubscriptionError;
import com.et.reader.models.GADimensions;
import com.et.reader.models.GuestPurchaseConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.text.StringsKt;

public final class AlreadySubscribedBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * The synchronized lazy creates the binding once; every getBinding call after that returns the
     * same instance.
     */
    public final SynchronizedLazy binding = LazyFactory3.createSynchronized(new DeferredFactory(this, 19));
    public final Context context;

    public AlreadySubscribedBottomSheet(Context context2) {
        this.context = context2;
    }

    public final com.et.reader.activities.databinding.FragmentPrimeGuestLoginResponseBinding getBinding() {
        return (com.et.reader.activities.databinding.FragmentPrimeGuestLoginResponseBinding) this.binding.getValue();
    }

    public final void logDeviceIdLoginError(String str, String str2) {
        // The action is passed through unchanged and the label gets a fixed prefix; for example,
        // ("impression", "x") gives the label "Prime Login x".
        GaModel gaModel = new GaModel("Device ID Login error", str, CompatHelpers.concatTwo("Prime Login ", str2), GADimensions.INSTANCE.getPrimeGuestGaDimension(getContext()), AnalyticsParams.buildContentParams(""), null, null, null);
        AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
        // This throws NullPointerException if no tracker instance exists; dispatch itself is
        // static.
        instance.getClass();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // The binding supplies its own root view, and the getClass call fails fast if that root is
        // null.
        View root = getBinding().getRoot();
        root.getClass();
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // This throws NullPointerException if the dialog is absent; the cast below requires it to
        // be a BottomSheetDialog.
        dialog.getClass();
        BottomSheetBehavior behavior = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).getBehavior();
        // With collapsing skipped and the state set to expanded, the sheet opens fully and a
        // downward drag hides it without stopping half-open.
        behavior.setSkipCollapsed(true);
        behavior.setState(3);
        androidx.appcompat.app.AppCompatDialog dialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) getDialog();
        dialog2.getClass();
        View findViewById = dialog2.findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
            // -1 is MATCH_PARENT, so the sheet's container fills the parent's height.
            layoutParams.height = -1;
            findViewById.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        com.et.reader.activities.databinding.FragmentPrimeGuestLoginResponseBinding binding2 = getBinding();
        GuestPurchaseConfig guestPurchaseConfig = FeedConfigRepository.shared.getGuestPurchaseConfig();
        if (guestPurchaseConfig != null) {
            AlreadySubscriptionError alreadySubscriptionError = guestPurchaseConfig.getAlreadySubscriptionError();
            if (alreadySubscriptionError != null) {
                binding2.setData(alreadySubscriptionError);
                String title = alreadySubscriptionError.getTitle();
                // The placeholder is replaced only when the title is non-empty; otherwise the
                // title set through setData is left as it is.
                if (title != null && title.length() != 0) {
                    SharedPreferences sharedPreferences = Utils.getmSettings();
                    String email = Utils.getUserEmailId();
                    String str = "Email";
                    // "Email" is used when an email exists, "Mobile" when only a verified mobile
                    // number exists, and "" when there is neither. For example, with no email and
                    // a stored mobile, "<loginType>" becomes "Mobile".
                    if (email.length() == 0) {
                        if (Utils.getUserVerifiedMobileNo().length() == 0) {
                            str = "";
                        } else {
                            str = "Mobile";
                        }
                    }
                    binding2.setTitle(StringsKt.replace(alreadySubscriptionError.getTitle(), "<loginType>", str, false));
                }
            }
        }
        SharedPreferences sharedPreferences2 = Utils.getmSettings();
        // This runs even when the config or its error is missing, so the email line and the
        // impression event always appear.
        binding2.setEmail(Utils.getUserPrimaryEmailIdOrMobileNo());
        // If getEmail is null, String.valueOf logs the text "null".
        logDeviceIdLoginError("impression", String.valueOf(binding2.getEmail()));
        // The integer passed to the shared listener class selects which action each button runs.
        getBinding().btnLogin.setOnClickListener(new SubscriptionDialogClickListener(this, 0));
        getBinding().btnHelp.setOnClickListener(new SubscriptionDialogClickListener(this, 1));
        getBinding().btnClose.setOnClickListener(new SubscriptionDialogClickListener(this, 2));
    }
}
