/*
 * Static helpers for checkout: choosing the payment screen, building coupon request bodies,
 * validating add-money amounts against wallet limits, and deriving a product title. They also hold
 * process-wide caches of net-banking options, stored cards and third-party wallet balances. Wallet
 * limit checks and the attempted-payment event read WelraroCache wallet details. Third-party
 * balances are fetched asynchronously, and the cache is updated before a local broadcast tells
 * listeners to read it back. The logging helpers turn UI actions and payment attempts into keyed
 * maps sent through AnalyticsManager.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.data.api.model.WalletDetails;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.StringUtils;
import ai.welraro.android.sdk.internal.Validate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Keep;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;

import com.amazon.pwain.sdk.PWAINMerchantBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.payu.india.Model.PaymentDetails;
import com.payu.india.Model.StoredCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class PaymentHelper {

    /**
     * Compared case-insensitively when choosing the product title, so "Smart_Wallet" also matches.
     */
    public static final String MERCHANT_NAME_ADD_TO_WALLET = "smart_wallet";

    private final static String PAYMENT_TITLE_DEFAULT = "Payment Checkout";
    private final static String PAYMENT_TITLE_CHANNEL_AT_WELRARO = "%s at Welraro";
    private final static String PAYMENT_TITLE_FOR_RECHARGE = "Recharge for %s";
    private final static String PAYMENT_TITLE_FOR_BILL_PAY = "Bill Payment for %s";
    private final static String PAYMENT_TITLE_ADD_TO_WALLET = "Add Money To Wallet";

    /**
     * Two pairs of codes. CROSSED means no room is left at all, while EXCEED means some room is
     * left but less than the requested amount. NO_ERROR means the amount fits.
     */
    static final int ERROR_CREDIT_LIMIT_EXCEED = 3;
    static final int ERROR_WALLET_LIMIT_EXCEED = 1;
    static final int ERROR_CREDIT_LIMIT_CROSSED = 2;
    static final int ERROR_WALLET_LIMIT_CROSSED = 0;
    static final int NO_ERROR = -1;

    static final String ACTION_TYPE_CTA_TAPPED = "CTA_Tapped";

    final static String INTENT_EXTRA_PAYMENT_SOURCE_ID = "payment_source_id";
    final static String INTENT_DATA_PAYMENT_FAILED = "intent_data_payment_failed";

    /**
     * Broadcast action for balance fetches. The receiver gets the source id under
     * INTENT_EXTRA_PAYMENT_SOURCE_ID and reads the cached response for that id.
     */
    final static String INTENT_FILTER_THIRD_PARTY_WALLET_BALANCE = "third_party_wallet_balance";

    final static int FAILED_AT_REQUEST_URL = 10001;
    final static int FAILED_AT_ADD_DEBIT_FAILED = 10002;
    final static String PAYMENT_OPTION_CREDIT_CARD = "payment_type_credit_card";
    final static String PAYMENT_OPTION_DEBIT_CARD = "payment_type_debit_card";
    final static String PAYMENT_OPTION_NET_BANKING = "payment_type_netbanking";

    private final static String SCREEN_NAME_ADD_MONEY = "Add_Money";
    private static final String SCREEN_NAME_PAYMENT_OPTIONS = "Payment_Options";
    private static final String SCREEN_NAME_WALLET_HISTORY = "Wallet_History";
    private static final String SCREEN_NAME_USE_WALLET = "Use_Wallet";

    /**
     * Static fields shared by every caller in the process. They stay null until the matching
     * setter runs, and the setters keep the list reference they are given.
     */
    private static ArrayList<PaymentDetails> netBankingOptions;
    private static ArrayList<StoredCard> savedPaymentOptions;
    static private ArrayMap<Integer, ThirdPartyWalletDetailResponse> thirdPartyWallets;

    private PaymentHelper() {
    }

    /**
     * Routing: without smart wallet support, the payment options screen opens directly. With it,
     * offers open when wallet data is loaded, and the blocker screen opens otherwise.
     */
    static void proceedToPayment(Activity activity, String chatId, PaymentSmartAction actionInfo, int requestCode) {
        if (!PrefUtils.isSmartWalletEnabledForClient(activity)) {
            PaymentOptionsActivity.start(activity, chatId, actionInfo, requestCode);
        } else {
            if (WelraroLib.isWalletInformationAvailable()) {
                OffersAndDealsActivity.start(activity, chatId, actionInfo, requestCode);
            } else {
                PaymentBlockerActivity.start(activity, chatId, actionInfo, requestCode);
            }
        }
    }

    /**
     * The caller supplies the hash, and it is sent unchanged. Merchant and data are added only
     * when present, and the coupon type list is the same for every request.
     */
    static JsonObject getCommonJsonObjectForCouponAPIs(String hash, PaymentSmartAction info, int businessId, String userId) {
        JsonObject object = new JsonObject();
        object.add("amount", new JsonPrimitive(info.getAmount()));
        object.add("business_id", new JsonPrimitive(businessId));
        object.add("user_id", new JsonPrimitive(userId));
        object.add("hash", new JsonPrimitive(hash));
        String merchantName = info.getMerchant();
        if (Validate.notNullNonEmpty(merchantName)) {
            object.add("merchant", new JsonPrimitive(merchantName));
        }

        JsonObject data = info.getData();
        if (data != null) {
            object.add("data", data);
        }

        JsonArray couponType = new JsonArray();
        couponType.add("welraro");
        couponType.add("freecharge");
        couponType.add("mobikwik");
        couponType.add("amazon_pay");
        couponType.add("ad_sales");
        couponType.add("phonepe");
        couponType.add("icici_pockets");
        object.add("coupon_types", couponType);
        return object;
    }

    /**
     * Reads whatever wallet details are cached at call time.
     */
    static int canAddMoneyToWallet(float amount) {
        WalletDetails details = WelraroCache.INSTANCE.getWalletDetails();
        return canAddMoneyToWallet(details, amount);
    }

    /**
     * Both headrooms are compared against the amount. Example: balance limit 10000 and balance
     * 9500 give walletLeft 500. Credit limit 20000 and credited 5000 give creditLeft 15000, so the
     * max is 500. An amount of 800 exceeds it, walletLeft is the smaller one and is positive, so
     * ERROR_WALLET_LIMIT_EXCEED is returned. An amount of exactly 500 returns NO_ERROR.
     */
    private static int canAddMoneyToWallet(WalletDetails details, float amount) {
        float walletLeftLimit = details.getBalanceLimit() - details.getBalance();
        float creditLeftLimit = details.getCreditedAmountLimit() - details.getCreditedAmount();
        float maxAllowedLimit = Math.min(walletLeftLimit, creditLeftLimit);
        int error = NO_ERROR;
        if (amount > maxAllowedLimit) {
            // The smaller headroom names the error. When both are equal, the credit branch wins.
            error = walletLeftLimit < creditLeftLimit
                    ? walletLeftLimit <= 0 ? ERROR_WALLET_LIMIT_CROSSED : ERROR_WALLET_LIMIT_EXCEED
                    : creditLeftLimit <= 0 ? ERROR_CREDIT_LIMIT_CROSSED : ERROR_CREDIT_LIMIT_EXCEED;
        }
        return error;
    }

    /**
     * The %d placeholders need integer arguments, which is why the text builder casts the float
     * limits to int.
     */
    final static String ERROR_MSG_WALLET_LIMIT_EXCEED = "Wallet Balance cannot go over ₹%d. You can add a maximum of ₹%d in your wallet.";
    final static String ERROR_MSG_WALLET_LIMIT_CROSSED = "Wallet Balance cannot go over ₹%d. You cannot add any more money to the wallet";
    final static String ERROR_MSG_CREDIT_LIMIT_EXCEED = "There is a monthly credit limit of ₹%d on the wallet. You cannot add more than ₹%d now.";
    final static String ERROR_MSG_CREDIT_LIMIT_CROSSED = "You have reached your monthly credit limit of ₹%d for the month. You cannot add any more money to the wallet.";

    static String getAddToWalletErrorText(int error) {
        return getAddToWalletErrorText(error, WelraroCache.INSTANCE.getWalletDetails());
    }

    /**
     * Lets callers tell wallet-cap errors from monthly credit errors without checking each code.
     */
    static boolean isWalletLimitError(int error) {
        return error == ERROR_WALLET_LIMIT_EXCEED || error == ERROR_WALLET_LIMIT_CROSSED;
    }

    /**
     * The casts truncate rather than round. For example, limit 10000 and balance 9500.5 give
     * (int)499.5 = 499 left. NO_ERROR and any unknown code match no case and return null.
     */
    private static String getAddToWalletErrorText(int error, WalletDetails details) {
        int walletLimit = (int) details.getBalanceLimit();
        int creditLimit = (int) details.getCreditedAmountLimit();
        String text = null;
        switch (error) {
            case ERROR_CREDIT_LIMIT_CROSSED:
                text = StringUtils.format(ERROR_MSG_CREDIT_LIMIT_CROSSED, creditLimit);
                break;
            case ERROR_CREDIT_LIMIT_EXCEED:
                int creditLimitLeft = (int) (creditLimit - details.getCreditedAmount());
                text = StringUtils.format(ERROR_MSG_CREDIT_LIMIT_EXCEED, creditLimit, creditLimitLeft);
                break;
            case ERROR_WALLET_LIMIT_CROSSED:
                text = StringUtils.format(ERROR_MSG_WALLET_LIMIT_CROSSED, walletLimit);
                break;
            case ERROR_WALLET_LIMIT_EXCEED:
                int walletLimitLeft = (int) (walletLimit - details.getBalance());
                text = StringUtils.format(ERROR_MSG_WALLET_LIMIT_EXCEED, walletLimit, walletLimitLeft);
                break;
        }
        return text;
    }

    /**
     * Passing a null channel skips the channel title step, so the business name or the default is
     * used.
     */
    static String getProductNameFromPaymentSmartAction(PaymentSmartAction action) {
        return getProductNameFromPaymentSmartAction(action, null);
    }

    /**
     * Title priority: explicit product_name first, then a recharge or bill-pay label, then the
     * add-to-wallet title for merchant "smart_wallet" (case-insensitive), then "<channel> at
     * Welraro", then the business name, then the default. action.getData() must be non-null.
     */
    static String getProductNameFromPaymentSmartAction(PaymentSmartAction action, String channelName) {
        String productName;
        JsonObject data = action.getData();
        // getAsString fails if product_name holds a non-primitive JSON value such as an object.
        JsonElement productNameElement = data.get("product_name");
        if (productNameElement != null) {
            // If product name is present. Show it.
            productName = productNameElement.getAsString();
        } else {
            JsonElement rechargeTypeElement = data.get("recharge_type");
            JsonElement mobileElement = data.get("mobile");
            String mobile = null;
            if (mobileElement != null) {
                mobile = mobileElement.getAsString();
            }
            // Both recharge_type and a non-empty mobile are needed; either one alone falls through
            // to the merchant check.
            if (rechargeTypeElement != null && Validate.notNullNonEmpty(mobile)) {
                // If its a recharge or bill pay transaction, show the product name as <prepaid/postpaid> for number.
                String prepaidValue = rechargeTypeElement.getAsString();
                // Only the exact, case-sensitive value "prepaid" gives the recharge title. Every
                // other recharge_type gives the bill-pay title.
                productName = prepaidValue.equals("prepaid")
                        ? StringUtils.format(PAYMENT_TITLE_FOR_RECHARGE, mobile)
                        : StringUtils.format(PAYMENT_TITLE_FOR_BILL_PAY, mobile);
            } else {
                String merchantName = action.getMerchant();
                if (MERCHANT_NAME_ADD_TO_WALLET.equalsIgnoreCase(merchantName)) {
                    productName = PAYMENT_TITLE_ADD_TO_WALLET;
                } else {
                    if (Validate.notNullNonEmpty(channelName)) {
                        productName = StringUtils.format(PAYMENT_TITLE_CHANNEL_AT_WELRARO, channelName);
                    } else {
                        // Assigned before the try so the default survives when the lookup throws.
                        productName = PAYMENT_TITLE_DEFAULT;
                        // Falls back to the default title when the business lookup fails with NPE
                        try {
                            productName = StringUtils.format(PAYMENT_TITLE_CHANNEL_AT_WELRARO, DataHelper.getBusiness(action.getBusinessId()).getName());
                        } catch (NullPointerException ignore) {
                        }
                    }
                }
            }
        }
        return productName;
    }

    static ArrayList<PaymentDetails> getNetBankingOptions() {
        return netBankingOptions;
    }

    static void setNetBankingOptions(ArrayList<PaymentDetails> paymentDetails) {
        netBankingOptions = paymentDetails;
    }

    static ArrayList<StoredCard> getSavedPaymentOptions() {
        return savedPaymentOptions;
    }

    static void setSavedPaymentOptions(ArrayList<StoredCard> details) {
        savedPaymentOptions = details;
    }

    /**
     * The map is created on first use. A null response is stored as well, so a later lookup
     * returns null both for never-fetched and for failed sources.
     */
    static void updateThirdPartyWalletResponse(int paymentSourceId, ThirdPartyWalletDetailResponse response) {
        if (thirdPartyWallets == null) {
            thirdPartyWallets = new ArrayMap<>();
        }
        thirdPartyWallets.put(paymentSourceId, response);
    }

    /**
     * Returns null until something has been stored for this id.
     */
    static ThirdPartyWalletDetailResponse getThirdPartyWalletResponseForPaymentSource(int paymentSourceId) {
        return thirdPartyWallets == null ? null : thirdPartyWallets.get(paymentSourceId);
    }

    static void fetchWalletResponseAndSendWalletBroadcast(
            final Context context,
            final int paymentSourceID) {
        fetchWalletResponseAndSendWalletBroadcast(context, paymentSourceID, null);
    }

    /**
     * Sends the user id, a hash built from the source id and username, and the source id to the
     * balance endpoint. Either outcome updates the cache, broadcasts the source id and then runs
     * the optional completion callback. Listeners must therefore read the cache rather than expect
     * data in the intent.
     */
    static void fetchWalletResponseAndSendWalletBroadcast(
            final Context context,
            final int sourceId,
            final Runnable onRequestCompletion) {
        String userName = PrefUtils.getUsername(context);
        final String hashString = StringUtils.getHashString(sourceId, userName);
        JsonObject object = new JsonObject();
        object.addProperty("user_id", PrefUtils.getUserId(context));
        object.addProperty("hash", hashString);
        object.addProperty("payment_source_id", sourceId);
        ApiClient.create(PaymentService.class).getThirdPartyWalletBalance(object)
                .enqueue(new Callback<ThirdPartyWalletDetailResponse>() {
                    @Override
                    public void onResponse(Call<ThirdPartyWalletDetailResponse> call, Response<ThirdPartyWalletDetailResponse> response) {
                        // The cache is written before the broadcast so receivers see the new
                        // value.
                        if (Validate.isResponseSuccessful(response)) {
                            updateThirdPartyWalletResponse(sourceId, response.body());
                            Intent intent = new Intent(INTENT_FILTER_THIRD_PARTY_WALLET_BALANCE);
                            intent.putExtra(INTENT_EXTRA_PAYMENT_SOURCE_ID, sourceId);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            if (onRequestCompletion != null) {
                                onRequestCompletion.run();
                            }
                        } else {
                            // Non-successful HTTP responses reuse the failure path with null
                            // arguments. The log text then carries no exception message.
                            onFailure(null, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ThirdPartyWalletDetailResponse> call, Throwable t) {
                        String logText = "PaymentHelper::fetchWalletResponseAndSendWalletBroadcast";
                        if (t != null) {
                            logText += "\n" + t.getMessage();
                        }
                        AnalyticUtils.logException(new WelraroException(logText));
                        // Storing null replaces any balance cached earlier for this source.
                        updateThirdPartyWalletResponse(sourceId, null);
                        Intent intent = new Intent(INTENT_FILTER_THIRD_PARTY_WALLET_BALANCE);
                        intent.putExtra(INTENT_EXTRA_PAYMENT_SOURCE_ID, sourceId);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        if (onRequestCompletion != null) {
                            onRequestCompletion.run();
                        }
                    }
                });
    }

    /**
     * "-1" is sent as the wallet entry type because no history entry is involved on the add-money
     * screen.
     */
    static void logAddToMoneyErrorShown(float amount, boolean isSuggestionTapped, String intendedPaymentOption) {
        logWalletActivity(
                SCREEN_NAME_ADD_MONEY,
                "Add_Money_Error_Shown",
                amount,
                intendedPaymentOption,
                "-1",
                isSuggestionTapped);
    }

    static void logAddToMoneyCtaTapped(float amount, boolean isSuggestionTapped, String intendedPaymentOption) {
        logWalletActivity(
                SCREEN_NAME_ADD_MONEY,
                ACTION_TYPE_CTA_TAPPED,
                amount,
                intendedPaymentOption,
                "-1",
                isSuggestionTapped);
    }

    /**
     * History events carry no amount or suggestion, so 0, "-1" and false fill those fields.
     */
    static void logWalletHistoryEntryExpanded(String entryType) {
        logWalletActivity(
                SCREEN_NAME_WALLET_HISTORY,
                "Entry_Expanded",
                0,
                "-1",
                entryType,
                false);
    }

    static void logWalletHistoryCtaTapped(String entryType, String intendedPaymentOption) {
        logWalletActivity(
                SCREEN_NAME_WALLET_HISTORY,
                ACTION_TYPE_CTA_TAPPED,
                0,
                intendedPaymentOption,
                entryType,
                false);
    }

    /**
     * Every wallet event shares one event name, "Wallet_Activity". The screen and action strings
     * tell the events apart.
     */
    private static void logWalletActivity(
            String screenName,
            String actionType,
            float amount,
            String intendedPaymentOption,
            String walletHistoryEntryType,
            boolean isSuggestionTapped) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Screen_Name", screenName);
        map.put("Action_Type", actionType);
        map.put("Amount", amount);
        map.put("CTA_Name", intendedPaymentOption);
        map.put("Wallet_Entry_Type", walletHistoryEntryType);
        map.put("Amount_Suggestion_Selected", isSuggestionTapped);
        AnalyticsManager.sendEvent("Wallet_Activity", map);
    }

    static void logPaymentOptionsCtaTapped(
            String channelName,
            String productName,
            String selectedWallet,
            String intendedPaymentOption) {
        String screenName = SCREEN_NAME_PAYMENT_OPTIONS;
        String actionType = ACTION_TYPE_CTA_TAPPED;
        AnalyticUtils.logCheckoutActivity(screenName, actionType, selectedWallet, channelName, productName, intendedPaymentOption);
    }

    /**
     * The full action amount goes to the one chosen option, and the wallet is reported as unused.
     * An option string matching no case leaves all card and bank fields unset.
     */
    static void logPayUOnlyPaymentAttempt(
            String paymentOption,
            PaymentSmartAction action,
            CouponDetail couponDetail,
            String channelName,
            String productName) {
        boolean isWalletUsed = false;
        PaymentAttemptedEvent.Builder builder = getPaymentAttemptedBuilderWithCommonDetails(isWalletUsed, channelName, productName, couponDetail, action);
        switch (paymentOption) {
            case PAYMENT_OPTION_DEBIT_CARD:
                builder.setDebitCard(action.getAmount());
                break;
            case PAYMENT_OPTION_CREDIT_CARD:
                builder.setCreditCard(action.getAmount());
                break;
            case PAYMENT_OPTION_NET_BANKING:
                builder.setNetBanking(action.getAmount());
                break;
        }
        logPaymentAttempted(builder.build());
    }

    static void logDualPaymentAttempt(
            String paymentOption,
            float amount,
            PaymentSmartAction action,
            CouponDetail couponDetail,
            String channelName,
            String productName) {
        // The wallet covers part of the amount and the chosen option covers the rest. Example: an
        // action amount of 1000 with 300 from the wallet gives 700 to the card or bank.
        float remainingAmount = action.getAmount() - amount;
        boolean isWalletUsed = true;
        PaymentAttemptedEvent.Builder builder = getPaymentAttemptedBuilderWithCommonDetails(isWalletUsed, channelName, productName, couponDetail, action);
        builder.setSmartWallet(amount);
        switch (paymentOption) {
            case PAYMENT_OPTION_DEBIT_CARD:
                builder.setDebitCard(remainingAmount);
                break;
            case PAYMENT_OPTION_CREDIT_CARD:
                builder.setCreditCard(remainingAmount);
                break;
            case PAYMENT_OPTION_NET_BANKING:
                builder.setNetBanking(remainingAmount);
                break;
        }
        logPaymentAttempted(builder.build());
    }

    /**
     * The whole amount is recorded against the smart wallet, and no other method is set.
     */
    static void logWalletOnlyPaymentAttempt(
            PaymentSmartAction action,
            CouponDetail couponDetail,
            String channelName,
            String productName) {
        boolean isWalletUsed = true;
        PaymentAttemptedEvent.Builder builder = getPaymentAttemptedBuilderWithCommonDetails(isWalletUsed, channelName, productName, couponDetail, action);
        builder.setSmartWallet(action.getAmount());
        logPaymentAttempted(builder.build());
    }

    /**
     * Flattens the event into the "Payment_Attempted" map. Fields a builder never set are sent
     * with whatever default PaymentAttemptedEvent returns.
     */
    private static void logPaymentAttempted(PaymentAttemptedEvent event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Smart_Wallet_Used", event.isSmartWalletUsed());
        map.put("Channel_Name", event.getChannelName());
        map.put("Product_Name", event.getProductName());
        map.put("Money_In_Smart_Wallet", event.getMoneyInSmartWallet());
        map.put("Smart_Wallet", event.getSmartWallet());
        map.put("Debit_Card", event.getDebitCard());
        map.put("Credit_Card", event.getCreditCard());
        map.put("Net_Banking", event.getNetBanking());
        map.put("Freecharge", event.getFreecharge());
        map.put("Mobikwik", event.getMobikwik());
        map.put("AmazonPay", event.getAmazonPay());
        map.put("PhonePe", event.getPhonePe());
        map.put("Icici_Pockets", event.getIciciPockets());
        map.put("Cashback", event.getCashback());
        map.put("Amount", event.getAmount());
        map.put("Merchant_Name", event.getMerchantName());
        AnalyticsManager.sendEvent("Payment_Attempted", map);
    }

    private static PaymentAttemptedEvent.Builder getPaymentAttemptedBuilderWithCommonDetails(
            boolean isSmartWalletUsed,
            String channelName,
            String productName,
            CouponDetail couponDetail,
            PaymentSmartAction action) {
        // -1 marks that no wallet balance was known when the attempt was logged.
        float amountInSmartWallet = WelraroLib.isWalletInformationAvailable()
                ? WelraroCache.INSTANCE.getWalletDetails().getBalance()
                : -1;
        return new PaymentAttemptedEvent.Builder()
                .setSmartWalletUsed(isSmartWalletUsed)
                .setMoneyInSmartWallet(amountInSmartWallet)
                .setChannelName(channelName)
                .setProductName(productName)
                .setCashback(couponDetail != null ? couponDetail.getAmount() : 0)
                .setAmount(action.getAmount())
                .setMerchantName(action.getMerchant());
    }

    /**
     * Each argument is sent under the fixed key beside it, including useWallet under
     * "Number_Of_Coupons".
     */
    static void logCheckOutActivity(
            String screenName,
            String actionType,
            String paymentOptionName,
            String channelName,
            String productName,
            String ctaName,
            String useWallet,
            boolean loggedInToWallet,
            String walletName) {
        Map<String, Object> map = new HashMap<>();
        map.put("Screen_Name", screenName);
        map.put("Action_Type", actionType);
        map.put("Payment_Option_Name", paymentOptionName);
        map.put("Channel_Name", channelName);
        map.put("Product_Name", productName);
        map.put("CTA_Name", ctaName);
        map.put("Number_Of_Coupons", useWallet);
        map.put("Logged_In_To_Wallet", loggedInToWallet);
        map.put("Wallet_Name", walletName);
        AnalyticsManager.sendEvent("Checkout_Activity", map);
    }

    /**
     * The wallet counts as used only for a positive wallet amount. The remainder goes to the named
     * third-party wallet, whose name must match one of the coupon-type strings. Any other name
     * leaves all third-party fields unset.
     */
    static void logThirdPartyWalletTransaction(
            String thirdPartyWalletName,
            float amount,
            PaymentSmartAction action,
            CouponDetail couponDetail,
            String channelName,
            String productName) {
        float remainingAmount = action.getAmount() - amount;
        boolean isWalletUsed = amount > 0;
        PaymentAttemptedEvent.Builder builder = getPaymentAttemptedBuilderWithCommonDetails(isWalletUsed, channelName, productName, couponDetail, action);
        builder.setSmartWallet(amount);
        switch (thirdPartyWalletName) {
            case "freecharge":
                builder.setFreecharge(remainingAmount);
                break;
            case "mobikwik":
                builder.setMobikwik(remainingAmount);
                break;
            case "amazon_pay":
                builder.setAmazonPay(remainingAmount);
                break;
            case "phonepe":
                builder.setPhonePe(remainingAmount);
                break;
            case "icici_pockets":
                builder.setIciciPockets(remainingAmount);
                break;

        }
        logPaymentAttempted(builder.build());
    }

    /**
     * Builds the Amazon Pay backend config for a POST with currency fixed to INR. paymentDetails
     * must contain payment_id, is_sandbox, signature_url and verification_url, or
     * get(...).getAsString throws.
     */
    static PWAINMerchantBackend getAmazonPayClient(float amount, JsonObject paymentDetails) {
        PWAINMerchantBackend.RequestMethod requestMethod = PWAINMerchantBackend.RequestMethod.POST;
        Map<String, String> customFields = new HashMap<>();
        customFields.put(
                "orderTotalAmount",
                String.valueOf(amount));
        customFields.put(
                "orderTotalCurrencyCode",
                "INR");
        customFields.put("sellerOrderId", paymentDetails.get("payment_id").getAsString());
        String isSandbox = paymentDetails.get("is_sandbox").getAsString();
        // isSandbox is added only when its value is "true" in any letter case; otherwise the field
        // is left out.
        if ("true".equalsIgnoreCase(isSandbox)) {
            customFields.put("isSandbox", isSandbox);
        }
        Uri sigu = Uri.parse(paymentDetails.get("signature_url").getAsString());
        Uri verificationUrl = Uri.parse(paymentDetails.get("verification_url").getAsString());
        return new PWAINMerchantBackend(sigu, customFields, verificationUrl, requestMethod);
    }

    /**
     * Linear scan that stops at the first entry whose source_id equals paymentSource. It returns
     * null when nothing matches, and every scanned entry must have a source_id.
     */
    static JsonObject getMatchingPaymentSource(int paymentSource, List<JsonObject> allSources) {
        boolean sourceFound = false;
        JsonObject result = null;
        Iterator<JsonObject> iterator = allSources.iterator();
        while (iterator.hasNext() && !sourceFound) {
            JsonObject source = iterator.next();
            if (paymentSource == source.get("source_id").getAsInt()) {
                result = source;
                sourceFound = true;
            }
        }
        return result;
    }

}
