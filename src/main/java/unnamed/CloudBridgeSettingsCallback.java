/*
 * Handles completed graph requests, with callbackType choosing the branch: 0 configures
 * CloudBridgeClient and the AppEventsCloudBridge.enabled flag from a settings response, 1 ignores
 * the response, and any other value calls SdkCore.getInstance. For type 0, a response error makes
 * it reuse credentials saved in shared preferences. A successful response is instead parsed for a
 * URL, an id and a key, which configure the client, are saved through saveCredentials, and set
 * enabled from a further key. Every throwable escapes unchanged through sneakyThrow.
 */
package unnamed;

import android.content.SharedPreferences;

import com.facebook.FacebookRequestError;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;

public final class CloudBridgeSettingsCallback implements GraphCallback {
    public final int callbackType;

    public CloudBridgeSettingsCallback(int i) {
        this.callbackType = i;
    }

    @Override // unnamed.GraphCallback
    public final void onCompleted(com.facebook.GraphResponse graphResponse) {
        try {
            int i = this.callbackType;
            if (i == 0) {
                LogBehavior behavior = LogBehavior.APP_EVENTS;
                FacebookRequestError error = graphResponse.getError();
                boolean enabled = false;
                LinkedHashMap savedCredentials = null;
                Object data = null;
                // With a failed request, the code falls back to saved credentials. keyName 1 holds
                // the URL, keyName 3 the first configure argument and keyName 4 the third.
                if (error != null) {
                    SdkLoggerCompanion logger = SdkLogger.Companion;
                    error.toString();
                    String.valueOf(error.i);
                    HashSet loggingBehaviors = SdkConfig.loggingBehaviors;
                    synchronized (loggingBehaviors) {
                    }
                    // This is skipped entirely when CrashGuard already lists AppEventsCloudBridge.
                    // Any throwable while reading preferences is handed to CrashGuard instead of
                    // propagating.
                    if (!CrashGuard.crashingObjects.contains(AppEventsCloudBridge.class)) {
                        try {
                            SharedPreferences sharedPreferences = SdkConfig.getApplicationContext()
                                    .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE);
                            if (sharedPreferences != null) {
                                String savedId = sharedPreferences.getString(CloudBridgeKeys.keyName(3), null);
                                String savedUrl = sharedPreferences.getString(CloudBridgeKeys.keyName(1), null);
                                String savedKey = sharedPreferences.getString(CloudBridgeKeys.keyName(4), null);
                                // Credentials are used only when all three values are present and
                                // non-blank; otherwise data stays null and nothing is configured.
                                if (savedId != null && !StringsKt.isBlank(savedId)
                                        && savedUrl != null && !StringsKt.isBlank(savedUrl)
                                        && savedKey != null && !StringsKt.isBlank(savedKey)) {
                                    LinkedHashMap credentials = new LinkedHashMap<>();
                                    credentials.put(CloudBridgeKeys.keyName(1), savedUrl);
                                    credentials.put(CloudBridgeKeys.keyName(3), savedId);
                                    credentials.put(CloudBridgeKeys.keyName(4), savedKey);
                                    synchronized (loggingBehaviors) {
                                        savedCredentials = credentials;
                                        // In this branch data only marks that saved credentials
                                        // were found.
                                        data = savedCredentials;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(AppEventsCloudBridge.class, e);
                        }
                    }
                    if (data != null) {
                        // Only the protocol and host of the saved URL reach the client, so any
                        // port, path or query is dropped. A string that is not a URL throws
                        // MalformedURLException, which the outer catch rethrows.
                        URL url = new URL(String.valueOf(savedCredentials.get(CloudBridgeKeys.keyName(1))));
                        CloudBridgeClient.configure(String.valueOf(savedCredentials.get(CloudBridgeKeys.keyName(3))),
                                url.getProtocol() + "://" + url.getHost(),
                                String.valueOf(savedCredentials.get(CloudBridgeKeys.keyName(4))));
                        AppEventsCloudBridge.enabled = true;
                    }
                } else {
                    SdkLoggerCompanion logger = SdkLogger.Companion;
                    synchronized (SdkConfig.loggingBehaviors) {
                    }
                    JSONObject jsonObject = graphResponse.getJsonObject();
                    HashMap settings;
                    String urlValue;
                    String idValue;
                    String keyValue;
                    try {
                        if (jsonObject != null) {
                            // The data field is expected to be a JSON array whose first string
                            // entry is itself a JSON object holding the settings.
                            data = jsonObject.get("data");
                        }
                        // A missing body or data field throws NullPointerException here, which the
                        // handler below logs like a JSON error before returning.
                        Objects.requireNonNull(data);
                        ArrayList list = JsonUtils.toStringList((JSONArray) data);
                        settings = JsonUtils.toMap(new JSONObject((String) CollectionsKt.firstOrNull(list)));
                        urlValue = (String) settings.get(CloudBridgeKeys.keyName(1));
                        idValue = (String) settings.get(CloudBridgeKeys.keyName(3));
                        keyValue = (String) settings.get(CloudBridgeKeys.keyName(4));
                    } catch (JSONException e) {
                        Object[] args = new Object[1];
                        SdkLoggerCompanion companion = SdkLogger.Companion;
                        args[0] = ExceptionUtils.stackTraceOf(e);
                        SdkLoggerCompanion.logFormatted(behavior, "cw",
                                "CloudBridge Settings API response is not a valid json: \n%s ", args);
                        return;
                    } catch (NullPointerException e) {
                        Object[] args = new Object[1];
                        SdkLoggerCompanion companion = SdkLogger.Companion;
                        args[0] = ExceptionUtils.stackTraceOf(e);
                        SdkLoggerCompanion.logFormatted(behavior, "cw",
                                "CloudBridge Settings API response is not a valid json: \n%s ", args);
                        return;
                    }
                    // Unlike the saved-credentials path, this path passes the URL to configure
                    // unchanged.
                    if (urlValue != null && idValue != null && keyValue != null) {
                        try {
                            // keeps the checked catch below valid
                            if (false) {
                                throw (MalformedURLException) null;
                            }
                            CloudBridgeClient.configure(idValue, urlValue, keyValue);
                            // Settings are saved only after configure succeeds, which is what the
                            // error branch later reads back.
                            AppEventsCloudBridge.saveCredentials(settings);
                        } catch (MalformedURLException e) {
                            SdkLoggerCompanion companion = SdkLogger.Companion;
                            ExceptionUtils.stackTraceOf(e);
                            synchronized (SdkConfig.loggingBehaviors) {
                                // Returning here skips saving the settings and leaves enabled
                                // unchanged.
                                return;
                            }
                        }
                        // Enabled defaults to false when key 2 is absent. A non-Boolean value
                        // there throws ClassCastException, which the outer catch rethrows.
                        if (settings.get(CloudBridgeKeys.keyName(2)) != null) {
                            Object enabledValue = settings.get(CloudBridgeKeys.keyName(2));
                            enabled = (Boolean) enabledValue;
                        }
                        AppEventsCloudBridge.enabled = enabled;
                    } else {
                        SdkLoggerCompanion.log(behavior, "cw", "CloudBridge Settings API response doesn't have valid data");
                    }
                }
            } else if (i == 1) {
                return;
            } else {
                SdkLoggerCompanion logger = SdkLogger.Companion;
                SdkCore.getInstance();
                synchronized (SdkConfig.loggingBehaviors) {
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throwing through an erased type parameter lets a checked exception escape without a throws
     * clause. The method never returns normally, so the caller's throw is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
