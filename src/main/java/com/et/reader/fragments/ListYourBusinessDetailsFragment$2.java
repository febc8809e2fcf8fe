/*
 * Click handler for the gallery option of the photo dialog: it closes the dialog, then has the
 * host activity open a chooser to pick an image from external media, with request code 23.
 */
package com.et.reader.fragments;

import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import unnamed.HostActivity;
import unnamed.ReadyFlag;

class ListYourBusinessDetailsFragment$2
implements View.OnClickListener {
    public final Dialog dialog;
    public final ListYourBusinessDetailsFragment fragment;

    public ListYourBusinessDetailsFragment$2(final ListYourBusinessDetailsFragment fragment, final Dialog dialog) {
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
        // Launched on the activity rather than the fragment, so the result goes to the activity's
        // onActivityResult.
        hostActivity.startActivityForResult(Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select picture"), 23);
    }
}
