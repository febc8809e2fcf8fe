/*
 * Binds the mobile number row. On each bind the field is filled with the prefix plus the verified
 * number, or else the prefix plus the last entered number, or else the prefix alone. ga_label
 * records which case applied. Both submit paths do the same work: the IME Send action and a tap on
 * the get-started text each drop the first three characters, validate the rest, log an analytics
 * event with ga_label and pass the number to WelraroManager. Invalid input shows a snackbar
 * instead. mViewHolder holds the holder from the latest bind, and the click handler reads the
 * field through it.
 */
package com.et.reader.views;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.manager.WelraroManager;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

/**
 * Card row holding the mobile number field, which always starts with the prefix from
 * welraro_home_mobile_hint_msg_prefix. The number is sent for verification from the keyboard's Send
 * action or from the get-started text.
 */
public class WelraroHomeCardView extends BaseItemView implements View.OnClickListener {


    private int mLayoutId = R.layout.view_welraro_home_card;

    private ThisViewHolder mViewHolder = null;
    private Context context;
    /**
     * Analytics label sent with each submit. It is set to "Prefilled" when a stored number was
     * filled in, and to "Manual" after the watcher restores a deleted prefix. The empty-field
     * branch of setViewData does not reset it.
     */
    final String[] ga_label = {"Manual"};


    /**
     * Takes precedence over mLastEnteredMobileNo when both are present.
     */
    private String mUserVerifiedMobileNo;
    private String mLastEnteredMobileNo;


    public WelraroHomeCardView(Context context,String userVerifiedMobileNo,String lastEnteredMobileNo) {
        super(context);
        this.context = context;
        this.mUserVerifiedMobileNo=userVerifiedMobileNo;
        this.mLastEnteredMobileNo=lastEnteredMobileNo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int layoutType) {
        CustomViewHolder customHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        View view = customHolder.itemView;
        // The holder is built once per row view and stored under the R.id.view_welraro_home_card
        // tag, which onGetViewCalled reads back.
        ThisViewHolder holder = new ThisViewHolder(view);
        customHolder.itemView.setTag(R.id.view_welraro_home_card, holder);

        return customHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View cView, ViewGroup parent, Object data, Boolean isScrolling) {
        View convertedView = cView;
        if (convertedView == null) {
            convertedView = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) convertedView.getTag(R.id.view_welraro_home_card);

        setViewData();


        return convertedView;
    }

    private void setViewData() {

        mViewHolder.tv_welraro_home_get_started_msg.setOnClickListener(this);
        mViewHolder.input_mobile_no.setOnClickListener(this);

        mViewHolder.input_mobile_no.setFocusableInTouchMode(true);
        mViewHolder.input_mobile_no.requestFocus();
        // The verified number is checked first, so the last entered number is used only when no
        // verified number exists.
        if(Utils.isNotNull(mUserVerifiedMobileNo)) {
            String ed_input_temp =getResources().getString(R.string.welraro_home_mobile_hint_msg_prefix)+mUserVerifiedMobileNo;
            mViewHolder.input_mobile_no.setText(ed_input_temp);
            ga_label[0]="Prefilled";
        }else if(Utils.isNotNull(mLastEnteredMobileNo)) {
            String ed_input_temp =getResources().getString(R.string.welraro_home_mobile_hint_msg_prefix)+mLastEnteredMobileNo;
            mViewHolder.input_mobile_no.setText(ed_input_temp);
            ga_label[0]="Prefilled";

        }else {
            mViewHolder.input_mobile_no.setText("");
            mViewHolder.input_mobile_no.setText(getResources().getString(R.string.welraro_home_mobile_hint_msg_prefix));
        }


        mViewHolder.input_mobile_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEND){

                    // strip the 3-character prefix before validating
                    String mobileNo = mViewHolder.input_mobile_no.getText().toString();
                    // Keeps characters from index 3 to the end, so a field holding "XYZ9876543210"
                    // yields "9876543210".
                    mobileNo=mobileNo.substring(3,mobileNo.length());
                    if(Utils.isNotNull(mobileNo)&&Utils.isValidMobile(mobileNo)){

                        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro",
                                "Mobile Number input", ga_label[0]);
                        WelraroManager.getInstance().verifyUserBasedOnMobile(mContext, mobileNo);
                        // Returning true consumes the Send action. Invalid input falls through to
                        // false, leaving the action to the default handling.
                        return true;
                    }else {
                        ((BaseActivity) context).showMessageSnackbar( getResources().getString(R.string.welraro_mobileno_wrong ));


                    }
                }
                return false;
            }
        });
        // Moves the cursor to the end, after the prefix or the prefilled number, so that typing
        // appends there.
        Selection.setSelection(mViewHolder.input_mobile_no.getText(),mViewHolder.input_mobile_no.getText().length());
        // The holder is reused across binds. Removing the watcher from the previous bind keeps
        // listeners from piling up, one per bind.
        if (mViewHolder.mobileNoWatcher != null) {
            mViewHolder.input_mobile_no.removeTextChangedListener(mViewHolder.mobileNoWatcher);
        }
        mViewHolder.mobileNoWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // keep the prefix in place if the user deletes it
                if (!editable.toString().startsWith(getResources().getString(R.string.welraro_home_mobile_hint_msg_prefix))) {
                    mViewHolder.input_mobile_no.setText(getResources().getString(R.string.welraro_home_mobile_hint_msg_prefix));
                    Selection.setSelection(mViewHolder.input_mobile_no.getText(),mViewHolder.input_mobile_no.getText().length());
                    ga_label[0]="Manual";
                }



            }
        };
        mViewHolder.input_mobile_no.addTextChangedListener(mViewHolder.mobileNoWatcher);

    }


    @Override
    public void onClick(View v) {
        // Same steps as the Send action, except that nothing is returned and an invalid number
        // only shows the snackbar.
        if(v.getId()==R.id.tv_welraro_home_get_started_msg) {
            String mobileNo = mViewHolder.input_mobile_no.getText().toString();
            mobileNo=mobileNo.substring(3,mobileNo.length());

                if(Utils.isNotNull(mobileNo)&&Utils.isValidMobile(mobileNo)){

                    GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro",
                            "Mobile Number input", ga_label[0]);
                    WelraroManager.getInstance().verifyUserBasedOnMobile(mContext, mobileNo);

                }else {
                    ((BaseActivity) context).showMessageSnackbar( getResources().getString(R.string.welraro_mobileno_wrong ));

                    
                }

        }
    }

    private class ThisViewHolder extends BaseViewHolder {


        TextView tv_welraro_home_enable_msg;
        TextView tv_welraro_home_get_started_msg;
        EditText input_mobile_no;
        /**
         * Kept on the holder so that the next bind can remove it before adding a new one.
         */
        TextWatcher mobileNoWatcher;


        public ThisViewHolder(View view) {

            tv_welraro_home_enable_msg = (TextView) view.findViewById(R.id.tv_welraro_home_enable_msg);
            tv_welraro_home_get_started_msg = (TextView) view.findViewById(R.id.tv_welraro_home_get_started_msg);
            input_mobile_no = (EditText) view.findViewById(R.id.input_mobile_no);
            // Fonts are applied once, when the holder is created, not on every bind.
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, new TextView[]{tv_welraro_home_enable_msg});
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{tv_welraro_home_get_started_msg});
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, new TextView[]{input_mobile_no});



        }
    }


}
