/*
 * A composable lambda that draws a surface and its content. It computes a container colour from
 * offset and fraction and chains surface, semantics and pointer-input modifiers. It then emits a
 * layout node with a remembered measure policy and the current density, layout direction and view
 * configuration, and runs the content lambda inside that node. Every start must be matched by an
 * end in reverse order: three replaceable groups plus one reusable node, closed by the four end
 * calls near the bottom.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda extends Lambda implements Function2 {
  public final float alpha;
  public final int flags;
  public final androidx.compose.ui.Modifier content;
  public final ShapeSpec layoutState;
  public final long offset;
  public final float fraction;
  public final StrokeSpec brush;
  public final ComposableLambda contentBlock;

  public ComposableContentLambda(
      androidx.compose.ui.Modifier content,
      ShapeSpec layoutState,
      long offset,
      float fraction,
      int flags,
      StrokeSpec brush,
      float alpha,
      ComposableLambda contentBlock) {
    super(2);
    this.content = content;
    this.layoutState = layoutState;
    this.offset = offset;
    this.fraction = fraction;
    this.flags = flags;
    this.brush = brush;
    this.alpha = alpha;
    this.contentBlock = contentBlock;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer2 = (Composer) composer;
    // Skips the whole body only when the masked change bits equal 2 and the composer is skipping.
    // Otherwise it recomposes.
    if (((((Number) changed).intValue() & 0xb) != 2 || !((ComposerImpl) composer2).getSkipping())) {
      long color = LayoutHelper.colorAtElevation(offset, fraction, composer2);
      final StrokeSpec brush = this.brush;
      final float alpha = this.alpha;
      final Unit unit = Unit.INSTANCE;
      final MosaicElementKey mosaicElementKey = new MosaicElementKey(2, null, 7);
        androidx.compose.ui.Modifier layout =
                ModifierHelper.pointerInput(
                        SemanticsHelper.appendSemantics(
                                LayoutHelper.surface(content, layoutState, color, brush, alpha),
                                false,
                                SurfaceLambdas.containerSemantics),
                        unit,
                        mosaicElementKey);
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // Group keys must be the same on every recomposition so the composer matches slots with
        // the previous pass.
        composerImpl.startReplaceableGroup(733328855);
        BoxMeasurePolicy measurePolicy =
            BoxPolicies.rememberMeasurePolicy(true, composerImpl, 48);
        composerImpl.startReplaceableGroup(-1323940314);
        // These composition locals are read here so they can be written onto the node below.
        Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
        LayoutDirection layoutDirection =
            (LayoutDirection)
                composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
        ViewConfiguration viewConfiguration =
            (ViewConfiguration) composerImpl.consume(CompositionLocals.VIEW_CONFIGURATION);
            ComposeNodes.Companion.getClass();
        CompositionLocalDefault function0 = DefaultThemeSettings.sortOrder;
        ComposableLambda composableLambda = ModifierMaterializer.materializerOf(layout);

        // A new node comes from the factory only while inserting. During recomposition the
        // existing node is reused.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(function0);
        } else {
          composerImpl.useNode();
        }
        // Reuse is switched off while the node's properties are set and switched back on
        // afterwards, depending on whether a reusing group is active.
        composerImpl.reusing = false;
            // Each set call writes the value onto the current node through the setter object
            // passed with it.
            ComposeUpdater.set(composerImpl, measurePolicy,
                DefaultThemeSettings.headerStyle);
            ComposeUpdater.set(composerImpl, density,
                DefaultThemeSettings.secondaryStyle);
            ComposeUpdater.set(composerImpl, layoutDirection,
                DefaultThemeSettings.footerStyle);
            ComposeUpdater.set(composerImpl, viewConfiguration,
                DefaultThemeSettings.iconStyle);
        composerImpl.reusing = composerImpl.reusingGroup >= 0;
        // Applies the materialized modifier chain to the node before the content runs.
        composableLambda.render(
            new SkippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);

        // Shifts the caller's flags right by 21 and keeps bits 1 to 3 as the content's change
        // mask. For example, flags 0xE00000 give 7, which masked gives 6.
        int intValue = ((flags >> 21) & 0xE);
        contentBlock.invoke(composerImpl, Integer.valueOf(intValue));
        // Closes the content group; the next three end calls close the node, the locals group and
        // the outer group.
        composerImpl.end(false);

        composerImpl.end(true);
        composerImpl.end(false);

        composerImpl.end(false);
    } else {
      ((ComposerImpl) composer2).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
