/*
 * Handles taps on the signup toolbar's navigation icon. It asks the host activity to go back when
 * one is attached, then refreshes the fragment's header.
 */
package com.et.reader.fragments;

import android.view.View;

import unnamed.BaseActivity2;

class SignupFragment$1 implements View.OnClickListener
{
    public final SignupFragment fragment;

    public SignupFragment$1(final SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final SignupFragment fragment = this.fragment;
        if (fragment.getActivity() != null) {
            ((BaseActivity2)fragment.getActivity()).onBackPressed();
        }
        // This runs even with no activity attached; refreshHeader closes the whole login activity
        // instead when the form was opened from a story.
        fragment.refreshHeader();
    }
}
