package com.dortazo.et.model.network;

import bh.b_2;

import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.model.feed.InitPaymentFeed;
import com.dortazo.et.model.feed.MapSubscriptionFeed;
import com.dortazo.et.model.feed.PrimeBenefitsFeed;
import com.dortazo.et.model.feed.PrimePlanExtensionApplyFeed;
import com.dortazo.et.model.feed.PrimePlanExtensionFeed;
import com.dortazo.et.model.feed.PrimePlanUpgradeApplyFeed;
import com.dortazo.et.model.feed.PrimePlanUpgradeFeed;
import com.dortazo.et.model.feed.PrimeRecurringMandateFeed;
import com.dortazo.et.model.feed.ReceiptUploadFeed;
import com.dortazo.et.model.feed.StudentOnBoardingFeed;
import com.dortazo.et.model.feed.StudentOnBoardingSubmitDataFeed;
import com.dortazo.et.model.feed.SubscriptionCancellationFeed;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.feed.SubscriptionOffersFeed;
import com.dortazo.et.model.feed.TokenFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.SubscriptionStatus;
import com.dortazo.et.model.pojo.SubscriptionSuccess;
import com.dortazo.et.model.pojo.VerifyDealCode;

import fh.a_2;
import fh.c_2;
import fh.e_2;
import fh.f_2;
import fh.j_2;
import fh.l_2;
import fh.o_2;
import fh.q_2;
import fh.r_2;
import fh.y_2;

import hg.c0_2;
import hg.x_2;

import java.util.HashMap;
import java.util.List;

import kf.d_2;

/**
 * Every method takes the full address as its url argument, together with the maps the caller
 * supplies.
 */
public interface SubscriptionApiInterface {

    @f_2
    b_2<SubscriptionDetailsFeed> getSubscriptionListV2(@y_2 String url, @j_2 HashMap<String, String> headers);

    /**
     * Methods that return Object take a trailing d_2 argument with the feed type, instead of
     * returning b_2. Callers must use each style as it is declared.
     */
    @f_2
    Object getStudentPlan(@y_2 String url, @j_2 HashMap<String, String> headers, d_2<? super SubscriptionDetailsFeed> continuation);

    @f_2
    Object getStudentFormDetails(@y_2 String url, @j_2 HashMap<String, String> headers, d_2<? super StudentOnBoardingFeed> continuation);

    @l_2
    @o_2
    Object uploadStudentData(@y_2 String url, @r_2 HashMap<String, c0_2> userdata, @q_2 x_2.c_2 identityImage, d_2<? super StudentOnBoardingSubmitDataFeed> continuation);

    @o_2
    b_2<SubscriptionOffersFeed> getSubscriptionDynamicOffers(@y_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> params);

    @o_2
    b_2<InitPaymentFeed> postInitPayment(@y_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> params);

    /**
     * Only one map is passed here, named params, under the same annotation that the other methods
     * use for headers.
     */
    @o_2
    b_2<SubscriptionStatus> getSubscriptionStatus(@y_2 String url, @j_2 HashMap<String, String> params);

    @f_2
    b_2<VerifyDealCode> getDealCodeAppliedStatus(@y_2 String url, @j_2 HashMap<String, String> headers);

    @o_2
    b_2<SubscriptionCancellationFeed> cancelSubscription(@y_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> params);

    @f_2
    b_2<CancelReasonSubscriptionFeed> getCancellationReasons(@y_2 String url, @j_2 HashMap<String, String> headers);

    /**
     * The only endpoint that takes no header map.
     */
    @f_2
    b_2<PrimeBenefitsFeed> getPrimeBenefits(@y_2 String url);

    @f_2
    b_2<SubscriptionSuccess> getSubscriptionSuccessDetails(@y_2 String url, @j_2 HashMap<String, String> headers);

    @o_2
    b_2<MapSubscriptionFeed> mapUserSubscription(@y_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> params);

    @f_2
    b_2<PrimePlanExtensionFeed> getPrimePlansExtension(@y_2 String url, @j_2 HashMap<String, String> headers);

    /**
     * Same annotations and feed type as getPrimePlansExtension, but in the continuation style.
     */
    @f_2
    Object getPrimePlansExtension1(@y_2 String url, @j_2 HashMap<String, String> headers, d_2<? super PrimePlanExtensionFeed> continuation);

    @o_2
    Object postPlanExtension(@y_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> params, d_2<? super PrimePlanExtensionApplyFeed> continuation);

    @o_2
    b_2<PrimePlanUpgradeApplyFeed> postPrimePlanUpgrades(@y_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> params);

    @f_2
    b_2<PrimePlanUpgradeFeed> getPrimePlanUpgrades(@y_2 String url, @j_2 HashMap<String, String> headers);

    /**
     * The grantType value is tied to the fixed name "grant_type". The url comes last here, unlike
     * the other methods.
     */
    @e_2
    @o_2
    b_2<TokenFeed> getSubscriptionToken(@j_2 HashMap<String, String> headers, @c_2("grant_type") String grantType, @y_2 String url);

    /**
     * The continuation-style twin of getSubscriptionToken, with the same argument order.
     */
    @e_2
    @o_2
    Object getSubscriptionTokeninKotlin(@j_2 HashMap<String, String> headers, @c_2("grant_type") String grantType, @y_2 String url, d_2<? super TokenFeed> continuation);

    @f_2
    b_2<List<SubscriptionPlan>> getSubscriptionInvoices(@y_2 String url, @j_2 HashMap<String, String> headers);

    @o_2
    b_2<ReceiptUploadFeed> postUploadReceipt(@y_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> params);

    //Prime Recurring mandate
    @o_2
    Object primeRecurringMandate(@y_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> params, d_2<? super PrimeRecurringMandateFeed> continuation);
}
