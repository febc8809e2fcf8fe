/*
 * Runs a UPI client library inside a bound service and turns its results into JSON strings for a
 * ResultListener. Each public operation (registration, challenge generation, credential capture)
 * first calls Client.initialize through initSdk and does its real work in the Callback's onReady.
 * Every outcome is serialized with Gson into an error or response string plus a wrapped body, then
 * passed on with the caller's callbackContext and callbackId. Credential results also go through
 * the state and pendingBlock fields, so a caller with no listener can pick one up later with
 * consumePendingBlock. Callers bind through LocalBinder, call setListener, and then issue
 * requests.
 */
package com.valdano.android.sdk.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.valdano.android.sdk.api.PhonePe;
import com.valdano.android.sdk.core.SdkContext;
import com.valdano.android.sdk.data.network.models.ChallengeData;
import com.valdano.android.sdk.data.network.models.ChallengeResponse;
import com.valdano.android.sdk.data.network.models.ErrorResponse;
import com.valdano.android.sdk.data.network.models.PaymentRequest;
import com.valdano.android.sdk.data.network.models.PaymentResponse;
import com.valdano.android.sdk.data.network.models.RegistrationResult;
import com.valdano.android.sdk.data.network.models.ResponseWrapper;
import com.valdano.android.sdk.data.network.models.SuccessResponse;
import com.valdano.android.sdk.data.network.models.TokenRequest;
import com.valdano.android.sdk.data.network.payload.PayloadFactory;
import com.valdano.android.sdk.data.network.payload.PaymentPayload;
import com.valdano.android.sdk.listeners.CredentialsListener;
import com.valdano.android.sdk.ui.debit.views.TransactionActivity;
import com.valdano.android.sdk.upi.ChallengeCallback;
import com.valdano.android.sdk.upi.ChallengeSession;
import com.valdano.android.sdk.upi.ErrorDetails;
import com.valdano.android.sdk.upi.ResponseBuilder;
import com.valdano.android.sdk.upi.SignatureBuilder;
import com.valdano.android.sdk.upi.params.ConfigInfo;
import com.valdano.android.sdk.upi.params.NameValuePair2;
import com.valdano.android.sdk.upi.params.SaltInfo;
import com.valdano.android.sdk.upi.params.UpiInfo;
import com.valdano.android.sdk.utils.FormatUtils;
import com.valdano.android.sdk.utils.MerchantConfig;
import com.upi.client.Callback;
import com.upi.client.Client;

import java.util.ArrayList;

/**
 * Also acts as the CredentialsListener for credential capture, so library results come back
 * through onCredentialsFetched on this instance.
 */
public class TransactionService extends Service implements CredentialsListener {

    /**
     * Lifecycle of one credential request: fetchCredentials sets REQUESTED, onCredentialsFetched
     * sets FETCHED, and a delivery to the listener sets RETURNED. consumePendingBlock hands out a
     * stored block only while the state is FETCHED.
     */
    private static String STATE_REQUESTED = "REQUESTED";
    private static String STATE_FETCHED = "FETCHED";
    private static String STATE_RETURNED = "RETURNED";
    /**
     * Assigned in onCreate from SdkContext and read for the device id and SDK version in
     * registration, signatures and salt updates.
     */
    MerchantConfig merchantConfig;
    private IBinder binder = new LocalBinder();
    private ResultListener listener;
    private Gson gson;
    /**
     * Replaced by each requestChallenge call and read again in fetchChallenge when the library
     * reports ready.
     */
    private ChallengeSession challengeSession;
    /**
     * Holds a credential result that was not yet delivered to a listener. It is cleared on a new
     * request, on delivery and on consume.
     */
    private CredBlockStore pendingBlock;
    private String state;

