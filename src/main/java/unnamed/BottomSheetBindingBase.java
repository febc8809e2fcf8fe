/*
 * Holds the views of a bottom sheet layout for data binding: a back button, top and bottom
 * sections and a coordinator root. The constructor hands the root to DataBindingBase2 and keeps
 * the rest as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

public abstract class BottomSheetBindingBase extends DataBindingBase2 {
   /**
    * Matches the 0 the constructor passes to the superclass.
    */
   public static final int NUM_BINDINGS = 0;
   public final ImageButton backButton;
   public final ConstraintLayout bottomSection;
   public final CoordinatorLayout rootCoordinator;
   public final ConstraintLayout topSection;

   public BottomSheetBindingBase(DataBindingComponent component, View root, ImageButton backButton, ConstraintLayout topSection, ConstraintLayout bottomSection, CoordinatorLayout rootCoordinator) {
      super(root, 0, component);
      this.backButton = backButton;
      this.topSection = topSection;
      this.bottomSection = bottomSection;
      this.rootCoordinator = rootCoordinator;
   }
}
