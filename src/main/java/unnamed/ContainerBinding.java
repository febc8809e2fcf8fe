/*
 * Data-binding base that exposes the layout's FrameLayout as container and hands the view and
 * binding component to DataBindingBase2.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public abstract class ContainerBinding extends DataBindingBase2 {
    public final FrameLayout container;

    public ContainerBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(view, 0, dataBindingComponent);
        this.container = frameLayout;
    }
}
