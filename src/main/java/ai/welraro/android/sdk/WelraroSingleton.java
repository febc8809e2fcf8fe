/*
 * Holds process-wide mutable state for the library in a single enum constant: the business open in
 * messaging, the last known user location, online and inbox flags, and the registered cab and
 * payment APIs. Each public location setter funnels into the private two-argument setUserLocation,
 * which clears form caches, stamps a missing time, stores the location and, for a logged-in user,
 * posts the user to the server through performUser2. The response handler of performUser2 writes
 * username, wallet, MQTT, queueing and referral values to preferences and sends local broadcasts
 * that other components listen for.
 */
package ai.welraro.android.sdk;

import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.common.RequestHeaders;
import ai.welraro.android.sdk.data.api.BaseApiResponse;
import ai.welraro.android.sdk.data.api.User2Response;
import ai.welraro.android.sdk.data.api.model.Address;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.WalletDetails;
import ai.welraro.android.sdk.form.FormCacheHolder;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.mqtt.MqttConnectionManager;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.annotation.Keep;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import in.til.core.TilSDK;
import retrofit2.Call;
import retrofit2.Response;

@Keep
public enum WelraroSingleton {
    INSTANCE;

    private Business currentBusinessInMessaging;
    private Location lastKnownUserLocation;
    /**
     * Starts true; this type only stores and returns it and never acts on it.
     */
    private boolean shouldRefreshLocation = true;
    private boolean userOnline;
    private boolean isInboxInitialized;
    private TilSDK tilSDK;

    private CabApi cabApi;
    private PaymentApi paymentApi;

    public void setShouldRefreshLocation(boolean shouldRefreshLocation) {
        this.shouldRefreshLocation = shouldRefreshLocation;
    }

    public boolean shouldRefreshLocation() {
        return shouldRefreshLocation;
    }

    public Business getCurrentBusinessInMessaging() {
        return currentBusinessInMessaging;
    }

    public void setCurrentBusinessInMessaging(Business currentBusinessInMessaging) {
        this.currentBusinessInMessaging = currentBusinessInMessaging;
    }

    public Location getUserLocation() {
        return lastKnownUserLocation;
    }

    /**
     * The area and formatted address are cached before the coordinates are parsed, so a null or
     * non-numeric latitude or longitude throws from parseDouble after the cache has already
     * changed. The new Location has time 0, so the private setter stamps it with the current time.
     */
    public void setUserLocation(Address address) {
        WelraroCache.INSTANCE.setCurrentLocationLocality(address.getArea());
        WelraroCache.INSTANCE.setCurrentUserAddress(address.getFormattedAddress());
        Location location = new Location("fromAddress");
        location.setLatitude(Double.parseDouble(address.getLatitude()));
        location.setLongitude(Double.parseDouble(address.getLongitude()));
        setUserLocation(location);
    }

    public void setUserLocation(Location location) {
        // The location must be non-null, because its time is read here before the private overload
        // checks for null.
        setUserLocation(location, location.getTime());
    }

    public void setUserLocation(LatLng location){
        // A null LatLng is ignored; the time is set to now because a picked place carries no fix
        // time.
        if (location != null){
            Location userLocation = new Location("fromPlacePicker");
            userLocation.setLatitude(location.latitude);
            userLocation.setLongitude(location.longitude);
            userLocation.setTime(Calendar.getInstance().getTimeInMillis());
            setUserLocation(userLocation);
        }
    }

    public void nullifyLocation(){
        lastKnownUserLocation = null;
    }

    /**
     * A time of 0 means the fix has no timestamp, as with one built from an address, so it gets
     * the current time before being stored. FormCacheHolder.clear runs for every non-null
     * location. The server is told only when a user is logged in, and false means no "online" flag
     * is sent and wallet details are not cached.
     */
    private void setUserLocation(Location location, long currentTimeInMillis) {
        if (location != null) {
            FormCacheHolder.clear();
            if (currentTimeInMillis == 0) {
                location.setTime(Calendar.getInstance().getTimeInMillis());
            }
            lastKnownUserLocation = location;
            if (WelraroLib.isUserLoggedIn()) {
                performUser2(false);
            }
        }
    }

