/*
 * Handles taps on the toolbar navigation icon of the reset password screen by hiding the soft
 * keyboard, then calling refreshHeader on the fragment.
 */
package com.et.reader.fragments;

import android.view.View;

import unnamed.BaseActivity2;

class ResetPasswordFragment$1 implements View.OnClickListener {
    public final ResetPasswordFragment fragment;

    public ResetPasswordFragment$1(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        // getActivity is null when the fragment is detached, so the keyboard step is skipped then
        // but refreshHeader still runs.
        if (resetPasswordFragment.getActivity() != null) {
            ((BaseActivity2) resetPasswordFragment.getActivity()).hideSoftKeyBoard();
        }
        resetPasswordFragment.refreshHeader();
    }
}
