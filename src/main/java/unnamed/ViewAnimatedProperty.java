/*
 * Lets a dynamic animation read and write one View property chosen by index: 0 alpha, 1 scaleX, 2
 * scaleY, 3 rotation, 4 rotationX, any other value rotationY. The name, getter and setter share
 * this mapping, so all three refer to the same property.
 */
package unnamed;

import android.view.View;

public final class ViewAnimatedProperty
        extends androidx.dynamicanimation.animation.FloatPropertyCompat<Object> {

  public final int propertyIndex;


  public ViewAnimatedProperty(int propertyIndex) {

    super(nameOf(propertyIndex));

    this.propertyIndex = propertyIndex;
  }

  /** Property names as the framework's DynamicAnimation view properties report them. */
  private static String nameOf(int propertyIndex) {
    switch (propertyIndex) {
      case 0:
          return "alpha";
      case 1:
          return "scaleX";
      case 2:
          return "scaleY";
      case 3:
          return "rotation";
      case 4:
          return "rotationX";
    }
      return "rotationY";
  }

  @Override
  public final float getValue(Object view) {


    // The target is cast to View, and any other object throws ClassCastException.
    switch (propertyIndex) {
      case 0:
          return ((View)view).getAlpha();

      case 1:
          return ((View)view).getScaleX();

      case 2:
          return ((View)view).getScaleY();

      case 3:
          return ((View)view).getRotation();

      case 4:
          return ((View)view).getRotationX();
    }
      return ((View)view).getRotationY();
  }

  @Override
  public final void setValue(Object view, float n) {

    switch (propertyIndex) {
      case 0:
          ((View)view).setAlpha(n);
          break;

      case 1:
          ((View)view).setScaleX(n);
          break;

      case 2:
          ((View)view).setScaleY(n);
          break;

      case 3:
          ((View)view).setRotation(n);
          break;

      case 4:
          ((View)view).setRotationX(n);
          break;
      // Indexes outside 0–4, negative ones included, fall through to rotationY, as in nameOf and
      // getValue.
      default:
          ((View)view).setRotationY(n);
    }
  }


}
