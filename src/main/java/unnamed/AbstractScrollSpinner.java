/*
 * Base for horizontally scrolling views that also receive adapter item selection callbacks; it
 * adds only a context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class AbstractScrollSpinner extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
   protected AbstractScrollSpinner(Context context) {
      super(context);
   }
}
