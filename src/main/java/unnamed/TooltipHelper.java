/*
 * Wraps View.setTooltipText in a method available only on API 26 and above. @DoNotInline keeps
 * this call from being inlined into callers that may run on older versions.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 26)
public abstract class TooltipHelper {

  @DoNotInline
  public static void setTooltipText(@NonNull View view, @Nullable CharSequence tooltipText) {
    view.setTooltipText(tooltipText);
  }
}
