package ai.welraro.android.sdk.payment;

/**
 * An entry of the offers list (coupons, referral card); the view type picks its row layout.
 */
interface OfferItem {

    int getViewType();
}
