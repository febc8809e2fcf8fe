/*
 * Inflates the shareholder-type subheader layout or wraps one already inflated, and holds its root
 * and its one required child, the subsection LinearLayout. Every inflate path ends in bind, which
 * checks for that child.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

/**
 * View binding of sp_shareholder_type_subheader: the header block under the investor toggle of
 * the Shark Portfolio investor list, whose subsection the chevron button expands and collapses.
 */
public final class SpShareholderTypeSubheaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout shareholderTypeSubsection;

    private SpShareholderTypeSubheaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout shareholderTypeSubsection) {
        this.rootView = rootView;
        this.shareholderTypeSubsection = shareholderTypeSubsection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpShareholderTypeSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpShareholderTypeSubheaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the view can be added by hand below. When attachToParent
        // is true, parent must be non-null or addView throws a NullPointerException, and with a
        // null parent no layout params come from a parent.
        View root = inflater.inflate(R.layout.sp_shareholder_type_subheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpShareholderTypeSubheaderBinding bind(@NonNull View rootView) {
        int id = R.id.shareholder_type_subsection;
        LinearLayout shareholderTypeSubsection = ViewBindings.findChildViewById(rootView, id);
        // A layout without this id fails at once, with the id's resource name in the message,
        // instead of yielding a binding with a null field.
        if (shareholderTypeSubsection == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast without a check, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new SpShareholderTypeSubheaderBinding((LinearLayout) rootView, shareholderTypeSubsection);
    }
}
