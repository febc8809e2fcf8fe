/*
 * Base for the subscription-flow fragments. It keeps the instance across configuration changes,
 * turns on the options menu, focuses the root view, and sends the title to the host
 * SubscriptionActivity on every resume. It owns at most one blocking progress dialog: showing a
 * new one replaces the current one, while hide and the timed cancel dismiss it, and onDestroyView
 * dismisses it and drops the reference. Back presses arrive through onBackPressed, which does
 * nothing unless a subclass overrides it.
 */
package com.dortazo.et.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.view.activity.SubscriptionActivity;

public abstract class SubscriptionBaseFragment extends Fragment implements SubscriptionInterfaces.OnBackPressed {
    public String TAG = "subscription";
    public String title = "ET Prime";
    private ProgressDialog progressBar;

    private void setToolbarTitle() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setTitle(title);
        } else {
            getActivity().setTitle(title);
        }
    }

    /**
     * The Handler is bound to the calling thread's looper, and the runnable dismisses whatever
     * dialog progressBar holds when it fires. For example, with delay 3000 and a new dialog shown
     * at 2000, the newer dialog is the one closed.
     */
    public void cancelProgressDialogAfterSpecificTime(int delay) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (progressBar != null) {
                    progressBar.dismiss();
                }
            }
        };
        Handler handler = new Handler();
        handler.postDelayed(runnable, delay);
    }

    public String getTitle() {
        return title;
    }

    public void hideProgressDialog() {
        if (progressBar != null)
            progressBar.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps title across configuration changes.
        setRetainInstance(true);
        setHasOptionsMenu(true);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The host must be a SubscriptionActivity, because setToolBarTitle casts to it; the null
        // check only covers a fragment that is not attached.
        if (getActivity() != null)
            setToolBarTitle(title);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the root view focusable and focused so that key events are delivered to it.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public void onDestroyView() {
        hideProgressDialog();
        // Clearing the field after dismissing means a pending timed cancel finds nothing to close.
        progressBar = null;
        super.onDestroyView();
    }

    @Override
    public void onBackPressed() {

    }

    public void setToolBarTitle(String str) {
        ((SubscriptionActivity) getActivity()).setToolbarCustomTitle(str);
    }

    public void showProgressDialog() {
        if (getView() != null && getView().getContext() != null) {
            // Dismissing first keeps a single dialog tracked; otherwise the earlier dialog would
            // lose its only reference and stay on screen.
            hideProgressDialog();
            progressBar = new ProgressDialog(getView().getContext());
            progressBar.setMessage("please wait...");
            progressBar.setCancelable(false);
            progressBar.show();
        }
    }

}
