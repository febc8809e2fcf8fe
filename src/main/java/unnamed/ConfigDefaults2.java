/*
 * Holds one shared TransitionOptions built from Glide's NoTransition factory, so loads that use it
 * show their image without animation.
 */
package unnamed;

import com.bumptech.glide.TransitionOptions;

public abstract class ConfigDefaults2 {

  public static final TransitionOptions defaultTransitionOptions;

  static {
    com.bumptech.glide.request.transition.TransitionFactory instance = com.bumptech.glide.request.transition.NoTransition.getFactory();
    defaultTransitionOptions = com.bumptech.glide.GenericTransitionOptions.with(instance);
  }
}
