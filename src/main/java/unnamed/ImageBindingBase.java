/*
 * An abstract data-binding base for a layout with one AppCompatImageView, which it exposes as
 * imageView; bindingTag is always 0.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public abstract class ImageBindingBase extends DataBindingBase2 {
    public static final int bindingTag;
    public final AppCompatImageView imageView;

    static {
        bindingTag = 0;
    }

    public ImageBindingBase(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(view, 0, dataBindingComponent);
        this.imageView = appCompatImageView;
    }
}
