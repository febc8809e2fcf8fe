/*
 * Runs address network calls off the calling thread through AsyncExecutor and reports the outcome
 * through a Callback. addAddress sends an address as JSON together with the stored user id: an id
 * of 0 creates the address and any other id edits it, and then the server's reply is stored in
 * AddressStore. deleteAddress asks the server to deactivate the address and only then removes the
 * local copy. Reads come only from AddressStore, and logAddressActivity forwards form events to
 * AnalyticsManager.
 */
package ai.welraro.android.sdk.address;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.Callback;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.data.api.AddressApi;
import ai.welraro.android.sdk.data.api.model.Address;
import ai.welraro.android.sdk.data.local.AddressStore;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.sync.AsyncExecutor;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.content.Context;
import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * A helper class for Address related actions
 *
 */
@Keep
public class AddressHelper {
    /**
     * Event name used for every call to logAddressActivity.
     */
    private static final String EVENT_ADDRESS_ACTIVITY = "Address_Activity";
    /**
     * Field_Name value the address form passes when an event is not about one input field.
     */
    static final String INVALID_FIELD = "-1";

    /**
     * Add given address to the server
     *
     * @param address The address to be added
     * @param callback Called with true if the address has been added else false/invalid
     */
    public static void addAddress(final Address address, final Callback<Boolean> callback) {
        // The Callable does the request and the local save, and the listener passes its Boolean on
        // to the callback.
        AsyncExecutor.execute(
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return addInBackground();
                    }

                    public Boolean addInBackground() {
                        try {
                            JsonObject params = Address.getAsJsonObject(address);
                            // The user id comes from the application context here, while
                            // deleteAddress uses the context the caller passes in.
                            params.addProperty("user_id", PrefUtils.getUserId(WelraroLib.getAppContext()));
                            AddressApi api = ApiClient.create(AddressApi.class);
                            Response<JsonElement> response;
                            // An id of 0 marks an address the server has never stored, so it goes
                            // to addAddress; any other id is edited in place under that id.
                            if (address.getId() == 0) {
                                response = api.addAddress(params).execute();
                            } else {
                                response = api.editAddress(address.getId(), params).execute();
                            }
                            // Retrofit leaves body() null for a non-2xx reply, so a failed HTTP
                            // status also gives false instead of an exception, and nothing is
                            // stored locally.
                            if (response == null || response.body() == null) {
                                return false;
                            }
                            // Only the copy parsed from the server's reply is saved locally; the
                            // Address object the caller passed is not put into the store.
                            AddressStore.save(new Gson().fromJson(response.body(), Address.class));
                        } catch (IOException e) {
                            // WelraroException is unchecked, so network failures leave the
                            // Callable as an exception and are not reported as a false result.
                            throw new WelraroException(e);
                        }
                        return true;
                    }
                },
                new AsyncListener<Boolean>() {
                    @Override public void onResponse(Boolean response) {
                        handleResult(response);
                    }

                    public void handleResult(Boolean result) {
                        callback.success(result);
                    }

                    // The callback is used without a null check on both the success and the
                    // failure path, so addAddress needs a non-null callback.
                    @Override public void onError(WelraroException e) {
                        super.onError(e);
                        callback.failure(e);
                    }
                }
        );
    }

    /**
     * Delete an address from server
     * @param context Current context
     * @param address Address to be deleted
     * @param callback Called with true if the operation was successful else false / invalid
     */
    public static void deleteAddress(final Context context, final Address address, final Callback<Boolean> callback) {
        AsyncExecutor.execute(
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return deleteInBackground();
                    }

                    public Boolean deleteInBackground() {
                        try {
                            JsonObject params = new JsonObject();
                            params.addProperty("user_id", PrefUtils.getUserId(context));
                            params.addProperty("active", 0);
                            // The server is sent active set to 0 under the address id; the address
                            // is deactivated there, not deleted.
                            Response<?> response = ApiClient.create(AddressApi.class)
                                    .deactivateAddress(address.getId(), params).execute();
                            // The local delete runs only when a successful response came back. The
                            // result is true only if that delete also reports success.
                            return response != null && response.isSuccessful()
                                    && AddressStore.delete(address.getId());
                        } catch (IOException e) {
                            throw new WelraroException(e);
                        }
                    }
                },
                new AsyncListener<Boolean>() {
                    @Override public void onResponse(Boolean response) {
                        handleResult(response);
                    }

                    public void handleResult(Boolean result) {
                        // A null callback is allowed here, and the result is then dropped.
                        if (callback != null) {
                            callback.success(result);
                        }
                    }

                    // Unlike addAddress, this listener does not call super.onError; it only passes
                    // the error on when a callback is set.
                    @Override public void onError(WelraroException e) {
                        if (callback != null) {
                            callback.failure(e);
                        }
                    }
                }
        );
    }

    /**
     * Get a list of all persisted addresses synchronously
     * @return A list of Address objects
     */
    public static List<Address> getAddresses() {
        // Synchronous read of the local store with no network call, so it shows whatever
        // addAddress and deleteAddress last wrote there.
        return AddressStore.getAll();
    }

    /**
     * Get a list of all persisted addresses
     * @param callback To be called with List of Address objects
     */
    public static void getAddressesAsync(final Callback<List<Address>> callback) {
        // Only success is forwarded: this listener has no onError override, so this method never
        // calls the callback's failure.
        AsyncExecutor.execute(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                return loadInBackground();
            }

            public List<Address> loadInBackground() throws Exception {
                return AddressHelper.getAddresses();
            }
        }, new AsyncListener<List<Address>>() {
            @Override public void onResponse(List<Address> addresses) {
                handleResult(addresses);
            }

            public void handleResult(List<Address> addresses) {
                callback.success(addresses);
            }
        });
    }

    /**
     * All three keys are always put, and each value is sent as given, including null.
     */
    static void logAddressActivity(String action, String screen, String field) {
        Map<String, Object> values = new HashMap<>();
        values.put("Action_Description", action);
        values.put("Screen_Name", screen);
        values.put("Field_Name", field);
        AnalyticsManager.sendEvent(EVENT_ADDRESS_ACTIVITY, values);
    }
}
