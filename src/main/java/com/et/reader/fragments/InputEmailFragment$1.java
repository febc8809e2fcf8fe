/*
 * Toolbar back handler for InputEmailFragment: forwards a back press to the host activity when one
 * is attached, then refreshes the header either way.
 */
package com.et.reader.fragments;

import android.view.View;

import unnamed.BaseActivity2;

class InputEmailFragment$1 implements View.OnClickListener {
    public final InputEmailFragment fragment;

    public InputEmailFragment$1(final InputEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getActivity() != null) {
            ((BaseActivity2) fragment.getActivity()).onBackPressed();
        }
        fragment.refreshHeader();
    }

}