    /**
     * Attaches a callback to the current session, then starts generation. An empty or null
     * challenge yields a GET_CHALLENGE_ERROR error string and a null result. Otherwise the result
     * is the success JSON and the error is null.
     */
    private void fetchChallenge(Client client, String key, String callbackContext, String callbackId) {
        final ChallengeSession session = challengeSession;
        session.setCallback(new ChallengeCallback() {
            @Override
            public void onChallengeReceived(String challenge) {
                // The callback detaches itself from the session before it builds any response.
                session.setCallback(null);
                String result = null;
                String error = null;
                if (TextUtils.isEmpty(challenge)) {
                    if(PhonePe.isDebuggable())
                        Log.d("TransactionService", "Challenge generation failed");

                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.code = "GET_CHALLENGE_ERROR";
                    error = gson.toJson(errorResponse,
                            ErrorResponse.class);
                } else {
                    if(PhonePe.isDebuggable())
                        Log.d("TransactionService", "Challenge generation successful");
                    result = gson.toJson(SuccessResponse.INSTANCE,
                            SuccessResponse.class);
                }

                // The body is built for both outcomes, so on failure its data wraps the same empty
                // or null challenge.
                ResponseWrapper wrapper = new ResponseWrapper();
                ChallengeResponse response = new ChallengeResponse(challenge);
                wrapper.setData(response);
                String body = gson.toJson(wrapper, ResponseWrapper.class);

                if(PhonePe.isDebuggable()) {
                    Log.d("TransactionService", "onChallengeReceived: " + error);
                    Log.d("TransactionService", "onChallengeReceived: " + result);
                    Log.d("TransactionService", "onChallengeReceived: " + callbackContext);
                    Log.d("TransactionService", "onChallengeReceived: " + body);
                }

                // With no listener the challenge result is discarded; only credential results are
                // kept for later pickup.
                if (listener != null) {
                    listener.onResult(error, result, body, callbackContext, callbackId);
                }
            }
        });
        // Generation starts only after the callback is in place, so a result reported by the
        // session finds a handler.
        session.generate(client, key);
    }

    /**
     * Every request goes through here, and all follow-up work runs in the callback's onReady with
     * the initialized Client.
     */
    private void initSdk(Callback callback) {
        Client.initialize(getApplicationContext(), callback);
    }

    /**
     * Signs with no timestamp, ref id, salt or version; the four leading nulls fill those slots.
     * The token takes the slot that fetchCredentials fills with the encryption key. Returns the
     * library's register result unchanged; the branches only log.
     */
    private boolean registerWithUpi(Client client, String token, String phone, MerchantConfig merchantConfig) {
        boolean isRegistrationSuccessful = client.register(merchantConfig.getDeviceId(this), phone, merchantConfig.getSdkVersion(),
                SignatureBuilder.build(null, null, null, null,  merchantConfig.getDeviceId(this), phone, token, merchantConfig.getSdkVersion()));
        if (isRegistrationSuccessful) {
            if(PhonePe.isDebuggable())
                Log.d("TransactionService", "Successfully registered with UPI");
        } else {
            if(PhonePe.isDebuggable())
                Log.d("TransactionService", "Registration failed with UPI");
        }
        return isRegistrationSuccessful;
    }

    /**
     * Only null checks, so empty strings pass. In fetchCredentials the list is newly built and the
     * salt was already checked, so the outcome there rests on the xml, credential info and config.
     */
    private boolean hasAllParams(String xml, UpiInfo credAllowed, ConfigInfo config, SaltInfo salt, ArrayList<NameValuePair2> nameValueList) {
        return xml != null && credAllowed != null && config != null && salt != null && nameValueList != null;
    }

    /**
     * Returns the stored block only after a result arrived that no listener received. The field is
     * cleared either way, so a second call returns null. The state is left as it is.
     */
    public CredBlockStore consumePendingBlock() {
        CredBlockStore block = null;

        if (state != null && state.equals(STATE_FETCHED)) {
            block = pendingBlock;
        }

        pendingBlock = null;
        return block;
    }

