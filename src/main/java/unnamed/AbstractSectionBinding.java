/*
 * Base binding for a section layout. A subclass passes in the separator, container, icon and three
 * styled text views, and they stay in final fields. The label, subtitle, title, url and visible
 * values are plain public fields that the subclass's setters assign and apply to those views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class AbstractSectionBinding extends DataBindingBase2 {

    public static final int DEFAULT_FLAG;
    public final LinearLayout container;
    public final ErrorStateBindingImpl icon;
    public String label;
    public final MontserratMediumTextView primaryText;
    public final MontserratBoldTextView secondaryText;
    public final View separator;
    public String subtitle;
    public final MontserratSemiBoldTextView tertiaryText;
    public String title;
    public String url;
    public Boolean visible;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractSectionBinding(DataBindingComponent component, View view, View separator, LinearLayout container, ErrorStateBindingImpl icon, MontserratMediumTextView primaryText, MontserratBoldTextView secondaryText, MontserratSemiBoldTextView tertiaryText) {
        // Only the root view and the component go to the base constructor; the child views are
        // kept here and never reassigned.
        super(view, 1, component);
        this.separator = separator;
        this.container = container;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Each setter is implemented by the concrete binding, which decides how the new value reaches
     * the views.
     */
    public abstract void setLabel(String label);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    public abstract void setUrl(String url);
}
