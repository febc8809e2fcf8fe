/*
 * Lambda that captures every argument of one ComposeContent.render call so the call can run again.
 * Compose invokes it with a Composer and an int; each invocation re-renders with the same captured
 * content, theme, flags, colors, typography, shapes, spacing and icons.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeLambda extends kotlin.jvm.internal.Lambda implements Function2 {
  public final Function0 content;
  public final ThemeSpec theme;
  public final boolean enabled;
  public final ColorSpec colors;
  public final TypographySpec typography;
  public final ShapeSpec shapes;
  public final SpacingSpec spacing;
  public final SuspendFunction3 icons;
  /**
   * changed is the caller's change mask; defaultFlags is passed to render unchanged.
   */
  public final int changed;
  public final int defaultFlags;

  public ComposeInvokeLambda(Function0 content, ThemeSpec theme, boolean enabled, ColorSpec colors, TypographySpec typography, ShapeSpec shapes, SpacingSpec spacing, SuspendFunction3 icons, int changed, int defaultFlags) {
    super(2);
    this.content = content;
    this.theme = theme;
    this.enabled = enabled;
    this.colors = colors;
    this.typography = typography;
    this.shapes = shapes;
    this.spacing = spacing;
    this.icons = icons;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The second invoke argument is unboxed but its value is not used. Instead, the captured mask
    // with its lowest bit set goes through updateChangedFlags, e.g. changed 0b110 becomes 0b111
    // before conversion.
    int n = ChangedFlags.updateChangedFlags(changed | 1);
    ComposeContent.render(content, theme, enabled, colors, typography, shapes, spacing, icons, composer, n, defaultFlags);
    return Unit.INSTANCE;
  }
}
