package in.til.subscription.payment.ucb;

import in.til.subscription.model.pojo.PaymentModel;

import unnamed.ActivityBase;

/**
 * Holds the activity and the payment model for a UCB payment.
 */
public final class UcbPaymentContext {
    public final ActivityBase context;
    public final PaymentModel paymentModel;

    public UcbPaymentContext(ActivityBase context, PaymentModel paymentModel) {
        this.context = context;
        this.paymentModel = paymentModel;
    }

}
