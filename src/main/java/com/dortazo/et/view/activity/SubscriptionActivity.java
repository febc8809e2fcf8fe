/*
 * Hosts the subscription screens in one activity. The page type read from the launching intent in
 * onCreate decides what happens next: a fragment is placed in the fragment container, or, for the
 * payment page, the payment flow starts at once or the user is sent to login first. Login results
 * come back through onActivityResult, which copies the returned flow flags and plan into fields,
 * updates the shared subscription config, refreshes the OAuth token and then routes by product
 * code to the Prime or Ad Free handler. Those handlers read the same fields and call into
 * whichever fragment is in the container, so those fields must be filled from the login result
 * before the token callback runs. Back presses, toolbar titles and status bar icon colours are
 * coordinated here for the fragment on top.
 */
package com.dortazo.et.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.SkuDetails;
import com.dortazo.et.R;
import com.dortazo.et.common.ETPayWebViewFragment;
import com.dortazo.et.common.OBPlanPageHelper;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.AdFreeSubscriptionCancellationFragment;
import com.dortazo.et.view.fragment.ETPayAdFreeFragment;
import com.dortazo.et.view.fragment.ETPaySuccessFragment;
import com.dortazo.et.view.fragment.FreeTrialExhaustFragment;
import com.dortazo.et.view.fragment.MySubscriptionDetailFragment;
import com.dortazo.et.view.fragment.PlanUpgradeSuccessFragment;
import com.dortazo.et.view.fragment.PrimeETPaySubscriptionFragment;
import com.dortazo.et.view.fragment.PrimeGooglePlayNativeSubscriptionFragment;
import com.dortazo.et.view.fragment.PrimePlanExtensionFragment;
import com.dortazo.et.view.fragment.PrimePlanSubscriptionCancellationFragment;
import com.dortazo.et.view.fragment.PrimePlanUpgradeFragment;
import com.dortazo.et.view.fragment.PrimeRecurringMandateFragment;
import com.dortazo.et.view.fragment.PrimeStudentPlanSubscriptionFragment;
import com.dortazo.et.view.fragment.PrimeSubscriptionCancellationFragment;
import com.dortazo.et.view.fragment.SubscriptionBaseFragment;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;

import java.util.List;

import org.json.JSONException;

/**
 * Implements the deal-code and cancellation callbacks so dialogs and fragments can report back
 * through the activity, which forwards each result to the matching fragment only if that fragment
 * is currently in the container.
 */
public class SubscriptionActivity extends AppCompatActivity implements SubscriptionInterfaces.OnDealCodeDialogClosed, SubscriptionInterfaces.OnSubscriptionCancellationSuccess {

    /**
     * Intent extra keys read by getExtraParams; ENUM_TYPE carries a PageType as a Serializable,
     * and the value under IN_APP_MESSAGING is passed on to fragments under the same literal key
     * "isFromDeepLinkIAM".
     */
    public static final String ENUM_TYPE = "enum_type";
    public static final String IS_UPGRADE_EXTENSION_FROM_DEEPLINK = "isFromDeepLink";
    public static final String IN_APP_MESSAGING = "isFromDeepLinkIAM";
    public static final String PARAM_QUERY_PARAMETERS = "PARAM_QUERY_PARAMETERS";

    /**
     * Set to this activity in onCreate and used as the context for login, payment and
     * trial-exhaust calls.
     */
    private Context mContext;
    private SubscriptionPlan subscriptionPlan;
    /**
     * Flow state restored from the login result in onActivityResult and read later by
     * handleETPrimeFlow and handleAdFreeFlow inside the token callback.
     */
    private boolean isETPayRecurringMode;
    private SkuDetails skuDetails;
    private boolean isGooglePlayFlow = false;
    private boolean isRestoreLogin = false;
    private boolean studentPlanFlow = false;
    private boolean isRestoreMapping = false;
    private boolean isContinueWithExistingEmail = false;
    private String plancode;
    private boolean isUpgradeExtensionFromDeepLink;
    /**
     * These two start as empty strings but are overwritten by getStringExtra in getExtraParams,
     * which yields null when the extra is absent.
     */
    private String inAppGaLabel = "";
    /**
     * System UI flags captured in setToolbar before they are overwritten, put back in onDestroy on
     * API 23 and above.
     */
    private int decorSystemUIVisibility;
    private String paramQueryParameters = "";

