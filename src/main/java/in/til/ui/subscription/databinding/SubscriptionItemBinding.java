/*
 * Holds references to a list item's six views, the ConstraintLayout root among them, including a
 * CircularImageViewNew avatar; getRoot returns that root, and views are stored exactly as passed.
 */
package in.til.ui.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.reader.library.CircularImageViewNew;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import unnamed.RootViewProvider;

public final class SubscriptionItemBinding implements RootViewProvider {
    public final ConstraintLayout root;

    public final AppCompatImageView icon;

    public final CircularImageViewNew avatar;

    public final SdkRegularTextView titleView;

    public final SdkBoldTextView headingView;

    public final SdkRegularTextView detailView;

    /**
     * Positional arguments: titleView and detailView are both SdkRegularTextView, so swapping them
     * compiles but binds the wrong view, while icon and avatar differ in type and cannot be
     * exchanged without a compile error.
     */
    public SubscriptionItemBinding(ConstraintLayout root,
            AppCompatImageView icon, CircularImageViewNew avatar,
            SdkRegularTextView titleView, SdkBoldTextView headingView,
            SdkRegularTextView detailView) {
        this.root = root;
        this.icon = icon;
        this.avatar = avatar;
        this.titleView = titleView;
        this.headingView = headingView;
        this.detailView = detailView;
    }

    @Override
    public final View getRoot() { return root; }
}
