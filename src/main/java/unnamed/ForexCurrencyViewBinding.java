/*
 * Binding holder for the forex currency screen that exposes its frame container, close button,
 * content layout, progress bar and title text as final fields. The constructor passes the root
 * view and binding component to DataBindingBase2, with 0 as the middle argument, and then stores
 * each child view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public abstract class ForexCurrencyViewBinding extends DataBindingBase2 {
    /**
     * Set to 0 in the static initializer, the same value as View.VISIBLE.
     */
    public static final int VISIBLE;
    public final FrameLayout container;
    public final AppCompatImageButton closeButton;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;

    static {
        VISIBLE = 0;
    }

    public ForexCurrencyViewBinding(DataBindingComponent _bindingComponent,
                                       View _root,
                                       FrameLayout container,
                                       AppCompatImageButton closeButton,
                                       LinearLayout contentLayout,
                                       ProgressBar progressBar,
                                       AppCompatTextView titleText) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
