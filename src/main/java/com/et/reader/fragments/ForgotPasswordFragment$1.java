/*
 * Toolbar navigation handler for ForgotPasswordFragment that refreshes the fragment's header on
 * each click.
 */
package com.et.reader.fragments;

import android.view.View;

class ForgotPasswordFragment$1 implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordFragment$1(final ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.refreshHeader();
    }

}
