package in.til.generic.webview.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_layout_generic_webview: the error panel and the parent layout that
 * holds the web view.
 */
public final class FragmentLayoutGenericWebviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final GenericWebViewErrorViewBinding errorView;
    public final LinearLayout parent;

    public FragmentLayoutGenericWebviewBinding(FrameLayout rootView, GenericWebViewErrorViewBinding errorView,
            LinearLayout parent) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.parent = parent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
