/*
 * Builds and runs a signup form that asks for a name and password for an email or mobile number
 * passed in through the fragment arguments. onCreateView reads those arguments, wires the views,
 * fills the terms and single-sign-on consent text from remote feed configuration with built-in
 * fallbacks, and logs screen-load analytics. submitSignup can be reached from the button or from
 * either field's editor action. It validates the input and both consent checkboxes, then starts
 * the SDK signup, whose result comes back to SignupFragment$4. sendGaEvent logs journey events
 * along the way, but only when a login-flow model was supplied.
 */
package com.et.reader.fragments;

import com.login.nativesso.utils.SsoLoginUtils;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.fonts.FontFactory;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.models.GADimensions;
import com.et.reader.models.RootFeedItems;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.til.core.TilSDK;

import java.util.HashMap;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppContextProvider2;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import unnamed.FeedConfigRepository;
import com.et.reader.analytics.GaModel;
import unnamed.MultiRoleHolder;
import unnamed.SignUpCallback;
import unnamed.SsoSessionManager;

/*A fragment containing signup form.*/

public class SignupFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_STATE;
    /**
     * These values are overwritten from the arguments in onCreateView, so fromStory can end up
     * null. refreshHeader calls equalsIgnoreCase on the literal, which tolerates null.
     * errorMessage is also written by SignupFragment$4.
     */
    public String emailId, mobileNo,fromStory="0",loginPosition, errorMessage,signupMessage;
    public TextView emailIdMessage;
    public TextInputEditText nameInput,passwordInput;
    public TextInputLayout nameLayout,passwordLayout;
    public TextView ssoText,termsConditionText,checkboxErrorMsg,pwdTermsText;
    public CheckBox termsCheckBox,ssoCheckBox;
    public TextView signupButton,pwdHeader;
    public ProgressDialog progressDialog;
    /**
     * Assigned in onActivityCreated by casting the host activity, so it is null until then.
     */
    public LoginActivity loginActivity;
    public boolean fromPortfolio=false;
    public boolean isEtPrime;
    /**
     * Both this field and gaDimensions come from the arguments and may stay null; sendGaEvent
     * skips every event when this model is missing.
     */
    public LoginFlowGa4Model loginFlowModel;
    public HashMap gaDimensions;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Hides the keyboard first. It then closes the whole login activity when the form was opened
     * from a story (fromStory "1", any case); otherwise it falls back to the base header refresh.
     */
    @Override
    public final void refreshHeader() {
        hideKeyboard(this.hostContext);
        if("1".equalsIgnoreCase(fromStory)) {
            loginActivity.finish();
        }else {
            super.refreshHeader();
        }
    }

    /**
     * Shows the action bar with the signup title and routes the toolbar's navigation icon to
     * SignupFragment$1. Both hostContext and the activity must be BaseActivity2 instances, and the
     * toolbar must be non-null here.
     */
    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        String title = getResources().getString(R.string.login_actionbar_signup);
        androidx.appcompat.app.ActionBar actionBar = ((BaseActivity2)this.hostContext).getSupportActionBar();
        Toolbar mActionBarToolbar = ((BaseActivity2) getActivity()).getToolbar();

        if(actionBar!=null){
            actionBar.show();
            ((BaseActivity2)this.hostContext).setToolbarTitle(title, false);
        }
        mActionBarToolbar.setNavigationOnClickListener(new SignupFragment$1(this));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // refreshHeader, submitSignup's failure path and SignupFragment$4 all use loginActivity,
        // so it must be set here.
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onRefresh() {

    }

    /**
     * Dispatches by view id. The signup button submits, the terms text opens the terms URL through
     * the current fragment, and the password-terms text shows the password-format popup.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.button_signup) {
            submitSignup();
        } else if (v.getId() == R.id.tv_terms_condition) {
            // The URL is opened by whichever fragment the activity reports as current, not
            // necessarily this one.
            BaseFragment t = ((BaseActivity2) hostContext).getCurrentFragment();
            String url;
            RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
            // A configured URL takes precedence; a missing feed or an empty value falls back to
            // the built-in terms page.
            if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.gettNcUrl())) {
                url = rootFeedItems.gettNcUrl();
            } else {
                // default terms page
                url = "https://m.news.example/terms-conditions";
            }
            t.openUrl(hostContext, getSectionItem(), url);
        } else if (v.getId() == R.id.tv_pwd_terms) {
            final Dialog dialog = new Dialog(hostContext);
            dialog.setContentView(R.layout.popup_pwd_format);
            ImageButton btnClose = dialog.findViewById(R.id.popup_btnClose);
            btnClose.setOnClickListener(new SignupFragment$6(this, dialog));
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the popup layout's own drawing
                // visible instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.view_signup, container, false);
        // Every argument is optional: absent strings become null and absent booleans false.
        if(getArguments() != null) {
            loginPosition = getArguments().getString("LABEL_LOGIN_POSITION");
            emailId = getArguments().getString("emailid");
            mobileNo = getArguments().getString("mobileNo");
            fromStory = getArguments().getString("from_story");
            fromPortfolio = getArguments().getBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO");
            isEtPrime = getArguments().getBoolean("is_et_prime_signup");
            // A failed cast or unparcel is printed and ignored. This can leave gaDimensions or
            // loginFlowModel null, and later analytics then run without them.
            try {
                gaDimensions = (HashMap) getArguments().getSerializable("login_flow_ga_dimension");
                loginFlowModel = getArguments().getParcelable("INTENT_EXTRA_LOGIN_GA4");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The header message appends the identifier on a new line: the email if present, otherwise
        // the mobile number, otherwise nothing. Only the prefix string depends on isEtPrime.
        if (isEtPrime) {
            signupMessage = getResources().getString(R.string.signup_message_ETPrime) + "\n" + (hasEmailId() ? emailId : (AppUtilities.isNonEmptyString(mobileNo) ? mobileNo : ""));
        } else {
            signupMessage = getResources().getString(R.string.signup_message_ET) + "\n" + (hasEmailId() ? emailId : (AppUtilities.isNonEmptyString(mobileNo) ? mobileNo : ""));
        }
        pwdHeader = view.findViewById(R.id.set_pwd_header);
        emailIdMessage = view.findViewById(R.id.signup_msg_emailid);
        nameInput = view.findViewById(R.id.input_name);
        passwordInput = view.findViewById(R.id.input_password);

        pwdTermsText = view.findViewById(R.id.tv_pwd_terms);
        signupButton = view.findViewById(R.id.button_signup);
        nameLayout = view.findViewById(R.id.til_name);
        passwordLayout = view.findViewById(R.id.til_password);
        termsConditionText = view.findViewById(R.id.tv_terms_condition);
        ssoText = view.findViewById(R.id.tv_single_sign_on);
        termsCheckBox = view.findViewById(R.id.chkbx_terms_conditions);
        ssoCheckBox = view.findViewById(R.id.chkbx_single_sign_on);
        checkboxErrorMsg = view.findViewById(R.id.tv_error_msg_checkbox);

        // A non-cancellable spinner shown during the SDK call; SignupFragment$4 or the catch block
        // in submitSignup cancels it.
        ProgressDialog pd = new ProgressDialog(hostContext);
        pd.setMessage(hostContext.getResources().getString(R.string.login_pd_message));
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        this.progressDialog = pd;

        String strongPwd = hostContext.getString(R.string.strong_pwd_term_pre);
        String guidelines = hostContext.getString(R.string.strong_pwd_term_post);

        String finalText = strongPwd + " " + guidelines;
        Spannable spanText = new SpannableString(finalText);
        // Two spans split the text at the joining space. Indices 0 to strongPwd.length() get the
        // grey, and strongPwd.length()+1 to the end get the second colour. For example, a
        // 6-character prefix colours 0–6, and the guidelines start at 7.
        spanText.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.sso_text_grey)), 0, strongPwd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.login_signup_text_color)), strongPwd.length() + 1, strongPwd.length() + 1 + guidelines.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pwdTermsText.setText(spanText);

        String tnc_message;
        MultiRoleHolder.getInstance();
        // ccpaApplies decides which feed key supplies the consent text. Each branch has its own
        // built-in HTML fallback for a missing feed or an empty value.
        if (MultiRoleHolder.ccpaApplies) {
            RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
            if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.getSsoTnCMessageCCPA())) {
                tnc_message = rootFeedItems.getSsoTnCMessageCCPA();
            } else {
                tnc_message = "<font color='#be4200'>*</font>I warrant that I am 18 yrs old or above and read, understood and agree with the <b><font color='#98aafd'><a href=\"https://m.news.example/cookiepolicy.cms\">cookie policy</a></font></b>, <b><font color='#98aafd'><a href=\"https://ssocdn.example/policy/termsandcondition.html\">terms and condition</a></font></b> and <b><font color='#98aafd'><a href=\" https://ssocdn.example/policy/euprivacypolicy.html\">privacy policy</a></font></b> of Northwind Media login policy";
            }
        } else {
            RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
            if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.getSsoTnCMessage())) {
                tnc_message = rootFeedItems.getSsoTnCMessage();
            } else {
                tnc_message = "<font color='#be4200'>*</font>I warrant that I am 18 yrs old or above and read, understood and agree with the <b><font color='#98aafd'><a href=\"https://ssocdn.example/crosswalk/terms_condn.html\">terms and condition</a></font></b> and <b><font color='#98aafd'><a href=\"https://ssocdn.example/crosswalk/Pv_policy.html\">privacy policy</a></font></b> of Northwind Media login policy";
            }
        }

        // Html.fromHtml turns the anchors into link spans, and LinkMovementMethod is what makes
        // them tappable inside the TextView.
        termsConditionText.setText(Html.fromHtml(tnc_message));
        termsConditionText.setMovementMethod(LinkMovementMethod.getInstance());
        String pp_message;
        // The single-sign-on consent text follows the same feed-or-fallback pattern.
        RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
        if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.getSsoPrivacyPolicyMessage())) {
            pp_message = rootFeedItems.getSsoPrivacyPolicyMessage();
        } else {
            pp_message = "<font color='#be4200'>*</font>I agree to a single sign on for seamless experience across NWM sites";
        }
        ssoText.setText(Html.fromHtml(pp_message));
        ssoText.setMovementMethod(LinkMovementMethod.getInstance());
        emailIdMessage.setText(signupMessage);

        signupButton.setOnClickListener(this);
        pwdTermsText.setOnClickListener(this);
        nameInput.setFocusableInTouchMode(true);
        nameInput.requestFocus();
        // The keyboard action of both the name field and the password field calls submitSignup, so
        // the form can be sent without tapping the button.
        nameInput.setOnEditorActionListener(new SignupFragment$2(this));
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.setOnEditorActionListener(new SignupFragment$3(this));

        //Setting fonts here

        Typeface montsMedium = FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf");
        Typeface montserrat = FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf");

        pwdHeader.setTypeface(montsMedium);
        emailIdMessage.setTypeface(montserrat);
        signupButton.setTypeface(montsMedium);
        pwdTermsText.setTypeface(montserrat);

        FirebaseAnalyticsManager.getInstance();
        // A screen-view event "signuppage" with a single login=signup parameter.
        HashMap params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("login", "signup"));
        AnalyticsScreenViewModel authgrowthEvent = new AnalyticsScreenViewModel("signuppage", params);
        AnalyticsTracker2.getInstance().dispatchEvent(authgrowthEvent, AnalyticsTarget.GA_SELDELIX);

        FirebaseAnalyticsManager.getInstance();
        HashMap<String, Bundle> screenEvents = null;
        // The GA4 screen event is built only when a login-flow model exists; otherwise a GaModel
        // with null events is still dispatched.
        if (loginFlowModel != null) {
            screenEvents = new HashMap<>();
            loginFlowModel.setScreenName("signup_screen");
            // Clears any error value carried in the model, because sendGaEvent and
            // SignupFragment$4 later build events from this same instance.
            loginFlowModel.setError("");
            screenEvents.put("signup_screen_loaded", FirebaseAnalyticsManager.getInstance().convertLoginGa4ModelToBundle(loginFlowModel));
        }
        GaModel gaMode = new GaModel(null, screenEvents);
        AnalyticsTracker2.getInstance().dispatch(gaMode, AnalyticsTarget.GA);

        // Both events go through sendGaEvent and are dropped when loginFlowModel is null.
        sendGaEvent("signup_page_loaded", "");
        sendGaEvent("signup_initiated", "");

        BaseFragment.toggleKeyboard(getContext());
        return view;
    }

    /**
     * True when the email argument is non-empty; callers use it to prefer email over mobile.
     */
    public final boolean hasEmailId() {
       return AppUtilities.isNonEmptyString(emailId);
    }

    /**
     * Validates the form and, if every check passes, starts the asynchronous SDK signup. Each
     * failing path records errorMessage and a signup_error event.
     */
    public final void submitSignup() {
        hideKeyboard(getContext());
        String password = passwordInput.getText().toString();
        String name = nameInput.getText().toString();
        String emailAddress = emailId;
        String mobileNumber = mobileNo;
        // The checkbox states are sent to the SDK as "1"/"0" flags.
        String build = termsCheckBox.isChecked() ? "1" : "0";
        String sub = ssoCheckBox.isChecked() ? "1" : "0";

        // The checkbox error is shown or hidden on every submit, independently of the other
        // checks.
        if (!termsCheckBox.isChecked() || !ssoCheckBox.isChecked()) {
            checkboxErrorMsg.setVisibility(View.VISIBLE);
        } else {
            checkboxErrorMsg.setVisibility(View.GONE);
        }

        // All of these must hold: a non-empty name; a valid email when one is present, or else any
        // non-empty mobile number; no password rule violations; and both boxes ticked. An email
        // that is present but invalid still passes if a mobile number is also set.
        if (!TextUtils.isEmpty(name) && ((hasEmailId() && AppUtilities.isValidEmail(emailAddress)) || AppUtilities.isNonEmptyString(mobileNumber)) && SsoLoginUtils.Companion.validatePassword(password).isEmpty() && termsCheckBox.isChecked() && ssoCheckBox.isChecked()) {
            ///Validation done
            if (password.length() >= 6) {

                ///move forward
                sendGaEvent("signup_details_filled", "");
                try{
                    // The dialog is shown before the SDK call, and SignupFragment$4 cancels it
                    // when the result arrives.
                    progressDialog.show();

                    // For example, position "menu" yields "menu - New - Initiated".
                    String signupPosition =  loginPosition+" - New - Initiated";

                    // make sure the tracker and its Firebase instance exist
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.firebaseAnalytics == null) {
                        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextProvider2.getInstance().getApplicationContext());
                    }
                    GaModel gaModel = new GaModel("NWM Login","SSO",signupPosition,gaDimensions,null,null,FirebaseAnalyticsManager.getInstance().getSignUpJourneyPwdSubmitProperties(loginFlowModel),null);
                    AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

                    SsoSessionManager sessionManager = SsoSessionManager.getInstance();

                    // SignUpCallback wraps SignupFragment$4 together with the session manager and
                    // both identifiers, either of which may be null. The outcome arrives later
                    // through that listener, not from this call.
                    TilSDK.with().nSSOsignUpUser(emailAddress, null,
                            mobileNumber, password,  name, false,
                            build, sub, null, new SignUpCallback(new SignupFragment$4(this), sessionManager, emailAddress, mobileNumber));

                } catch (Exception e) {
                    // An exception thrown while starting the request follows the same steps as the
                    // SDK failure path: dialogs closed, an error shown, and failure analytics
                    // logged with the exception message.
                    loginActivity.hideProgressDialog();
                    if(progressDialog != null) {
                        progressDialog.cancel();
                    }

                    if(hostContext instanceof BaseActivity2) {
                        ((BaseActivity2)hostContext).showMessage(getString(R.string.sso_error_msg));
                    }
                    // The error is written into the shared model before the error properties and
                    // sendGaEvent read it.
                    if (loginFlowModel != null) {
                        loginFlowModel.setError(e.getMessage());
                    }

                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.firebaseAnalytics == null) {
                        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
                    }
                    GaModel gaModel = new GaModel("NWM Login","SSO",loginPosition+" - New - Failure - " + e.getMessage(), gaDimensions,null,null,FirebaseAnalyticsManager.getInstance().getSignUpJourneyErrorProperties(e.getMessage(), loginFlowModel),null);
                    AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

                    sendGaEvent("signup_error", e.getMessage());
                }
            } else {
                // This branch means a password shorter than 6 characters.
                errorMessage = "Password Contains atleast 6 character.";
                if (hostContext instanceof BaseActivity2) {
                    ((BaseActivity2) hostContext).showMessage("Password Contains atleast 6 character.");
                }
                sendGaEvent("signup_error", errorMessage);
            }

        } else {
            // Only the first matching case runs. When both name and password are empty, only the
            // field errors appear, with no message. When both are present, the failure came from
            // the identifier, the password rules or the checkboxes. errorMessage then keeps its
            // previous value, possibly null, and that value is what gets sent.
            if (!AppUtilities.isNonEmptyString(name) && !AppUtilities.isNonEmptyString(password)) {
                nameLayout.setError("Enter Name");
                passwordLayout.setError("Enter Password");
                errorMessage = "Enter Name & Password";
            } else if (!AppUtilities.isNonEmptyString(name)) {
                nameLayout.setError("Enter Name");
                errorMessage = "Enter Name";
                if (hostContext instanceof BaseActivity2) {
                    ((BaseActivity2) hostContext).showMessage("Enter Name");
                }
            } else if (!AppUtilities.isNonEmptyString(password)) {
                passwordLayout.setError("Enter Password");
                errorMessage = "Password Not Entered";
                if (hostContext instanceof BaseActivity2) {
                    ((BaseActivity2) hostContext).showMessage("Password Not Entered");
                }
            }
            sendGaEvent("signup_error",errorMessage);
        }

        // Each submit attaches another SignupFragment$7 to both fields. All of them do the same
        // thing: they clear that layout's error when the user edits.
        nameLayout.getEditText().addTextChangedListener(new SignupFragment$7(this, nameLayout));

        passwordLayout.getEditText().addTextChangedListener(new SignupFragment$7(this, passwordLayout));
    }

    /**
     * Builds one journey event from loginFlowModel's label, with the second argument appended
     * after " | " when it is non-empty. For example, label "L" and "Enter Name" give "L | Enter
     * Name". The event category switches to the subscription-flow one when the host LoginActivity
     * reports a purchase or upgrade flow.
     */
    public final void sendGaEvent(String action, String category) {

        if (loginFlowModel == null) return;

        String label = loginFlowModel.getLabel();
        if (!TextUtils.isEmpty(category)){
            label = label + " | " +category;
        }

        String category_type = "signup_journey";
        if(getActivity() instanceof LoginActivity){
            if(((LoginActivity) getActivity()).isPurchaseOrUpgradeFlow()){
                category_type = "Subscription Flow NWM";
            }
        }

        // GA dimensions and click-stream properties are both derived from the action, the model
        // and the suffix, with the fixed login type "SSO - Email".
        GaModel gaMode = new GaModel(category_type,action,label,
                GADimensions.getLoginMandatoryGaDimension(action,loginFlowModel,gaDimensions,"SSO - Email",category),
                ClickStreamCustomDimension.getLoginMandatoryCDPProperties(action,loginFlowModel,null,"SSO - Email",category)
        );

        AnalyticsTracker2.dispatch(gaMode, AnalyticsTarget.GA_SELDELIX);
    }



}
