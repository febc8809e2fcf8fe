/*
 * Gates the continue button on two capture screens by the length of the typed text: screen index 0
 * is a mobile-number fragment that needs exactly 10 characters, and any other index is an OTP
 * fragment that needs exactly 6. The watcher holds the fragment and casts it by index, so the
 * index must match the fragment type passed in. On a full entry the button is enabled at full
 * opacity and the host activity's keyboard is hidden; otherwise the button is disabled and dimmed
 * to 0.2 alpha. The before and on-change callbacks route to empty helpers and have no effect.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.net.ConnectivityManager;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.binding.TradeRecoViewBinding;
import in.til.ui.subscription.databinding.FragmentNumberOtpBinding;
import unnamed.NetworkUtils;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged: 0 means MobileNumberFragment, every other value
     * NumberOtpFragment.
     */
    public final int screenIndex;
    public final Fragment fragment;

    public FieldTextWatcher(Fragment resource, int i) {
        this.screenIndex = i;
        this.fragment = resource;
    }

    private void onTextStarted(int before, int start, int count, CharSequence s) {
    }

    private void onTextEdited(int before, int start, int count, CharSequence s) {
    }

    private void onTextRemoved(int before, int start, int count, CharSequence s) {
    }

    private void onTextFinished(int before, int start, int count, CharSequence s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Both switch branches call the same empty helper, so this callback does nothing for any
        // screen.
        switch (screenIndex) {
            case 0:
                onTextStarted(start, count, after, s);
                break;
            default:
                onTextStarted(start, count, after, s);

        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (screenIndex) {
            case 0:
                onTextEdited(start, before, count, s);
                break;
            default:
                onTextEdited(start, before, count, s);

        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable leaves the button state untouched.
        if (editable == null) return;

        switch (screenIndex) {
            case 0: {
                // The cast throws ClassCastException if index 0 was paired with a fragment of
                // another type.
                MobileNumberFragment numberFragment = (MobileNumberFragment) fragment;
                // A full 10-digit mobile number enables the action button
                if (editable.toString().length() == 10) {
                    ConnectivityManager connectivityManager = NetworkUtils.connectivityManager;
                    SubscriptionUISdk.INSTANCE.getEnableLogging();
                    TradeRecoViewBinding binding = numberFragment.getBinding();
                    ((SdkBoldTextView) binding.titleView).setEnabled(true);
                    TradeRecoViewBinding binding2 = numberFragment.getBinding();
                    ((SdkBoldTextView) binding2.titleView).setAlpha(1.0F);
                    FragmentActivity activity = numberFragment.getActivity();
                    // The keyboard is hidden only under MobileCaptureFlowActivity; in any other
                    // activity the button is still enabled.
                    if (activity != null && activity instanceof MobileCaptureFlowActivity) {
                        ((MobileCaptureFlowActivity) activity).hideKeyboard();
                    }
                } else {
                    // Any length other than 10, such as 9 after a deletion or 11 from a paste,
                    // disables the button, so it follows the field on every change.
                    TradeRecoViewBinding binding = numberFragment.getBinding();
                    ((SdkBoldTextView) binding.titleView).setEnabled(false);
                    TradeRecoViewBinding binding2 = numberFragment.getBinding();
                    ((SdkBoldTextView) binding2.titleView).setAlpha(0.2F);
                }
                return;
            }
            default: {
                // Any non-zero index takes this path, so index 1 or 2 alike must come with a
                // NumberOtpFragment.
                NumberOtpFragment otpFragment = (NumberOtpFragment) fragment;
                // A full 6-digit OTP enables the action button
                if (editable.toString().length() == 6) {
                    ConnectivityManager connectivityManager = NetworkUtils.connectivityManager;
                    SubscriptionUISdk.INSTANCE.getEnableLogging();
                    FragmentNumberOtpBinding binding = otpFragment.getBinding();
                    binding.continueCta.setEnabled(true);
                    FragmentNumberOtpBinding binding2 = otpFragment.getBinding();
                    binding2.continueCta.setAlpha(1.0F);
                    FragmentActivity activity = otpFragment.getActivity();
                    if (activity != null && activity instanceof MobileCaptureFlowActivity) {
                        ((MobileCaptureFlowActivity) activity).hideKeyboard();
                    }
                } else {
                    // A 5-digit entry, or a 7-character paste, leaves the continue button disabled
                    // and at 0.2 alpha.
                    FragmentNumberOtpBinding binding = otpFragment.getBinding();
                    binding.continueCta.setEnabled(false);
                    FragmentNumberOtpBinding binding2 = otpFragment.getBinding();
                    binding2.continueCta.setAlpha(0.2F);
                }
                return;
            }
        }
    }
}
