/*
 * Binds the fragment_s_s_o_passkey_list layout, whose root is a ConstraintLayout. It exposes a
 * create button, an error block with a title and a message, a progress bar, a RecyclerView, a
 * header, and the root itself again as passkeyListContainer. inflate creates the view tree and
 * calls bind. bind looks up each required child by id in a fixed order and throws
 * NullPointerException on the first one it cannot find.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.login.nativesso.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentSSOPasskeyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCreatePasskey;

    @NonNull
    public final LinearLayout clError;

    @NonNull
    public final ConstraintLayout passkeyListContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPasskey;

    @NonNull
    public final AppCompatTextView tvErrorMsg;

    @NonNull
    public final AppCompatTextView tvErrorTitle;

    @NonNull
    public final AppCompatTextView tvHeader;

    private FragmentSSOPasskeyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnCreatePasskey, @NonNull LinearLayout clError,
            @NonNull ConstraintLayout passkeyListContainer, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvPasskey, @NonNull AppCompatTextView tvErrorMsg,
            @NonNull AppCompatTextView tvErrorTitle, @NonNull AppCompatTextView tvHeader) {
        this.rootView = rootView;
        this.btnCreatePasskey = btnCreatePasskey;
        this.clError = clError;
        this.passkeyListContainer = passkeyListContainer;
        this.progressBar = progressBar;
        this.rvPasskey = rvPasskey;
        this.tvErrorMsg = tvErrorMsg;
        this.tvErrorTitle = tvErrorTitle;
        this.tvHeader = tvHeader;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same instance that is held in passkeyListContainer.
        return rootView;
    }

    @NonNull
    public static FragmentSSOPasskeyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSSOPasskeyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand means bind receives the layout
        // root, not the parent. A null parent with attachToParent true throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.fragment_s_s_o_passkey_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSSOPasskeyListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is assigned just before its lookup, so a break leaves id naming the view
            // that failed. The order is btn_create_passkey, cl_error, progress_bar, rvPasskey,
            // tv_error_msg, tv_error_title, tvHeader.
            id = R.id.btn_create_passkey;
            AppCompatTextView btnCreatePasskey = (AppCompatTextView) ViewFinder.findRequiredView(rootView, id);
            if (btnCreatePasskey == null) {
                break missingId;
            }

            id = R.id.cl_error;
            LinearLayout clError = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
            if (clError == null) {
                break missingId;
            }

            // The container is the root itself, so there is no lookup and id is not changed. A
            // root that is not a ConstraintLayout throws ClassCastException here, before the
            // remaining lookups run.
            ConstraintLayout passkeyListContainer = (ConstraintLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findRequiredView(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvPasskey;
            RecyclerView rvPasskey = (RecyclerView) ViewFinder.findRequiredView(rootView, id);
            if (rvPasskey == null) {
                break missingId;
            }

            id = R.id.tv_error_msg;
            AppCompatTextView tvErrorMsg = (AppCompatTextView) ViewFinder.findRequiredView(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_error_title;
            AppCompatTextView tvErrorTitle = (AppCompatTextView) ViewFinder.findRequiredView(rootView, id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            AppCompatTextView tvHeader = (AppCompatTextView) ViewFinder.findRequiredView(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // This line is reached only if all seven lookups found a view. The root is passed both
            // as rootView and as passkeyListContainer.
            return new FragmentSSOPasskeyListBinding((ConstraintLayout) rootView, btnCreatePasskey,
                    clError, passkeyListContainer, progressBar, rvPasskey, tvErrorMsg,
                    tvErrorTitle, tvHeader);
        }
        // Converts the failing id to its full resource name. For example, a missing progress_bar
        // yields "Missing required view with ID: " followed by a name of the form
        // package:id/progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
