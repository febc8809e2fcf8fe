/*
 * View group layout parameters extended with a column index, a consume flag, gravity and weight.
 * Both constructors only forward to the base class, so these fields start at 0, false, 0 and 0.0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.LayoutParams {


  public int columnIndex;

  public boolean consumeSpace;
  
  public int gravity;

  public float weight;

  /**
   * New with amount of specified size.
   */
  public WeightedLayoutParams(final int width,final int height) {
    super(width, height);
  }

  /**
   * New from xml attributes.
   */
  public WeightedLayoutParams(final Context c,final AttributeSet attrs) {
    super(c, attrs);
  }
}
