/*
 * Abstract data-binding holder for a header view: it keeps the bound root view, left and right
 * containers and a title text view, and leaves subclasses to apply expanded, selected and subtitle
 * values through the three abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;

public abstract class AbstractHeaderBinding extends DataBindingBase2 {
   public static final int defaultState = 0;
   public String subtitle;
   public Boolean expanded;
   public Boolean selected;
   public final View rootView;
   public final LinearLayout leftContainer;
   public final LinearLayout rightContainer;
   public final MontserratMediumTextView titleText;

   /**
    * Passes 0 and the component to the base binding; the four views are final and never reassigned
    * after this.
    */
   public AbstractHeaderBinding(DataBindingComponent component, View root, View rootView, LinearLayout leftContainer, LinearLayout rightContainer, MontserratMediumTextView titleText) {
      super(root, 0, component);
      this.rootView = rootView;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
      this.titleText = titleText;
   }

   public abstract void setExpanded(Boolean expanded);

   public abstract void setSelected(Boolean selected);

   public abstract void setSubtitle(String subtitle);
}
