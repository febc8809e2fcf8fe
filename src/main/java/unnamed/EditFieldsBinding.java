/*
 * Abstract data binding base for a form of six edit fields (name, email, phone, address, city,
 * zip) plus a clear icon and five styled text views. The constructor stores each widget once in a
 * public final field. Subclasses implement the four setters for title, subtitle, hint and the
 * enabled flag, and the matching m-prefixed fields start null until outside code writes them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class EditFieldsBinding extends DataBindingBase2 {
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText addressInput;
    public final AppCompatEditText cityInput;
    public final AppCompatEditText zipInput;
    public final AppCompatImageView clearIcon;
    public final MontserratBoldTextView headerView;
    public final MontserratMediumTextView hintView;
    public final MontserratMediumTextView captionView;
    public final MontserratRegularTextView bodyView;
    public final MontserratSemiBoldTextView footerView;
    public String mTitle;
    /**
     * Boxed, so the enabled state has three values: null, true and false.
     */
    public Boolean mEnabled;
    public String mSubtitle;
    public String mHint;

    /**
     * The superclass receives only the root view, 0 and the binding component; every widget
     * argument is kept by reference, unchecked, in its matching field.
     */
    public EditFieldsBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText addressInput, AppCompatEditText cityInput, AppCompatEditText zipInput, AppCompatImageView clearIcon, MontserratBoldTextView headerView, MontserratMediumTextView hintView, MontserratMediumTextView captionView, MontserratRegularTextView bodyView, MontserratSemiBoldTextView footerView) {
        super(root, 0, bindingComponent);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.clearIcon = clearIcon;
        this.headerView = headerView;
        this.hintView = hintView;
        this.captionView = captionView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setHint(String hint);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
