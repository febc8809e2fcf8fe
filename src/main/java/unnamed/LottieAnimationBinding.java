/*
 * An abstract data-binding holder that exposes the LottieAnimationView of an inflated layout and
 * passes the root view to DataBindingBase2 with no flags.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends DataBindingBase2 {

  public final LottieAnimationView animationView;
  public static final int NO_FLAGS = 0;

  public LottieAnimationBinding(
      DataBindingComponent component,
      View root,
      LottieAnimationView animationView
  ) {
    super(root, NO_FLAGS, component);

    this.animationView = animationView;
  }

}
