/*
 * Declares the HTTP endpoints the payment code calls through Retrofit. They cover third-party
 * wallet login, one-time passwords, balance and logout; saved-card hashes and payment status;
 * starting a transaction; wallet balance, history and ordering; coupons; and referrals. Each
 * method returns an unstarted Call that the caller runs with execute or enqueue. Typed results are
 * decoded by whatever converter the Retrofit instance was built with.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.data.api.BaseApiResponse;
import ai.welraro.android.sdk.data.api.WalletBalanceResponse;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface. A leading slash makes each path absolute, so it replaces any path of the
 * base URL and keeps only its scheme and host. Most calls send and return raw JsonObject bodies, so
 * callers build and read fields by name.
 */
interface PaymentService {

    @POST("/payment/master_wallet/login/")
    Call<JsonObject> loginToThirdPartyWallet(@Body JsonObject json);

    @POST("/payment/master_wallet/otp/")
    Call<JsonObject> requestOTPForThirdPartyWallet(@Body JsonObject json);

    @POST("/payment/master_wallet/resend_otp/")
    Call<JsonObject> resendOTPForThirdPartyWallet(@Body JsonObject json);

    @POST("/payment/master_wallet/balance/")
    Call<ThirdPartyWalletDetailResponse> getThirdPartyWalletBalance(@Body JsonObject json);

    @POST("/payment/master_wallet/logout/")
    Call<BaseApiResponse> logoutOfThirdPartyWallet(@Body JsonObject json);

    /**
     * There is no fixed path here; the caller supplies the endpoint on each call, either as a full
     * URL or as one resolved against the base URL.
     */
    @POST
    Call<JsonObject> payCompletelyFromThirdPartyWallet(@Url String url, @Body JsonObject json);

    @POST("/payment/payu/store_card/")
    Call<JsonObject> getPayUHashesForSavedCardsFeature(@Body JsonObject json);

    @POST("/payment/payu/payu_status/")
    Call<JsonObject> notifyBackendOfPayUTransaction(@Body JsonObject json);

    /**
     * The only method with a typed request body, which the configured converter serializes.
     */
    @POST("/payment/initiate_transaction/")
    Call<InitiateTransactionResponse> initiateTransaction(@Body InitiateTransactionRequest request);

    @POST("/payment/add_to_wallet_status/")
    Call<AddToWalletStatusResponse> getAddToWalletStatus(@Body JsonObject json);

    @POST("/payment/wallet_balance/")
    Call<WalletBalanceResponse> getWalletBalance(@Body JsonObject json);

    @POST("/payment/wallet_history/")
    Call<JsonObject> fetchWalletHistory(@Body JsonObject json);

    @POST("/payment/coupons/")
    Call<CouponsResponse> fetchCoupons(@Body JsonObject json);

    @POST("/payment/coupon_validation/")
    Call<CouponValidationResponse> validateCoupon(@Body JsonObject json);

    @POST("/payment/referral_eligibility/")
    Call<ReferralEligibilityResponse> checkReferralEligibility(@Body JsonObject json);

    @POST("/payment/refund_to_bank/")
    Call<BaseApiResponse> refundFromWalletToBank(@Body JsonObject json);

    @POST("/payment/order_using_wallet/")
    Call<BaseApiResponse> orderUsingWallet(@Body JsonObject json);

    /**
     * The only GET; paging goes in the query string, so offset 20 and limit 10 request
     * /api/v6/transaction/?offset=20&limit=10.
     */
    @GET("/api/v6/transaction/")
    Call<JsonObject> fetchTransactionHistory(@Query("offset") int offset, @Query("limit") int limit);

    @POST("/payment/phonepe/payment_status/")
    Call<JsonObject> getPhonePeTransactionStatus(@Body JsonObject json);

    /**
     * Like the transaction history call, this sits outside the /payment/ prefix the other
     * endpoints share.
     */
    @POST("/use_referral_code/")
    Call<JsonObject> useReferralCode(@Body JsonObject json);

    @POST("/payment/phonepe/account_details/")
    Call<JsonObject> getPhonePeAccountDetails(@Body JsonObject json);
}
