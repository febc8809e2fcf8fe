package in.til.generic.webview.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the error panel included in fragment_layout_generic_webview (id error_view):
 * header, description and image. The retry button is looked up by id and is not kept.
 */
public final class GenericWebViewErrorViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView errorDescription;
    public final AppCompatTextView errorHeader;
    public final AppCompatImageView errorImg;

    public GenericWebViewErrorViewBinding(ConstraintLayout rootView, AppCompatTextView errorDescription,
            AppCompatTextView errorHeader, AppCompatImageView errorImg) {
        this.rootView = rootView;
        this.errorDescription = errorDescription;
        this.errorHeader = errorHeader;
        this.errorImg = errorImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
