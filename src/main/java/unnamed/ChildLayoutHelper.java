/*
 * Contract for looking up child views of a list layout by index, position and count.
 */
package unnamed;

import android.view.View;

public interface  ChildLayoutHelper {
    public int indexOfChildView(View view);

    public int getChildCount();

    public int getItemCount();

    public View getChildAt(int index);

    public int getChildPosition(View view);
}
