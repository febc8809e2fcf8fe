package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.et.reader.library.controls.CustomHScrollView;

public abstract class ScrollableBinding extends ViewDataBinding {
    public final CustomHScrollView scrollView;

    public ScrollableBinding(
            BindingComponent bindingComponent,
            View root,
            CustomHScrollView scrollView) {
        super(root, 0, bindingComponent);
        this.scrollView = scrollView;
    }

}
