/*
 * Routes app calls to integrations that are chosen by a string key, so callers use one facade for
 * each service it wraps (tp, tildmp, ibeat, nsso and tpr). A Builder collects Integration.Factory
 * objects, and build hands a copy of them, a new single-thread executor and a per-key
 * configuration map to the private constructor. Integrations are created in two passes: the nsso,
 * tp, tildmp and tpr factories run at once on the calling thread, and the rest run later on the
 * main thread through a task queued on the executor, after which the factory list is dropped. Each
 * wrapper method looks up its key in the shared integrations map and calls the matching
 * Integration method; when the key has no integration, it reports the key to the callback's
 * onSdkFailure and calls an anonymous Integration that overrides nothing. One instance can be
 * published once through setSingletonInstance and read back with with().
 */
package in.til.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import in.til.core.integrations.AbstractTIL;
import in.til.core.integrations.Integration;
import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import unnamed.ThrowHelper;

/**
 * Lib class for firing calls.
 */
public class TilSDK {

    /**
     * Bound to the main looper, so each Runnable posted here runs on the UI thread. A Runnable
     * given to post is run directly by the Handler and never reaches handleMessage; only a Message
     * sent without a callback would land there and raise an AssertionError.
     */
    private static final Handler HANDLER =
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    throw new AssertionError("Unknown handler message received: " + msg.what);
                }
            };
    /**
     * Fallback that checkIntegration returns when a key has no integration. Its body is empty, so
     * it keeps whatever Integration's own method bodies do, and one object is shared by every key
     * and every TilSDK instance.
     */
    private static final Integration<Object> NO_OP_INTEGRATION = new Integration<Object>() {
    };
    /**
     * Volatile so that a value written inside the synchronized block of setSingletonInstance is
     * seen by threads reading it through with(), which takes no lock.
     */
    private static volatile TilSDK singleton = null;
    /**
     * Application context taken from the Builder's Context; returned by getApplication.
     */
    private final Application application;
    /**
     * Single-thread executor from build. Its tasks run in submit order, and the second
     * initialization pass is submitted in the constructor, so it is queued ahead of any dmpEvent,
     * dmpAddMultipleEvents or dmpcompleteSession task submitted later.
     */
    private final ExecutorService analyticsExecutor;
    /**
     * The factories in the order provided; cleared once all integrations are created.
     */
    private List<Integration.Factory> factories;
    /**
     * Integrations are keyed by their TIL key.
     */
    private Map<String, Integration<?>> integrations;

    /**
     * Runs the first pass synchronously, so nsso, tp, tildmp and tpr are usable as soon as the
     * constructor returns. The other keys exist only after the main thread has run the queued
     * second pass.
     */
    private TilSDK(
            Application application,
            ExecutorService analyticsExecutor,
            HashMap<String, HashMap<String, String>> appCallingList,
            List<Integration.Factory> factories) {
        this.application = application;
        // Stored as an unmodifiable view of the Builder's copy, so neither pass can change which
        // factories exist. The field itself is still reassigned to null when the second pass ends.
        this.factories = Collections.unmodifiableList(factories);

        // Must come after factories is assigned, because performInitializeIntegrations reads
        // factories.size() and also creates the integrations map on this first call.
        performInitializeIntegrations(appCallingList, false);

        this.analyticsExecutor = analyticsExecutor;

        // Create the remaining integrations on the main thread.
        analyticsExecutor.submit(
                () -> {
                    // The executor thread only hands the work on to the main thread, so
                    // factory.create for the remaining keys always runs on the UI thread. For
                    // example, with factories nsso, ibeat and tp, the first pass stores nsso and
                    // tp, and this posted pass later stores ibeat and clears factories.
                    HANDLER.post(() -> performInitializeIntegrations(appCallingList, true));
                });
    }


    /**
     * Resolves the integration for key until and applies function to it, returning what function
     * returns; void wrappers return null from their lambda. checkIntegration hands back either the
     * stored integration or NO_OP_INTEGRATION, so function is applied even when the key is
     * missing.
     */
    private <T> T callIntegrationMethod(
            String until, TILInterface callback, Function<Integration<?>, T> function) {
        Integration<?> untilFlag = checkIntegration(until, callback);

        if (untilFlag != null) {
            T value = function.apply(untilFlag);
            return value;
        }
        return null;
    }

    /**
     * Looks up until with an exact, case-sensitive map get. A factory whose key differs only in
     * case from the literal a wrapper passes (such as "tp") is classified by the passes but never
     * found here.
     */
    private Integration<?> checkIntegration(
            String until, TILInterface callback) {
        Integration<?> untilFlag = null;

        // Check if we can fetch the flag from the integrations map.
        if (integrations != null) {
            // integrations is created by the constructor's first pass, so the null guard only
            // matters for a lookup made before that pass has created the map.
            untilFlag = integrations.get(until);
        }

        if (untilFlag != null) {
            return untilFlag;
        }
        // A null callback skips the failure report. nssoIsPasskeyCreated,
        // nssoIsRestoreCredentialSupported, nssoStartNativeLogin and nssoCreateNativeLogin pass
        // null and so get no notice of a missing nsso integration.
        if (callback != null) {
            // The failure object carries only the key that was asked for, e.g. "ibeat" when an
            // iBeat call arrives before the second pass has stored that integration.
            TILSDKExceptionDto exceptionDto = new TILSDKExceptionDto(until);
            callback.onSdkFailure(exceptionDto);
        }
        // Never null, so callers always get an object to call. A missing key leads to the no-op
        // integration rather than a NullPointerException in the wrapper.
        return NO_OP_INTEGRATION;
    }

    /**
     * The second pass of integration creation (every key but nsso, tp, tildmp and tpr) for sdk,
     * as a task posted to the main thread runs it.
     */
    public static void runInitializeIntegrations(
            HashMap<String, HashMap<String, String>> appCallingList, TilSDK sdk) {
        // Reads sdk.factories, so it works only while the second pass has not yet finished and
        // cleared that list. Running it while the posted pass is still pending calls each non-core
        // factory again and replaces the entries already stored for those keys.
        sdk.performInitializeIntegrations(appCallingList, true);
    }

    /**
     * isAppLaunch selects the pass: false creates only the four core keys, and true creates every
     * other key, so no factory is created by both passes. Each factory gets its own config map
     * from appCallingList, keyed by factory.key().
     */
    private void performInitializeIntegrations(
            HashMap<String, HashMap<String, String>> appCallingList, boolean isAppLaunch) {
        if (integrations == null) {
            // Created once, sized to the factory count, and wrapped by synchronizedMap because it
            // is written on the constructor's thread and on the main thread and read from whatever
            // thread calls a wrapper. Insertion order follows factory order.
            integrations = Collections.synchronizedMap(new LinkedHashMap<>(factories.size()));
        }
        for (int i = 0; i < factories.size(); i++) {
            Integration.Factory factory = factories.get(i);
            String key = factory.key();

            // A key with no entry in appCallingList yields null here, and the factory receives
            // that null unchanged.
            HashMap<String, String> keyValue = appCallingList.get(key);

            // The match ignores case, but the map key stored below is factory.key() exactly as
            // given.
            if (key.equalsIgnoreCase("nsso") || key.equalsIgnoreCase("tp") || key.equalsIgnoreCase("tildmp") || key.equalsIgnoreCase("tpr")){
                // Core keys are built only in the first pass; the second pass skips them so they
                // are not created twice.
                if ((!isAppLaunch)) {
                    Integration integration = factory.create(keyValue, this);
                    // A factory may return null; the key then stays absent and later calls on it
                    // take the failure path. A second factory with the same key replaces the first
                    // one's entry while keeping its original map position.
                    if (integration != null) {
                        integrations.put(key, integration);
                    }
                }
            } else if ((isAppLaunch)) {
                // Non-core factories run only here, in the second pass, on the main thread.
                Integration integration = factory.create(keyValue, this);
                if (integration != null) {
                    integrations.put(key, integration);
                }
            }
        }

        if (isAppLaunch) {
            // Dropping the list marks initialization as done. After this,
            // performInitializeIntegrations and runInitializeIntegrations cannot run again,
            // because both start by reading factories.size().
            factories = null;
        }
    }


    /**
     * Set the singleton instance of {@link TilSDK}.
     *
     * @throws IllegalStateException if an instance was already set
     */
    public static void setSingletonInstance(TilSDK singleton) {
        // Locking on the class makes the check and the write one atomic step, so of two concurrent
        // callers only one installs its instance and the other gets IllegalStateException. Passing
        // null while no instance is set stores null and leaves the slot open.
        synchronized (TilSDK.class) {
            if (TilSDK.singleton != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            TilSDK.singleton = singleton;
        }
    }

    /**
     * Get the singleton instance of {@link TilSDK}.
     */
    public static TilSDK with() {
        // Returns null until setSingletonInstance has run. build does not install the instance
        // itself, so that call must come first before wrappers are reached through with().
        return singleton;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * tp is a core key created in the first pass, so this is callable right after construction.
     * The same callback is forwarded to tp and is also the one told when tp is missing.
     */
    public void tpLogActivityWithCode(String url, String actId, String event, TILInterface callback) {
        callIntegrationMethod("tp", callback, (untilFlag) -> {
            untilFlag.tpLogActivityWithCode(url, actId, event, callback);
            return null;
        });
    }

    /**
     * Runs synchronously on the caller's thread; only the three queued dmp calls below go through
     * the executor and main thread.
     */
    public void tpForeground(Context context, TILInterface callback) {
        callIntegrationMethod("tp", callback, (untilFlag) -> {
            untilFlag.tpForeground(context, callback);
            return null;
        });
    }

    /**
     * clientSecret and the other init values are forwarded unchanged to tp; this class neither
     * stores nor checks them.
     */
    public void tpInit(Context context, String clientId, String clientSecret, String appId, String env, String mode, TILInterface callback) {
        callIntegrationMethod("tp", callback, (untilFlag) -> {
            untilFlag.tpInit(context, clientId, clientSecret, appId, env, mode, callback);
            return null;
        });
    }

    /**
     * Returns nothing; any outcome reaches the caller only through callback.
     */
    public void tpLogout(TILInterface callback) {
        callIntegrationMethod("tp", callback, (untilFlag) -> {
            untilFlag.tpLogout(callback);
            return null;
        });
    }

    public void tpApplicationPaused(TILInterface callback) {
        callIntegrationMethod("tp", callback, (untilFlag) -> {
            untilFlag.tpApplicationPaused(callback);
            return null;
        });
    }

    /**
     * targetTPId is passed through untouched, and a null value is not checked here.
     */
    public void tpShowProfile(Context context, String targetTPId, TILInterface callback) {
        callIntegrationMethod("tp", callback, (untilFlag) -> {
            untilFlag.tpShowProfile(context, targetTPId, callback);
            return null;
        });
    }

    //dmp

    /**
     * Syncs the SSO key with the DMP.
     */
    public void dmpsyncSSO(String encTSOKey, TILInterface callback) {
        // callback is used only for the missing-integration report. The tildmp method receives
        // just the key, so its own result is not sent to callback from here.
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpsyncSSO(encTSOKey);
            return null;
        });
    }

    public void dmpInitialize(Context context, TILInterface callback) {
        // context goes to tildmp; callback only hears about a missing integration.
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpInitialize(context);
            return null;
        });
    }

    /**
     * returns the users audience
     */
    public String dmpAudience(TILInterface callback) {
        // Returns whatever tildmp gives. When tildmp is absent, callback.onSdkFailure runs first
        // and the value comes from the dmpAudience that NO_OP_INTEGRATION inherits.
        return callIntegrationMethod("tildmp", callback, (untilflag) -> {
            return untilflag.dmpAudience();
        });
    }

    /**
     * returns the users audience in String[] format
     */
    public String[] dmpAudienceArray(TILInterface callback) {
        // Same lookup in method-reference form; the array is returned as the integration produced
        // it.
        return callIntegrationMethod("tildmp", callback, (untilflag) -> untilflag.dmpAudienceArray());
    }

    /**
     * The six enable and disable wrappers below differ only in the tildmp method they call. Each
     * runs on the caller's thread, and callback is used only to report a missing integration.
     */
    public void dmpDisableDMP(Context context, TILInterface callback) {
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpDisableDMP(context);
            return null;
        });
    }

    public void dmpDisablePersona(Context context, TILInterface callback) {
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpDisablePersona(context);
            return null;
        });
    }

    public void dmpDisableTPPixel(Context context, TILInterface callback) {
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpDisableTPPixel(context);
            return null;
        });
    }

    /**
     * The enable calls mirror the disable calls above one to one, with the same context and
     * callback handling.
     */
    public void dmpEnableDMP(Context context, TILInterface callback) {
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpEnableDMP(context);
            return null;
        });
    }

    public void dmpEnablePersona(Context context, TILInterface callback) {
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpEnablePersona(context);
            return null;
        });
    }

    public void dmpEnableTPPixel(Context context, TILInterface callback) {
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpEnableTPPixel(context);
            return null;
        });
    }

    /**
     * Create Event; queued on the analytics executor, then run on the main thread.
     */
    public void dmpEvent(String event, String policy, TILInterface callback) {
        // Two hops keep order. The single-thread executor takes tasks in submit order and the main
        // looper runs posts in arrival order, so tildmp sees dmpEvent, dmpAddMultipleEvents and
        // dmpcompleteSession calls in the order they were made. The method itself returns at once.
        analyticsExecutor.submit(
                () -> {
                    // The key is resolved when the post runs, not when dmpEvent is called, and a
                    // missing tildmp is reported to callback on the main thread.
                    HANDLER.post(() -> callIntegrationMethod("tildmp", callback, (untilFlag) -> {
                        untilFlag.dmpEvent(event, policy);
                        return null;
                    }));
                });
    }


    /**
     * Adds multiple events; queued on the analytics executor, then run on the main thread.
     */
    public void dmpAddMultipleEvents(String key, String value, TILInterface callback) {
        // Queued the same way as dmpEvent; key and value are captured by the lambda and passed on
        // unchanged.
        analyticsExecutor.submit(
                () -> {
                    HANDLER.post(() -> callIntegrationMethod("tildmp", callback, (untilFlag) -> {
                        untilFlag.dmpAddMultipleEvents(key, value);
                        return null;
                    }));
                });
    }

    /**
     * Complete session call.
     */
    public void dmpcompleteSession(TILInterface callback) {
        // Because it shares the queue with dmpEvent, a session completed after some events is
        // processed only after those events.
        analyticsExecutor.submit(
                () -> {
                    HANDLER.post(() -> callIntegrationMethod("tildmp", callback, (untilFlag) -> {
                        untilFlag.dmpcompleteSession();
                        return null;
                    }));
                });
    }

    /**
     * Refreshes the user audience.
     */
    public void dmpUpdateAudience(TILInterface callback) {
        // Runs at once on the caller's thread, unlike the event calls, so it is not ordered
        // against events still waiting in the queue.
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpUpdateAudience();
            return null;
        });
    }

    /**
     * Returns user's current opt-out status for DMP service
     */
    public boolean dmpisOptedOut(Context context, TILInterface callback) {
        // The cast unboxes the Boolean that the lambda returns, and that value is the method's
        // result.
        return (boolean) callIntegrationMethod("tildmp", callback, (untilFlag) -> untilFlag.dmpisOptedOut(context));
    }

    /**
     * Allows user to Opt-In or Off based on preference
     */
    public void dmpoptOut(Context context, boolean value, TILInterface callback) {
        // value is handed straight to tildmp; no opt-out state is kept in this class.
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpoptOut(context, value);
            return null;
        });
    }

    /**
     * Add referrer information.
     *
     * @param information information about referrer
     */
    public void dmpaddReferer(String information, TILInterface callback) {
        // information is forwarded as given; callback only covers a missing tildmp.
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpaddReferer(information);
            return null;
        });
    }

    /**
     * Add Meta Tags
     *
     * @param tags Tags
     */
    public void dmpaddMetaTags(String tags, TILInterface callback) {
        // tags is one String passed through without parsing or splitting here.
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpaddMetaTags(tags);
            return null;
        });
    }

    /**
     * Set the FPC id.
     */
    public void dmpsetFPCId(String fpcId, TILInterface callback) {
        // fpcId is forwarded as is, with no check on format or emptiness here.
        callIntegrationMethod("tildmp", callback, (untilflag) -> {
            untilflag.dmpsetFPCId(fpcId);
            return null;
        });
    }

    public void dmpsetDsmi(Context context, boolean onSuccess, TILInterface callback) {
        // context and onSuccess go to tildmp; callback is not forwarded and only covers a missing
        // integration.
        callIntegrationMethod("tildmp", callback, (untilFlag) -> {
            untilFlag.dmpsetDsmi(context, onSuccess);
            return null;
        });
    }

    //ibeat
    public void iBeatInitialize(Context context, long type, int strategyType, TILInterface callback) {
        // ibeat is built in the second pass on the main thread. A call made before that pass has
        // run reaches onSdkFailure with key "ibeat" and then goes to NO_OP_INTEGRATION.
        callIntegrationMethod("ibeat", callback, (untilFlag) -> {
            untilFlag.iBeatInitialize(context, type, strategyType, callback);
            return null;
        });
    }

    public void iBeatSendDataOnStopOrPause(TILInterface callback) {
        // Takes no arguments for the integration; callback serves only the missing-ibeat report.
        callIntegrationMethod("ibeat", callback, (untilFlag) -> {
            untilFlag.iBeatSendDataOnStopOrPause();
            return null;
        });
    }

    public void iBeatValidateSavePageTrendLogDTO(AbstractTIL trendLogDTO, TILInterface callback) {
        // trendLogDTO is passed as the AbstractTIL reference it arrives as, together with
        // callback.
        callIntegrationMethod("ibeat", callback, (untilFlag) -> {
            untilFlag.iBeatValidateSavePageTrendLogDTO(trendLogDTO, callback);
            return null;
        });
    }


    //nsso

    /**
     * true if SDK is initialized
     */
    public boolean nSSOcheckIfSdkInitialized(TILInterface nSSOCallbacks) {
        // When nsso is absent, the callback gets onSdkFailure first and the boolean comes from the
        // fallback integration.
        return (boolean) callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> untilFlag.nSSOcheckIfSdkInitialized());
    }

    /**
     * Checks whether the user exists.
     */
    public void nSSOcheckUserExist(String user, TILInterface nSSOCallbacks) {
        // The nsso wrappers below share one shape: the callback is both forwarded to the nsso
        // method and used for the missing-key report, and the call runs on the caller's thread.
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOcheckUserExist(user, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOgetGlobalSession(boolean nssoConfig, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetGlobalSession(nssoConfig, nSSOCallbacks);
            return null;
        });
    }


    public void nSSOdeleteAlternateEmail(String email, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOdeleteAlternateEmail(email, nSSOCallbacks);
            return null;
        });
    }


    /**
     * authToken and ticket are forwarded without being kept in this class.
     */
    public void nSSOupdateSocialAccessToken(String platformType, String authToken, String ticket, TILInterface nSSOCallbacks){
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOupdateSocialAccessToken(platformType, authToken, ticket, nSSOCallbacks);
            return null;
        });
    }

    /**
     * The permissions array is passed as the same reference the caller holds, not as a copy.
     */
    public void nSSOfbLoginWithRequiredPermission(String[] permissions, TILInterface nSSOCallbacks){
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOfbLoginWithRequiredPermission(permissions, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOsocialLoginGeneric(String value, String posId, String ticket, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOsocialLoginGeneric(value, posId, ticket, nSSOCallbacks);
            return null;
        });

    }


    public void nSSOupdateProfilePic(String authToken, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOupdateProfilePic(authToken, nSSOCallbacks);
            return null;
        });

    }


    public void nSSOgetPicByFacebook(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetPicByFacebook(nSSOCallbacks);
            return null;
        });

    }


    public void nSSOgetAppSession(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetAppSession(nSSOCallbacks);
            return null;
        });

    }


    public void nSSOcopyLocalSessionToGlobal(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOcopyLocalSessionToGlobal(nSSOCallbacks);
            return null;
        });

    }


    public void nSSOsendFPOtpEmail(String emailAddress, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOsendFPOtpEmail(emailAddress, nSSOCallbacks);
            return null;
        });

    }


    public void nSSOcreateUnverifiedSession(String firstName, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOcreateUnverifiedSession(firstName, nSSOCallbacks);
            return null;
        });

    }


    /**
     * Four String values go to nsso in the order they arrive. They all share one type, so passing
     * two of them in swapped order still compiles.
     */
    public void nSSOverifyFPOtpEmail(String verificationType, String UserEnteredEmailOtpCode, String UserEnteredNewPasswordCode, String verificationCode, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOverifyFPOtpEmail(verificationType, UserEnteredEmailOtpCode, UserEnteredNewPasswordCode, verificationCode, nSSOCallbacks);
            return null;
        });

    }


    /**
     * oldPassword and newPassword are both Strings; their order here is the only thing that tells
     * them apart.
     */
    public void nSSOchangeUserPassword(String verificationType, String oldPassword, String newPassword, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOchangeUserPassword(verificationType, oldPassword, newPassword, nSSOCallbacks);
            return null;
        });

    }


    public void nSSOfbLogin(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOfbLogin(nSSOCallbacks);
            return null;
        });

    }


    /**
     * Please call this function to verify Email OTP.
     *
     * @param verificationCode verification code response from user
     * @param nSSOCallbacks    call back action for the result
     */
    public void nSSOverifyEmail(String user, String verificationCode, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOverifyEmail(user, verificationCode, nSSOCallbacks);
            return null;
        });

    }


    public void nSSOsendFPOtpMobile(String mobileNumber, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOsendFPOtpMobile(mobileNumber, nSSOCallbacks);
            return null;
        });

    }


    public void nSSOcopyGlobalSessionToApp(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOcopyGlobalSessionToApp(nSSOCallbacks);
            return null;
        });

    }


    /**
     * localSignout is passed through; this class does not decide between a local and a wider
     * sign-out.
     */
    public void nSSOsignOutUser(Context context, boolean localSignout, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOsignOutUser(context, localSignout, nSSOCallbacks);
            return null;
        });

    }


    /**
     * pramsData is typed Object, so the compiler checks nothing about its shape; nsso receives it
     * as is.
     */
    public void nSSOsignUpUsingMobile(Object pramsData,TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOsignUpUsingMobile(pramsData,nSSOCallbacks);
            return null;
        });

    }

    /**
     * Please call this method to link Google Plus user to SSO.
     */

    public void nSSOlinkGooglePlus(String authToken, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOlinkGooglePlus(authToken, nSSOCallbacks);
            return null;
        });

    }

    /**
     * Please call this method to link Facebook user to SSO.
     */
    public void nSSOlinkFacebook(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOlinkFacebook(nSSOCallbacks);
            return null;
        });

    }


    public void nSSOgetPicByGooglePlus(String code, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetPicByGooglePlus(code, nSSOCallbacks);
            return null;
        });

    }


    /**
     * Five String fields in fixed order; passing them out of order compiles fine, so callers must
     * follow this order.
     */
    public void nSSOupdateUserDetails(String firstName, String dob, String userinfo, String email, String phone, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOupdateUserDetails(firstName, dob, userinfo, email, phone, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOgetUserDetailsLocal(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetUserDetailsLocal(nSSOCallbacks);
            return null;
        });
    }

    public void nSSOgetUserDetails(boolean migrate, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetUserDetails(migrate, nSSOCallbacks);
            return null;
        });

    }

    /**
     * Three overloads of nSSOgooglePlusOneTapLogin differ by how many Boolean flags they carry,
     * and each calls the nsso overload with the same parameters. The boxed flags may be null and
     * are passed on unchanged.
     */
    public void nSSOgooglePlusOneTapLogin(String token, Boolean para, Boolean para1, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgooglePlusOneTapLogin(token, para, para1, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOloginWithMobile(String mobileNumber, String password, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOloginWithMobile(mobileNumber, password, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOloginWithSocial(String userName, String verificationType, String password, boolean flag, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOloginWithSocial(userName, verificationType, password, flag, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOloginWithEmail(String emailId, String password, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOloginWithEmail(emailId, password, nSSOCallbacks);
            return null;
        });

    }

    /**
     * Two nSSOinitializeSDK overloads exist: this one with separate client values, and one below
     * with a single config Object. Both can reach nsso right after construction, since nsso is a
     * core key.
     */
    public void nSSOinitializeSDK(Context context, String clientId, String clientSecret, String appId, String env, String mode, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOinitializeSDK(context, clientId, clientSecret, appId, env, mode, nSSOCallbacks);
            return null;
        });
    }

    /**
     * config is an untyped Object forwarded to the matching nsso overload.
     */
    public void nSSOinitializeSDK(Context context, Object config, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOinitializeSDK(context, config, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOgooglePlusOneTapLogin(String token, Boolean para, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgooglePlusOneTapLogin(token, para, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOgooglePlusOneTapLogin(String token, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgooglePlusOneTapLogin(token, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOgooglePlusOneTapDirectLogin(String token, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgooglePlusOneTapDirectLogin(token, nSSOCallbacks);
            return null;
        });

    }

    /**
     * nSSOgooglePlusLogin has two overloads, with and without the Boolean para, each mapped to its
     * nsso counterpart.
     */
    public void nSSOgooglePlusLogin(String verificationType, Boolean para, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgooglePlusLogin(verificationType, para, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOgooglePlusLogin(String verificationType, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgooglePlusLogin(verificationType, nSSOCallbacks);
            return null;
        });

    }


    public void nSSOupdateMobile(String mobileNumber, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOupdateMobile(mobileNumber, nSSOCallbacks);
            return null;
        });

    }

    /**
     * mobileOtpCode, mobileno and signUpUserName are forwarded in this order, unchecked here.
     */
    public void nSSOverifySignUpUser(String mobileOtpCode, String mobileno, String signUpUserName, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOverifySignUpUser(mobileOtpCode, mobileno, signUpUserName, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOupdateLoginValidationType(String optionalIdentifier, String country, String loginValidationType, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOupdateLoginValidationType(optionalIdentifier, country, loginValidationType, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOappleLogin(String optionalIdentifier, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOappleLogin(optionalIdentifier, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOgetLoginOtp(String object, String ProfName, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetLoginOtp(object, ProfName, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOtpUserLogin(String postData, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOtpUserLogin(postData, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOresendSignUpOtp(String mobileOtpCode, String country, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOresendSignUpOtp(mobileOtpCode, country, nSSOCallbacks);
            return null;
        });

    }


    public void nSSOresendFPOtp(String tiluserName, String tilUserEnteredMobileNo, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOresendFPOtp(tiluserName, tilUserEnteredMobileNo, nSSOCallbacks);
            return null;
        });


    }


    /**
     * Named without the nSSO prefix but routed to the nsso key like its neighbours.
     */
    public void updateUserPermissions(String permissionsRequested, String updatedConsent, String status, TILInterface nSSOCallbacks) {

        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.updateUserPermissions(permissionsRequested, updatedConsent, status, nSSOCallbacks);
            return null;
        });


    }


    public void nSSOpassiveLogin(String platformType, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOpassiveLogin(platformType, nSSOCallbacks);
            return null;
        });

    }

    public void nSSOv1UpdateMobile(String mobileNumber, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOv1UpdateMobile(mobileNumber, nSSOCallbacks);
            return null;
        });
    }


    public void nSSOmigrateCurrentSession(String migrateData, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOmigrateCurrentSession(migrateData, nSSOCallbacks);
            return null;
        });
    }


    public void nSSOloginViaCredWithToken(String credentialToken, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOloginViaCredWithToken(credentialToken, nSSOCallbacks);
            return null;
        });
    }

    /**
     * Both nSSOloginViaTruecaller and nSSOloginViaTrueCaller call the same nsso method,
     * nSSOloginViaTrueCaller, so either spelling gives the same result.
     */
    public void nSSOloginViaTruecaller(String credentialToken, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOloginViaTrueCaller(credentialToken, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOloginViaTrueCaller(String credentialToken, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOloginViaTrueCaller(credentialToken, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOdelinkSocial(String platformType, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOdelinkSocial(platformType, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOrenewTicket(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOrenewTicket(nSSOCallbacks);
            return null;
        });
    }


    /**
     * Overload of nSSOupdateProfilePic without authToken; it maps to the nsso overload that takes
     * only the callback.
     */
    public void nSSOupdateProfilePic(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOupdateProfilePic(nSSOCallbacks);
            return null;
        });
    }


    /**
     * nSSOgetUserDetails has three overloads here, with no argument, a boolean migrate, and a long
     * time; each maps to the nsso overload with the same parameters.
     */
    public void nSSOgetUserDetails(TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetUserDetails(nSSOCallbacks);
            return null;
        });
    }

    public void nSSOgetUserDetails(long time, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOgetUserDetails(time, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOverifyMobile(String mobileNumber, String verificationCode, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOverifyMobile(mobileNumber, verificationCode, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOvalidatePassword(String password, String verificationType, String ticket, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOvalidatePassword(password, verificationType, ticket, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOaddEmail(String username, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOaddEmail(username, nSSOCallbacks);
            return null;
        });
    }

    public void nSSOverifyFPOtpMobile(String ProfName, String Postdata, String nSSOrootID, String UserEnteredEmailOtpCode, TILInterface nSSOCallbacks) {
        callIntegrationMethod("nsso", nSSOCallbacks, (untilFlag) -> {
            untilFlag.nSSOverifyFPOtpMobile(ProfName, Postdata, nSSOrootID, UserEnteredEmailOtpCode, nSSOCallbacks);
            return null;
        });
    }

    /**
     * Nine user values plus the callback are forwarded in the same order; none is inspected here.
     */
    public void nSSOsignUpUser(String FirstName, String MiddleName, String LastName,
                               String Address, String username, boolean flag, String password,
                               String redirectUrl, String nSSOTitle,
                               TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nSSOsignUpUser(FirstName, MiddleName, LastName, Address, username,
                    flag, password, redirectUrl, nSSOTitle,
                    userSdkCallback);
            return null;
        });
    }

    public void nSSOsetBaseURL(String appId, String url, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nSSOsetBaseURL(appId, url, userSdkCallback);
            return null;
        });
    }

    public void nSSOsetUserPassword(String password, String confirmPassword, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nSSOsetUserPassword(password, confirmPassword, userSdkCallback);
            return null;
        });
    }

    /**
     * Routed to nsso as well, though its name has no prefix.
     */
    public void blockUserChannel(TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.blockUserChannel(userSdkCallback);
            return null;
        });
    }

    public Context nSSOgetAppContext(TILInterface userSdkCallback) {
        // Returns the Context that nsso gives back, which is obtained separately from the
        // Application that getApplication returns.
        return callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> untilFlag.nSSOgetAppContext());
    }

    public void nSSOloginViaGsmaMobile(String appName, String subscriberProof, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nSSOloginViaGsmaMobile(appName, subscriberProof, userSdkCallback);
            return null;
        });
    }

    public void nssoV1AddUpdateEmail(String email, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoV1AddUpdateEmail(email, userSdkCallback);
            return null;
        });
    }

    public void nssoV1VerifyUpdateMobile(String profId, String clientId, String clientSecret, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoV1VerifyUpdateMobile(profId, clientId, clientSecret, userSdkCallback);
            return null;
        });
    }

    public void nssoV1AddUpdateMobile(String mobileNumber, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoV1AddUpdateMobile(mobileNumber, userSdkCallback);
            return null;
        });
    }

    public void nssoV1verifyAddUpdateEmail(String referralCode, String optionalIdentifier, String signUpUserName, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoV1verifyAddUpdateEmail(referralCode, optionalIdentifier, signUpUserName, userSdkCallback);
            return null;
        });
    }

    public void nSSOv1AddEmail(String email, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nSSOv1AddEmail(email, userSdkCallback);
            return null;
        });
    }

    public void nssoSendUpdateOtp(TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoSendUpdateOtp(userSdkCallback);
            return null;
        });
    }

    public void nssoVerifyUpdateOtp(String otpCode, String optionalIdentifier, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoVerifyUpdateOtp(otpCode, optionalIdentifier, userSdkCallback);
            return null;
        });
    }

    /**
     * Overload of nSSOloginWithMobile with client credentials and a credential token; it maps to
     * the nsso overload with the same six parameters.
     */
    public void nSSOloginWithMobile(String user, String clientId, String clientSecret, String appId, String credentialToken, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nSSOloginWithMobile(user, clientId, clientSecret, appId, credentialToken, userSdkCallback);
            return null;
        });
    }

    /**
     * Overload of nSSOloginWithEmail with extra client and user names, mapped to the matching nsso
     * overload.
     */
    public void nSSOloginWithEmail(String emailId, String password, String clientId, String username, String signUpUserName, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nSSOloginWithEmail(emailId, password, clientId, username, signUpUserName, userSdkCallback);
            return null;
        });
    }

    /**
     * Passes a null callback, so a missing nsso integration is not reported anywhere; the boolean
     * then comes from the fallback integration.
     */
    public boolean nssoIsPasskeyCreated() {
        return (boolean) callIntegrationMethod("nsso", null, (untilFlag) -> untilFlag.nssoIsPasskeyCreated());
    }

    /**
     * Same null-callback lookup as nssoIsPasskeyCreated, unboxed to a boolean.
     */
    public boolean nssoIsRestoreCredentialSupported() {
        return (boolean) callIntegrationMethod("nsso", null, (untilFlag) -> untilFlag.nssoIsRestoreCredentialSupported());
    }

    /**
     * passkeyRefreshType is a boxed Boolean and may be null; it is forwarded unchanged.
     */
    public void nssoCheckIfRestoreKeyExists(Context context, Boolean passkeyRefreshType, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoCheckIfRestoreKeyExists(context, passkeyRefreshType, userSdkCallback);
            return null;
        });
    }

    /**
     * Has no callback parameter, so a missing nsso goes unreported. options is an untyped Object
     * passed on with the FragmentManager.
     */
    public void nssoStartNativeLogin(Object options, FragmentManager fragmentManager) {
        callIntegrationMethod("nsso", null, (untilFlag) -> {
            untilFlag.nssoStartNativeLogin(options, fragmentManager);
            return null;
        });
    }

    /**
     * Returns the Intent that nsso builds, or whatever the fallback yields when nsso is absent,
     * with no failure report since the callback is null.
     */
    public Intent nssoCreateNativeLogin(Object options, Context context) {
        return callIntegrationMethod("nsso", null, (untilFlag) -> untilFlag.nssoCreateNativeLogin(options, context));
    }

    /**
     * credentialManagerHandler serves both as the argument to nsso and as the target of the
     * missing-key report.
     */
    public void nssoLoginWithPasskey(TILInterface credentialManagerHandler, Boolean passkeyRefreshType) {
        callIntegrationMethod("nsso", credentialManagerHandler, (untilFlag) -> {
            untilFlag.nssoLoginWithPasskey(credentialManagerHandler, passkeyRefreshType);
            return null;
        });
    }

    /**
     * passkeysList is handed over as the same list reference the caller holds.
     */
    public void nssoLoginWithGoogleLoginOptions(ArrayList<Object> passkeysList, String deviceName, TILInterface credentialManagerHandler, Boolean passkeyRefreshType, Boolean fetchNativeOptions) {
        callIntegrationMethod("nsso", credentialManagerHandler, (untilFlag) -> {
            untilFlag.nssoLoginWithGoogleLoginOptions(passkeysList, deviceName, credentialManagerHandler, passkeyRefreshType, fetchNativeOptions);
            return null;
        });
    }

    public void nssoCreatePasskey(TILInterface credentialManagerHandler) {
        callIntegrationMethod("nsso", credentialManagerHandler, (untilFlag) -> {
            untilFlag.nssoCreatePasskey(credentialManagerHandler);
            return null;
        });
    }

    public void nssoCreateRestoreKey(Context context, TILInterface credentialManagerHandler) {
        callIntegrationMethod("nsso", credentialManagerHandler, (untilFlag) -> {
            untilFlag.nssoCreateRestoreKey(context, credentialManagerHandler);
            return null;
        });
    }

    public void nssoGetTempEncTicket(TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoGetTempEncTicket(userSdkCallback);
            return null;
        });
    }

    public void nssoGetPasskeysList(TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoGetPasskeysList(userSdkCallback);
            return null;
        });
    }

    public void nssoDeletePasskey(String passkeyId, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nssoDeletePasskey(passkeyId, userSdkCallback);
            return null;
        });
    }

    /**
     * userSdkCallback is not forwarded to nsso; it only receives the missing-integration report.
     */
    public void nSSOsetCustomUserAgent(Context activity, String userAgent, TILInterface userSdkCallback) {
        callIntegrationMethod("nsso", userSdkCallback, (untilFlag) -> {
            untilFlag.nSSOsetCustomUserAgent(activity, userAgent);
            return null;
        });
    }

    /**
     * tpr is a core key made in the first pass. This method forwards the Application it is given,
     * which is independent of the one this class holds.
     */
    public void tprSetParams(Application application, String wrInstId, String wrSchemeId, TILInterface callback) {
        callIntegrationMethod("tpr", callback, (untilFlag) -> {
            untilFlag.tprSetParams(application, wrInstId, wrSchemeId, callback);
            return null;
        });
    }

    /**
     * activity, wrTheme and callback all go to tpr.
     */
    public void tprSetCustomTheme(Activity activity, String wrTheme, TILInterface callback) {
        callIntegrationMethod("tpr", callback, (untilFlag) -> {
            untilFlag.tprSetCustomTheme(activity, wrTheme, callback);
            return null;
        });
    }

    /**
     * callback is not passed to tprBuySubscription, so it hears only about a missing tpr. The same
     * holds for tprSubscribeLoggedInUser and tprProceedToPay, while tprGiveTrial forwards it.
     */
    public void tprBuySubscription(Activity activity, AbstractTIL headerDtoObj, AbstractTIL fetchDataDtoObj, HashMap<String, String> paramsMap, TILInterface callback) {
        callIntegrationMethod("tpr", callback, (untilFlag) -> {
            untilFlag.tprBuySubscription(activity, headerDtoObj, fetchDataDtoObj, paramsMap);
            return null;
        });
    }

    public void tprSubscribeLoggedInUser(Activity activity, AbstractTIL headerDtoObj, AbstractTIL fetchDataDtoObj, TILInterface callback) {
        callIntegrationMethod("tpr", callback, (untilFlag) -> {
            untilFlag.tprSubscribeLoggedInUser(activity, headerDtoObj, fetchDataDtoObj);
            return null;
        });
    }

    /**
     * Among the purchase-flow calls, this is the only one that also forwards callback to tpr.
     */
    public void tprGiveTrial(Activity activity, AbstractTIL headerDtoObj, AbstractTIL fetchDataDtoObj, HashMap<String, String> paramsMap, TILInterface callback) {
        callIntegrationMethod("tpr", callback, (untilFlag) -> {
            untilFlag.tprGiveTrial(activity, headerDtoObj, fetchDataDtoObj, paramsMap, callback);
            return null;
        });
    }

    public void tprProceedToPay(Activity activity, AbstractTIL headerDtoObj, AbstractTIL fetchDataDtoObj, HashMap<String, String> paramsMap, TILInterface callback) {
        callIntegrationMethod("tpr", callback, (untilFlag) -> {
            untilFlag.tprProceedToPay(activity, headerDtoObj, fetchDataDtoObj, paramsMap);
            return null;
        });
    }

    /**
     * A builder for creating {@link TilSDK} instances.
     */
    public static class Builder {
        /**
         * Application derived once in the constructor and given to every TilSDK this builder
         * makes.
         */
        private final Application application;
        /**
         * Factories in registration order. That order decides creation order within each pass and,
         * for duplicate keys, which integration stays in the map (the later one).
         */
        private final List<Integration.Factory> factories;

        /**
         * Start building a new {@link TilSDK} instance.
         */
        public Builder(Context context) {
            // Should ThrowHelper return without throwing, the throw null that follows raises a
            // NullPointerException, so construction stops either way.
            if (context == null) {
                ThrowHelper.throwIllegalArgument("Context must not be null.");
                throw null;
            }
            // The cast throws ClassCastException if getApplicationContext returns something that
            // is not an Application.
            this.application = (Application) context.getApplicationContext();
            if (application == null) {
                ThrowHelper.throwIllegalArgument("Application context must not be null.");
                throw null;
            }

            // Starts empty; use() appends to it.
            factories = new ArrayList<Integration.Factory>();
        }

        /**
         * Each call copies the current factories and makes a new single-thread executor, so
         * calling build twice yields two independent instances, and every factory runs again for
         * each one.
         */
        public TilSDK build(HashMap<String, HashMap<String, String>> appCallingList) {
            // Copy the registered integration factories.
            List<Integration.Factory> factories =
                    new ArrayList<Integration.Factory>(this.factories.size() + 1);
            // The copy, with capacity one more than the current count, keeps later use() calls on
            // this Builder from changing the list a built instance reads.
            factories.addAll(this.factories);

            // One executor per instance, single-threaded so the queued dmp calls keep their order.
            ExecutorService analyticsExecutor = Executors.newSingleThreadExecutor();

            // The constructor runs the first pass before returning, so the nsso, tp, tildmp and
            // tpr factories execute on the thread that calls build.
            return new TilSDK(application, analyticsExecutor, appCallingList, factories);
        }

        /**
         * Add a {@link Integration.Factory factory} for creating Integrations when {@link
         * #build(HashMap)} is called.
         */
        public Builder use(Integration.Factory factory) {
            // A null factory goes to ThrowHelper; if that returns, this method returns null and
            // the factory is not added.
            if (factory == null) {
                ThrowHelper.throwIllegalArgument("Factory must not be null.");
                return null;
            }
            // Duplicates are allowed. Each registered factory runs in its pass, and a later one
            // with the same key replaces the earlier entry.
            factories.add(factory);
            // Returning the builder lets use calls be chained before build.
            return this;
        }
    }
}
