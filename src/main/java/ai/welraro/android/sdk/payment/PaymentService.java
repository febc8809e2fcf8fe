package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.data.api.BaseApiResponse;
import ai.welraro.android.sdk.data.api.WalletBalanceResponse;

import com.google.gson.k_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface. A leading slash makes each path absolute, so it replaces any path of the
 * base URL and keeps only its scheme and host. Most calls send and return raw k_2 bodies, so
 * callers build and read fields by name.
 */
interface PaymentService {

    @POST("/payment/master_wallet/login/")
    Call<k_2> loginToThirdPartyWallet(@Body k_2 json);

    @POST("/payment/master_wallet/otp/")
    Call<k_2> requestOTPForThirdPartyWallet(@Body k_2 json);

    @POST("/payment/master_wallet/resend_otp/")
    Call<k_2> resendOTPForThirdPartyWallet(@Body k_2 json);

    @POST("/payment/master_wallet/balance/")
    Call<ThirdPartyWalletDetailResponse> getThirdPartyWalletBalance(@Body k_2 json);

    @POST("/payment/master_wallet/logout/")
    Call<BaseApiResponse> logoutOfThirdPartyWallet(@Body k_2 json);

    @POST
    Call<k_2> payCompletelyFromThirdPartyWallet(@Url String url, @Body k_2 json);

    @POST("/payment/payu/store_card/")
    Call<k_2> getPayUHashesForSavedCardsFeature(@Body k_2 json);

    @POST("/payment/payu/payu_status/")
    Call<k_2> notifyBackendOfPayUTransaction(@Body k_2 json);

    @POST("/payment/initiate_transaction/")
    Call<InitiateTransactionResponse> initiateTransaction(@Body InitiateTransactionRequest request);

    @POST("/payment/add_to_wallet_status/")
    Call<AddToWalletStatusResponse> getAddToWalletStatus(@Body k_2 json);

    @POST("/payment/wallet_balance/")
    Call<WalletBalanceResponse> getWalletBalance(@Body k_2 json);

    @POST("/payment/wallet_history/")
    Call<k_2> fetchWalletHistory(@Body k_2 json);

    @POST("/payment/coupons/")
    Call<CouponsResponse> fetchCoupons(@Body k_2 json);

    @POST("/payment/coupon_validation/")
    Call<CouponValidationResponse> validateCoupon(@Body k_2 json);

    @POST("/payment/referral_eligibility/")
    Call<ReferralEligibilityResponse> checkReferralEligibility(@Body k_2 json);

    @POST("/payment/refund_to_bank/")
    Call<BaseApiResponse> refundFromWalletToBank(@Body k_2 json);

    @POST("/payment/order_using_wallet/")
    Call<BaseApiResponse> orderUsingWallet(@Body k_2 json);

    /**
     * The only GET. It pages by query parameters, e.g. offset 20 and limit 10 fetch the third page
     * of ten.
     */
    @GET("/api/v6/transaction/")
    Call<k_2> fetchTransactionHistory(@Query("offset") int offset, @Query("limit") int limit);

    @POST("/payment/phonepe/payment_status/")
    Call<k_2> getPhonePeTransactionStatus(@Body k_2 json);

    @POST("/use_referral_code/")
    Call<k_2> useReferralCode(@Body k_2 json);

    @POST("/payment/phonepe/account_details/")
    Call<k_2> getPhonePeAccountDetails(@Body k_2 json);
}
