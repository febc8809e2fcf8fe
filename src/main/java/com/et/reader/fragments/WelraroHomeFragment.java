package com.et.reader.fragments;

import ai.welraro.android.sdk.WelraroLib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.manager.WelraroManager;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;
import com.et.reader.views.WelraroHomeView;

/**
 * Entry screen for Welraro. A user with SSO details, an initialized and logged-in Welraro session
 * and a verified mobile goes straight to Welraro home. Everyone else gets WelraroHomeView.
 */
public class WelraroHomeFragment extends BaseFragment {


    View mView;
    WelraroHomeView welraroHomeView;
    Context mContext;
    String lastEnteredMobileNo;
    String userVerifiedMobileNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides the host's action bar, so the host activity must be a BaseActivity.
     */
    @Override
    public void setActionBar() {
        ((BaseActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mContext = getContext();

        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_welraro_home, container, false);
        }

        mView = initUI();

        return mView;
    }

    @Override
    public void initUiFirstTime() {

    }


    @Override
    public void onRefresh() {

    }


    /**
     * Init
     */
    private View initUI() {

        // Stays null when no SSO user is present, and WelraroHomeView receives it as is.
        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            userVerifiedMobileNo = TILSDKSSOManager.getInstance().getVerifiedMobileNo(TILSDKSSOManager.getInstance().getCurrentUserDetails().getListMobileNos());
        }

        lastEnteredMobileNo = WelraroManager.getInstance().getLastEnteredMobileNoForWelraro(mContext);

        // All three checks must pass. WelraroLib.isUserLoggedIn is only asked once the library is
        // initialized.
        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null && WelraroLib.isInitialized() && WelraroLib.isUserLoggedIn()) { // user verified his mobile number
            String oldUserVerifiedMobileNo = TILSDKSSOManager.getInstance().getVerifiedMobileNo(TILSDKSSOManager.getInstance().getCurrentUserDetails().getListMobileNos());
            if (Utils.isNotNull(oldUserVerifiedMobileNo)) {
                WelraroManager.getInstance().launchWelraroHome(mContext, oldUserVerifiedMobileNo, null, new WelraroManager.OnVeriyOTP() {
                    @Override
                    public void onVerifyOTPSuccess() {

                    }

                    @Override
                    public void onVerifyOTPFAiled(String msg) {
                        ((BaseActivity) mContext).showMessageSnackbar(msg);
                    }
                });
            } else { // user not verified his mobile number
                return getWelraroHomeView();
            }
        } else { // user open welraro home first time
            return getWelraroHomeView();
        }
        // Reached only after launchWelraroHome was called. onCreateView then returns null, and the
        // fragment shows no view of its own.
        return null;
    }

    /*** get welraro home view***/
    private View getWelraroHomeView() {
        welraroHomeView = new WelraroHomeView(mContext, userVerifiedMobileNo, lastEnteredMobileNo, new OnClickWelraroHomeClose() {
            @Override
            public void onClickOnClose() {
                // Closing finishes the whole host activity rather than popping this fragment.
                getActivity().finish();
            }
        });

        return welraroHomeView.initView();
    }


    public interface OnClickWelraroHomeClose {
        void onClickOnClose();
    }
}
