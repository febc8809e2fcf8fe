/*
 * Holds one bold text view for a data binding rooted at the given view, passing 0 and the
 * component to the base constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;

public abstract class BoldTextBinding2 extends DataBindingBase2 {
   public static final int NONE = 0;
   public final MontserratBoldTextView textView;

   public BoldTextBinding2(DataBindingComponent component, View root, MontserratBoldTextView textView) {
      super(root, 0, component);
      this.textView = textView;
   }
}
