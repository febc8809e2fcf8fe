/*
 * Holds library-wide in-memory state in one enum instance: the user, wallet, location strings,
 * businesses, per-chat smart-action models, previous notifications and the offer count. The user
 * and the offer count are read from PrefUtils on first access and then kept in memory, and setUser
 * writes to preferences as well. clearAll resets the user, wallet, businesses, chat models, last
 * id and previous notifications. It leaves the location strings, offer count, formatter and
 * PhonePe flag as they were.
 */
package ai.welraro.android.sdk;

import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.WalletDetails;
import ai.welraro.android.sdk.data.model.User;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.SmartActionModelUtils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.v4.content.LocalBroadcastManager;
import android.util.SparseArray;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Keep
public enum WelraroCache {

    INSTANCE;

    private String currentAddress, currentCity, currentLocality;
    private Integer totalOfferCount;

    /**
     * Static, not per instance, and null until first use, so code reads it through
     * getPreviousNotifications or writes it through putPreviousNotifications, which both create it
     * on demand.
     */
    private static SparseArray<List<String>> previousNotifications;

    private SimpleDateFormat yyyyMMddTHHmmssSdf;
    private Map<String, BaseSmartActionModel> chatIdToSmartActionModelMap;
    public SparseArray<Business> businessArray;
    private User user;

    private WalletDetails walletDetails;
    private String lastReceivedId;
    private boolean hasPhonePayInitialized;

    /**
     * lastReceivedId starts as an empty string, and clearAll restores the same value.
     */
    WelraroCache() {
        lastReceivedId = "";
        businessArray = new SparseArray<>();
        chatIdToSmartActionModelMap = new HashMap<>();
    }

    public User getUser() {
        // Preferences are read only while the field is null, so if none is stored, every call
        // reads them again.
        if (this.user == null) {
            this.user = PrefUtils.getUser(WelraroLib.getAppContext());
        }
        // Callers get a new User built from the cached one rather than the field itself, or null
        // when neither memory nor preferences hold a user.
        return this.user != null ? new User.Builder(this.user).build() : null;
    }

    public void setUser(User user) {
        // Preferences are written before the field, so both hold the same user after this returns.
        PrefUtils.saveUser(WelraroLib.getAppContext(), user);
        this.user = user;
    }

    public String getCurrentUserAddress() {
        return currentAddress;
    }

    public void setCurrentUserAddress(String address) {
        this.currentAddress = address;
    }

    public String getCurrentLocationLocality() {
        return currentLocality;
    }

    public void setCurrentLocationLocality(String currentLocality) {
        this.currentLocality = currentLocality;
    }

    public String getUserCurrentCity() {
        return currentCity;
    }

    public void setUserCurrentCity(String city) {
        this.currentCity = city;
    }

    public BaseSmartActionModel getSmartActionModelForChat(String chatId) {
        return chatIdToSmartActionModelMap.get(chatId);
    }

    public void storeHslModelForChat(String chatId, BaseSmartActionModel baseSmartActionModel) {
        chatIdToSmartActionModelMap.put(chatId, baseSmartActionModel);
    }

    /**
     * If a model is already cached for chatId, it is returned and json is ignored. Otherwise json
     * is parsed with the NotificationDefaults parser and the result is stored. A null result is
     * stored too and reads as missing, so the next call parses again.
     */
    public BaseSmartActionModel storeHslModelForChatAndGetBack(String chatId, String json) {

        BaseSmartActionModel baseSmartActionModel = chatIdToSmartActionModelMap.get(chatId);

        if (baseSmartActionModel == null) {
            baseSmartActionModel =
                    SmartActionModelUtils.fromJson(NotificationDefaults.getInstance().getParser(), json);
            chatIdToSmartActionModelMap.put(chatId, baseSmartActionModel);
        }
        return baseSmartActionModel;
    }

    public BaseSmartActionModel getHslModelForChat(String chatId) {
        return chatIdToSmartActionModelMap.get(chatId);
    }

    public WalletDetails getWalletDetails() {
        return walletDetails;
    }

    public void setWalletDetails(WalletDetails walletDetails) {
        this.walletDetails = walletDetails;
    }

    /**
     * walletDetails must be set first; this call dereferences it without a null check. A balance
     * of 100 minus 30 is stored as 70.
     */
    public void substractWalletBalance(float minusAmount) {
        float currentBalance = walletDetails.getBalance();
        walletDetails.setBalance(currentBalance - minusAmount);
    }

    public void additionToWalletBalance(float addAmount) {
        float currentBalance = walletDetails.getBalance();
        walletDetails.setBalance(currentBalance + addAmount);
    }

    public void nullifyWalletDetails() {
        this.walletDetails = null;
    }

    public String getLastReceivedId() {
        return this.lastReceivedId;
    }

    public void setLastReceivedId(String lastReceivedId) {
        this.lastReceivedId = lastReceivedId;
    }

    public SparseArray<Business> getBusinessesFromCache() {
        return this.businessArray;
    }

    public void putBusinessInCache(int businessId, Business business) {
        this.businessArray.put(businessId, business);
    }

    public static SparseArray<List<String>> getPreviousNotifications() {
        if (previousNotifications == null) {
            previousNotifications = new SparseArray<>();
        }
        return previousNotifications;
    }

    public static void putPreviousNotifications(int businessId, List<String> previousNotifications) {
        if (WelraroCache.previousNotifications == null) {
            WelraroCache.previousNotifications = new SparseArray<>();
        }
        WelraroCache.previousNotifications.put(businessId, previousNotifications);
    }

    public static void removePreviousNotificationsForBusiness(int previousNotificationsBusinessId) {
        if (WelraroCache.previousNotifications != null) {
            WelraroCache.previousNotifications.remove(previousNotificationsBusinessId);
        }
    }

    /**
     * The static previousNotifications is cleared in place, only if it was ever created.
     */
    public void clearAll() {
        businessArray.clear();
        walletDetails = null;
        user = null;
        lastReceivedId = "";
        chatIdToSmartActionModelMap.clear();
        if (previousNotifications != null) {
            previousNotifications.clear();
        }
    }

    /**
     * Built once with the default locale at first call, then shared by all callers, so a later
     * locale change does not alter it.
     */
    public SimpleDateFormat getyyyyMMddTHHmmssSdf() {
        if (yyyyMMddTHHmmssSdf == null) {
            yyyyMMddTHHmmssSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        }
        return yyyyMMddTHHmmssSdf;
    }

    public boolean hasPhonePayInitialized() {
        return this.hasPhonePayInitialized;
    }

    public void setPhonePayInitialized() {
        hasPhonePayInitialized = true;
    }

    // Offer count
    public int getTotalOfferCount(Context context) {
        // The boxed Integer uses null to mean not yet loaded. Context is used only on that first
        // load, then the memory value is returned.
        if (totalOfferCount == null) {
            totalOfferCount = PrefUtils.getTotalOffersCount(context);
        }
        return totalOfferCount;
    }

    // Offer count
    public void setTotalOfferCount(int count) {
        // The new count is kept only in memory here. The broadcast carries no extras, so receivers
        // must call getTotalOfferCount to read it.
        this.totalOfferCount = count;

        // Broadcast offer count
        Intent intent = new Intent("intent_filter_action_offers_count");
        LocalBroadcastManager.getInstance(WelraroLib.getAppContext()).sendBroadcast(intent);
    }
}
