/*
 * Lets the user confirm a mobile number with a one-time password, which WelraroManager.verifyOTP
 * then checks. The number and three flags come from the fragment arguments. The OTP reaches
 * verifyOTP from the Send key, from a tap on the verify text, or from an incoming SMS when
 * auto-detect is on. A 15-second timer swaps the waiting panel for the resend panel, and the timer
 * restarts when a resend is reported as detected or when the fragment returns from a stop
 * mid-wait. The SMS receiver follows the fragment lifecycle, and one flag keeps it to a single
 * registration at a time.
 */
package com.et.reader.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.manager.WelraroManager;
import com.et.reader.util.Utils;
import com.ixbevan.services.IncomingSMSBroadcastReceiver;

import java.util.Timer;
import java.util.TimerTask;

import static com.et.reader.constants.WelraroConstant.*;

public class WelraroOTPFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Exactly one of these panels is visible: the in-progress panel while waiting for the OTP, and
     * the resend panel after the timer fires or an SMS arrives.
     */
    private LinearLayout ll_welraro_otp_verification_inprogress_parent, ll_welraro_otp_verification_resend_parent;
    private String mobileNo;
    private TextView tv_welraro_otp_mobileno;
    private EditText input_otp;
    /**
     * This flag is set whenever the receiver is registered and cleared whenever it is
     * unregistered. That way the receiver is never registered twice, and never unregistered while
     * it is not registered.
     */
    private boolean isIncomingSMSReciverRegistered = false;
    private IncomingSMSBroadcastReceiver incomingSMSBroadcastReceiver;
    /**
     * This is null after onStop, and onStart uses that null to decide whether the wait must be
     * restarted.
     */
    private Timer timerObj;
    private ProgressDialog pd_Welraro;
    private boolean isVerifyUnregisteredMobile;
    private boolean isVerifyUnVerifiedMobileMobile;
    private boolean isAutoDetectOTPValue;



    @Override
    public void setActionBar() {
        super.setActionBar();
        ((BaseActivity) getActivity()).getSupportActionBar().show();
        handleActionBarAndToolBar();
    }


    private void handleActionBarAndToolBar() {
        String welraroOTPActionBarTitle = getResources().getString(R.string.welraro_OTP_actionbat_title);
        ((BaseActivity) mContext).setToolbarBackButtonEnabled(true);
        ((BaseActivity) mContext).setToolbarTitle(welraroOTPActionBarTitle);
        Toolbar mToolbar = ((BaseActivity) getActivity()).getToolbar();
        mToolbar.setBackgroundColor(Color.BLACK);
        // The toolbar back arrow closes the drawer while the fragment is still attached, then goes
        // through onBackPressed, which finishes the activity.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).closeDrawer();
                }

                onBackPressed();

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A reused view may still sit in its old container, and Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // detached first.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_welraro_otp_verification, container, false);
        } else if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        // Order matters here. initUI reads isAutoDetectOTPValue and setValues reads mobileNo, and
        // getValuesFromBundle sets both. setValues and readAndSetOTP also use views that initUI
        // finds.
        getValuesFromBundle();
        initUI();
        setValues();
        readAndSetOTP(false);
        setGAScreen();

        return mView;
    }


    private void getValuesFromBundle() {
        // Without arguments, mobileNo stays null and all three flags stay false, so auto-detect is
        // off.
        if (getArguments() != null) {
            mobileNo = getArguments().getString(WELRARO_MOBILE_NO_FOR_OTP);
            isVerifyUnregisteredMobile = getArguments().getBoolean(IS_VERIFY_UNREGISTERED_MOBILE);
            isVerifyUnVerifiedMobileMobile = getArguments().getBoolean(IS_VERIFY_UNVERIFIED_MOBILE);
            isAutoDetectOTPValue = getArguments().getBoolean(IS_AUTO_DETECT_OTP_ENABLED);
        }
    }

    private void initUI() {
        TextView tv_welraro_otp_verify_msg = (TextView) mView.findViewById(R.id.tv_welraro_otp_verify_msg);
        TextView tv_welraro_otp_verification_resend = (TextView) mView.findViewById(R.id.tv_welraro_otp_bottom_msg_2);
        tv_welraro_otp_verification_resend.setOnClickListener(this);
        tv_welraro_otp_verify_msg.setOnClickListener(this);
        tv_welraro_otp_mobileno = (TextView) mView.findViewById(R.id.tv_welraro_otp_mobileno);
        ll_welraro_otp_verification_inprogress_parent = (LinearLayout) mView.findViewById(R.id.ll_welraro_otp_verification_inprogress_parent);
        ll_welraro_otp_verification_resend_parent = (LinearLayout) mView.findViewById(R.id.ll_welraro_otp_verification_resend_parent);
        input_otp = (EditText) mView.findViewById(R.id.input_otp);
        input_otp.setFocusableInTouchMode(true);
        input_otp.requestFocus();

        input_otp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Send action is consumed; other IME actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String otp = input_otp.getText().toString();
                    verifyOTP(mobileNo, otp, false, false);
                    handled = true;
                }
                return handled;
            }
        });

        incomingSMSBroadcastReceiver = new IncomingSMSBroadcastReceiver();

        // The receiver is registered here on first creation, and onStart repeats the same guarded
        // registration after a stop.
        if (isAutoDetectOTPValue && !isIncomingSMSReciverRegistered) {
            WelraroManager.getInstance().registerBroadcastReceiver(mContext, incomingSMSBroadcastReceiver);
            isIncomingSMSReciverRegistered = true;
        }

        ll_welraro_otp_verification_resend_parent.setVisibility(View.GONE);
        ll_welraro_otp_verification_inprogress_parent.setVisibility(View.VISIBLE);
        pd_Welraro = new ProgressDialog(mContext);
        pd_Welraro.setTitle(getResources().getString(R.string.welraro_otp_pd_title));
        pd_Welraro.setMessage(getResources().getString(R.string.welraro_otp_pd_msg));
        pd_Welraro.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back can dismiss the dialog, but a touch outside cannot. The same dialog is also handed
        // to WelraroManager.verifyOTP.
        pd_Welraro.setCancelable(true);
        pd_Welraro.setCanceledOnTouchOutside(false);

    }

    private void setValues() {
        StringBuilder mobileNoTextValue = new StringBuilder();
        // Joins the resource text and the number with one space between them.
        mobileNoTextValue.append(getResources().getString(R.string.welraro_otp_line_2_msg)).append(" ").append(mobileNo);
        tv_welraro_otp_mobileno.setText(mobileNoTextValue.toString());
    }

    private void readAndSetOTP(final boolean isFromResendOtp) {
        // Timeout for the auto verification module (which reads OTP from SMS)
        timerObj = new Timer();
        // The task keeps a reference to its own Timer so it can cancel it after its single run,
        // which ends that timer's background thread.
        OTPTimerTask otpTimerTaskObj = new OTPTimerTask();
        otpTimerTaskObj.timer = timerObj;
        // 15000 ms is the 15 seconds the user waits before the resend panel appears.
        timerObj.schedule(otpTimerTaskObj, 15000);

        // isFromResendOtp is captured so that an SMS arriving after a resend is logged with the
        // resend event rather than the auto-verify one.
        if (isAutoDetectOTPValue) {
            //set on incoming otp broadcast receiver
            IncomingSMSBroadcastReceiver.bindListener(new IncomingSMSListener() {
                @Override
                public void onMessageReceived(int otp) {
                    Log.d("welraro", "incoming msg otp received");
                    // The OTP arrives as an int and is written into the field, and the field's
                    // text is then what gets verified. The panels flip just as they do when the
                    // timer fires.
                    input_otp.setText(String.valueOf(otp));
                    ll_welraro_otp_verification_resend_parent.setVisibility(View.VISIBLE);
                    ll_welraro_otp_verification_inprogress_parent.setVisibility(View.GONE);
                    verifyOTP(mobileNo, String.valueOf(input_otp.getText().toString()), isFromResendOtp, true);
                }
            });
        }
    }


    /**
     * readAndSetOTP implements this and hands it to IncomingSMSBroadcastReceiver.bindListener; the
     * OTP arrives already parsed to an int.
     */
    public interface IncomingSMSListener {
        void onMessageReceived(int text);
    }


    /**
     * Input rejected by Utils.isNotNull only shows WELRARO_ENTER_VALID_OTP_MSG. Otherwise exactly
     * one GA event is sent: resend takes priority over auto-verify, then manual. The progress
     * dialog is cancelled in both callbacks.
     */
    private void verifyOTP(String mobileNo, String otp, boolean isFromResend, boolean isAutoVerifyOTP) {
        if (Utils.isNotNull(otp)) {
            if (pd_Welraro != null) {
                pd_Welraro.show();
            }

            if (isFromResend) {
                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(WELRARO_GA_EVENT_CATEGORY_RESEND_OTP, WELRARO_GA_EVENT_ACTION_RESEND_OTP, WELRARO_GA_EVENT_LABEL_RESEND_OTP);
            } else if (isAutoVerifyOTP) {
                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(WELRARO_GA_EVENT_CATEGORY_AUTO_VERIFY_OTP, WELRARO_GA_EVENT_ACTION_AUTO_VERIFY_OTP, WELRARO_GA_EVENT_LABEL_AUTO_VERIFY_OTP);// Auto Verify Complete
            } else {
                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(WELRARO_GA_EVENT_CATEGORY_VERIFY_OTP, WELRARO_GA_EVENT_ACTION_VERIFY_OTP, WELRARO_GA_EVENT_LABEL_VERIFY_OTP);
            }

            // Success only cancels the dialog. Failure cancels it and shows the manager's message
            // in a snackbar.
            WelraroManager.getInstance().verifyOTP(mContext, mobileNo, otp, isVerifyUnregisteredMobile, isVerifyUnVerifiedMobileMobile, pd_Welraro, new WelraroManager.OnVeriyOTP() {
                @Override
                public void onVerifyOTPSuccess() {
                    if (pd_Welraro != null) {
                        pd_Welraro.cancel();
                    }
                }

                @Override
                public void onVerifyOTPFAiled(String msg) {
                    if (pd_Welraro != null) {
                        pd_Welraro.cancel();
                    }
                    ((BaseActivity) mContext).showMessageSnackbar(msg);
                }
            });

        } else {
            ((BaseActivity) mContext).showMessageSnackbar(WELRARO_ENTER_VALID_OTP_MSG);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_welraro_otp_verify_msg) {
            String otp = input_otp.getText().toString();
            verifyOTP(mobileNo, otp, false, false);
        } else if (view.getId() == R.id.tv_welraro_otp_bottom_msg_2) { // click for resend otp
            input_otp.setText("");
            processResendOTP(mobileNo);
        }
    }

    @Override
    public void initUiFirstTime() {

    }

    @Override
    public void onRefresh() {

    }


    /**
     * Runs once on the Timer thread after the 15-second wait. View changes are posted to the UI
     * thread, and they are skipped if the fragment no longer has an activity.
     */
    public class OTPTimerTask extends TimerTask {

        private Timer timer;

        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_welraro_otp_verification_resend_parent.setVisibility(View.VISIBLE);
                        ll_welraro_otp_verification_inprogress_parent.setVisibility(View.GONE);
                    }
                });
            }
            // The timer is cancelled whether or not the views were updated, so its thread does not
            // stay alive.
            timer.cancel();

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (isAutoDetectOTPValue && !isIncomingSMSReciverRegistered && incomingSMSBroadcastReceiver != null) {
            WelraroManager.getInstance().registerBroadcastReceiver(mContext, incomingSMSBroadcastReceiver);
            isIncomingSMSReciverRegistered = true;
        }
        // Restarts the wait only if onStop cleared the timer while the in-progress panel still
        // showed. The restart passes false, so if a stop interrupted a resend, a later SMS logs
        // the auto-verify event, not the resend one.
        if (timerObj == null && ll_welraro_otp_verification_inprogress_parent != null
                && ll_welraro_otp_verification_inprogress_parent.getVisibility() == View.VISIBLE) {
            readAndSetOTP(false);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancelling keeps the task from firing while the fragment is stopped, and clearing the
        // field is what onStart checks.
        if (timerObj != null) {
            timerObj.cancel();
            timerObj = null;
        }
        if (isIncomingSMSReciverRegistered) {
            WelraroManager.getInstance().unregisterBroadcastReceiver(mContext, incomingSMSBroadcastReceiver);
            isIncomingSMSReciverRegistered = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After a normal onStop the flag is already false, so this only unregisters when onStop
        // did not.
        if (isIncomingSMSReciverRegistered) {
            WelraroManager.getInstance().unregisterBroadcastReceiver(mContext, incomingSMSBroadcastReceiver);
            isIncomingSMSReciverRegistered = false;
        }
    }

    private void processResendOTP(String mobileNo) {
        // The resource text and the number are joined with no space between them.
        Utils.showMessageSnackbar(getResources().getString(R.string.welraro_otp_sent_message) + mobileNo, mView);
        ll_welraro_otp_verification_resend_parent.setVisibility(View.GONE);
        ll_welraro_otp_verification_inprogress_parent.setVisibility(View.VISIBLE);
        // A detected resend restarts the 15-second wait with the resend flag set. A failed resend
        // only shows a snackbar and starts no timer, which leaves the in-progress panel visible.
        WelraroManager.getInstance().resendOTPForWelraroLoginVerification(mobileNo, new WelraroManager.OnResendOTPProcessed() {
            @Override
            public void onResendOTPDetected() {
                readAndSetOTP(true);
            }

            @Override
            public void onResendOTPFailed() {
                ((BaseActivity) mContext).showMessageSnackbar(getResources().getString(R.string.welraro_resend_otp_failed_message));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity is finished before the base class handles back.
        if (getActivity() != null) {
            getActivity().finish();
        }
        super.onBackPressed();
    }
    private void setGAScreen() {
        String gaScreen = WELRARO_GA_SCREEN_USER_NAVIGATE__VERIFY_OTP_SCREEN;
        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(gaScreen);
    }
}
