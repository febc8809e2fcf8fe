/*
 * Declares the Retrofit endpoints for the subscription service: plans, offers, payment, status,
 * cancellation, upgrades, extensions, tokens, invoices, receipts, student onboarding and recurring
 * mandates. Each method takes its target through @Url, so the client's base URL applies only when
 * the passed URL is relative. Callers run the methods that return Call with enqueue or execute.
 * The methods that take a Continuation and return Object have the shape of Kotlin suspend
 * functions, which Retrofit resumes with the parsed feed.
 */
package com.dortazo.et.model.network;

import retrofit2.Call;

import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.model.feed.InitPaymentFeed;
import com.dortazo.et.model.feed.MapSubscriptionFeed;
import com.dortazo.et.model.feed.PrimeBenefitsFeed;
import in.til.subscription.model.feed.PrimePlanExtensionApplyFeed;
import in.til.subscription.model.feed.PrimePlanExtensionFeed;
import in.til.subscription.model.feed.PrimePlanUpgradeApplyFeed;
import com.dortazo.et.model.feed.PrimePlanUpgradeFeed;
import com.dortazo.et.model.feed.PrimeRecurringMandateFeed;
import com.dortazo.et.model.feed.ReceiptUploadFeed;
import com.dortazo.et.model.feed.StudentOnBoardingFeed;
import com.dortazo.et.model.feed.StudentOnBoardingSubmitDataFeed;
import com.dortazo.et.model.feed.SubscriptionCancellationFeed;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.et.reader.subscription.model.pojo.SubscriptionOffersFeed;
import com.dortazo.et.model.feed.TokenFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.SubscriptionStatus;
import com.dortazo.et.model.pojo.SubscriptionSuccess;
import com.dortazo.et.model.pojo.VerifyDealCode;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface SubscriptionApiInterface {

    @GET
    Call<SubscriptionDetailsFeed> getSubscriptionListV2(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Object getStudentPlan(@Url String url, @HeaderMap HashMap<String, String> headers, Continuation<? super SubscriptionDetailsFeed> continuation);

    @GET
    Object getStudentFormDetails(@Url String url, @HeaderMap HashMap<String, String> headers, Continuation<? super StudentOnBoardingFeed> continuation);

    /**
     * Sends multipart form data: each map entry becomes a named part, plus one file part for the
     * identity image.
     */
    @Multipart
    @POST
    Object uploadStudentData(@Url String url, @PartMap HashMap<String, RequestBody> userdata, @Part MultipartBody.Part identityImage, Continuation<? super StudentOnBoardingSubmitDataFeed> continuation);

    @POST
    Call<SubscriptionOffersFeed> getSubscriptionDynamicOffers(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> params);

    @POST
    Call<InitPaymentFeed> postInitPayment(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> params);

    /**
     * The map here is sent as request headers, and this POST carries no body.
     */
    @POST
    Call<SubscriptionStatus> getSubscriptionStatus(@Url String url, @HeaderMap HashMap<String, String> params);

    @GET
    Call<VerifyDealCode> getDealCodeAppliedStatus(@Url String url, @HeaderMap HashMap<String, String> headers);

    @POST
    Call<SubscriptionCancellationFeed> cancelSubscription(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> params);

    @GET
    Call<CancelReasonSubscriptionFeed> getCancellationReasons(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * One of two endpoints here without a header map; the other is uploadStudentData.
     */
    @GET
    Call<PrimeBenefitsFeed> getPrimeBenefits(@Url String url);

    @GET
    Call<SubscriptionSuccess> getSubscriptionSuccessDetails(@Url String url, @HeaderMap HashMap<String, String> headers);

    @POST
    Call<MapSubscriptionFeed> mapUserSubscription(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> params);

    @GET
    Call<PrimePlanExtensionFeed> getPrimePlansExtension(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * Suspend-style form of getPrimePlansExtension with the same parameters; it delivers
     * PrimePlanExtensionFeed through the continuation.
     */
    @GET
    Object getPrimePlansExtension1(@Url String url, @HeaderMap HashMap<String, String> headers, Continuation<? super PrimePlanExtensionFeed> continuation);

    /**
     * Suspend-style POST whose params map goes out as a JSON body.
     */
    @POST
    Object postPlanExtension(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> params, Continuation<? super PrimePlanExtensionApplyFeed> continuation);

    @POST
    Call<PrimePlanUpgradeApplyFeed> postPrimePlanUpgrades(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> params);

    @GET
    Call<PrimePlanUpgradeFeed> getPrimePlanUpgrades(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * Sends grant_type as a form-encoded field. Retrofit matches parameters by their annotations,
     * so the URL can come last.
     */
    @FormUrlEncoded
    @POST
    Call<TokenFeed> getSubscriptionToken(@HeaderMap HashMap<String, String> headers, @Field("grant_type") String grantType, @Url String url);

    /**
     * Suspend-style form of getSubscriptionToken with the same form field and parameter order.
     */
    @FormUrlEncoded
    @POST
    Object getSubscriptionTokeninKotlin(@HeaderMap HashMap<String, String> headers, @Field("grant_type") String grantType, @Url String url, Continuation<? super TokenFeed> continuation);

    /**
     * The response is a JSON array, parsed into a list of plans.
     */
    @GET
    Call<List<SubscriptionPlan>> getSubscriptionInvoices(@Url String url, @HeaderMap HashMap<String, String> headers);

    @POST
    Call<ReceiptUploadFeed> postUploadReceipt(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> params);

    //Prime Recurring mandate
    @POST
    Object primeRecurringMandate(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> params, Continuation<? super PrimeRecurringMandateFeed> continuation);
}
