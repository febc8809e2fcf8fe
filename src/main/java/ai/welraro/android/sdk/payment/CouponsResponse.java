/*
 * Gson-mapped response carrying the available coupons as CouponDetail objects; getCoupons returns
 * null when the JSON has no coupons key.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.data.api.BaseApiResponse;

import android.support.annotation.Keep;

import java.util.List;

class CouponsResponse extends BaseApiResponse {
    @Keep
    private final List<CouponDetail> coupons = null;

    public List<CouponDetail> getCoupons() {
        return coupons;
    }
}
