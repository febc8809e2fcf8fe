/*
 * Abstract binding base that keeps the horizontal scroll view handed in by subclasses. The 0
 * passed to ViewDataBinding declares no observable local fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.et.reader.library.controls.CustomHScrollView;

public abstract class ScrollableBinding extends ViewDataBinding {
    public final CustomHScrollView scrollView;

    public ScrollableBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            CustomHScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
    }

}