    /**
     * The single flag does two jobs: it is passed as isOnline, so true adds "online" to the
     * request, and it decides whether wallet details from the response are cached and broadcast.
     */
    public void performUser2(final boolean updateWallet) {
        performUser2(updateWallet, new retrofit2.Callback<BaseApiResponse>() {
            @Override
            public void onResponse(Call<BaseApiResponse> call, Response<BaseApiResponse> response) {
                if (Validate.isResponseSuccessful(response)) {
                    Context context = WelraroLib.getAppContext();
                    BaseApiResponse ab = response.body();
                    // The response's data field is parsed with the shared Gson into User2Response.
                    User2Response user2Response = NotificationDefaults.getInstance().getGson().fromJson(ab.getData(), User2Response.class);
                    if (Validate.notNullNonEmpty(user2Response.getUserName())) {
                        PrefUtils.setUsername(context, user2Response.getUserName());
                    }
                    WalletDetails walletDetails = user2Response.getWalletDetails();
                    // The wallet-created preference is only ever set to true here, never cleared,
                    // and only when details are present and marked created.
                    if (walletDetails != null && walletDetails.isCreated()) {
                        PrefUtils.setWalletCreated(context, true);
                        if (updateWallet) {
                            handleWalletDetailsFromApiResponse(context, walletDetails);
                        }
                    }

                    // The MQTT URL is saved and a connection opened only while no URL is stored,
                    // so later responses never replace it.
                    if (!Validate.notNullNonEmpty(PrefUtils.getMqttUrl(context))) {
                        PrefUtils.setMqttUrl(context, user2Response.getMqttUrl());
                        MqttConnectionManager.getInstance(context).connect(PrefUtils.getUsername(context));
                    }

                    // Queueing state is updated and broadcast only when the last saved queueing
                    // status is true.
                    if (PrefUtils.getLastQueueingStatus(context)) {
                        PrefUtils.setQueueingOn(context, user2Response.isWaiting());
                        sendQueuingBroadcast(user2Response.isWaiting());
                    }

                    PrefUtils.setUserHasRedeemedReferralCode(WelraroLib.getAppContext(), user2Response.isReferralRedeemed());
                    PrefUtils.setUserHasAppliedReferralCode(WelraroLib.getAppContext(), user2Response.isReferralUsed());
                }
            }

            @Override
            public void onFailure(Call<BaseApiResponse> call, Throwable t) {
                // A network failure is reported to listeners as still waiting in the queue.
                sendQueuingBroadcast(true);
            }
        });
    }

    public void performUser2(boolean isOnline, retrofit2.Callback<BaseApiResponse> callback) {

        Map<String, Object> userAsMap = UserApi.userToMap(WelraroCache.INSTANCE.getUser());
        // The map comes from the cached user; "online" is added only for true and is never sent as
        // false.
        if (isOnline) {
            userAsMap.put("online", true);
        }
        UserApi.post(userAsMap, RequestHeaders.get(), callback
        );
    }

    public void handleWalletDetailsFromApiResponse(Context context, WalletDetails walletDetails) {
        WelraroCache.INSTANCE.setWalletDetails(walletDetails);

        Intent intent;
        // A null balance marks the wallet as down. Otherwise the balance goes to analytics as
        // text, for example 120.5 becomes "120.5", and the balance action is broadcast.
        if (walletDetails.getBalance() != null) {
            intent = new Intent(WelraroLib.INTENT_FILTER_ACTION_WALLET_BALANCE);
            AnalyticsManager.setUserDetail("Wallet Balance", Float.toString(walletDetails.getBalance()));
        } else {
            intent = new Intent(WelraroLib.INTENT_FILTER_ACTION_WALLET_DOWN);
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    void sendQueuingBroadcast(boolean isWaiting) {
        // Receivers must match this action string and read the waiting flag under this extra key.
        Intent intent = new Intent("intent_filter_action_queuing_off");
        intent.putExtra("intent_extra_key_queuing", isWaiting);
        LocalBroadcastManager.getInstance(WelraroLib.getAppContext()).sendBroadcast(intent);
    }

    public boolean isUserOnline() {
        return userOnline;
    }

    public void setUserOnline(boolean userOnline) {
        this.userOnline = userOnline;
        // Going online posts the user with the online flag and refreshes wallet details; going
        // offline only updates the field.
        if (userOnline) {
            performUser2(true);
        }
    }

    public void setInboxInitialized(String useCase) {
        // The event is sent once per process: later calls are ignored whatever the useCase, and
        // nothing in this type resets the flag.
        if (!isInboxInitialized) {
            isInboxInitialized = true;
            HashMap<String, Object> map = new HashMap<>();
            map.put("App_Initiated_Events", "Inbox_Launched");
            AnalyticsManager.sendEvent(useCase, map);
        }
    }

    public void setTilSDK(TilSDK tilSDK) {
        this.tilSDK = tilSDK;
    }

    public TilSDK getTilSDK() {
        return tilSDK;
    }

    public void clearAll() {
        currentBusinessInMessaging = null;
    }

    public CabApi getCabApi() {
        return cabApi;
    }

    public void setCabApi(CabApi cabApi) {
        this.cabApi = cabApi;
    }

    public PaymentApi getPaymentApi() {
        return paymentApi;
    }

    public void setPaymentApi(PaymentApi paymentApi) {
        this.paymentApi = paymentApi;
    }

}
