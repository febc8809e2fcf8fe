/*
 * Abstract data-binding base for a layout with a container, a horizontal scroll view, a text
 * input, a bold title and an image. The constructor passes the root view up and keeps the five
 * child views in final fields. The boxed Boolean and String fields are bound variables that a
 * concrete subclass fills through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextInputEditText;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ComplimentaryBenefitBinding extends DataBindingBase2 {

    public final RelativeLayout container;
    public final CustomHScrollView scrollView;
    public final FaustinaRegularTextInputEditText editText;
    public final MontserratBoldTextView titleView;
    public final AppCompatImageView imageView;

    /**
     * These are boxed types, so each variable starts as null rather than false or an empty string.
     */
    public Boolean enabled;
    public Boolean expanded;
    public Boolean visible;
    public Boolean selected;
    public String label;
    public String description;
    public String title;
    public String subtitle;

    public ComplimentaryBenefitBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, CustomHScrollView customHScrollView, FaustinaRegularTextInputEditText faustinaRegularTextInputEditText, MontserratBoldTextView montserratBoldTextView, AppCompatImageView appCompatImageView) {
        // The child views are handed in already found, so this class never looks them up by id
        // itself.
        super(view, 0, dataBindingComponent);
        this.container = relativeLayout;
        this.scrollView = customHScrollView;
        this.editText = faustinaRegularTextInputEditText;
        this.titleView = montserratBoldTextView;
        this.imageView = appCompatImageView;
    }

    /**
     * Each setter is implemented by the generated subclass, which can store the value and refresh
     * the bound views. Callers must use these setters rather than writing the fields, if the bound
     * views are to follow the change.
     */
    public abstract void setEnabled(Boolean bool);

    public abstract void setExpanded(Boolean bool);
    public abstract void setVisible(Boolean bool);
    public abstract void setSelected(Boolean bool);

    public abstract void setLabel(String str);

    public abstract void setDescription(String str);

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);
}
