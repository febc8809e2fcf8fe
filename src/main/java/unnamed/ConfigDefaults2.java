package unnamed;

import com.bumptech.glide.TransitionOptions;

public abstract class ConfigDefaults2 {

  public static final TransitionOptions defaultTransitionOptions;

  static {
    Add instance = Add.INSTANCE;
    defaultTransitionOptions = new TransitionOptions(instance);
  }
}
