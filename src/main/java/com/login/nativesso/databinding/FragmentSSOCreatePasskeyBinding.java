/*
 * Binds the fragment_s_s_o_create_passkey layout: a NestedScrollView root with two required text
 * views, btnCreatePasskey and tvLearnMore. inflate creates the view tree and hands the root to
 * bind. bind looks up each required child by id, then either returns a binding holding all three
 * views or throws, naming the first id it could not find.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.login.nativesso.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentSSOCreatePasskeyBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView btnCreatePasskey;

    @NonNull
    public final AppCompatTextView tvLearnMore;

    private FragmentSSOCreatePasskeyBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView btnCreatePasskey, @NonNull AppCompatTextView tvLearnMore) {
        this.rootView = rootView;
        this.btnCreatePasskey = btnCreatePasskey;
        this.tvLearnMore = tvLearnMore;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSSOCreatePasskeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSSOCreatePasskeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false, so bind gets the layout root
        // rather than the parent. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_s_s_o_create_passkey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSSOCreatePasskeyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set just before each lookup, so after a break it holds the id that failed.
            // Lookups stop at the first failure.
            id = R.id.btn_create_passkey;
            AppCompatTextView btnCreatePasskey = (AppCompatTextView) ViewFinder.findRequiredView(rootView, id);
            if (btnCreatePasskey == null) {
                break missingId;
            }

            id = R.id.tv_learn_more;
            AppCompatTextView tvLearnMore = (AppCompatTextView) ViewFinder.findRequiredView(rootView, id);
            if (tvLearnMore == null) {
                break missingId;
            }

            // This line is reached only when both lookups gave a view. The root cast throws
            // ClassCastException if the root is not a NestedScrollView.
            return new FragmentSSOCreatePasskeyBinding((NestedScrollView) rootView, btnCreatePasskey, tvLearnMore);
        }
        // Turns the id into its full resource name for the message; a missing tv_learn_more gives
        // a name of the form package:id/tv_learn_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
