package in.til.generic.webview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_generic_web_view_container: the top bar with its title, back and
 * reload icons. The fragment container is looked up by id and is not kept.
 */
public final class ActivityGenericWebViewContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView actionBarTitle;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView reload;
    public final ConstraintLayout topBar;

    public ActivityGenericWebViewContainerBinding(ConstraintLayout rootView, AppCompatTextView actionBarTitle,
            AppCompatImageView backIcon, AppCompatImageView reload, ConstraintLayout topBar) {
        this.rootView = rootView;
        this.actionBarTitle = actionBarTitle;
        this.backIcon = backIcon;
        this.reload = reload;
        this.topBar = topBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
