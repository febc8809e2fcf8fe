/*
 * Click handler on the company forecast blocker. A logged-out user triggers a login-start GA event
 * and is sent to LoginActivity with GA4 tracking extras. A logged-in user instead triggers a
 * purchase restore whose callbacks open bottom sheets on the host activity.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.activities.BaseActivity;
import com.et.reader.interfaces.RestorePurchaseListener;

import com.et.reader.util.Utils;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.et.reader.activities.LoginActivity;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;

public final class LoginClickListener extends DebouncedClickListener {
    public final CompanyForecastBlockerView host;

    public LoginClickListener(CompanyForecastBlockerView companyForecastBlockerView) {
        this.host = companyForecastBlockerView;
    }

    @Override
    public final void onSingleClick(View view) {
        SharedPreferences sharedPreferences = Utils.getmSettings();
        boolean isUserLoggedIn = LoginState.isUserLoggedIn();
        CompanyForecastBlockerView companyForecastBlockerView = this.host;
        // Logged-out users take the login path and return early, so the restore path below runs
        // only for logged-in users.
        if (!isUserLoggedIn) {
            // These lazily create the static tracker and Firebase instance before the login model
            // is requested from it.
            if (AnalyticsTracker.secondaryInstance == null) {
                AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.firebaseAnalytics == null) {
                ETApplication application = ETApplication.instance;
                AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
            }
            AnalyticsTracker.secondaryInstance.getClass();
            // Every source, position and label slot is tied to the company page or the forecast
            // block, so the login journey is attributed to this blocker.
            LoginFlowGa4Model loginGA4ModelForLogin = AnalyticsTracker.getLoginGA4ModelForLogin("company_page", "company_forecast", "company_page", "company_page", "company_page", "company_page", "company_forecast");
            // This repeats the initialisation above and has no effect once that has run.
            if (AnalyticsTracker.secondaryInstance == null) {
                AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.firebaseAnalytics == null) {
                ETApplication application = ETApplication.instance;
                AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
            }
            AnalyticsTracker.secondaryInstance.getClass();
            // The login-start GA event carries the GA4 journey properties taken from the model
            // built above.
            GaModel gaModel = new GaModel("ET Login", "Sign in", "Company Page", null, null, null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginGA4ModelForLogin), null);
            AnalyticsTracker2.getInstance().getClass();
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
            // This is filled in after the GA event has been built from the model. An empty string
            // is used when no company detail view model is attached.
            loginGA4ModelForLogin.trackingValue = companyForecastBlockerView.companyDetailViewModel != null ? companyForecastBlockerView.companyDetailViewModel.getTrackingValue() : "";
            Intent intent = new Intent(companyForecastBlockerView.hostContext, LoginActivity.class);
            // Request code 9001 lets the host activity recognise this login result when it
            // returns. The cast below requires hostContext to be a BaseActivity2.
            intent.putExtra("login_page_click_source", "Stock Report Benefit Page SignIn");
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGA4ModelForLogin);
            intent.putExtra("LABEL_LOGIN_POSITION", "company_forecast");
            ((BaseActivity2) companyForecastBlockerView.hostContext).startActivityForResult(intent, 9001);
            return;
        }
        // Restore outcomes as the company forecast blocker row: mapping sheet, failure sheet, or
        // success sheet plus a page reload. These callbacks require hostContext to be a BaseActivity.
        PrimeHelper.getInstance().restorePurchase(companyForecastBlockerView.hostContext, "company_forecast", new RestorePurchaseListener() {
            @Override
            public void primeAccountDetected(String primeMappingEligibleUser) {
                ((BaseActivity) companyForecastBlockerView.hostContext).openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", primeMappingEligibleUser);
            }

            @Override
            public void restoreFailed(boolean isError) {
                ((BaseActivity) companyForecastBlockerView.hostContext).openRestoreFailureBottomSheet("company_forecast");
            }

            @Override
            public void restoreSuccess(boolean refreshView) {
                ((BaseActivity) companyForecastBlockerView.hostContext).openRestoreSuccessBottomSheet("company_forecast");
                // After a successful restore, the parent fragment is reloaded so its content is
                // rebuilt for the restored account.
                companyForecastBlockerView.parentFragment.reloadFragment();
            }
        });
    }
}
