/*
 * A data binding base for a listing layout with a header container, a horizontal scroll view and a
 * footer container, plus a divider model that subclasses apply through bindDivider.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class PrimeHomeListingBinding extends DataBindingBase {
   public final LinearLayout headerContainer;
   /**
    * Unlike the view fields, this field is mutable, so a subclass can replace the divider after
    * construction.
    */
   public PrimeHomeListingDivider listingDivider;
   public final CustomHScrollView scrollView;
   public final LinearLayout footerContainer;

   public PrimeHomeListingBinding(DataBindingComponent component, View view, LinearLayout headerContainer, CustomHScrollView scrollView, LinearLayout footerContainer) {
      super(view, 0, component);
      this.headerContainer = headerContainer;
      this.scrollView = scrollView;
      this.footerContainer = footerContainer;
   }

   /**
    * Subclasses define how a divider model is applied to this layout.
    */
   public abstract void bindDivider(PrimeHomeListingDivider divider);
}