    private final String TAG = "subscription";

    public enum PayUWebViewType {
        SI_MANDATE,
        PAYMENT
    }

    /**
     * Values a launching intent can pass under ENUM_TYPE; onCreate opens a page for six of them,
     * while STUDENT_PLAN_PAGE only changes the toolbar to the logo in showToolBarImage and opens
     * nothing here.
     */
    public enum PageType {
        PLAN_PAGE,
        PAYMENT_PAGE,
        MY_SUBSCRIPTION_PAGE,
        PLAN_UPGRADE,
        PLAN_EXTENSION,
        PLAN_RECURRING_MANDATE,
        STUDENT_PLAN_PAGE
    }

    private boolean trial = false;
    private ProgressBar progressBar;
    private ImageView mLogoImageView;
    public TextView titleTextView;
    private String transactionId;
    private String planName;
    private String planPrice;
    private String planShortName;
    private String trialExpiryDate;
    private String subscriptionExpiryDate;
    private PageType pageType;

    public interface ARGS {
        String F_NAME = "f_name";
        String F_BUNDLE = "f_bundle";
    }

    /*******************************************
     * living-cycle methods
     **************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // getExtraParams must run before setToolbar because showToolBarImage reads pageType to
        // choose between the logo and the text title.
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_subscription);
        getExtraParams();

        // Activity set-up
        setToolbar();
        // Looked up before dispatch because openETPayWebViewPage makes it visible and hands it to
        // the Ad Free payment flow.
        progressBar = findViewById(R.id.progressbar_subscription);

        // A null pageType or STUDENT_PLAN_PAGE matches no branch, leaving the container empty with
        // only the toolbar shown.
        if (pageType == PageType.PAYMENT_PAGE) {
            openETPayWebViewPage();
        } else if (pageType == PageType.MY_SUBSCRIPTION_PAGE) {
            openMySubscriptionPage();
        } else if (pageType == PageType.PLAN_PAGE) {
            openPlanPage();
        } else if (pageType == PageType.PLAN_UPGRADE) {
            openPlanUpgradePage(isUpgradeExtensionFromDeepLink);
        } else if (pageType == PageType.PLAN_EXTENSION) {
            openPlanExtensionPage(isUpgradeExtensionFromDeepLink);
        } else if (pageType == PageType.PLAN_RECURRING_MANDATE) {
            openPrimeRecurringMandatePage();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onDestroy; on each back stack change the listener
        // retitles the toolbar from the top fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);
    }

    @Override
    public void onResume() {
        // Reapplied on every resume so the status bar icons follow the stored night mode after
        // returning from another screen such as login.
        super.onResume();
        //set Icon Color
        setStatusBarIconsColor(this);
    }

    @Override
    public void onBackPressed() {
        // The listed fragment types handle back themselves: the cast to SubscriptionBaseFragment
        // requires each of them to extend it. Other fragments fall through to default back
        // handling, with an extra step for the payment web view.
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (mFragment != null) {
            if (!(mFragment instanceof ETPaySuccessFragment)
                    && !(mFragment instanceof PrimeETPaySubscriptionFragment)
                    && !(mFragment instanceof PrimeGooglePlayNativeSubscriptionFragment)
                    && !(mFragment instanceof AdFreeSubscriptionCancellationFragment)
                    && !(mFragment instanceof ETPayAdFreeFragment) &&
                    !(mFragment instanceof PrimeSubscriptionCancellationFragment) &&
                    !(mFragment instanceof MySubscriptionDetailFragment) &&
                    !(mFragment instanceof PrimePlanSubscriptionCancellationFragment) &&
                    !(mFragment instanceof PlanUpgradeSuccessFragment) &&
                    !(mFragment instanceof PrimePlanExtensionFragment) &&
                    !(mFragment instanceof PrimePlanUpgradeFragment) &&
                    !(mFragment instanceof FreeTrialExhaustFragment)) {
                if (mFragment instanceof ETPayWebViewFragment) {
                    // Leaving the payment web view clears the refresh-token flag in the shared
                    // config builder before navigating away.
                    SubscriptionManager.getSubscriptionConfig().getBuilder().isRefreshToken(false).build();

                    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                    // When the first fragment in the manager's list is the recurring mandate page,
                    // back from the web view finishes the activity instead of popping; otherwise
                    // the default pop or finish applies.
                    if (fragmentList.size() > 0 && fragmentList.get(0) instanceof PrimeRecurringMandateFragment) {
                        finish();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }

            } else {
                ((SubscriptionBaseFragment) mFragment).onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets a fragment that handled back itself fall through to the default behaviour afterwards,
     * skipping the fragment type checks in onBackPressed.
     */
    public void onBackPressedTaskCompletion() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().removeOnBackStackChangedListener(onBackStackChangedListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Restores the flags saved by setToolbar before it switched the status bar to light
            // icons.
            getWindow().getDecorView().setSystemUiVisibility(decorSystemUIVisibility);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the same fragment-aware back logic; returning true
        // marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Local copy of the field so the anonymous token callback can use it as an effectively
        // final context.
        Context mContext = this.mContext;
        Log.d(TAG, "inside SubscriptionActivity requestCode  --- > " + requestCode + "resultCode --- > " + resultCode);
        // Any result other than RESULT_OK is treated as a cancelled login; an OK result with a
        // different request code does nothing here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SubscriptionManager.getSubscriptionConfig().getLoginRequestCode()) {

                String finalSubsGAEventCategory = "";

                // Reads back the flow flags and plan that requestLogin or a fragment put in the
                // login intent; absent booleans default to false and absent strings to null.
                if (data != null) {
                    //get required data for further flow
                    String ssoId = data.getStringExtra("sso_id");
                    String ssoTicketId = data.getStringExtra("sso_ticket_id");
                    String ssoEmailId = data.getStringExtra("email_id");
                    String ssoFirstName = data.getStringExtra("first_name_sso");
                    isETPayRecurringMode = data.getBooleanExtra("PRIME_SUBS_ETPAY_RECURRING", false);
                    subscriptionPlan = data.getParcelableExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ");
                    isGooglePlayFlow = data.getBooleanExtra("SUBS_IS_GOOGLEPLAY_FLOW", false);
                    studentPlanFlow = data.getBooleanExtra("public static final String ", false);
                    isRestoreLogin = data.getBooleanExtra("SUBS_IS_RESTORE_FLOW", false);
                    isRestoreMapping = data.getBooleanExtra("SUBS_IS_RESTORE_MAPPING_FLOW", false);
                    isContinueWithExistingEmail = data.getBooleanExtra("continue_with_existing_email", false);
                    plancode = data.getStringExtra("PRIME_SUBS_PLAN_CODE");
                    // SKU details travel as a JSON string and are rebuilt here; the result is null
                    // when the string is absent or fails to parse, and purchasePlan later receives
                    // that value.
                    skuDetails = convertToSkuDetails(data.getStringExtra("PRIME_SUBS_SKU_DETAILS"));
                    finalSubsGAEventCategory = data.getStringExtra("GA_EVENT_CATEGORY");

                    // Stores the SSO identity in the shared config before the token request is
                    // made.
                    SubscriptionManager.initSubscription(SubscriptionManager.getSubscriptionConfig().getBuilder()
                            .ssoId(ssoId).ticketId(ssoTicketId).ssoEmail(ssoEmailId).ssoFirstNAme(ssoFirstName).build());
                }

                // Copied into an effectively final local so the anonymous callback can capture it,
                // since the original variable is reassigned above.
                String finalSubsGAEventCategory1 = finalSubsGAEventCategory;
                // After a refreshed token arrives, the product code picks the handler; a code that
                // is neither Prime nor Ad Free runs no handler but still sets the permission flag.
                SubscriptionManager.getOAuthToken(this, "refresh_token", new com.dortazo.et.common.SubscriptionInterfaces.OnTokenFetched() {
                    @Override
                    public void onSuccess(Token token) {
                        if (SubscriptionManager.getSubscriptionConfig().getProductCode().equalsIgnoreCase(SubscriptionConstant.PRODUCTCODE_PRIME)) {
                            handleETPrimeFlow(mContext, finalSubsGAEventCategory1);
                        } else if (SubscriptionManager.getSubscriptionConfig().getProductCode().equalsIgnoreCase(SubscriptionConstant.PRODUCTCODE_ADFREE)) {
                            handleAdFreeFlow(mContext, finalSubsGAEventCategory1);
                        }
                        // Set after either handler on every successful token fetch, so the config
                        // records that login changed the user's permissions.
                        SubscriptionManager.getSubscriptionConfig().getBuilder().isPermissionChanged(true).build();
                    }

                    @Override
                    public void onFailure() {
                        SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", findViewById(R.id.main_coord_layout));
                    }
                });

            }
        } else { //user has cancelled the login
            // On cancel, the activity finishes only if the container is empty, as with the payment
            // page that went straight to login; a plan page already in the container stays open.
            Fragment fragment = ((SubscriptionActivity) mContext).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment == null) {
                finish();
            }
        }
    }

    /**
     * Returns null for a null or empty string and also when the SkuDetails constructor throws
     * JSONException, which is caught without further action.
     */
    private SkuDetails convertToSkuDetails(String argsPrimeSubsSkuDetails) {
        SkuDetails skuDetails = null;
        try {
            if (!TextUtils.isEmpty(argsPrimeSubsSkuDetails)) {
                skuDetails = new SkuDetails(argsPrimeSubsSkuDetails);
            }
        } catch (JSONException e) {

        }
        return skuDetails;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Follows the system theme only on Android 10 and above and only when the stored
        // preference is SYSTEM, which is also the default when nothing is stored; an explicit day
        // or night choice ignores the change.
        int nightMode = SubscriptionUtil.getIntFromUserSettingsPreferences(SubscriptionActivity.this, "PREFERENCE_KEY_NIGHT_MODE", SubscriptionUtil.DayNight.SYSTEM.ordinal());
        if (SubscriptionUtil.isAndroid10AndAbove() && nightMode == SubscriptionUtil.DayNight.SYSTEM.ordinal()) {
            // Masking uiMode isolates the night bits; UI_MODE_NIGHT_UNDEFINED matches no case, so
            // nothing is recreated. recreate rebuilds the activity so the new default night mode
            // takes effect.
            switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    recreate();
                    break;
            }
        }
    }

    @Override
    public void onDealCodeSuccess(VerifyDealCode data) {
        // Deal-code results only reach PrimeETPaySubscriptionFragment; if another fragment is on
        // top, the result is not passed on.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof PrimeETPaySubscriptionFragment) {
            ((PrimeETPaySubscriptionFragment) fragment).onDealCodeSuccessfullyApplied(data);
        }
    }

    /**
     * Failure needs no activity-level handling here; the body is intentionally empty.
     */
    @Override
    public void onDealCodeFailure() {
    }

    @Override
    public void doRefresh(boolean doRefresh) {
        // The doRefresh argument is not consulted; any call refreshes MySubscriptionDetailFragment
        // when it is the fragment on top.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Log.d("subs_cancel", "inside doRefresh SubscriptionActivity :: fragment :: " + fragment);
        if (fragment instanceof MySubscriptionDetailFragment) {
            ((MySubscriptionDetailFragment) fragment).refreshPage();
        }

    }

    /*******************************************
     * private methods
     **************************************/

    private void getExtraParams() {
        // When ENUM_TYPE is missing pageType stays null; missing string extras become null, and
        // missing booleans become false.
        if (getIntent() != null) {
            transactionId = getIntent().getStringExtra("TRANSACTION_ID");
            planName = getIntent().getStringExtra("PLAN_NAME");
            planPrice = getIntent().getStringExtra("PLAN_PRICE");
            planShortName = getIntent().getStringExtra("PLAN_SHORT_NAME");
            trialExpiryDate = getIntent().getStringExtra("TRIAL_EXPIRY_DATE");
            subscriptionExpiryDate = getIntent().getStringExtra("SUBSCRIPTION_EXPIRY_DATE");
            trial = getIntent().getBooleanExtra("TRIAL", false);
            isETPayRecurringMode = getIntent().getBooleanExtra("IS_RECURRING", false);
            // The Serializable is cast straight to PageType, so the extra must hold that enum or
            // be absent.
            pageType = (PageType) getIntent().getSerializableExtra(ENUM_TYPE);
            isUpgradeExtensionFromDeepLink = getIntent().getBooleanExtra(IS_UPGRADE_EXTENSION_FROM_DEEPLINK, false);
            inAppGaLabel = getIntent().getStringExtra(IN_APP_MESSAGING);
            paramQueryParameters = getIntent().getStringExtra(PARAM_QUERY_PARAMETERS);
        }
    }

    /**
     * Preference 0 replaces all flags with only the light-status-bar flag, while 1 clears just
     * that bit from the current flags; any other value defers to the config's dark mode flag with
     * the same two outcomes. For example, flags 0x2400 with preference 1 become 0x0400, and with
     * preference 0 become 0x2000.
     */
    public void setStatusBarIconsColor(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility(); // get current flag
        // The default here is getDefaultDayNightMode, while onConfigurationChanged falls back to
        // the SYSTEM ordinal when no preference is stored.
        int nightMode = SubscriptionUtil.getIntFromUserSettingsPreferences(activity, "PREFERENCE_KEY_NIGHT_MODE", SubscriptionUtil.getDefaultDayNightMode());

        if (nightMode == 0) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (nightMode == 1) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;     // use "~" to remove the flag
            decor.setSystemUiVisibility(flags); // set flag
        } else {
            boolean isDarkMode = SubscriptionManager.getSubscriptionConfig().isDarkMode();

            if (isDarkMode) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(flags);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * The order of checks matters: an expired ad-free user goes to the trial exhaust page even if
     * other flags are set, an active ad-free user closes the activity, a logged-in user without
     * ad-free starts payment with the plan and recurring flag from the login result, and anything
     * else shows a snackbar.
     */
    private void handleAdFreeFlow(Context context, String finalSubsGAEventCategory) {
        if (SubscriptionManager.getSubscriptionConfig().isAdFreeUserExpired()) {
            Log.d(TAG, "inside SubscriptionActivity  for :: " + " Logged in and expired user ");
            SubscriptionManager.openTrialExhaustPage(context, isETPayRecurringMode, subscriptionPlan);
        } else if (SubscriptionManager.getSubscriptionConfig().isUserAdFree()) {
            Log.d(TAG, "inside SubscriptionActivity  for :: " + " adfree user ");
            SubscriptionManager.finishSubscriptionActivity(SubscriptionActivity.this, false, false);
        } else if (SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
            Log.d(TAG, "inside SubscriptionActivity  for :: " + " Logged in and not adfree user ");

            Fragment mFragment = ((SubscriptionActivity) context).getSupportFragmentManager().findFragmentById(R.id.fragment_container);

            if (mFragment instanceof ETPayAdFreeFragment) {
                SubscriptionManager.initPaymentFlow(context, finalSubsGAEventCategory, findViewById(R.id.main_coord_layout), isETPayRecurringMode, subscriptionPlan);
            } else {
                SubscriptionManager.initPaymentFlow(context, finalSubsGAEventCategory, findViewById(R.id.main_coord_layout), isETPayRecurringMode, subscriptionPlan);
            }

        } else {
            SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", findViewById(R.id.main_coord_layout));
        }
    }

    /**
     * Three paths are chosen by fields set from the login result: Google Play, student plan, or
     * web payment. The casts require the fragment on top to match the flow:
     * PrimeGooglePlayNativeSubscriptionFragment for Google Play actions and
     * PrimeStudentPlanSubscriptionFragment for the student path.
     */
    private void handleETPrimeFlow(Context mContext, String finalSubsGAEventCategory) {

        Fragment mFragment = ((SubscriptionActivity) mContext).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (isGooglePlayFlow) {
            Log.d("gplay_subs", "inside SubscriptionActivity  for gplay ::  Logged in and not subscribed user :: isRestore -- > " + isRestoreLogin);
            // A subscribed user is closed out unless the login came from a restore action, and
            // continuing with the existing email takes precedence over both restore flags.
            if (SubscriptionManager.getSubscriptionConfig().isUserSubscried()) {
                Log.d("gplay_subs", "inside SubscriptionActivity  for gplay ::  subscribed user ");
                if (isContinueWithExistingEmail) {
                    SubscriptionManager.finishSubscriptionActivity(SubscriptionActivity.this, true, false);
                } else if (isRestoreMapping) {
                    ((PrimeGooglePlayNativeSubscriptionFragment) mFragment).mapUserForRestore();
                } else if (isRestoreLogin) {
                    ((PrimeGooglePlayNativeSubscriptionFragment) mFragment).uploadInvoiceForRestore();
                } else {
                    SubscriptionManager.finishSubscriptionActivity(SubscriptionActivity.this, true, false);
                }
            } else if (SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
                Log.d("gplay_subs", "inside SubscriptionActivity  for gplay ::  loggedin user ");
                // Logged in but not subscribed: restore mapping wins over restore login, and
                // otherwise the SKU rebuilt in onActivityResult is purchased, which may be null.
                if (isRestoreMapping) {
                    ((PrimeGooglePlayNativeSubscriptionFragment) mFragment).mapUserForRestore();
                } else if (isRestoreLogin) {
                    ((PrimeGooglePlayNativeSubscriptionFragment) mFragment).uploadInvoiceForRestore();
                } else {
                    ((PrimeGooglePlayNativeSubscriptionFragment) mFragment).purchasePlan(skuDetails);
                }
            } else {
                Log.d("gplay_subs", "inside SubscriptionActivity  for gplay ::  user ");
                SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", findViewById(R.id.main_coord_layout));
            }
        } else if (studentPlanFlow) {
            if (SubscriptionManager.getSubscriptionConfig().isUserSubscried()) {
                Log.d(TAG, "inside SubscriptionActivity  for etpay " + " studentPlanFlow ::  subscribed user ");
                SubscriptionManager.finishSubscriptionActivity(SubscriptionActivity.this, true, false);
            } else {
                ((PrimeStudentPlanSubscriptionFragment) mFragment).fetchData();
            }
        } else {
            // Expired or renewable users are checked before subscribed users, so a user matching
            // both conditions goes to the trial exhaust page.
            if (SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription()) {
                Log.d(TAG, "inside SubscriptionActivity  for etpay :: " + " Logged in and expired or can renew user ");
                SubscriptionManager.openTrialExhaustPage(mContext, isETPayRecurringMode, subscriptionPlan);
            } else if (SubscriptionManager.getSubscriptionConfig().isUserSubscried()) {
                Log.d(TAG, "inside SubscriptionActivity  for etpay ::  subscribed user ");
                SubscriptionManager.finishSubscriptionActivity(SubscriptionActivity.this, true, false);
            } else if (SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
                Log.d(TAG, "inside SubscriptionActivity  for etpay ::  Logged in and not subscribed user ");
                SubscriptionManager.initPaymentFlow(mContext, finalSubsGAEventCategory, findViewById(R.id.main_coord_layout), isETPayRecurringMode, subscriptionPlan);
            } else {
                Log.d(TAG, "inside SubscriptionActivity  for etpay ::  user ");
                SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", findViewById(R.id.main_coord_layout));
            }
        }
    }

    /**
     * Puts the recurring flag, GA category and plan into the login intent under the same keys
     * onActivityResult reads back, so the result can resume the flow. It is started for result
     * with the configured login request code.
     */
    private void requestLogin(boolean isEtPayRecurring, SubscriptionPlan payuSubscriptionPlan, String gaEventCategory) {
        Intent loginIntent = new Intent(mContext, SubscriptionManager.getSubscriptionConfig().getLoginActivityClass());
        loginIntent.putExtra("PRIME_SUBS_ETPAY_RECURRING", isEtPayRecurring);
        loginIntent.putExtra("GA_EVENT_CATEGORY", gaEventCategory);
        loginIntent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", payuSubscriptionPlan);
        ((Activity) mContext).startActivityForResult(loginIntent, SubscriptionManager.getSubscriptionConfig().getLoginRequestCode());
    }

    /**
     * Builds a plan from the intent extras, with the plan code filled from PLAN_NAME. Logged-in
     * users go straight to payment with a GA label chosen by product. Otherwise login is
     * requested, and the login result resumes through handleETPrimeFlow or handleAdFreeFlow.
     */
    private void openETPayWebViewPage() {
        SubscriptionPlan subscriptionPlan = new SubscriptionPlan();
        subscriptionPlan.setPlanCode(planName);
        subscriptionPlan.setPrice(planPrice);
        subscriptionPlan.setShortName(planShortName);
        if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
            progressBar.setVisibility(View.VISIBLE);

            if (SubscriptionManager.getSubscriptionConfig().getProductCode().equalsIgnoreCase(SubscriptionConstant.PRODUCTCODE_PRIME)) {
                SubscriptionManager.initPaymentFlow(mContext, "Prime - Checkout PayU - Loggedin", findViewById(R.id.main_coord_layout), isETPayRecurringMode, subscriptionPlan);
            } else {
                // The Ad Free variant also receives the progress bar and two extra string
                // arguments.
                SubscriptionManager.initPaymentFlow(mContext, "Ad Free - Checkout PayU - Loggedin", findViewById(R.id.main_coord_layout), isETPayRecurringMode, subscriptionPlan, progressBar, "", "PayGateway");
            }
        } else {
            requestLogin(isETPayRecurringMode, subscriptionPlan, "Ad Free - Checkout PayU-Non Loggedin");
        }
    }

    /**
     * This is the only page added to the back stack, under my_subs_detail; back presses on it go
     * to the fragment itself, as set in onBackPressed.
     */
    private void openMySubscriptionPage() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        Fragment fragment = new MySubscriptionDetailFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack("my_subs_detail");
        fragmentTransaction.commit();
    }

    private void openPlanPage() {
        // Without a config nothing is added and the activity stays on an empty container.
        if (SubscriptionManager.getSubscriptionConfig() == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        Fragment fragment;

        // The product code is compared case-insensitively; Prime uses the Google Play fragment
        // only when the payment mode is GOOGLEPLAY, and an unknown product finishes the activity.
        if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
            fragment = new ETPayAdFreeFragment();
        } else if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
            if ("GOOGLEPLAY".equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getPaymentMode())) {
                fragment = new PrimeGooglePlayNativeSubscriptionFragment();
            } else {
                fragment = new PrimeETPaySubscriptionFragment();
            }
        } else {
            finish();
            return;
        }
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();

        // Pushes 1 through the helper's PayU-page-opened stream once the transaction has been
        // committed; commit itself runs asynchronously.
        OBPlanPageHelper.INSTANCE.getPayUPageOpenedLiveData().onNext(1);
    }

    /**
     * Passes the in-app label under the same literal key as IN_APP_MESSAGING. The page is not on
     * the back stack, so back with it on top finishes the activity.
     */
    private void openPrimeRecurringMandatePage() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("isFromDeepLinkIAM", inAppGaLabel);
        Fragment fragment = new PrimeRecurringMandateFragment();

        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The deep-link flag is set through a setter, while the label and query parameters go in the
     * arguments; either string may be null if its extra was absent.
     */
    private void openPlanUpgradePage(boolean isUpgradeExtensionFromDeepLink) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("isFromDeepLinkIAM", inAppGaLabel);
        bundle.putString(PARAM_QUERY_PARAMETERS, paramQueryParameters);
        PrimePlanUpgradeFragment fragment = new PrimePlanUpgradeFragment();
        fragment.setDeepLink(isUpgradeExtensionFromDeepLink);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Same as the upgrade page but without query parameters, and it uses the setDeeplink setter of
     * the extension fragment.
     */
    private void openPlanExtensionPage(boolean isUpgradeExtensionFromDeepLink) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("isFromDeepLinkIAM", inAppGaLabel);
        PrimePlanExtensionFragment fragment = new PrimePlanExtensionFragment();
        fragment.setDeeplink(isUpgradeExtensionFromDeepLink);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    private void setToolbar() {

        // Remember the current system UI flags and switch to light status bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Saved before being overwritten so onDestroy can restore it; the set call replaces
            // all flags with only the light-status-bar flag.
            decorSystemUIVisibility = getWindow().getDecorView().getSystemUiVisibility();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar colour needs API 21, while light icons need API 23, which is why there
            // are two version checks.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
        }

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        titleTextView = findViewById(R.id.titleTextView);
        mLogoImageView = findViewById(R.id.title_imageView);
        // Requires titleTextView and mLogoImageView to be found first and pageType to have been
        // read by getExtraParams.
        showToolBarImage();
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar(); // get the supportActionBar
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        // The built-in title is blanked because titleTextView or the logo provides the heading
        // instead.
        ab.setTitle("");
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_back);
        // SRC_ATOP keeps the icon's shape and replaces its colour with the resource colour.
        icon.setColorFilter(ContextCompat.getColor(this, R.color.color_000000_e4e4e4), PorterDuff.Mode.SRC_ATOP);
        ab.setHomeAsUpIndicator(icon);
    }

    private void showToolBarImage() {
        // The plan and student plan pages show the logo instead of text; other pages start with an
        // empty title that the back-stack listener or setToolbarCustomTitle fills in.
        if (pageType == PageType.PLAN_PAGE || pageType == PageType.STUDENT_PLAN_PAGE) {
            mLogoImageView.setImageResource(R.drawable.ic_et_primelogo);
            mLogoImageView.setVisibility(View.VISIBLE);
            titleTextView.setVisibility(View.GONE);
        } else {
            mLogoImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("");
        }
    }

    /**
     * Fragments that do not extend SubscriptionBaseFragment leave the previous title in place.
     */
    private FragmentManager.OnBackStackChangedListener onBackStackChangedListener = () -> {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof SubscriptionBaseFragment) {
            String title = ((SubscriptionBaseFragment) fragment).getTitle();
            setToolbarCustomTitle(title);
        }
    };

    //To set the toolbar title text
    public void setToolbarCustomTitle(String title) {
        // Called by the back-stack listener and public for outside callers; titleTextView is only
        // bound once setToolbar has run in onCreate.
        titleTextView.setText(title);
    }

    /**
     * Copies the same SSO fields into the shared config as onActivityResult does, but without
     * restoring flow flags or refreshing the token; a null intent leaves the config unchanged.
     */
    public void updateDataInConfig(Intent data) {
        if (data != null) {
            //get required data for further flow
            String ssoId = data.getStringExtra("sso_id");
            String ssoTicketId = data.getStringExtra("sso_ticket_id");
            String ssoEmailId = data.getStringExtra("email_id");
            String ssoFirstName = data.getStringExtra("first_name_sso");

            SubscriptionManager.initSubscription(SubscriptionManager.getSubscriptionConfig().getBuilder()
                    .ssoId(ssoId).ticketId(ssoTicketId).ssoEmail(ssoEmailId).ssoFirstNAme(ssoFirstName).build());
        }
    }
}