    /**
     * Status 2 is success and 3 is failure, from the library or from fetchCredentials' own checks.
     * Any other status marks the state FETCHED but stores nothing. Because fetchCredentials nulls
     * pendingBlock, a later consume then returns null.
     */
    @Override
    public void onCredentialsFetched(final int status,
                                     final String errorCode,
                                     String value,
                                     String requestId,
                                     String callbackContext,
                                     String callbackId) {
        Log.v(TransactionActivity.TAG, "Credentials fetched with status:" + status);
        String response = null;
        String error = null;
        ResponseWrapper wrapper = new ResponseWrapper();

        // The state is set before the switch, so a stored block can be consumed as soon as this
        // method returns.
        state = STATE_FETCHED;

        switch (status) {
            case 2:
                response = gson.toJson(SuccessResponse.INSTANCE,
                        SuccessResponse.class);

                // Builds the payment payload from the captured value and the request id, and the
                // response body carries it.
                PaymentPayload payload = PayloadFactory.create(gson, value, requestId);

                PaymentResponse paymentResponse = new PaymentResponse(payload);
                wrapper.setData(paymentResponse);
                String responseBody = gson.toJson(wrapper, ResponseWrapper.class);

                // Stored first and dropped only if a listener takes it, so without a listener the
                // result waits for consumePendingBlock.
                pendingBlock = new CredBlockStore(null, response, callbackContext, responseBody, callbackId);
                //Sending data directly if listener present
                if(listener != null) {
                    listener.onResult(error, response, responseBody, callbackContext, callbackId);
                    // RETURNED stops consumePendingBlock from handing out this result a second
                    // time.
                    state = STATE_RETURNED;
                    pendingBlock = null;
                }

                break;
            // The failure message travels in the error's message field. For fetchCredentials' own
            // checks it is itself a serialized ErrorDetails JSON string.
            case 3:
                ErrorResponse errorResponse = new ErrorResponse();
                errorResponse.code = errorCode;
                errorResponse.message = value;

                error = gson.toJson(errorResponse, ErrorResponse.class);


                // No data is set on the wrapper in this branch, so the body is an empty wrapper.
                responseBody = gson.toJson(wrapper, ResponseWrapper.class);

                pendingBlock = new CredBlockStore(error, null, callbackContext, responseBody, callbackId);
                //Sending data directly if listener present
                if(listener != null) {
                    listener.onResult(error, response, responseBody, callbackContext, callbackId);

                    state = STATE_RETURNED;
                    pendingBlock = null;
                }
                break;

        }
    }

    /**
     * Creates a fresh session for every call, and data.key is what the session generates a
     * challenge for.
     */
    public void requestChallenge(final ChallengeData data, final String callbackContext, final String callbackId) {
        final ChallengeSession session = new ChallengeSession(merchantConfig);
        challengeSession = session;
        if(PhonePe.isDebuggable())
            Log.d("TransactionService", "getChallenge() called with: challengeData = [" + data + "]");
        //Success callback of init
        Callback callback = new Callback() {
            @Override
            public void onReady(Client client) {
                // Points the field back at this request's session before fetchChallenge reads it,
                // in case a later call replaced it meanwhile.
                challengeSession = session;
                fetchChallenge(client, data.key, callbackContext, callbackId);
            }
        };

        //Init the library
        initSdk(callback);
    }

    /**
     * The AsyncTask passes the request key and payload as strings[0] and strings[1]. The library
     * is then initialized from its background thread. The key is used as the token and the payload
     * as the phone number, normalized in onReady.
     */
    public void registerApp(final TokenRequest registerRequest, final String cordovaContext, final String callbackId) {

        new AsyncTask<String, Object, Void>() {

            @Override
            protected Void doInBackground(final String... strings) {

                //Success callback of init
                Callback callback = new Callback() {
                    @Override
                    public void onReady(Client client) {

                        final String token = strings[0];
                        String phone = FormatUtils.normalizePhone(strings[1]);

                        String result = null;
                        String error = null;
                        // Stays true unless the library rejects the registration, and becomes the
                        // success flag in the body.
                        boolean status = true;

                        // With an empty token nothing is registered and the listener gets an
                        // error.
                        if (!TextUtils.isEmpty(token)) {
                            if(PhonePe.isDebuggable())
                                Log.d("TransactionService", "Successfully completed fetching token from server with key " + token);

                            if (registerWithUpi(client, token, phone, merchantConfig)) {
                                result = gson.toJson(SuccessResponse.INSTANCE,
                                        SuccessResponse.class);
                            } else {
                                status = false;
                                ErrorResponse errorResponse = new ErrorResponse();
                                errorResponse.code = "REGISTER_APP_ERROR";
                                error = gson.toJson(errorResponse,
                                        ErrorResponse.class);
                            }

                            ResponseWrapper wrapper = new ResponseWrapper();
                            RegistrationResult registrationResult = new RegistrationResult();
                            registrationResult.setSuccess(status);
                            wrapper.setData(registrationResult);

                            String body = gson.toJson(wrapper, ResponseWrapper.class);

                            if (listener != null) {
                                listener.onResult(error, result, body, cordovaContext, callbackId);
                            }
                        } else {
                            // The empty-token path builds the same error and body as a rejected
                            // registration, without calling the library. For example, an empty key
                            // gives REGISTER_APP_ERROR, success false and a null result.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.code = "REGISTER_APP_ERROR";
                            error = gson.toJson(errorResponse, ErrorResponse.class);
                            ResponseWrapper wrapper = new ResponseWrapper();
                            RegistrationResult registrationResult = new RegistrationResult();
                            registrationResult.setSuccess(false);
                            wrapper.setData(registrationResult);
                            String body = gson.toJson(wrapper, ResponseWrapper.class);
                            if (listener != null) {
                                listener.onResult(error, null, body, cordovaContext, callbackId);
                            }
                        }
                    }
                };

                //Init the library
                initSdk(callback);
                // Returns as soon as initialization is requested; the outcome reaches the listener
                // from onReady.
                return null;
            }
        }.execute(registerRequest.key, registerRequest.payload);
    }

