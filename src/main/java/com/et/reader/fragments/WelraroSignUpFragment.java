/*
 * Builds a sign-up form from the mobile number and optional name passed in the arguments, lets the
 * user pick a city from a dialog instead of typing it, and submits name, city and number to
 * WelraroManager. onCreateView reuses an already inflated view. It reads the arguments before
 * initUI so that the name field can be prefilled, and both clickable views route to onClick.
 * Submitting first checks that name and city are non-empty and shows a snackbar otherwise. Back
 * navigation from the toolbar arrow or the system key replaces the screen with TabbedFragment.
 */
package com.et.reader.fragments;

import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.manager.WelraroManager;
import com.et.reader.util.Utils;
import com.et.reader.views.WelraroCityListView;

/**
 * Sign-up screen for the mobile number passed in the arguments. It collects a name and a city and
 * calls WelraroManager, and the host activity finishes whether sign-up succeeds or fails.
 */
public class WelraroSignUpFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout ll_welraro_signup_submit;
    /**
     * The city field only gets text from the city dialog, because initUI makes it non-focusable.
     */
    private EditText welraro_signup_name, welraro_signup_city;
    /**
     * Set in getValuesFromBundle; both stay null when no arguments were passed, and mobileNo is
     * handed to the sign-up call as it is.
     */
    private String name,mobileNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_welraro_signup_user, container, false);
        } else {
            // A reused view may still be attached to its old parent, and a View can have only one
            // parent, so it is detached before being returned again.
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
        }

        // Must run before initUI, which reads name to prefill the field.
        getValuesFromBundle();
        initUI();
        return mView;
    }

    @Override
    public void initUiFirstTime() {

    }


    @Override
    public void setActionBar() {
        super.setActionBar();
        ((BaseActivity) getActivity()).getSupportActionBar().show();
        handleActionBarAndToolBar();
    }

    private void handleActionBarAndToolBar() {
        String title = getResources().
                getString(R.string.welraro_OTP_actionbat_title);
        ((BaseActivity) mContext).setToolbarBackButtonEnabled(true);
        ((BaseActivity) mContext).setToolbarTitle(title);
        Toolbar toolBar = ((BaseActivity) getActivity()).getToolbar();
        toolBar.setBackgroundColor(Color.BLACK);
        // The toolbar arrow closes the drawer when an activity is attached, then goes through
        // onBackPressed, the same path as the system back key.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).closeDrawer();
                }
                onBackPressed();
            }
        });
    }

    private void initUI() {

        ll_welraro_signup_submit = (LinearLayout) mView.findViewById(R.id.ll_welraro_signup_submit);
        welraro_signup_name = (EditText) mView.findViewById(R.id.welraro_signup_name);
        welraro_signup_city = (EditText) mView.findViewById(R.id.welraro_signup_city);

        if (Utils.isNotNull(name)) {
            welraro_signup_name.setText(name);
        }

        // Not focusable, so no keyboard opens; a tap reaches onClick instead and opens the city
        // dialog.
        welraro_signup_city.setFocusable(false);
        welraro_signup_city.setClickable(true);


        //Add click listeners.
        welraro_signup_city.setOnClickListener(this);

        ll_welraro_signup_submit.setOnClickListener(this);


        GoogleAnalyticsManager.getInstance().
                setGoogleAnalyticsScreen("/personal assistant/user details", null);
    }

    /**
     * Method to get all passed values.
     */
    private void getValuesFromBundle() {

        if (getArguments() != null) {
          // A missing key leaves the field null; a null name just skips the prefill in initUI.
          mobileNo=  getArguments().getString("WELRARO_MOBILE_NO_FOR_OTP");
          name= getArguments().getString("WELRARO_USER_NAME");

            Log.d("welraro","mobile no in welraro signup frag is-->"+mobileNo);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        // One listener serves both views, told apart by view id.
        if (v.getId() == R.id.ll_welraro_signup_submit) {
            checkAndSignUPForWelraro();

        } else if (v.getId() == R.id.welraro_signup_city) {
            openPopUpWindow();
        }
    }


    /**
     * Method to validate user entered data
     * and only then sign up for Welraro App.
     */
    private void checkAndSignUPForWelraro() {

        String userName = welraro_signup_name.getText().toString();

        String city = welraro_signup_city.getText().toString();

        // Both values must pass Utils.isNotNull before the sign-up request; the mobile number is
        // not checked here.
        if (Utils.isNotNull(userName) && Utils.isNotNull(city)) {
            // The activity is finished on both success and failure, so the user leaves this screen
            // either way; getActivity is checked because the callback can arrive after the
            // fragment is detached.
            WelraroManager.getInstance().signUpAndLoginWithMobile(mContext, mobileNo, userName, city,
                    new WelraroManager.OnSignUPAndLoginForWelraro() {
                        @Override
                        public void onSignUpLoginSuccess() {
                            //on signup or login  success.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onSignUpLOginFailed() {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }

                        }
                    });

        } else {
            //show error message
            Utils.showMessageSnackbar(getResources().getString(R.string.welraro_signup_error_msg), mView);
        }
    }


    private void openPopUpWindow() {

        // A fresh list view is built each time the dialog opens.
        WelraroCityListView cityListView = new WelraroCityListView(mContext, null);

        WelraroManager.getInstance().
                showCityAlertDialog(mContext, cityListView, new WelraroManager.OnCitySelected() {
                    @Override
                    public void onCitySelectedSuccessfully(String cityName) {
                        //on city selected.
                        Log.d("welraro","Selected city is-->"+cityName);
                        // The chosen name goes into the field that checkAndSignUPForWelraro reads
                        // on submit.
                        welraro_signup_city.setText(cityName);
                    }
                });


    }


    @Override
    public void onBackPressed() {
        // After the base back handling, the tabbed screen is shown through changeFragment.
        super.onBackPressed();
        ((BaseActivity) mContext).changeFragment(new TabbedFragment(), null, true);
    }

}
