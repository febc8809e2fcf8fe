/*
 * First login step, which accepts an email, a mobile number or either one depending on inputMode
 * (0 mobile, 1 email, 2 either). onCreateView reads the flow flags and analytics data from the
 * arguments, fixes the mode, then sets the hint, input type and filters for that mode. The
 * continue button (InputEmailFragment$2) and the keyboard send action (InputEmailFragment$3) both
 * pass trimmed text to handleEmailSubmit, while InputEmailFragment$4 clears stale errors as the
 * user types. handleEmailSubmit either starts SSO login with the stored flow flags or shows the
 * validation message and error. updateToolbarState titles the toolbar by mode and sends navigation
 * to InputEmailFragment$1.
 */
package com.et.reader.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.fragments.login.LoginBaseFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import kotlin.Triple;
import unnamed.BaseActivity2;
import unnamed.DataBinderRegistry;
import androidx.appcompat.app.ActionBar;
import unnamed.FocusChangeHandler;
import com.et.reader.activities.databinding.FragmentEmailInputBinding;
import com.et.reader.util.Utils;

public class InputEmailFragment extends LoginBaseFragment {
    /**
     * Data-binding object for the layout; its root becomes rootView, and it receives the hint and
     * the input settings.
     */
    public FragmentEmailInputBinding binding;
    public TextInputEditText emailEditText;
    public TextInputLayout emailLayout;
    public TextView continueButton, headerView, messageView;

    /**
     * These defaults stay in effect when the fragment has no arguments.
     */
    public String gaLabelChannel = "";
    public String gaActionSso = "";
    public boolean callFromPrime = false;
    public boolean accessPassFlow = false;
    public boolean purchaseFlow = false;
    public boolean extraFlow = false;

    /**
     * Matches the mobile value that the hint, input-type and toolbar code compare against.
     */
    public static final int inputModeMobile = 0;

    public View rootView;

    @Override
    public final void initViews() {

    }

    @Override
    public final void onRefresh() {

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode makes the window shrink when the keyboard opens, rather than the keyboard
        // covering the content.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = (FragmentEmailInputBinding) DataBinderRegistry.inflate(inflater, R.layout.fragment_email_input, container, false, null);
        rootView = binding.getRoot();

        Bundle extras = getArguments();

        // Every argument read happens only when a bundle exists; otherwise the fields keep their
        // defaults and inputMode keeps its inherited value.
        if (extras != null) {
            // loginSource, gaSessionId, gaParams, loginFlowModel and inputMode are inherited from
            // LoginBaseFragment and filled here for the shared login flow.
            loginSource = getArguments().getString("LABEL_LOGIN_POSITION");
            gaLabelChannel = getArguments().getString("GA_LABEL_CHANNEL");
            gaActionSso = getArguments().getString("ACTION_GA_SSO");
            gaSessionId = getArguments().getString("GA_EVENT_CATEGORY");
            callFromPrime = getArguments().getBoolean("CALL_FROM_PRIME");
            accessPassFlow = getArguments().getBoolean("is_via_access_pass_flow");
            getArguments().getBoolean("is_via_free_trial_flow");
            purchaseFlow = getArguments().getBoolean("login_via_purchase_flow");
            extraFlow = getArguments().getBoolean("public static final String ", false);
            getArguments().getBoolean("profile_update_flow", false);
            gaParams = (HashMap) getArguments().getSerializable("login_flow_ga_dimension");
            loginFlowModel = (LoginFlowGa4Model) getArguments().getParcelable("INTENT_EXTRA_LOGIN_GA4");
            // A missing key defaults to 2, so both email and mobile are accepted.
            inputMode = getArguments().getInt("INTENT_EXTRA_LOGIN_INPUT_MODE", 2);
        }

        // Email-only mode is forced when login by number is disabled or the access-pass flow is
        // active, overriding the argument.
        if (!Utils.isLoginWithNumberEnabled() || accessPassFlow) {
            inputMode = 1;
        }
        headerView = (TextView) rootView.findViewById(R.id.input_email_header);
        messageView = (TextView) rootView.findViewById(R.id.input_email_message);
        emailEditText = (TextInputEditText) rootView.findViewById(R.id.input_email);
        continueButton = (TextView) rootView.findViewById(R.id.button_continue);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.til_input_email);
        // Keeps the field's original filters before they are replaced with the mode-specific set
        // below.
        inputFilters = binding.inputEmail.getFilters();

