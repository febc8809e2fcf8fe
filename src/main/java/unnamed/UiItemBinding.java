/*
 * Abstract data binding base for a row with an image view and two text views, which the subclass
 * constructor passes in and which are held as final fields. It declares public fields for the
 * bound variables (position, UI data, primary and secondary fonts, enabled flag and count). Each
 * setter is left abstract, so the concrete binding decides how a new value is stored and applied.
 */
package unnamed;

import com.et.reader.constants.Constants.Fonts;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.sharkPortfolio.data.models.UIData;

public abstract class UiItemBinding extends DataBindingBase2 {
    public Integer position;
    public UIData uiData;
    public Fonts primary;
    public Boolean enabled;
    public Integer count;
    public Fonts secondary;

    public static final int DEFAULT_FLAG = 0;

    public UiItemBinding(DataBindingComponent bindingComponent, View root,
                         AppCompatImageView imageView, MontserratRegularTextView titleView,
                         MontserratRegularTextView subtitleView) {
        super(root, 0, bindingComponent);

        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final AppCompatImageView imageView;
    public final MontserratRegularTextView titleView;
    public final MontserratRegularTextView subtitleView;

    public abstract void setPrimary(Fonts primary);

    public abstract void setPosition(Integer integer);

    public abstract void setEnabled(Boolean aBoolean);

    public abstract void setCount(Integer integer);

    public abstract void setSecondary(Fonts secondary);

    public abstract void setUiData(UIData uiData);
}
