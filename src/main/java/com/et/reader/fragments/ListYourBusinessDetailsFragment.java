/*
 * Form screen where a user enters a name and mobile number, optionally with a photo, and submits
 * them for upload. A picture arrives either as the "biz_bitmap" argument at creation or later
 * through onActivityResult; showSelectedImage stores it in bitmap and shows it. Submitting
 * validates the input, shows a non-cancelable progress dialog and runs BusinessUploadTask on a new
 * thread with ListYourBusinessDetailsFragment$1 as its callback, which dismisses that dialog.
 * Tapping the image area opens a gallery/camera dialog whose two options are handled by $2 and $3.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;

import java.io.IOException;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppPreferences;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import unnamed.BusinessUploadTask;
import unnamed.ReadyFlag;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.StringUtils;

public class ListYourBusinessDetailsFragment extends NewsBaseFragment implements View.OnClickListener {

    public EditText nameEditText,  mobileEditText;

    public TextView submitButton;

    public View rootView;

    /**
     * Last picture read successfully. It is handed to the upload task on submit and stays null if
     * none was chosen.
     */
    public Bitmap bitmap;

    /**
     * Shared with the upload callback, which dismisses it; replaced with a new dialog on each
     * submit.
     */
    public ProgressDialog progressDialog = null;

    public RelativeLayout imageLayout;

    public ImageView imageView;

    /**
     * Back reference used by the success callback to switch the parent page to THANKS.
     */
    public ListYourBusinessFragment parentFragment;

    @Override
    public final void initViews() {
    }

    /**
     * Default title. onCreateView and ensureNavigationControl pass this field to navigation and
     * analytics, so they see the section name only after updateToolbarState has replaced it.
     */
    public String sectionTitle = "List your business";

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarVisibility(true);
        ((BaseActivity2) hostContext).setToolbarLogoVisible(false);

        if (sectionItem!= null && !TextUtils.isEmpty(sectionItem.getName())) {
            sectionTitle = sectionItem.getName();
        }
        ((BaseActivity2) hostContext).setToolbarTitle(sectionTitle, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ReadyFlag turns the request and result into a Parcelable. A null result leaves the
        // current picture unchanged.
        Parcelable parcelable = ReadyFlag.getInstance().getActivityResult(requestCode, resultCode, data);
        showSelectedImage(parcelable);
    }

    @Override
    public final void onClick(View v) {

        if(v.getId() == R.id.submit_button){
            SharedPreferences preferences = AppPreferences.prefs;
            // Checked before the fields are read, so no validation message appears while offline.
            if (!AppUtilities.isNetworkConnected(hostContext)) {
                Toast.makeText(hostContext, "No network available", Toast.LENGTH_SHORT).show();
                return;
            }

            String name = nameEditText.getText().toString();
            String mobile = mobileEditText.getText().toString();

            ReadyFlag.getInstance();
            FragmentActivity hostActivity = getActivity();

            // Checks run in order and stop at the first failure with a toast. The length is
            // counted on the trimmed mobile text, so "9876543210" passes while "98765 43210" (11
            // characters) is rejected. The task still receives the untrimmed strings.
            if (TextUtils.isEmpty(name.trim())) {
                Toast.makeText(hostActivity, "Please enter name", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(mobile.trim())) {
                Toast.makeText(hostActivity, "Please enter mobile", Toast.LENGTH_SHORT).show();

            } else if (!TextUtils.isEmpty(mobile.trim()) && mobile.trim().length() != 10) {
                Toast.makeText(hostActivity, "Please enter 10 digit mobile number", Toast.LENGTH_SHORT).show();

            } else {

                // Every branch leaves a new indeterminate, non-cancelable dialog in
                // progressDialog. A dialog already showing is dismissed first, so only one stays
                // on screen. If showing fails, the error is ignored and the upload starts anyway.
                try {
                    if (progressDialog == null) {
                        progressDialog = ProgressDialog.show(hostContext, "", "Uploading data...\t", true, false);
                    } else if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = ProgressDialog.show(hostContext, "", "Uploading data...\t", true, false);
                    }else{
                        progressDialog = ProgressDialog.show(hostContext, "", "Uploading data...\t", true, false);
                    }
                } catch (Exception e) {

                }


                ReadyFlag readyFlag = ReadyFlag.getInstance();
                FragmentActivity hostActivity1 = getActivity();
                Bitmap bitmap = this.bitmap;
                ListYourBusinessDetailsFragment$1 callback = new ListYourBusinessDetailsFragment$1(this);

                // The upload runs off the main thread, and its outcome comes back only through the
                // callback.
                Thread thread = new Thread(new BusinessUploadTask(readyFlag, bitmap, name, mobile, hostActivity1, callback));
                thread.start();
            }
        } else if(v.getId() == R.id.rlImgView){
            try {
                // Full-screen translucent dialog offering gallery or camera. Any exception while
                // building it is swallowed, and then nothing is shown.
                final Dialog dialog = new Dialog(hostContext, android.R.style.Theme_Translucent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_photo_options);
                dialog.setCancelable(true);

                dialog.findViewById(R.id.llGallery).setOnClickListener(new ListYourBusinessDetailsFragment$2(this, dialog));

                dialog.findViewById(R.id.llCamera).setOnClickListener(new ListYourBusinessDetailsFragment$3(this, dialog));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception ex) {

            }
        }


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = fragmentView;
        // A view kept from an earlier creation is reused. It is first detached from its old
        // parent, because a View can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_small_biz_detail, container, false);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        View currentView = rootView;
        Parcelable parcelable = null;
        Bundle extras = getArguments();
        if (extras != null) {
            // Picture chosen on the chooser page before this form opened. It is shown only at the
            // end, once imageView has been found.
            parcelable = extras.getParcelable("biz_bitmap");

        }

        imageView = currentView.findViewById(R.id.imgView);
        submitButton = currentView.findViewById(R.id.submit_button);
        nameEditText = currentView.findViewById(R.id.name_edittext);
        mobileEditText = currentView.findViewById(R.id.mobile_edittext);
        imageLayout = currentView.findViewById(R.id.rlImgView);

        submitButton.setOnClickListener(this);

        imageLayout.setOnClickListener(this);

        navigationControl.setCurrentSection(sectionTitle);
        // lazily create the shared tracker
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appInfo == null) {
            ETApplication application = ETApplication.instance;
            AnalyticsTracker.appInfo = StringUtils.getAppInfo();
        }
        AnalyticsScreenViewModel analyticsEvent = new AnalyticsScreenViewModel(sectionTitle,FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("list_your_business", "list_your_business"));
        AnalyticsTracker2.getInstance().dispatchEvent(analyticsEvent,AnalyticsTarget.GA_SELDELIX);
        AnalyticsSession.trackNavigation(hostContext,navigationControl);
        // Runs after the view lookups so the picture reaches imageView. With no argument, the form
        // starts without an image.
        showSelectedImage(parcelable);
        return rootView;
    }

    @Override
    public final void onRefresh() {
       
    }

    /**
     * Declares no methods; ListYourBusinessFragment implements it.
     */
    public interface OnSubmitSuccessfulListener {
    }

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        navigationControl.setBusinessObjectType(BusinessObjectType.LIST_YOUR_BUSINESS);
        navigationControl.setCurrentSection(sectionTitle);
    }

    /**
     * Accepts either a content Uri from the gallery or a Bundle whose "data" entry is a Bitmap
     * from the camera. Any other type, or a failed read, keeps the current picture. A null argument
     * changes nothing.
     */
    public final void showSelectedImage(Parcelable parcelable) {
        if (parcelable != null) {

            Bitmap bitmap = null;
            ReadyFlag.getInstance();
            Context context = hostContext;

            try {
                if (parcelable instanceof Uri) {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), (Uri) parcelable);
                } else if (parcelable instanceof Bundle) {
                    bitmap = (Bitmap) ((Bundle) parcelable).get("data");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // This is only overwritten when a picture was read, so a failed read keeps the earlier one.
            if (bitmap != null) {
                this.bitmap = bitmap;
            }

            if (bitmap != null && imageView != null) {
                imageView.setImageBitmap(bitmap);

            }

        }
    }
}
