/*
 * Abstract binding base for a layout that holds a ComposeView. It passes 0 and the component to
 * DataBindingBase2 and keeps the ComposeView for subclasses.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public abstract class ComposeViewBindingBase extends DataBindingBase2{
    public final ComposeView composeView;

    public ComposeViewBindingBase(DataBindingComponent component, View view, ComposeView composeView) {
        super(view, 0, component);
        this.composeView = composeView;
    }
}
