/*
 * Callback for the business upload started from the details form. Both outcomes first close the
 * progress dialog that the submit click opened. Success hides the keyboard, marks the parent page
 * as THANKS and goes back. Failure shows a toast and leaves the form open so the user can submit
 * again.
 */
package com.et.reader.fragments;

import android.widget.Toast;

import unnamed.BaseActivity2;
import unnamed.ResultCallback23;

class ListYourBusinessDetailsFragment$1
implements ResultCallback23 {
    public final ListYourBusinessDetailsFragment fragment;

    public ListYourBusinessDetailsFragment$1(final ListYourBusinessDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        ListYourBusinessDetailsFragment listYourBusinessDetailsFragment = this.fragment;
        listYourBusinessDetailsFragment.getClass();
        // dismiss() can throw IllegalArgumentException when the dialog's window is no longer
        // attached. It is caught so the navigation below still runs.
        try {
            if (listYourBusinessDetailsFragment.progressDialog != null && listYourBusinessDetailsFragment.progressDialog.isShowing()) {
                listYourBusinessDetailsFragment.progressDialog.dismiss();
            }
        }
        catch (IllegalArgumentException ex) {
            // empty catch block
        }
        ((BaseActivity2)listYourBusinessDetailsFragment.hostContext).hideKeyboard();
        // parentFragment is null unless ListYourBusinessFragment opened this form. pageType is
        // written before going back so a rebuilt parent view takes the THANKS branch, unless a
        // "pagetype" argument overrides it there.
        if (listYourBusinessDetailsFragment.parentFragment != null) {
            listYourBusinessDetailsFragment.parentFragment.pageType = ListYourBusinessFragment.PageType.THANKS;
        }
        ((BaseActivity2)listYourBusinessDetailsFragment.hostContext).onBackPressed();
    }

    @Override
    public final void onFailure() {
        ListYourBusinessDetailsFragment listYourBusinessDetailsFragment = this.fragment;
        listYourBusinessDetailsFragment.getClass();
        try {
            if (listYourBusinessDetailsFragment.progressDialog != null && listYourBusinessDetailsFragment.progressDialog.isShowing()) {
                listYourBusinessDetailsFragment.progressDialog.dismiss();
            }
        }
        catch (IllegalArgumentException ex) {
            // empty catch block
        }
        Toast.makeText(listYourBusinessDetailsFragment.hostContext, "Some error occurred", Toast.LENGTH_SHORT).show();
    }
}
