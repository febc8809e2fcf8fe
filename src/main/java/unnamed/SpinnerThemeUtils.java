/*
 * Sets an adapter's drop-down theme only when Objects.equals finds it differs from the current
 * one, so null themes compare without error.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeUtils {
   public static void applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
      if (!Objects.equals(adapter.getDropDownViewTheme(), theme)) {
         adapter.setDropDownViewTheme(theme);
      }

   }
}