    /**
     * Resets the state and drops any leftover block before initializing, so a result from an
     * earlier request cannot be consumed for this one.
     */
    public void fetchCredentials(final PaymentRequest body, final String callbackContext, final String callbackId) {

        state = STATE_REQUESTED;
        pendingBlock = null;

        //Success callback of init
        Callback callback = new Callback() {
            @Override
            public void onReady(final Client client) {

                // A missing salt is reported through onCredentialsFetched with status 3, so it
                // takes the same store-or-deliver path as a library failure.
                if (body.saltInfo == null) {
                    ErrorDetails errorDetails = new ErrorDetails("GET_CREDENTIAL_ERROR", "Upi not registered");
                    onCredentialsFetched(3, "GET_CREDENTIAL_ERROR", gson.toJson(errorDetails, ErrorDetails.class), body.requestId, callbackContext, callbackId);
                    return;
                }

                //Get Upi Phone
                String upiPhone = FormatUtils.normalizePhone(body.saltInfo.getPhone());
                // An empty normalized phone is reported as an invalid format in the same way.
                if (TextUtils.isEmpty(upiPhone)) {
                    ErrorDetails errorDetails = new ErrorDetails("GET_CREDENTIAL_ERROR", "Upi phone format invalid");
                    onCredentialsFetched(3, "GET_CREDENTIAL_ERROR", gson.toJson(errorDetails, ErrorDetails.class), body.requestId, callbackContext, callbackId);
                    return;
                }

                String key = body.key;
                String xml = body.xml;
                UpiInfo upiInfo = body.credentialInfo;
                ConfigInfo configInfo = body.configInfo;
                SaltInfo salt = body.saltInfo;

                //Convert timestamp
                String timestamp = salt.getTimestamp();
                // The timestamp must be numeric: a non-numeric value makes Long.parseLong throw
                // inside onReady. A null timestamp is passed on as null.
                if (timestamp != null) timestamp = FormatUtils.formatTimestamp(Long.parseLong(timestamp));

                //Update SaltInfo with variables
                salt.setDeviceId(merchantConfig.getDeviceId(TransactionService.this));
                salt.setSdkVersion(merchantConfig.getSdkVersion());
                salt.setPhone(upiPhone);
                salt.setTimestamp(timestamp);

                // The list keeps a fixed order: payeeName, note and account when non-null, then
                // refId and refUrl always. For example, with only a note set the list is note,
                // refId, refUrl.
                ArrayList<NameValuePair2> nameValueList = new ArrayList<>();
                if (body.details.payeeName != null) {
                    nameValueList.add(new NameValuePair2("payeeName", body.details.payeeName));
                }

                if (body.details.note != null) {
                    nameValueList.add(new NameValuePair2("note", body.details.note));
                }

                if (body.details.account != null) {
                    nameValueList.add(new NameValuePair2("account", body.details.account));
                }
                nameValueList.add(new NameValuePair2("refId", salt.getRefId()));

                String refUrl = body.details.refUrl;
                // A missing refUrl is replaced by a fixed default, so the pair is always present.
                if (refUrl == null) {
                    refUrl = "https://www.paymentsapp.example/";
                }
                // The signature that follows uses the formatted timestamp and the normalized
                // phone, and places body.encKey in the slot that registration fills with its
                // token.
                nameValueList.add(new NameValuePair2("refUrl", refUrl));

                //Encryption key
                String encKey = body.encKey;

                //Build signature
                String signature = SignatureBuilder.build(timestamp, salt.getRefId(), salt.getSalt(), salt.getVersion(), merchantConfig.getDeviceId(TransactionService.this), upiPhone, encKey, merchantConfig.getSdkVersion());

                // On failure the error is reported as not registered, the same message as the
                // missing-salt check.
                if (!hasAllParams(xml, upiInfo, configInfo, salt, nameValueList)) {
                    ErrorDetails errorDetails = new ErrorDetails("GET_CREDENTIAL_ERROR", "Upi not registered");
                    onCredentialsFetched(3, "GET_CREDENTIAL_ERROR", gson.toJson(errorDetails, ErrorDetails.class), body.requestId, callbackContext, callbackId);
                } else {

                    //Do processing
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        // The enclosing post runs this on the main looper, whatever thread
                        // delivered onReady.
                        @Override
                        public void run() {
                            if(PhonePe.isDebuggable()) {
                                Log.d("TransactionService", "Xml:" + xml);
                                Log.d("TransactionService", "credAllowed:" + gson.toJson(body.credentialInfo));
                                Log.d("TransactionService", "NPCI Configuration:" + gson.toJson(body.configInfo));
                                Log.d("TransactionService", "NPCI Salt:" + gson.toJson(body.saltInfo));
                                Log.d("TransactionService", "NPCI Pay Info:" + gson.toJson(nameValueList));
                            }

                            // Every structured argument goes in as JSON. The ResponseBuilder
                            // callback is given this service, which is a CredentialsListener,
                            // together with the request id and the caller's context and callback
                            // id.
                            client.process(key, xml,
                                    gson.toJson(body.credentialInfo),
                                    gson.toJson(body.configInfo),
                                    gson.toJson(body.saltInfo),
                                    gson.toJson(nameValueList),
                                    signature,
                                    body.extra,
                                    new ResponseBuilder(gson, TransactionService.this, body.requestId).build(callbackContext, callbackId));

                        }
                    });
                }
            }
        };

        initSdk(callback);
    }

    /**
     * A null listener is accepted. Credential results are then kept in pendingBlock, while
     * challenge and registration results are dropped.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same LocalBinder.
        return this.binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means the system will not call onRebind for later binds.
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The Gson instance and merchant config come from the shared SdkContext. Every request
        // path uses both, so they must be set before any request runs.
        SdkContext sdkContext = SdkContext.getInstance(this);
        gson = sdkContext.getGson();
        merchantConfig = sdkContext.getMerchantConfig();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system does not recreate the service for this start.
        return START_NOT_STICKY;
    }

    /**
     * In every call made by this service exactly one of error and response is non-null. The body
     * is always serialized wrapper JSON.
     */
    public interface ResultListener {

        /**
         * The cordovaContext parameter receives the callbackContext of the request that produced
         * the result.
         */
        public void onResult(String error, String response, String body,
                             String cordovaContext, String callbackId);

    }

    /**
     * Holds the same values onResult would have received: context is the callbackContext and
     * callback is the callbackId.
     */
    public class CredBlockStore {
        public String error;
        public String response;
        public String context;
        public String body;
        public String callback;

        public CredBlockStore(String error, String response, String context, String body, String callback) {
            this.error = error;
            this.response = response;
            this.context = context;
            this.body = body;
            this.callback = callback;
        }

        /**
         * The text includes every field, the full response body among them.
         */
        @Override
        public String toString() {
            return "CredBlockStore{" +
                    "error='" + error + '\'' +
                    ", response='" + response + '\'' +
                    ", context='" + context + '\'' +
                    ", body='" + body + '\'' +
                    ", callback='" + callback + '\'' +
                    '}';
        }
    }

    /**
     * In-process binding only: getService returns this service instance for direct method calls.
     */
    public class LocalBinder extends Binder {
        public TransactionService getService() {
            return TransactionService.this;
        }
    }
}
