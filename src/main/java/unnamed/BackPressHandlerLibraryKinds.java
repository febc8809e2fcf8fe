/*
 * BackPressHandlerLibraryKinds: the kinds 3 of BackPressHandler, which no code of the project
 * creates: Talsano survey SDK internals (minified members of its SurveyActivity).
 * Moved here unchanged from BackPressHandler; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.viewmodel.WhatsAppEnrollViewModel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.views.TRBlockerBottomSheet;
import com.et.reader.activities.R;
import com.et.reader.activities.WhatsAppEnrollActivity;
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment;
import com.et.reader.fragments.whatsappEnroll.TimeSlotFragment;
import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment;
import com.et.reader.models.whatsappEnroll.FragmentModel;
import com.talsano.surveys.SurveyActivity;

import in.til.generic.webview.view.activities.GenericWebViewContainerActivity;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.payment.PaymentFlow;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

import kotlin.jvm.functions.Function1;

/**
 * Back-press callback whose kind picks the action in handleOnBackPressed; the target is cast to
 * the type that kind expects, so a mismatched target throws ClassCastException.
 */
public final class BackPressHandlerLibraryKinds extends androidx.activity.OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressHandlerLibraryKinds(Object obj, int i) {
        // Passing true makes the callback enabled, so it takes back presses as soon as it is added
        // to a dispatcher.
        super(true);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object obj = this.target;
        // Only kind 3 has a branch, and any other kind does nothing; because the callback is
        // enabled, the default back handling still does not run.
        switch (i) {
            case 3:
                ((SurveyActivity) obj).c.a(false);
                return;
        }
    }

    public BackPressHandlerLibraryKinds(androidx.navigation.NavController navController) {
        // This callback starts disabled and receives no back presses until setEnabled(true) is
        // called; kind 1 has no branch in handleOnBackPressed.
        super(false);
        this.kind = 1;
        this.target = navController;
    }

    private static void onEnrollBackPressed(WhatsAppEnrollActivity whatsAppEnrollActivity) {
        androidx.databinding.ViewDataBinding binding;
        // What a back press does depends on the fragment in the enroll container. The phone-number
        // step finishes the activity, the OTP step goes back to a new phone-number step, and the
        // time-slot step asks for a second press. Anything else, including no fragment, finishes
        // the activity.
        Fragment fragment = whatsAppEnrollActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_enroll);
        if (fragment instanceof PhoneNumberFragment) {
            Activity activity2 = ((PhoneNumberFragment) fragment).getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        } else if (fragment instanceof VerifyOTPFragment) {
            WhatsAppEnrollViewModel enrollViewModel = ((VerifyOTPFragment) fragment).viewModel;
            // With no view model the press is ignored; otherwise the phone-number step is
            // requested by posting to fragmentData.
            if (enrollViewModel != null) {
                PhoneNumberFragment phoneNumberFragment = new PhoneNumberFragment();
                enrollViewModel.fragmentData.setValue(new FragmentModel(phoneNumberFragment, false, false, null, 14, null));
            }
        } else if (fragment instanceof TimeSlotFragment) {
            TimeSlotFragment timeSlotFragment = (TimeSlotFragment) fragment;
            // A repeated press finishes the activity; the first one only warns.
            if (timeSlotFragment.hasSelection) {
                Activity activity3 = timeSlotFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                return;
            }
            SharedPreferences sharedPreferences = com.et.reader.util.Utils.getmSettings();
            FragmentActivity activity4 = timeSlotFragment.getActivity();
            View view = null;
            WhatsAppEnrollActivity whatsAppEnrollActivity2 = activity4 instanceof WhatsAppEnrollActivity ? (WhatsAppEnrollActivity) activity4 : null;
            // The snackbar needs a root view, so it is skipped when the activity is not a
            // WhatsAppEnrollActivity or has no binding; hasSelection is still set below.
            if (!(whatsAppEnrollActivity2 == null || (binding = whatsAppEnrollActivity2.getBinding()) == null)) {
                view = binding.getRoot();
            }
            if (view != null) {
                // -1 is Snackbar.LENGTH_SHORT.
                AppUtilities.configureSnackbar(com.google.android.material.snackbar.Snackbar.make(view, "Press again to Exit...", -1));
            }
            timeSlotFragment.hasSelection = true;
            // The no-argument Handler uses the calling thread's Looper, so this must run on a
            // thread that has one; the task runs after 2000 ms.
            new Handler().postDelayed(new TaskRunnable2(timeSlotFragment, 24), 2000);
        } else {
            whatsAppEnrollActivity.finish();
        }
    }
}
