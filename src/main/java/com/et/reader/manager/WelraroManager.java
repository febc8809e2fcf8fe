/*
 * Connects the app to the Welraro SDK. It starts the SDK behind a remote flag, takes a user
 * through the SSO layer (mobile status check, OTP, sign-up) and then opens the SDK's home screen.
 * One lazily created instance holds the shared state: a weak application context, the
 * initial-data-sync flag, the messaging listener, a current location and a place name. The main
 * path runs verifyUserBasedOnMobile, then the OTP fragment, then verifyOTP, then
 * launchWelraroHome, which syncs if needed and then signs up or logs in before opening the SDK
 * home activity. Results go back through the callback interfaces near the end of the class. Many
 * UI steps cast the given Context to BaseActivity or Activity, so callers must pass such an
 * activity.
 */
package com.et.reader.manager;

import ai.welraro.android.sdk.AnalyticsCallback;
import ai.welraro.android.sdk.Callback;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.InitData;
import ai.welraro.android.sdk.SignUpData;
import ai.welraro.android.sdk.TransactionRequestor;
import ai.welraro.android.sdk.cab.CabApiFactory;
import ai.welraro.android.sdk.data.api.model.Task;
import ai.welraro.android.sdk.data.model.User;
import ai.welraro.android.sdk.messaging.MessagingClient;
import ai.welraro.android.sdk.messaging.MessagingEventListener;
import ai.welraro.android.sdk.notification.NotificationManager;
import ai.welraro.android.sdk.payment.PaymentApiFactory;
import ai.welraro.android.sdk.recharge.Transaction;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.WelraroHomeActivity;
import com.et.reader.activities.WelraroSDKHomeActivity;
import com.et.reader.activities.WelraroTransactionDetailActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.WelraroOTPFragment;
import com.et.reader.fragments.WelraroSignUpFragment;
import com.et.reader.models.WelraroTransactionDetailModel;
import com.et.reader.permissions.PermissionUtil;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.urbanairship.UrbanAirshipManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;
import com.et.reader.views.WelraroCityListView;
import com.ixbevan.services.IncomingSMSBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WelraroManager {

    /**
     * The first call to getInstance creates this, and it is then reused for the life of the
     * process, so every field below is shared by all callers.
     */
    private static WelraroManager mInstance;
    /**
     * Holds the application context rather than the caller's context, so the singleton does not
     * keep a screen alive. It is written only once, by initAppContext.
     */
    private WeakReference<Context> mAppContext;
    /**
     * Stays null until initMsgEventListenerAndGetUnreadCount runs. Until then,
     * setMessageEventListener and removeMessageEventListener do nothing.
     */
    private MessagingEventListener messagingEventListener;
    private Location currentLocation;
    private String placeName;
    /**
     * Only performInitialDataSync changes this flag: a successful sync sets it to true and a
     * failure sets it back to false. launchWelraroHome skips the sync while it is true.
     */
    private boolean isWelraroInitialDataSyncComplete = false;
    /**
     * Held for callers through isAppStartFromSplash and setAppStartFromSplash; nothing else in
     * this class reads it.
     */
    private boolean isAppStartFromSplash = false;

    /**
     * The first call creates the instance and every later call returns that same object. A check
     * for null is the only guard.
     */
    public static WelraroManager getInstance() {
        if (mInstance == null)
            mInstance = new WelraroManager();
        return mInstance;
    }

    /**
     * Only the first context is stored. Later calls are ignored even when they pass a different
     * context, because the application context is the same for the whole process.
     */
    private void initAppContext(Context context) {
        if (mAppContext == null)
            mAppContext = new WeakReference<>(context.getApplicationContext());
    }

    /**
     * Nothing happens while the remote flag "is_welraro_enabled" is false, so callers must cope
     * with the SDK staying uninitialised. SDK init runs once per process, but the icon and
     * analytics callback are set on every call.
     */
    public void initWelraroLib(Application application){
        // While the flag is off, the method returns before anything else runs, including setting
        // the notification icon and the analytics callback.
        if(!RemoteConfigHelper.getInstance().getBooleanValue("is_welraro_enabled")) return;
        initAppContext(application);
        WelraroLib.setNotificationSmallIconForBusiness("ET", R.drawable.et_transpent_icon);
        // This guard keeps repeat calls from this file (push, deep link, OTP and sign-up paths)
        // from starting the SDK a second time.
        if(!WelraroLib.isInitialized()) {
            Log.d("welraro", "initialize welraro lib");
            WelraroLib.init(new InitData.Builder(application)
                    .baseUrl("https://et.haptikapi.com")
                    .apiKey("YOUR_WELRARO_API_KEY")
                    .clientId("YOUR_WELRARO_CLIENT_ID")
                    .clientMainActivityClass(ETActivity.class)
                    .apiOptions(CabApiFactory.getCabApi())
                    .apiOptions(PaymentApiFactory.getPaymentApi())
                    .debugEnabled(false)
                    .build());
        }
        // The analytics callback is registered only when the SDK is initialised; this is checked
        // inside handleWelraroAnalyticsEvent.
        WelraroManager.getInstance().handleWelraroAnalyticsEvent();
    }

    /**
     * Static, so callers can check the SDK state without going through getInstance.
     */
    public static boolean isWelraroInitialized(){
        return WelraroLib.isInitialized();
    }

    /**
     * Passes the push token straight to the SDK without checking the remote flag or whether the
     * SDK is initialised.
     */
    public void registerGCMDeviceTokenForWelraro(String token,Context context){
        WelraroLib.setDeviceToken(context,token);
    }

    /**
     * Non-Welraro payloads are left untouched. Init runs before handling so the SDK is ready even
     * when no screen has started it. The cast requires the application object to be an
     * ETApplication.
     */
    public void handleGSMListenerForWelraro(Bundle data,Context context){
        if(NotificationManager.isWelraroNotification(data)){
            Log.d("welraro","initWelraroLib from GCM");
            initWelraroLib((ETApplication)context.getApplicationContext());
            NotificationManager.handleNotification(context.getApplicationContext(), data);
        }
    }

    /**
     * The initial data sync runs only until its first success; after that, every call goes
     * straight to signUpOrLoginForWelraro. pd_Welraro is only passed along, so closing it is the
     * job of onVeriyOTP or of the sign-up fragment branch. If the SDK is not initialised, the
     * caller hears of the failure at once and an init is then attempted, so a later retry can
     * succeed; this call takes the user nowhere.
     */
    public void launchWelraroHome(final Context ctx, final String mobileNo, final ProgressDialog pd_Welraro, final OnVeriyOTP onVeriyOTP) {
        if(WelraroLib.isInitialized()) {
            Log.d("welraro","isWelraroInitialDataSyncComplete : --> "+Boolean.toString(isWelraroInitialDataSyncComplete));
            if(isWelraroInitialDataSyncComplete){
                signUpOrLoginForWelraro(ctx,mobileNo,pd_Welraro,onVeriyOTP);
            }else {
                performInitialDataSync(new OnInitialDataSyncProcessed() {
                    @Override
                    public void onInitialDataSyncSuccess() {
                        signUpOrLoginForWelraro(ctx,mobileNo,pd_Welraro,onVeriyOTP);
                    }

                    @Override
                    public void onInitialDataSyncFailed() {
                        // A failed sync gives the user the same generic message as every other
                        // failure in this flow, so the two cases look the same from the UI.
                        if(onVeriyOTP != null) onVeriyOTP.onVerifyOTPFAiled("There is some error while processing your request.Kindly try after some time.");
                    }
                });
            }
        } else {
            if(onVeriyOTP != null) onVeriyOTP.onVerifyOTPFAiled("There is some error while processing your request.Kindly try after some time.");
            // The failure is reported before the init runs. Init does nothing while the remote
            // flag is off, so the next call can fail in the same way.
            initWelraroLib((ETApplication)ctx.getApplicationContext());
        }
    }

    /**
     * If the SDK already has a logged-in user, sign-up is skipped and the dialog is not passed on.
     * Otherwise the dialog goes to signupForWelraro, whose branch for a user with no city closes
     * it.
     */
    private void signUpOrLoginForWelraro(final Context ctx, final String mobileNo, ProgressDialog pd_Welraro, final OnVeriyOTP onVeriyOTP){
        if(WelraroLib.isUserLoggedIn()) {
            launchWelraroSDKHomeActivity(ctx);
            // Success is reported after the SDK home activity has been started, so the caller's
            // cancel of the progress dialog follows the screen change.
            if(onVeriyOTP != null) { onVeriyOTP.onVerifyOTPSuccess();}
        }else{
            signupForWelraro(ctx, mobileNo, pd_Welraro, new OnWelraroSignUpProcessed() {
                @Override
                public void onSignUpSuccess(User user) {
                    launchWelraroSDKHomeActivity(ctx);
                    if(onVeriyOTP != null) { onVeriyOTP.onVerifyOTPSuccess();}
                }

                @Override
                public void onSignUpFailed() {
                    if(onVeriyOTP != null) { onVeriyOTP.onVerifyOTPFAiled("There is some error while processing your request.Kindly try after some time.");}
                }
            });
        }
    }

    /**
     * Wraps the SDK's Boolean callback in the local two-method interface. The callback passed in
     * must be non-null, because both branches call it without a check.
     */
    private void performInitialDataSync(final OnInitialDataSyncProcessed onInitialDataSyncProcessed) {
        WelraroLib.performInitialDataSync(new ai.welraro.android.sdk.Callback<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                // The flag is set before the caller is notified, so a call to launchWelraroHome
                // made from inside the success callback already sees the sync as complete.
                isWelraroInitialDataSyncComplete = true;
                Log.d("welraro","Initial Data sync success");
                onInitialDataSyncProcessed.onInitialDataSyncSuccess();
            }

            @Override
            public void failure(WelraroException e) {
                isWelraroInitialDataSyncComplete = false;
                Log.d("welraro","Initial Data sync failed reason-->"+e.getMessage());
                onInitialDataSyncProcessed.onInitialDataSyncFailed();
            }
        });
    }

    /**
     * There are three outcomes. An SSO user with a city is signed up with Welraro. An SSO user
     * without a city is sent to the sign-up fragment and the dialog is closed. With no SSO user
     * nothing happens, and neither callback is ever invoked.
     */
    private void signupForWelraro(final Context context, final String mobileNo, final ProgressDialog dialog,final OnWelraroSignUpProcessed onWelraroSignUpProcessed) {
        // getCurrentUserDetails is called again on each use, so each check reads the SSO user as
        // it is at that moment.
        if(TILSDKSSOManager.getInstance().getCurrentUserDetails() != null && Utils.isNotNull(TILSDKSSOManager.getInstance().getCurrentUserDetails().getCity())){
            // getSignUpData reads the same SSO user, so its result here is built from a user that
            // passed the null and city checks above.
            WelraroLib.signUp(getSignUpData(mobileNo), new ai.welraro.android.sdk.Callback<User>() {
                @Override
                public void success(User user) {
                    Log.d("welraro", "signup successful for user -->" + user.getFirstName());
                    Log.d("welraro", "signup successful for user mobile-->" + user.getPhone());
                    Log.d("welraro", "signup successful for user city-->" + user.getCity());
                    Log.d("welraro", "signup successful for user email-->" + user.getEmail());
                    onWelraroSignUpProcessed.onSignUpSuccess(user);
                    // The push tag is added only after the caller's success callback has run, and
                    // only on SDK sign-up success.
                    UrbanAirshipManager.getInstance().tag("WelraroUser");
                }

                @Override
                public void failure(WelraroException e) {
                    Log.d("welraro", "exception msg while signup from welraro-->" + e.getMessage());
                    onWelraroSignUpProcessed.onSignUpFailed();
                }
            });
        }else if(TILSDKSSOManager.getInstance().getCurrentUserDetails() != null){
            // The display name is the first and last name joined by one space, and it is handed to
            // the sign-up fragment together with the mobile number.
            chageToWelraRoSignUpFragment(context,mobileNo,TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName()+" "+TILSDKSSOManager.getInstance().getCurrentUserDetails().getLastName(),dialog);
        }
    }

    /**
     * Returns null when there is no SSO user; otherwise it builds "toi_sso" sign-up data. The auth
     * token is the SSO session ticket id with surrounding whitespace trimmed. The primary email is
     * used first, then the plain email id; if both are empty, no email is set.
     */
    private SignUpData getSignUpData(String mobileNo){
        SignUpData mSignupData = null;
        com.et.reader.sso.library.models.User user = TILSDKSSOManager.getInstance().getCurrentUserDetails();
        if(user != null) {
            Log.d("welraro", "signup data for AUTH_TYPE_TOI_SSO :  " + user.getFirstName() + " ," + mobileNo + "," + user.getCity());
            SignUpData.Builder builder = new SignUpData.Builder("toi_sso")
                    .userFullName(user.getFirstName())
                    .authToken(user.getUserSession().getSessionTickedId().trim())
                    .userPhone(mobileNo)
                    .userCity(user.getCity())
                    .shouldUseSmartWallet(true);
            if(!TextUtils.isEmpty(user.getPrimaryEmailId())){builder.userEmail(user.getPrimaryEmailId());}else if(!TextUtils.isEmpty(user.getEmailId())){builder.userEmail(user.getEmailId());}
            mSignupData = builder.build();
        }
        return mSignupData;
    }


    /**
     * Entry point from the side menu. A progress dialog is shown only for an SSO user who has a
     * verified mobile; that user goes through launchWelraroHome. An SSO user who has mobiles but
     * none verified goes to the SDK home if Welraro is logged in, and to the onboarding home if
     * not. Every other case opens the onboarding home. isLhs picks the analytics label; the
     * verified-mobile branch records no screen view.
     */
    public void checkAndOpenRelatedWelraroPage(final Context mContext, boolean isLhs){
        final ProgressDialog pd_welraro = setProgressDialog(mContext);
        String screenSuffix;
        if(isLhs){
            screenSuffix = "LHS";
            GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro", "Onboard", "LHS");
        } else{
            screenSuffix = "LHS Top";
            GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro", "Onboard", "LHS Top");
        }
        // For example, isLhs false gives "/personal assistant/welcome screen/LHS Top".
        String ga_screenName = "/personal assistant/welcome screen/" + screenSuffix;
        if(TILSDKSSOManager.getInstance().getCurrentUserDetails() != null){
            ArrayList<com.et.reader.sso.library.models.User.UserMobileNos> listMobileNos = TILSDKSSOManager.getInstance().getCurrentUserDetails().getListMobileNos();
            // A null or empty list of mobiles skips the Welraro login check and sends the user to
            // onboarding.
            if(listMobileNos != null && listMobileNos.size() > 0) {
                final String verifiedMobileNo = TILSDKSSOManager.getInstance().getVerifiedMobileNo(listMobileNos);
                Log.d("welraro","verifiedMobileNo in checkAndOpenRelatedWelraroPage --->"+verifiedMobileNo);
                if(Utils.isNotNull(verifiedMobileNo)){
                    // Shown before the asynchronous chain starts. Both callbacks below cancel it,
                    // so it closes on success and on failure alike.
                    pd_welraro.show();
                    launchWelraroHome(mContext,verifiedMobileNo,pd_welraro,new OnVeriyOTP() {
                        @Override
                        public void onVerifyOTPSuccess() {
                            if(pd_welraro != null) pd_welraro.cancel();
                        }

                        @Override
                        public void onVerifyOTPFAiled(String error) {
                            // The error snackbar needs mContext to be a BaseActivity; any other
                            // context fails at this cast.
                            if(pd_welraro != null) pd_welraro.cancel();
                            ((BaseActivity)mContext).showMessageSnackbar(error);
                        }
                    });
                } else if (WelraroLib.isUserLoggedIn()) {
                    // For example, isLhs true gives "/personal assistant/inbox/LHS".
                    ga_screenName = "/personal assistant/inbox/" + screenSuffix;
                    GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(ga_screenName);
                    launchWelraroSDKHomeActivity(mContext);
                } else {
                    GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(ga_screenName);
                    launchWelraroHomeActivity(mContext);
                }
            }else{
                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(ga_screenName);
                launchWelraroHomeActivity(mContext);
            }
        }else{
            GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(ga_screenName);
            launchWelraroHomeActivity(mContext);
        }
    }

    public void launchWelraroHomeActivity(Context context){
        context.startActivity(new Intent(context, WelraroHomeActivity.class));
    }

    /**
     * Init runs first so the SDK may be ready when the onboarding screen needs it. With the remote
     * flag off, only the screen opens.
     */
    public void handleWelraroDeeplink(Context context){
        getInstance().initWelraroLib((ETApplication)context.getApplicationContext());
        launchWelraroHomeActivity(context);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing instance of this screen in the
     * task and brings that instance forward instead of stacking another one.
     */
    public void launchWelraroSDKHomeActivity(Context context){
        Intent intent = new Intent(context, WelraroSDKHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void launchWelraroTransactionDetailsActivity(Context context){
        context.startActivity(new Intent(context, WelraroTransactionDetailActivity.class));
    }

    /**
     * The bundle keys are the contract with WelraroOTPFragment and must match the names it reads.
     * Watch the order of the two boolean parameters here: the unregistered flag comes before the
     * unverified flag.
     */
    private void chageToOTPFragment(Context context,String mobileNo,boolean isVerifyUnregisteredMobile,boolean isVerifyUnverifiedMobile,boolean isAutoDetectOTPEnabled){
        Fragment welraroOTPFragment = new WelraroOTPFragment();
        Bundle bundle = new Bundle();
        bundle.putString("WELRARO_MOBILE_NO_FOR_OTP",mobileNo);
        bundle.putBoolean("IS_VERIFY_UNREGISTERED_MOBILE", isVerifyUnregisteredMobile);
        bundle.putBoolean("IS_VERIFY_UNVERIFIED_MOBILE",isVerifyUnverifiedMobile);
        bundle.putBoolean("IS_AUTO_DETECT_OTP_ENABLED",isAutoDetectOTPEnabled);
        welraroOTPFragment.setArguments(bundle);
        ((BaseActivity) context).changeFragment(welraroOTPFragment, "welraro_otp", false,false);
    }

    /**
     * The dialog is cancelled before the fragment is swapped so it does not stay over the sign-up
     * page. The mobile number uses the same key as the OTP fragment.
     */
    private void chageToWelraRoSignUpFragment(Context context,String mobileNo,String userName,ProgressDialog dialog){
        WelraroSignUpFragment welraroSignUpFragment = new WelraroSignUpFragment();
        Bundle bundle  = new Bundle();
        bundle.putString("WELRARO_MOBILE_NO_FOR_OTP",mobileNo);
        bundle.putString("WELRARO_USER_NAME",userName);
        welraroSignUpFragment.setArguments(bundle);
        if(dialog != null) dialog.cancel();
        ((BaseActivity) context).changeFragment(welraroSignUpFragment,"welraro_signup", false,false);
    }

    /**
     * Listens for the platform's SMS_RECEIVED broadcast. Each register must be paired with
     * unregisterBroadcastReceiver on the same context, since unregistering a receiver that was
     * never registered throws IllegalArgumentException.
     */
    public void registerBroadcastReceiver(Context context,IncomingSMSBroadcastReceiver incomingSMSBroadcastReceiver){
        context.registerReceiver(incomingSMSBroadcastReceiver,new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }

    public void unregisterBroadcastReceiver(Context context,IncomingSMSBroadcastReceiver incomingSMSBroadcastReceiver){
        context.unregisterReceiver(incomingSMSBroadcastReceiver);
    }

    public void registerWalletReceiver(Context context,BroadcastReceiver broadcastReceiver){
        // One receiver gets both wallet actions, so it has to tell them apart by the action of the
        // intent it is given.
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent_filter_action_wallet_update");
        filter.addAction("intent_filter_action_wallet_down");
        context.registerReceiver(broadcastReceiver,filter);
        Log.d("welraro_wallet","after registerWalletReceiver");
    }

    /**
     * Must receive the same context and receiver that registerWalletReceiver used, or Android
     * throws IllegalArgumentException.
     */
    public void unRegisterWalletReceiver(Context context,BroadcastReceiver broadcastReceiver){
        context.unregisterReceiver(broadcastReceiver);
        Log.d("welraro_wallet","after unRegisterWalletReceiver");
    }

    /**
     * There are three routes. An existing SSO user gets the mobile attached to the account. With
     * no user, a number flagged unregistered or unverified completes SSO sign-up with the OTP.
     * Anything else logs in with mobile and OTP. Every success leads to launchWelraroHome.
     * onVeriyOTP must be non-null: the failure branches here call it without a check.
     */
    public void verifyOTP(final Context ctx,final String mobileNo, String otpNo,final boolean isVerifyUnregisteredMobile,final boolean isVerifyUnverifiedMobile,final ProgressDialog pd_Welraro,final OnVeriyOTP onVeriyOTP) {
        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null){
            TILSDKSSOManager.getInstance().verifyMobileNoToExistingUser(mobileNo, otpNo, new TILSDKSSOManager.OnMobileUpdateProcessed() {
                @Override
                public void onMobileUpdateSuccess(String newMobileNo) {
                    // Continues with the mobile number the user entered, not newMobileNo from the
                    // SSO layer.
                    launchWelraroHome(ctx,mobileNo,pd_Welraro,onVeriyOTP);
                }

                @Override
                public void onMobileUpdatefailed(boolean isInputFailed, int errorCode) {
                    // The integer code is turned into a string because getErrorMessage takes its
                    // lookup key as text.
                    String errorCodeText = String.valueOf(errorCode);
                    String error = TILSDKSSOManager.getInstance().getErrorMessage(errorCodeText);
                    onVeriyOTP.onVerifyOTPFAiled(error);
                }
            });
        } else if (isVerifyUnverifiedMobile || isVerifyUnregisteredMobile) {
            TILSDKSSOManager.getInstance().verifySignUpUserUsingOTP("",mobileNo, otpNo, new TILSDKSSOManager.OnSSOProcessed() {
                @Override
                public void onSSOSuccess(com.et.reader.sso.library.models.User userDetials) {
                    Log.d("welraro","UserDetail after isVerifyUnverifiedMobile -- > "+isVerifyUnverifiedMobile+" and  isVerifyUnregisteredMobile --> "+isVerifyUnregisteredMobile +"User getMobileNo -- > "+userDetials.getMobileNo());
                    // Init is repeated here because the remote flag may have kept it from running
                    // earlier. If the SDK is already initialised, it is not started a second time.
                    initWelraroLib((ETApplication)ctx.getApplicationContext());
                    launchWelraroHome(ctx,mobileNo,pd_Welraro,onVeriyOTP);
                }

                @Override
                public void onSSOFailure(SSOResponse ssoResponse) {
                    String error =TILSDKSSOManager.getInstance().getErrorMessage(ssoResponse.getErrorMsg());
                    onVeriyOTP.onVerifyOTPFAiled(error);
                }
            });
        } else {
            TILSDKSSOManager.getInstance().loginWithMobile(mobileNo, otpNo,new TILSDKSSOManager.OnSSOProcessed() {
                @Override
                public void onSSOSuccess(com.et.reader.sso.library.models.User userDetials) {
                    Log.d("welraro","ssoid for verified mobile--- > "+userDetials.getSsoid());
                    initWelraroLib((ETApplication)ctx.getApplicationContext());
                    launchWelraroHome(ctx,mobileNo,pd_Welraro,onVeriyOTP);
                }

                @Override
                public void onSSOFailure(SSOResponse ssoResponse) {
                    Log.d("welraro","exception when loginWithMobile--> "+ssoResponse.getErrorMsg());
                    String error;
                    // For example, error code "425" has its message looked up and the word
                    // "Password" replaced with "OTP". A null message skips the comparison and uses
                    // the plain lookup.
                    if(ssoResponse.getErrorMsg() != null && ssoResponse.getErrorMsg().equalsIgnoreCase("425")) {
                        error = TILSDKSSOManager.getInstance().getErrorMessage(ssoResponse.getErrorMsg()).replace("Password", "OTP");
                    }else{
                        error = TILSDKSSOManager.getInstance().getErrorMessage(ssoResponse.getErrorMsg());
                    }
                    onVeriyOTP.onVerifyOTPFAiled(error);
                }
            });
        }
    }

    /**
     * OK calls onPermissionAccept and Not Now calls onPermissionDecline. The dialog can be
     * cancelled and has no cancel listener, so dismissing it with back or by touching outside
     * calls neither method and the flow stops there.
     */
    private void showAutoDetectDialogBox(final Context context,final OnAutoDetectOTPPermissionSelect onAutoDetectOTPPermissionSelect){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Allow Personal Assistant to  automatically detect OTP using SMS permission")
                .setCancelable(true)
                .setTitle("Auto-Verify mobile number")
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Log.d("welraro","clicked ok");
                        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro", "SMS Permission", "Ok");
                        onAutoDetectOTPPermissionSelect.onPermissionAccept();
                    }
                })
                .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Log.d("welraro","clicked Not Now");
                        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro", "SMS Permission", "Not now");
                        onAutoDetectOTPPermissionSelect.onPermissionDecline();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Both outcomes cancel the dialog. The OTP screen opens whatever value isSuccess holds, and
     * its unverified flag is always false. On failure the error is only logged, so the user stays
     * on the current screen.
     */
    public void sendOTPAndChangeToOtpFragment(final Context mContext, final String mobileNo, final boolean isVerifyUnregisteredMobile, final boolean isAutodetectOTPEnabled, final ProgressDialog pdWelraro){
        TILSDKSSOManager.getInstance().getLoginOTP("",mobileNo, new TILSDKSSOManager.OnLoginOtpProcessed() {
            @Override
            public void onLoginOtpForUser(boolean isSuccess) {
                if(pdWelraro != null) pdWelraro.cancel();
                chageToOTPFragment(mContext,mobileNo,isVerifyUnregisteredMobile,false,isAutodetectOTPEnabled);
            }

            @Override
            public void onLoginOtpFailed(boolean isInputFailed, int errorCode) {
                if(pdWelraro != null) pdWelraro.cancel();
                Log.d("welraro","isFailed--->"+String.valueOf(isInputFailed));
                // A code of zero or below is logged as an SSO setup problem and not looked up as
                // an error message.
                if(errorCode > 0) {
                    Log.d("welraro", "error is -- >" + TILSDKSSOManager.getInstance().getErrorMessage(String.valueOf(errorCode)));
                }else{
                    Log.d("welraro","error is -- > TILSDK initialization problem ");
                }
            }
        });
    }

    /**
     * Shows no dialog and does not change fragments; it only forwards the outcome, so the callback
     * must be non-null.
     */
    public void resendOTPForWelraroLoginVerification(String mobileNo, final OnResendOTPProcessed onResendOTPProcessed) {
        TILSDKSSOManager.getInstance().getLoginOTP("", mobileNo, new TILSDKSSOManager.OnLoginOtpProcessed() {
            @Override
            public void onLoginOtpForUser(boolean isSuccess) {
                onResendOTPProcessed.onResendOTPDetected();
            }

            @Override
            public void onLoginOtpFailed(boolean isInputFailed, int errorCode) {
                Log.d("welraro", "error is -- >" + errorCode);
                onResendOTPProcessed.onResendOTPFailed();
            }
        });
    }

    /**
     * The dialog built here is shown only on the decline path when there is no SSO user. The
     * accept path goes through showSMSPermissionDialog, which builds its own dialog.
     */
    private void checkPermissionAndsendOtpFromTILSDKSSO(final Context mContext, final String mobileNo, final boolean isVerifyUnregisteredMobile){
        final ProgressDialog pdWelraro = new ProgressDialog(mContext);
        pdWelraro.setMessage("Processing...");
        showAutoDetectDialogBox(mContext, new OnAutoDetectOTPPermissionSelect() {
            @Override
            public void onPermissionAccept() {
                showSMSPermissionDialog(mContext,mobileNo,isVerifyUnregisteredMobile);
            }

            @Override
            public void onPermissionDecline() {
                // For an SSO user, the OTP screen opens without a call to getLoginOTP. In this
                // class, such a user reaches here only after
                // updateMobileNoToExistingUserAndLaunchWelraro.
                if(TILSDKSSOManager.getInstance().getCurrentUserDetails() != null){
                    chageToOTPFragment(mContext,mobileNo,isVerifyUnregisteredMobile,false,false);
                }else{
                    pdWelraro.show();
                    sendOTPAndChangeToOtpFragment(mContext,mobileNo,isVerifyUnregisteredMobile,false,pdWelraro);
                }
            }
        });
    }


    /**
     * Onboarding entry point. It saves the mobile number, initialises the SDK and asks SSO about
     * the number. A signed-in SSO user takes priority over whatever status comes back. Otherwise
     * the status string picks the path, and any status other than the three checked here does
     * nothing.
     */
    public void verifyUserBasedOnMobile(final Context mContext, final String mobileNo){
        Log.d("welraro","setLastEnteredMobileForWelraro --->"+mobileNo);
        getInstance().setLastEnteredMobileForWelraro(mContext,mobileNo);
        initWelraroLib((ETApplication)mContext.getApplicationContext());
        TILSDKSSOManager.getInstance().checkUserExistingStatusFromSSOSDK(mobileNo, new TILSDKSSOManager.OnUserStatusChecked() {
            @Override
            public void onUserStatusSuccess(String response) {
                Log.d("welraro","statusValue is --> "+response);
                com.et.reader.sso.library.models.User currentUser = TILSDKSSOManager.getInstance().getCurrentUserDetails();
                Log.d("welraro","currentUser is --> "+currentUser);
                if(currentUser != null){
                    updateMobileNoToExistingUserAndLaunchWelraro(mContext,mobileNo);
                }else if(response.equalsIgnoreCase("UNREGISTERED_MOBILE")) {
                    // Argument order is unverified and then unregistered, so this call marks the
                    // number as unregistered. The next branch marks it as unverified.
                    signupWithMobileInSSOAndChangeToWelraroSignUpPage(mContext, mobileNo, false, true);
                }else if(response.equalsIgnoreCase("UNVERIFIED_MOBILE")){
                    signupWithMobileInSSOAndChangeToWelraroSignUpPage(mContext,mobileNo,true,false);
                }else if(response.equalsIgnoreCase("VERIFIED_MOBILE")){
                    // A verified number with no SSO user goes to the SMS auto-detect prompt and
                    // then to an OTP login, with both verify flags false.
                    checkPermissionAndsendOtpFromTILSDKSSO(mContext,mobileNo,false);
                }
            }

            @Override
            public void onUserStatusFailed(String errorCode) {
                Log.d("welraro","error is -- >"+errorCode);
                ((BaseActivity)mContext).showMessageSnackbar(TILSDKSSOManager.getInstance().getErrorMessage(errorCode));
            }
        });
    }

    /**
     * Once SSO creates the account, the OTP screen opens with auto-detect on. The two flags are
     * passed to chageToOTPFragment in the other order, because it takes the unregistered flag
     * first.
     */
    private void signupWithMobileInSSOAndChangeToWelraroSignUpPage(final Context context,final String mobileNo, final boolean isVerifyUnVerifiedMobile, final  boolean isVerifyUnregisteredMobile){
        TILSDKSSOManager.getInstance().signUPWithMobileOnly(mobileNo, "", new TILSDKSSOManager.OnSignUpMobileProcessed() {
            @Override
            public void onSignUpMobileSuccess() {
                chageToOTPFragment(context,mobileNo,isVerifyUnregisteredMobile,isVerifyUnVerifiedMobile,true);
            }

            @Override
            public void onSignUpMobileFailure(SSOResponse ssoResponse) {
                Log.d("welraro","error after sign up with mobile in sso-->"+ssoResponse.getErrorMsg());
                ((BaseActivity)context).showMessageSnackbar(TILSDKSSOManager.getInstance().getErrorMessage(ssoResponse.getErrorMsg()));
            }
        });
    }

    /**
     * With an SSO user, the profile name and email are updated and then Welraro sign-up runs.
     * Without one, an SSO account is created from the mobile and the OTP screen opens with the
     * number marked unregistered.
     */
    public void signUpAndLoginWithMobile(final Context mContext,final String mobileNo, String fullName, String email, final OnSignUPAndLoginForWelraro onSignUPAndLoginForWelraro){
        if(TILSDKSSOManager.getInstance().getCurrentUserDetails() != null){
            final ProgressDialog pd_welraro_signup = new ProgressDialog(mContext);
            pd_welraro_signup.setMessage("Signing Up...");
            pd_welraro_signup.show();
            String firstName = "";
            String lastName = "";
            // For example, "A B C" gives first "A" and last "B C", and a single word "A" gives an
            // empty last name. With a double space, "A  B" yields an empty token, and after the
            // trim the last name is "B".
            if(Utils.isNotNull(fullName)) {
                // first word is the first name, the remaining words form the last name
                String[] name = fullName.split(" ");
                firstName = name[0];
                StringBuilder str = new StringBuilder();
                for (int i = 1; i < name.length; i++) {
                    str.append(name[i]).append(" ");
                }
                lastName = str.toString().trim();
            }
            // The two empty strings are passed through unchanged with the name and email.
            TILSDKSSOManager.getInstance().updateUserDetails(firstName, lastName, "", "",email, new TILSDKSSOManager.OnSSOProcessed() {
                @Override
                public void onSSOSuccess(com.et.reader.sso.library.models.User userDetials) {
                    ((BaseActivity)mContext).updateLoginInfo();
                    // A null dialog is passed because this path shows and closes its own
                    // pd_welraro_signup.
                    signUpOrLoginForWelraro(mContext, mobileNo, null, new OnVeriyOTP() {
                        @Override
                        public void onVerifyOTPSuccess() {
                            if(pd_welraro_signup != null) pd_welraro_signup.cancel();
                            onSignUPAndLoginForWelraro.onSignUpLoginSuccess();

                        }

                        @Override
                        public void onVerifyOTPFAiled(String error) {
                            if(pd_welraro_signup != null) pd_welraro_signup.cancel();
                            ((BaseActivity)mContext).showMessageSnackbar(error);
                            // The failure callback runs after the error snackbar has been shown.
                            onSignUPAndLoginForWelraro.onSignUpLOginFailed();
                        }
                    });
                }

                @Override
                public void onSSOFailure(SSOResponse ssoResponse) {
                    if(pd_welraro_signup != null) pd_welraro_signup.cancel();
                    ((BaseActivity)mContext).showMessageSnackbar(TILSDKSSOManager.getInstance().getErrorMessage(ssoResponse.getErrorMsg()));
                    onSignUPAndLoginForWelraro.onSignUpLOginFailed();
                }
            });
        } else {
            // With no SSO user, onSignUPAndLoginForWelraro is called on neither success nor
            // failure. Success moves to the OTP screen with the number marked unregistered and
            // auto-detect on; failure only shows a snackbar.
            TILSDKSSOManager.getInstance().signUPWithMobileOnly(mobileNo, fullName, new TILSDKSSOManager.OnSignUpMobileProcessed() {
                @Override
                public void onSignUpMobileSuccess() {
                    GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro", "SignUp", "Completed");
                    chageToOTPFragment(mContext, mobileNo,true,false, true);
                }

                @Override
                public void onSignUpMobileFailure(SSOResponse ssoResponse) {
                    Log.d("welraro", "error after sign up with mobile-->" + ssoResponse.getErrorMsg());
                    ((BaseActivity) mContext).showMessageSnackbar(TILSDKSSOManager.getInstance().getErrorMessage(ssoResponse.getErrorMsg()));
                }
            });
        }
    }

    /**
     * A value of 0 means the permission is granted, so any other result leads to a request. The
     * mobile number and flag are first stored through BaseActivity.setWelraroHomeRelatedInstance,
     * and the context must be an Activity for the request.
     */
    private void showSMSPermissionDialog(Context context, String mobileNo, boolean isVerifyUnregisteredMobile) {
        if (PermissionUtil.checkPermission(context, android.Manifest.permission.READ_SMS) != 0) {
            BaseActivity.setWelraroHomeRelatedInstance(true, mobileNo, isVerifyUnregisteredMobile);
            PermissionUtil.checkMessagePermissionGranted((Activity) context);
        } else {
            if(TILSDKSSOManager.getInstance().getCurrentUserDetails() != null){
                chageToOTPFragment(context,mobileNo,isVerifyUnregisteredMobile,false,true);
            }else {
                final ProgressDialog dialog = new ProgressDialog(context);
                dialog.setMessage("Processing...");
                dialog.show();
                sendOTPAndChangeToOtpFragment(context, mobileNo, isVerifyUnregisteredMobile, true, dialog);
            }
        }
    }

    private void updateMobileNoToExistingUserAndLaunchWelraro(final Context mContext, final String mobileNo) {
        // On success the number is treated as unregistered and the auto-detect prompt follows,
        // using newMobileNo from SSO. The failure callback has no body, so the screen stays as it
        // is.
        TILSDKSSOManager.getInstance().updateMobileNoToExistingUser(mobileNo, new TILSDKSSOManager.OnMobileUpdateProcessed() {
            @Override
            public void onMobileUpdateSuccess(String newMobileNo) {
                checkPermissionAndsendOtpFromTILSDKSSO(mContext,newMobileNo,true);
            }

            @Override
            public void onMobileUpdatefailed(boolean isInputFailed, int errorCode) {

            }
        });
    }

    /**
     * The city list comes from the app's string-array resource, not from the SDK.
     */
    public String[] getWelraroCityList(Context context){
        return context.getResources().getStringArray(R.array.cityArray);
    }

    public void getTransactionDetails(final OnTransactionDetailSuccess onTransactionDetailSuccess){
        // A new requestor is created on each call. The fixed arguments 0 and 30 are passed
        // unchanged to fetchHistoryAsync.
        final TransactionRequestor transactionRequestor = new TransactionRequestor();
        final ArrayList<WelraroTransactionDetailModel> liTransactionDetailModel = new ArrayList<>();
        transactionRequestor.fetchHistoryAsync(0, 30,new ai.welraro.android.sdk.Callback<List<Transaction>>() {
            @Override
            public void success(List<Transaction> transactions) {
                // Converts each SDK transaction in the order received. An empty history still
                // calls success, with an empty list.
                for(Transaction transaction : transactions){
                    Log.d("welraro","transaction---> "+transaction.getId()+"@"+transaction.getBusinessName());
                    liTransactionDetailModel.add(createTransactionObj(transaction));
                }
                onTransactionDetailSuccess.onTransactionDetailSuccess(liTransactionDetailModel);
            }

            @Override
            public void failure(WelraroException e) {
                Log.d("welraro","exception in my transaction --->"+e.getMessage());
                onTransactionDetailSuccess.onTransactionDetailFailure();
            }
        });

    }

    /**
     * Copies the SDK transaction field by field into the app model; isInProgress maps to the
     * in-progress purchase status.
     */
    private WelraroTransactionDetailModel createTransactionObj(Transaction transaction){
        WelraroTransactionDetailModel welraroTransactionDetailModel = new WelraroTransactionDetailModel();
        welraroTransactionDetailModel.setMerchant(transaction.getMerchant());
        welraroTransactionDetailModel.setId(transaction.getId());
        welraroTransactionDetailModel.setAmount(transaction.getAmount());
        welraroTransactionDetailModel.setCreatedAt(transaction.getCreatedAt());
        welraroTransactionDetailModel.setData(transaction.getData());
        welraroTransactionDetailModel.setBusinessId(transaction.getBusinessId());
        welraroTransactionDetailModel.setBusinessName(transaction.getBusinessName());
        welraroTransactionDetailModel.setPurchaseStatus(transaction.getPurchaseStatus());
        welraroTransactionDetailModel.setInProgressPurchaseStatus(transaction.isInProgress());
        welraroTransactionDetailModel.setReferenceNo(transaction.getReferenceNo());
        return welraroTransactionDetailModel;
    }

    /**
     * initView receives the dialog so the list can close it after a pick. Its return value is cast
     * back to WelraroCityListView.
     */
    public void showCityAlertDialog(final Context context,final WelraroCityListView welraroCityListView,final OnCitySelected onCitySelected){
        // The dialog is created without a title or buttons; the city list view supplies all of its
        // content.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        WelraroCityListView welraroCityListViewWithInitData = (WelraroCityListView)welraroCityListView.initView(onCitySelected,alertDialog);
        alertDialog.setCancelable(true);
        alertDialog.setView(welraroCityListViewWithInitData);
        alertDialog.show();
    }

    /**
     * Only builds the listener. Unread counts arrive once it is registered through
     * setMessageEventListener, and calling this again replaces the stored reference.
     */
    public void initMsgEventListenerAndGetUnreadCount(final OnWelraroMessageCountUpdated onWelraroMessageCountUpdated){
        messagingEventListener = new MessagingEventListener() {
            @Override
            public void onUnreadMessageCountChanged(int unreadMsgCount) {
                Log.d("welraro","unreadMsgCount-->"+unreadMsgCount);
                onWelraroMessageCountUpdated.onWelraroMessageCountSuccess(unreadMsgCount);
            }

            @Override
            public void onTaskBoxItemClicked(Task task) {

            }
        };
    }

    /**
     * Does nothing when the SDK is not initialised. The result of logout is not passed to any
     * caller.
     */
    public void logOutFromWelraro(){
        if(WelraroLib.isInitialized()) {
            WelraroLib.logout(new ai.welraro.android.sdk.Callback<Boolean>() {
                @Override
                public void success(Boolean aBoolean) {

                }

                @Override
                public void failure(WelraroException e) {

                }
            });
        }
    }


    /**
     * Runs on every initWelraroLib call while the SDK is initialised, replacing the analytics
     * callback each time. Only the four named events are passed on to updateInboxViewGA.
     */
    private void handleWelraroAnalyticsEvent() {
        if(WelraroLib.isInitialized()){
            WelraroLib.setAnalyticsCallback(new AnalyticsCallback() {
                @Override
                public void logEvent(String eventName, Map<String, Object> map) {
                    if("Wallet_Activity".equalsIgnoreCase(eventName) || "Feedback_Submitted".equalsIgnoreCase(eventName) || "Rate_Welraro_Tapped".equalsIgnoreCase(eventName) || "Channel_Tapped".equalsIgnoreCase(eventName)){
                        updateInboxViewGA(eventName,map);
                    }
                }

                @Override
                public void logException(Throwable throwable) {

                }

                @Override
                public void logException(Throwable throwable, String s) {

                }
            });
        }
    }

    /**
     * Every map value must be non-null, because toString is called on each one. Only two events
     * produce analytics output here. For example, Channel_Tapped with Channel_Name "Cab" records
     * "/personal assistant/chat/Cab/inbox". Feedback_Submitted and Rate_Welraro_Tapped pass the
     * filter but match neither branch.
     */
    private void updateInboxViewGA(String eventName, Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue().toString();
            if("Wallet_Activity".equalsIgnoreCase(eventName)){
                if(key.equalsIgnoreCase("Amount"))
                    GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro", "Add money", value);
            }

            if("Channel_Tapped".equalsIgnoreCase(eventName) && Utils.isNotNull(key) && Utils.isNotNull(value))
                if(key.equalsIgnoreCase("Channel_Name")){
                    String ga_screenName = "/personal assistant/chat/<exp>/inbox".replace("<exp>", value);
                    GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(ga_screenName);
                }
        }
    }

    /**
     * Only new users are changed: the counter becomes an 8 dp empty dot, 6 dp from the right and 8
     * dp from the top. The view's layout params must be FrameLayout params, or the cast fails.
     */
    public void updateWelraroBadgeUIInTopLHSView(boolean isExistingUser, Context context, TextView et_indicator_counter) {
        if(!isExistingUser){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) et_indicator_counter.getLayoutParams();
            params.width = Utils.convertDpToPixelInt(8f, context);
            params.height = Utils.convertDpToPixelInt(8f, context);
            params.rightMargin = Utils.convertDpToPixelInt(6f, context);
            params.topMargin = Utils.convertDpToPixelInt(8f, context);
            et_indicator_counter.setLayoutParams(params);
            et_indicator_counter.setVisibility(View.VISIBLE);
            et_indicator_counter.setText("");
        }
    }

    /**
     * Registers the listener built by initMsgEventListenerAndGetUnreadCount; it must be called
     * after that method for counts to arrive.
     */
    public void setMessageEventListener(){
        if (messagingEventListener != null)
            MessagingClient.getInstance().setMessagingEventListener(messagingEventListener);
    }

    /**
     * Removes the listener currently stored, so it should be called with the same listener that
     * setMessageEventListener registered.
     */
    public void removeMessageEventListener(){
        if (messagingEventListener != null)
            MessagingClient.getInstance().removeMessagingEventListener(messagingEventListener);
    }

    /**
     * Kept in memory only, so it is lost when the process ends; setLastKnownLocalityInPref is the
     * version that persists.
     */
    public void setLastKnownLocationLocality(String placeName){
        this.placeName = placeName;
    }

    public String getLastKnownLocationLocality(){
        return placeName;
    }

    /**
     * Written under the preference key that getLastEnteredMobileNoForWelraro reads.
     */
    private void setLastEnteredMobileForWelraro(Context mContext, String mobileNo){
        Utils.writeToPreferences(mContext, "PREF_LAST_ENTERED_MOBILE_WELRARO",mobileNo);
    }

    public String getLastEnteredMobileNoForWelraro(Context context){
       return Utils.getStringPreferences(context, "PREF_LAST_ENTERED_MOBILE_WELRARO");
    }

    public Location getLastKnownLocationFromProvider(Context context){
       return Utils.getLocation(context);
    }

    /**
     * Stored under the key "LOCALITY", which getLastKnownLocalityFromPref reads back.
     */
    public void setLastKnownLocalityInPref(Context context, String locality){
        Utils.writeToPreferences(context,"LOCALITY",locality);
    }

    public String getLastKnownLocalityFromPref(Context context){
      return Utils.getStringPreferences(context,"LOCALITY");
    }

    /**
     * In memory on the singleton only, and null until setCurrentLocation is called.
     */
    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location mCurrentLocation) {
        this.currentLocation = mCurrentLocation;
    }

    public interface OnWalletUpdate{
        void onWalletUpdateSuccess(int currentBalanceInWallet);
    }

    /**
     * Used beyond OTP checks: launchWelraroHome and the sign-up paths report through it too. The
     * string passed to onVerifyOTPFAiled is shown to the user.
     */
    public interface OnVeriyOTP{
        void onVerifyOTPSuccess();
        void onVerifyOTPFAiled(String error);
    }

    public interface OnResendOTPProcessed{
        void onResendOTPDetected();
        void onResendOTPFailed();
    }

    public interface OnCityUpdated{
        void onCityUpdatedSuccess();
        void onCityUpdatedFailure(SSOResponse ssoResponse);
    }

    public interface OnTransactionDetailSuccess{
        void onTransactionDetailSuccess(ArrayList<WelraroTransactionDetailModel> liTransactionDetailModel);
        void onTransactionDetailFailure();
    }

    public interface OnCitySelected{
        void onCitySelectedSuccessfully(String city);
    }

    public interface OnSignUPAndLoginForWelraro{
        void onSignUpLoginSuccess();
        void onSignUpLOginFailed();
    }

    public interface OnWelraroMessageCountUpdated{
        void onWelraroMessageCountSuccess(int msgCount);
    }

    public interface OnAutoDetectOTPPermissionSelect{
        void onPermissionAccept();
        void onPermissionDecline();
    }

    /**
     * For each sync result, performInitialDataSync calls one of these two methods.
     */
    public interface OnInitialDataSyncProcessed {
        void onInitialDataSyncSuccess();
        void onInitialDataSyncFailed();
    }

    /**
     * onSignUpSuccess receives the user returned by the SDK's sign-up.
     */
    public interface OnWelraroSignUpProcessed{
        void onSignUpSuccess(User user);
        void onSignUpFailed();
    }

    public  boolean isAppStartFromSplash() {
        return isAppStartFromSplash;
    }

    public  void setAppStartFromSplash(boolean appStartFromSplash) {
        isAppStartFromSplash = appStartFromSplash;
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP together with FLAG_ACTIVITY_SINGLE_TOP reuses an existing ETActivity
     * by delivering a new intent to it, rather than building a new instance.
     */
    public void openETActivity(Context context){
        Intent intent = new Intent(context, ETActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the dialog but does not show it. The back key can cancel it while a touch outside
     * cannot, and cancelling it does not stop the request that is running.
     */
    private ProgressDialog setProgressDialog(Context mContext){
        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage(mContext.getResources().getString(R.string.welraro_otp_pd_msg));
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        return pd;
    }

}
