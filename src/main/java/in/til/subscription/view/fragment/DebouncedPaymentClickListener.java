/*
 * Filters taps on a payment-choice drawer. For an accepted tap it logs a selection event, closes
 * the drawer and hands the fragment's stored context and payment model to a payment flow. Which
 * flow runs depends on which bound view was tapped. For the buy and reco-date views it also
 * depends on the model's flow name and the SDK config's Dortarix flag. The only state kept between
 * calls is the time of the previous tap.
 */
package in.til.subscription.view.fragment;

import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.pojo.PaymentModel;
import in.til.subscription.payment.PaymentFlow;
import in.til.subscription.payment.etPay.EtPayPaymentFlow;
import in.til.subscription.payment.dortarixSdkFlow.DortarixPaymentFlow;
import in.til.subscription.payment.ucb.UcbPaymentContext;

import unnamed.ActivityBase;

/**
 * View.OnClickListener that drops rapid repeat taps (500ms window) and starts either the
 * ETPay / Dortarix flow or the Google Play billing flow, depending on the tapped option.
 */
public final class DebouncedPaymentClickListener implements View.OnClickListener {
    /**
     * Supplies both the views each tap is compared against and the ucbListener holding the context
     * and payment model; it is read fresh on every click.
     */
    public final BillingChoiceDrawerFragment fragment;
    /**
     * Uptime in milliseconds of the previous tap, whether accepted or dropped; starts at 0.
     */
    public long lastClickTime;

    public DebouncedPaymentClickListener(BillingChoiceDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final long now = SystemClock.uptimeMillis();
        final long elapsed = now - lastClickTime;
        // Stored before the check, so a dropped tap also restarts the window: taps at 1000, 1400
        // and 1800 ms give gaps of 400 each, so both later taps are dropped even though 800 ms
        // passed since the first, while a tap at 2000 after one at 1400 gives 600 and runs.
        lastClickTime = now;
        if (elapsed <= 500L) return;

        BillingChoiceDrawerFragment f = fragment;
        // When layoutBinding is null every comparison is against null and fails, so the tap falls
        // through both branches and nothing happens.
        if (!v.equals(f.layoutBinding != null ? (ConstraintLayout) f.layoutBinding.buyButton : null)
                && !v.equals(f.layoutBinding != null ? (ConstraintLayout) f.layoutBinding.recoDate : null)) {
            // Posts the GPB-selected event and then starts EtPayPaymentFlow with 1 as its first
            // argument, where the other branch passes 0.
            if (v.equals(f.layoutBinding != null ? (ConstraintLayout) f.layoutBinding.companyNameLock : null)
                    || v.equals(f.layoutBinding != null ? (ConstraintLayout) f.layoutBinding.dsijStripBinding : null)) {
                SubscriptionUtils2.postEvent(EventName.USER_SELECTED_GPB, null);
                // The drawer is dismissed whether or not ucbListener is set; with a null
                // ucbListener only the event and the dismissal happen.
                f.dismiss();
                UcbPaymentContext contextListener = f.ucbListener;
                if (contextListener != null) {
                    new EtPayPaymentFlow(1, false).initiatePayment(contextListener.context, contextListener.paymentModel);
                }
            }
        } else {
            // Reached for a tap on the buyButton or recoDate view.
            SubscriptionUtils2.postEvent(EventName.USER_SELECTED_ETPAY, null);
            f.dismiss();
            UcbPaymentContext contextListener = f.ucbListener;
            if (contextListener != null) {
                ActivityBase context = contextListener.context;
                PaymentModel paymentModel = contextListener.paymentModel;
                // A model whose flow name is DORTARIX always goes to DortarixPaymentFlow;
                // otherwise Dortarix is used only when the SDK config exists and its Dortarix flag
                // is true, and EtPayPaymentFlow covers every other case, including a missing
                // config.
                if (PaymentFlow.DORTARIX == paymentModel.getPaymentFlowName()) {
                    new DortarixPaymentFlow(0).initiatePayment(context, paymentModel);
                } else {
                    SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
                    if (subscriptionConfig == null || true != subscriptionConfig.isDortarixSdkEnabled()) {
                        new EtPayPaymentFlow(0, false).initiatePayment(context, paymentModel);
                    } else {
                        new DortarixPaymentFlow(0).initiatePayment(context, paymentModel);
                    }
                }
            }
        }
    }
}
