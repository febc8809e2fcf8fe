/*
 * Base binding for layouts that contain a CustomHScrollView. It keeps that view in a field for
 * subclasses and passes the view, 0 and the component to DataBindingBase2.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.reader.library.controls.CustomHScrollView;

public abstract class HScrollBindingBase extends DataBindingBase2 {
   public final CustomHScrollView scrollView;

   public HScrollBindingBase(DataBindingComponent component, View view, CustomHScrollView scrollView) {
      super(view, 0, component);
      this.scrollView = scrollView;
   }
}
