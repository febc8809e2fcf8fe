/*
 * An abstract data-binding base for a layout with an included error-state binding and a
 * LinearLayoutCompat container; subclasses implement the status, title and view-model setters.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public abstract class LinearBindingBase extends DataBindingBase2 {
    public static final int DEFAULT_FLAG;
    public int bindingState;
    public final LinearLayoutCompat container;
    public String title;
    public final ErrorStateBinding4 presenter;
    public Avatar viewModel;

    public abstract void setStatus(int i);

    public abstract void setTitle(String str);

    public abstract void setViewModel(Avatar avatar);

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The error-state binding and the container are fixed here, while title, viewModel and
     * bindingState stay mutable public fields.
     */
    public LinearBindingBase(DataBindingComponent dataBindingComponent, View view, ErrorStateBinding4 errorStateBinding4, LinearLayoutCompat linearLayoutCompat) {
        super(view, 1, dataBindingComponent);
        this.presenter = errorStateBinding4;
        this.container = linearLayoutCompat;
    }
}