        Typeface typefaceBold = FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf");
        Typeface typefaceRegular = FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf");
        headerView.setTypeface(typefaceBold);
        messageView.setTypeface(typefaceRegular);
        continueButton.setTypeface(typefaceBold);

        // The Prime flag only switches the welcome header text.
        if (callFromPrime) {
            headerView.setText(getString(R.string.welcome_to_et_prime));
        } else {
            headerView.setText(getString(R.string.welcome_to_et));
        }

        continueButton.setOnClickListener(new InputEmailFragment$2(this));

        // Focusable in touch mode so requestFocus succeeds and the field starts focused.
        emailEditText.setFocusableInTouchMode(true);

        emailEditText.requestFocus();

        emailEditText.setOnEditorActionListener(new InputEmailFragment$3(this));

        emailEditText.setOnFocusChangeListener(new FocusChangeHandler(this, 4));

        TextInputLayout layout = emailLayout;
        // The watcher goes on the layout's own EditText and clears this layout's error on edits.
        layout.getEditText().addTextChangedListener(new InputEmailFragment$4(this, layout));

        // Example: inputMode 1 gives the email hint and 2 gives the combined hint; any value
        // outside 0 to 2 leaves the hint empty.
        binding.setHintInput(inputMode == 0
                ? getString(R.string.text_enter_mobile_number)
                : inputMode == 1
                ? getString(R.string.enter_you_email_id)
                : inputMode == 2
                ? getString(R.string.email_mobile_input_hint_text)
                : "");
        // Only mobile mode gets a numeric keyboard; email and combined modes need text input.
        binding.inputEmail.setInputType(inputMode != 0 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
        // Filters depend on the final mode, so this must run after the override above.
        binding.inputEmail.setFilters(getInputFilters(inputMode));
        BaseFragment.toggleKeyboard(getContext());

        return rootView;
    }


    @Override
    public final void onHintReceived(final Intent data) {
        // Fills the phone number picked from the hint result into the same input field.
        fillPhoneFromHint(binding.getRoot().getContext(), data, emailEditText);
    }

    /**
     * Shared submit path for the button and the send action. The validation Triple holds the
     * validity flag, a toast message and an inline error text.
     */
    public static void handleEmailSubmit(InputEmailFragment fragment, String value) {
        Triple<Boolean, String, String> validationResult = fragment.buildValidationResult(fragment.inputMode, value);
        boolean isValid = validationResult.getFirst();
        String message = validationResult.getSecond();
        String error = validationResult.getThird();
        if (isValid) {
            // Passes the flow flags read from the arguments so the SSO login follows the same
            // flow.
            fragment.startSsoLogin(value, fragment.gaActionSso, fragment.gaLabelChannel, fragment.extraFlow, fragment.accessPassFlow, fragment.purchaseFlow);
        } else {
            // The toast needs a non-empty message and a BaseActivity2 host, while the inline error
            // is always applied.
            if (!TextUtils.isEmpty(message)) {
                if (fragment.hostContext instanceof BaseActivity2) {
                    BaseActivity2 baseActivity2 = (BaseActivity2) fragment.hostContext;
                    baseActivity2.showMessage(message);
                }
            }
            fragment.emailLayout.setError(error);
        }

    }

    @Override
    public final void refreshHeader() {
        // Hides the keyboard before the superclass refreshes the header.
        hideKeyboard(hostContext);
        super.refreshHeader();
    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        String title = "";
        // The title follows the input mode; an unknown mode leaves it empty.
        switch (inputMode) {
            case 0:
                title = getString(R.string.login_actionbar_mobile);
                break;
            case 1:
                title = getString(R.string.login_actionbar_email);
                break;
            case 2:
                title = getString(R.string.login_actionbar_email_mobile);
                break;
            default:
        }

        // The action bar comes from hostContext and the toolbar from getActivity(); both are cast
        // to BaseActivity2.
        ActionBar actionBar = ((BaseActivity2) hostContext).getSupportActionBar();
        Toolbar toolBar = ((BaseActivity2) getActivity()).getToolbar();
        if (actionBar != null) {
            toolBar.dismissPopupMenus();
            ((BaseActivity2) hostContext).setToolbarTitle(title, false);
        }
        // Navigation is rebound on every toolbar update so back presses reach InputEmailFragment$1
        // while this fragment is shown.
        toolBar.setNavigationOnClickListener(new InputEmailFragment$1(this));
    }

}
