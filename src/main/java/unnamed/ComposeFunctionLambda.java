/*
 * Restart callback for a composable: when the Compose runtime calls it with a Composer, it runs
 * SerializationUtils.render again with the arguments captured at construction, so that content can
 * be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionLambda implements Function2 {
  public final androidx.compose.ui.Modifier source;
  public final String title;
  public final long duration;
  public final FontFamily style;
  public final Integer color;
  public final FloatFormatter shape;
  public final LongQuadruple textStyle;
  public final BorderStyle border;
  public final Function0 onClick;
  /**
   * Change bitmask from the original call, adjusted on each restart; defaultFlags is passed
   * through as is.
   */
  public final int changedFlags;
  public final int defaultFlags;

  public ComposeFunctionLambda(androidx.compose.ui.Modifier source, String title, long duration, FontFamily style, Integer color, FloatFormatter shape, LongQuadruple textStyle, BorderStyle border, Function0 onClick, int changedFlags, int defaultFlags) {
    this.source = source;
    this.title = title;
    this.duration = duration;
    this.style = style;
    this.color = color;
    this.shape = shape;
    this.textStyle = textStyle;
    this.border = border;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int intValue = ((Integer) obj2).intValue();
    // OR-ing in 1 sets the low bit that marks the call as forced, and updateChangedFlags then
    // adapts the flags for a restarted call.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
    SerializationUtils.render(
        this.source,
        this.title,
        this.duration,
        this.style,
        this.color,
        this.shape,
        this.textStyle,
        this.border,
        this.onClick,
        (Composer) obj,
        updateChangedFlags,
        this.defaultFlags);
    // The runtime expects a Kotlin Unit result from this callback.
    return Unit.INSTANCE;
  }
}
