/*
 * Adapts one OnBackPressedCallback to many screens. The constructor stores a kind code and a
 * target, and handleOnBackPressed casts the target to the type that code expects and forwards the
 * press to it. Kind 4 goes through onEnrollBackPressed, which steps back through the enrollment
 * fragments in the activity's container. A target of the wrong type fails with ClassCastException
 * only on the first press. Every kind without its own case, such as 3, is treated as a
 * SubscriptionActivity.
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

import in.til.generic.webview.view.activities.GenericWebViewContainerActivity;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.payment.PaymentFlow;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

import kotlin.jvm.functions.Function1;

public final class BackPressHandler extends androidx.activity.OnBackPressedCallback {
    /**
     * Picks the branch in handleOnBackPressed and is fixed at construction.
     */
    public final int kind;
    /**
     * Receives the press, and its runtime type must match what kind expects.
     */
    public final Object target;

    /**
     * Starts enabled through super(true), so the callback takes presses as soon as it is added to
     * a dispatcher.
     */
    public BackPressHandler(Object obj, int i) {
        super(true);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((com.et.reader.activities.LoginActivity) obj).onBackPressedInternal();
                return;
            case 1:
                ((androidx.navigation.NavController) obj).popBackStack();
                return;
            // The function gets this callback itself, so it can disable or remove the callback
            // from inside the handler.
            case 2:
                ((Function1) obj).invoke(this);
                return;
            case 4:
                WhatsAppEnrollActivity whatsAppEnrollActivity = (WhatsAppEnrollActivity) obj;
                int i2 = WhatsAppEnrollActivity.DEFAULT_VALUE;
                BackPressHandler.onEnrollBackPressed(whatsAppEnrollActivity);
                return;
            case 5:
                ((androidx.appcompat.app.AppCompatActivity) obj).onSupportNavigateUp();
                return;
            case 6:
                ((TRBlockerBottomSheet) obj).dismissAllowingStateLoss();
                return;
            case 7:
                ((GenericWebViewContainerActivity) obj).onBackPress();
                return;
            default:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                // Back is handled at once unless the flow is DORTARIX, or UCB with Dortarix
                // enabled. In those flows it is handled only when no payment is in progress or
                // when SubscriptionSdk.shouldHandleBackPress() is true. Otherwise the press is
                // swallowed, because this enabled callback still consumes it. For example, UCB
                // with Dortarix disabled goes straight to handleBackPress.
                PaymentFlow paymentFlow = SubscriptionUtils2.getCurrentPaymentFlow();
                if (paymentFlow != PaymentFlow.DORTARIX
                        && (paymentFlow != PaymentFlow.UCB || !SubscriptionUtils2.INSTANCE.isDortarixEnabled())) {
                    subscriptionActivity.handleBackPress();
                } else if (!subscriptionActivity.isPaymentInProgress()) {
                    subscriptionActivity.handleBackPress();
                } else if (SubscriptionSdk.shouldHandleBackPress()) {
                    subscriptionActivity.handleBackPress();
                }
                return;
        }
    }

    /**
     * Fixed to kind 1 but starts disabled, so presses pass to other callbacks until
     * setEnabled(true) is called. Once enabled, a press pops the NavController back stack.
     */
    public BackPressHandler(androidx.navigation.NavController navController) {
        super(false);
        this.kind = 1;
        this.target = navController;
    }

    /**
     * Chooses the step from the fragment now in fragment_container_enroll. The phone-number step
     * finishes the activity, the OTP step returns to a new PhoneNumberFragment through the view
     * model, and the time-slot step needs two presses. Anything else finishes the activity,
     * including an empty container, for which findFragmentById gives null.
     */
    private static void onEnrollBackPressed(WhatsAppEnrollActivity whatsAppEnrollActivity) {
        androidx.databinding.ViewDataBinding binding;
        Fragment fragment = whatsAppEnrollActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_enroll);
        if (fragment instanceof PhoneNumberFragment) {
            Activity activity2 = ((PhoneNumberFragment) fragment).getActivity();
            // getActivity() is null once the fragment is detached, and then the press does
            // nothing.
            if (activity2 != null) {
                activity2.finish();
            }
        } else if (fragment instanceof VerifyOTPFragment) {
            WhatsAppEnrollViewModel enrollViewModel = ((VerifyOTPFragment) fragment).getViewModel();
            // With no view model the press is ignored and the OTP screen stays.
            if (enrollViewModel != null) {
                PhoneNumberFragment phoneNumberFragment = new PhoneNumberFragment();
                enrollViewModel.loadFragment(new FragmentModel(phoneNumberFragment, false, false, null));
            }
        } else if (fragment instanceof TimeSlotFragment) {
            TimeSlotFragment timeSlotFragment = (TimeSlotFragment) fragment;
            // A repeated press finishes the activity; the first one only warns.
            if (timeSlotFragment.getHasSelection()) {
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
            // The warning needs the enrollment binding's root view. If the host is another
            // activity or the binding is null, no snackbar shows, but the flag below is still set.
            if (!(whatsAppEnrollActivity2 == null || (binding = whatsAppEnrollActivity2.getBinding()) == null)) {
                view = binding.getRoot();
            }
            if (view != null) {
                // Here -1 is Snackbar.LENGTH_SHORT.
                AppUtilities.configureSnackbar(com.google.android.material.snackbar.Snackbar.make(view, "Press again to Exit...", -1));
            }
            // This arms the second press, and it is set even when no snackbar was shown.
            timeSlotFragment.setHasSelection(true);
            // After 2000 ms a TaskRunnable2 with code 24 runs for this fragment. new Handler()
            // binds to the calling thread's Looper, so this must run on a Looper thread such as
            // the main thread.
            new Handler().postDelayed(new TaskRunnable2(timeSlotFragment, 24), 2000);
        } else {
            whatsAppEnrollActivity.finish();
        }
    }
}
