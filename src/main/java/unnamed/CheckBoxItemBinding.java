/*
 * Data-binding base for a row that holds a checkbox and a divider view. The constructor passes the
 * root view, 0 and the component to the base class and keeps both child views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxItemBinding
        extends DataBindingBase2 {


  public final MaterialCheckBox checkBox;
  public final View divider;

  public CheckBoxItemBinding(View view ,View divider ,DataBindingComponent component ,MaterialCheckBox materialCheckBox ) {
    super(view, 0, component);
    this.checkBox=materialCheckBox;
    this.divider=divider;

  }


  public static final int VIEW_TYPE;

  static {
    VIEW_TYPE = 0;

  }

}
