/*
 * Abstract data binding for a list item holding a container, a Lottie animation view and a label,
 * with one int variable, position, whose setter a subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;

public abstract class ItemLottieBinding extends DataBindingBase2 {
   public static final int DEFAULT_VALUE;
   public int position;
   public final LinearLayout container;
   public final LottieAnimationView animationView;
   public final MontserratMediumTextView labelView;

   /**
    * Keeps the three views as given; the root and component go to the base class.
    */
   public ItemLottieBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, LottieAnimationView animationView, MontserratMediumTextView labelView) {
      super(_root, 0, _bindingComponent);
      this.container = container;
      this.animationView = animationView;
      this.labelView = labelView;
   }

   public abstract void setPosition(int p);

   static {
      DEFAULT_VALUE = 0;
   }
}
