/*
 * Side navigation drawer view that routes item clicks. The three tab labels close the drawer at
 * once and run a delayed task. Sign-in opens login or the profile, help opens a customer-support
 * web page, and the benefits row opens a membership screen. Most actions log an analytics event
 * first, then cast the host context to BaseActivity2 to start activities, swap fragments or close
 * the drawer. The class also applies and records a night-mode choice and restyles the three tabs
 * to show which one is selected.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.MembershipBenefitActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.login.LoginEntryPoint;

import java.util.HashMap;

public final class LeftNavFragment extends BaseCustomView implements View.OnClickListener {
    /**
     * Put on the selected tab, after normalTypeface has been applied to all three.
     */
    public Typeface selectedTypeface;
    public TextView listLabel;
    public ImageView profileImage;
    /**
     * Set to 0, which updateTabSelection maps to the third tab.
     */
    public static final int defaultTab;
    public AppCompatTextView secondTab;
    public AppCompatTextView firstTab;
    public RelativeLayout benefitContainer;
    public AppCompatTextView thirdTab;
    public TextView homeLabel;
    public TextView settingsLabel;
    public View rootView;
    public ConstraintLayout userContainer;
    public Typeface normalTypeface;
    public LinearLayout menuContainer;

    static {
        defaultTab = 0;
    }

    public LeftNavFragment(Context context, int v) {
        super(context, v);
    }

    /**
     * Creates the shared AnalyticsTracker and the Firebase Analytics instance if either is still
     * null. It then builds the GA4 login model for the hamburger entry point from a static
     * factory.
     */
    private LoginFlowGa4Model getGa4LoginProperties() {
        if(AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        }
        if(AnalyticsTracker.firebaseAnalytics == null) {
            ETApplication application = ETApplication.instance;
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
        }
        AnalyticsTracker analyticsTracker = AnalyticsTracker.secondaryInstance;
        analyticsTracker.getClass();
        return AnalyticsTracker.createLoginModel("Hamburger", "other", "", "", "", "top_view", "");
    }

    @Override
    public void onClick(View view) {
        Context context = this.context;
        // The three tab ids go to the else branch; every other id is matched below.
        if(view.getId() != R.id.tv1 && view.getId() != R.id.tv2 && view.getId() != R.id.tv3) {
            AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
            // Sign-in: with no user, it logs the login journey start and opens LoginActivity; with
            // a signed-in user, it opens the profile.
            if(view.getId() == R.id.tv_signIn) {
                if(SsoSessionManager.getInstance().getUser() == null) {
                    if(AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if(AnalyticsTracker.firebaseAnalytics == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                    }
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.secondaryInstance;
                    analyticsTracker.getClass();
                    HashMap eventParams = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(this.getGa4LoginProperties());
                    GaModel gaModel = new GaModel("ET Login", "Sign in", "", null, null, null, eventParams, null);
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.dispatch(gaModel, analyticsTarget);
                    // The host activity gets the login result under request code 9001. A context
                    // that is not a BaseActivity2 makes the cast throw ClassCastException.
                    Intent intent = new Intent(context, LoginActivity.class);
                    LoginEntryPoint.Companion companion = LoginEntryPoint.Companion;
                    LoginEntryPoint entryPoint = LoginEntryPoint.LHS;
                    companion.getClass();
                    // The LHS entry point decides whether the passkey prompt is shown.
                    intent.putExtra("IS_SHOW_CREATE_PASSKEY", LoginEntryPoint.Companion.isPasskeyPromptEnabled(entryPoint));
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", this.getGa4LoginProperties());
                    intent.putExtra("LABEL_LOGIN_POSITION", "");
                    ((BaseActivity2)context).startActivityForResult(intent, 9001);
                    ((BaseActivity2)context).closeDrawer();
                    return;
                }
                SsoSessionManager.getInstance();
                SsoSessionManager.openUserProfile(context);
                return;
            }
            // Help: logs the tap, closes the drawer, then shows a web view fragment that loads the
            // configured customer-support URL and resizes for the keyboard.
            if(view.getId() == R.id.tv_help) {
                AnalyticsTracker2.track("General", "Click", "customer-support", null, analyticsTarget);
                ((BaseActivity2)context).closeDrawer();
                CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
                customWebViewFragment.resizeOnKeyboard = true;
                customWebViewFragment.setFromFeedbackPage(true);
                FeedConfigRepository shared = FeedConfigRepository.shared;
                customWebViewFragment.sectionUrl = AppConfigManager.getInstance().getCustomerSupportUrl();
                customWebViewFragment.currentSection = "Feedback";
                ((BaseActivity2)context).changeFragment(customWebViewFragment, null, false);
                return;
            }
            // Benefits row: logs the tap, starts MembershipBenefitActivity, then closes the
            // drawer.
            if(view.getId() == R.id.lhs_rl_m_benefit) {
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.track("Free Access_Benefits Tab", "Click left nav bar", "", null, analyticsTarget);
                Intent benefitIntent = new Intent(context, MembershipBenefitActivity.class);
                ((BaseActivity2)context).startActivity(benefitIntent);
                ((BaseActivity2)context).closeDrawer();
                return;
            }
            // The profile icon and the user name open the profile only for a signed-in user. When
            // signed out, both clicks do nothing, as does any unmatched id.
            if(view.getId() == R.id.prime_user_icon) {
                if(SsoSessionManager.getInstance().getUser() != null) {
                    SsoSessionManager.getInstance();
                    SsoSessionManager.openUserProfile(context);
                }
            }
            else if(view.getId() == R.id.tv_user_name && SsoSessionManager.getInstance().getUser() != null) {
                SsoSessionManager.getInstance();
                SsoSessionManager.openUserProfile(context);
                return;
            }
        }
        else {
            // Captures the tab id for the task that is posted after the drawer closes. The task
            // runs 420 ms later on the Looper of the calling thread.
            int viewId = view.getId();
            BaseActivity2 drawerHost = (BaseActivity2)context;
            // This check only skips a null context; a non-null context of another type would
            // already have failed the cast.
            if(drawerHost != null) {
                drawerHost.closeDrawerImmidiate();
            }
            // let the drawer close before acting on the tab
            new Handler().postDelayed(new FocusChangeTask(this, viewId, 6), 420L);
        }
    }

    /**
     * Logs the theme switch with the night or day state the context reports before the change. It
     * then applies nightModeValue as the app-wide default and stores themeMode's ordinal under
     * PREFERENCE_KEY_NIGHT_MODE.
     */
    public void saveNightMode(String currentTheme, int nightModeValue, ThemeMode themeMode) {
        String mode;
        SharedPreferences prefs = AppPreferences.prefs;
        Context context = this.context;
        if(AppUtilities.hasNightThemeBool(context)) {
            mode = "night";
        }
        else {
            mode = "day";
        }
        HashMap params = StringFormatter.mapOf("night_mode", mode);
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        // For a currentTheme of Dark, the action becomes "Night Mode - Dark".
        String action = "Night Mode - ".concat(currentTheme);
        tracker.getClass();
        AnalyticsTracker2.track("LHS Navigation", action, mode, params, AnalyticsTarget.GA_SELDELIX);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(nightModeValue);
        // The ordinal is what gets stored, so reordering the ThemeMode constants changes what
        // saved values mean.
        AppUtilities.setUserInt(context, "PREFERENCE_KEY_NIGHT_MODE", themeMode.ordinal());
    }

    /**
     * Clears the background and typeface of all three tabs, then highlights one: 0 marks the third
     * tab, 1 the second and 2 the first, while any other value highlights none. Text colour is set
     * only on the selected tab and is not reset on the others.
     */
    public void updateTabSelection(int selectedTab) {
        this.firstTab.setBackgroundResource(0);
        this.secondTab.setBackgroundResource(0);
        this.thirdTab.setBackgroundResource(0);
        this.firstTab.setTypeface(this.normalTypeface);
        this.secondTab.setTypeface(this.normalTypeface);
        this.thirdTab.setTypeface(this.normalTypeface);
        Context context = this.context;
        switch(selectedTab) {
            case 0: {
                // The outer tabs get drawables rounded on their outside edge, while the middle tab
                // gets a flat colour.
                this.thirdTab.setBackgroundResource(R.drawable.bg_rectangle_red_rounded_4dp_right);
                this.thirdTab.setTextColor(context.getColor(R.color.white));
                this.thirdTab.setTypeface(this.selectedTypeface);
                break;
            }
            case 1: {
                this.secondTab.setBackgroundColor(context.getColor(R.color.color_ed193b_b0162f));
                this.secondTab.setTextColor(context.getColor(R.color.white));
                this.secondTab.setTypeface(this.selectedTypeface);
                break;
            }
            case 2: {
                this.firstTab.setBackgroundResource(R.drawable.bg_rectangle_red_rounded_4dp_left);
                this.firstTab.setTextColor(context.getColor(R.color.white));
                this.firstTab.setTypeface(this.selectedTypeface);
            }
        }
    }
}
