/*
 * Click handler for the camera option of the photo dialog: it closes the dialog, then has the host
 * activity launch an image-capture chooser with request code 24.
 */
package com.et.reader.fragments;

import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import unnamed.HostActivity;
import unnamed.ReadyFlag;

class ListYourBusinessDetailsFragment$3
implements View.OnClickListener {
    public final Dialog dialog;
    public final ListYourBusinessDetailsFragment fragment;

    public ListYourBusinessDetailsFragment$3(final ListYourBusinessDetailsFragment fragment, final Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View arg0) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        ReadyFlag readyFlag = ReadyFlag.getInstance();
        FragmentActivity hostActivity = this.fragment.getActivity();
        readyFlag.getClass();
        // Started on the activity, so the activity's onActivityResult receives the captured
        // result.
        hostActivity.startActivityForResult(Intent.createChooser(new Intent("android.media.action.IMAGE_CAPTURE"), "Select picture"), 24);
    }
}
