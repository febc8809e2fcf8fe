/*
 * Holds the views of a menu row under data binding: an icon image and a title text. It keeps
 * nullable selected and menuItem variables, and leaves binding an insight, the selection and the
 * menu item to subclasses. The constructor hands the root view, 0 and the component to the base
 * class.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.MenuOptions;

public abstract class MenuItemBinding extends DataBindingBase2 {
    public final AppCompatImageView iconImage;
    public final MontserratRegularTextView titleText;
    public Boolean selected;
    public MenuOptions.MenuData.MenuItem menuItem;

    public MenuItemBinding(DataBindingComponent component,
                           View rootView,
                           AppCompatImageView iconImage,
                           MontserratRegularTextView titleText) {
        super(rootView, 0, component);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void bindInsight(final Insight newInsightState);

    public abstract void setSelected(final Boolean newSelectedState);

    public abstract void setMenuItem(final MenuOptions.MenuData.MenuItem newMenuItem);

}
