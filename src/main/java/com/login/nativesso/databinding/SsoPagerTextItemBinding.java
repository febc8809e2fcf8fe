/*
 * Binds the sso_pager_text_item layout to typed fields: a ConstraintLayout root holding a logo
 * image and a title text. Both inflate overloads end in bind. bind looks up each child by ID in a
 * fixed order and builds the wrapper only after every lookup succeeds. Otherwise it reports the
 * first missing ID by resource name through ErrorHelper.nullPointer.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.login.nativesso.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import unnamed.ViewFinder;

public final class SsoPagerTextItemBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView businessLogo;
    @NonNull
    public final TextView messageTitle;
    private SsoPagerTextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView businessLogo,
            @NonNull TextView messageTitle) {
        this.rootView = rootView;
        this.businessLogo = businessLogo;
        this.messageTitle = messageTitle;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static SsoPagerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SsoPagerTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params derived
        // from the parent, while returning the layout's own root rather than the parent. A true
        // attachToParent therefore needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.sso_pager_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SsoPagerTextItemBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, past the constructor. id still holds the
        // last ID tried, so a tree with the logo but no title reports messageTitle.
        missingId: {
            id = R.id.businessLogo;
            AppCompatImageView businessLogo = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (businessLogo == null) {
                break missingId;
            }

            id = R.id.messageTitle;
            TextView messageTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            return new SsoPagerTextItemBinding((ConstraintLayout) rootView, businessLogo,
                    messageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
