/*
 * Renders composable content inside a Compose layout node, in one of two ways chosen by mode. Mode
 * 0 builds the node directly. It combines a modifier made from the ChipDefaults min and max
 * heights with the caller's modifier, and creates or reuses a layout node. It then sets the node's
 * measure policy and the density, layout direction and view configuration read from composition
 * locals, and runs the content lambda in a box scope. Any other mode reads the local content
 * colour and passes it to a Surface whose body is a fresh mode-0 instance, so both paths end in
 * the same node-building code.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import org.apache.commons.math.analysis.ComposableFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda: mode 0 lays out the content in a row, any other mode wraps mode 0 in a surface.
public final class ContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Only 0 is tested in invoke; every other value takes the Surface branch.
     */
    public final int mode;
    /**
     * Change flags from the enclosing call; mode 0 shifts them to derive the flags handed to
     * content, and the Surface branch forwards them unchanged to its inner instance.
     */
    public final int changed;
    public final Modifier modifier;
    public final ComposableFunction content;

    public ContentLambda(Modifier modifier, ComposableFunction content, int changed, int mode) {
        // Declares arity two, matching invoke's composer and change-flag arguments.
        super(2);
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer1 = (Composer) composer;
                // The second argument must be a Number; for example a flag value of 2 gives 2 & 11
                // = 2, so a skipping composer jumps past the group, while 3 gives 3 and forces
                // recomposition.
                int intValue = ((Number) p2).intValue();
                ComposerImpl composerImpl;
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((intValue & 11) == 2 && (composerImpl = (ComposerImpl) composer1).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    float f = ChipDefaults.MinHeight;
                    float f2 = ChipDefaults.MaxHeight;
                    Modifier modifier = this.modifier;
                    // The caller's modifier is combined with the height modifier, and the result
                    // is materialized onto the node below.
                    ModifierChain rowModifier = androidx.compose.foundation.layout.b.h(
                            androidx.compose.foundation.layout.c.a(ModifierCompanion.companion, f, f2), modifier);
                    HorizontalArrangement horizontal = ObjectPool.DEFAULT;
                    int i = this.changed;
                    // Bits from position 18 upward of changed are masked and ORed with 432, so
                    // changed = 0 gives i2 = 432.
                    int i2 = ((i >> 18) & 7168) | 432;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer1;
                    // Opens the outer group; it and the next group are closed by the last two
                    // endReplaceableGroup calls in reverse order, so every path between them must
                    // reach those calls to keep the composer balanced.
                    composerImpl2.startReplaceableGroup(693286680);
                    MeasurePolicy rememberBoxMeasurePolicy =
                            BoxKt.rememberBoxMeasurePolicy(horizontal, AlignmentStatics.Center, composerImpl2, 54);
                    composerImpl2.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read before the node
                    // starts so they can be written onto it below.
                    Density density =
                            (Density) composerImpl2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection =
                            (LayoutDirection)
                                    composerImpl2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration =
                            (ViewConfiguration)
                                    composerImpl2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
                    Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    ComposableFunction materializeModifier = LayoutNodeKt.materialize(rowModifier);
                    composerImpl2.startNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor; on
                    // recomposition the existing node at this position is reused.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(function0);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Skipping is turned off so the setValue calls below are applied, then
                    // restored from nodeIndex once the node properties are set.
                    composerImpl2.skipping = false;
                    LayoutNodeKt.setValue(composerImpl2, rememberBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    LayoutNodeKt.setValue(composerImpl2, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
                    LayoutNodeKt.setValue(composerImpl2, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
                    LayoutNodeKt.setValue(composerImpl2, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
                    composerImpl2.skipping = composerImpl2.nodeIndex >= 0;
                    // Runs the materialized modifier with a ContentSlot around the composer before
                    // the content group opens.
                    materializeModifier.invoke(
                            new ContentSlot(composerImpl2), composerImpl2, 0);
                    composerImpl2.startReplaceableGroup(2058660585);
                    // With i2 = 432: 432 >> 6 = 6, 6 & 112 = 0, and OR 6 gives content flags of 6.
                    Integer contentChanged = ((i2 >> 6) & 112) | 6;
                    this.content.invoke(
                            BoxScopeInstance.INSTANCE, composerImpl2, contentChanged);
                    composerImpl2.endReplaceableGroup();
                    // Closes the node before the two outer groups, mirroring startNode and the two
                    // opening groups.
                    composerImpl2.endNode();
                    composerImpl2.endReplaceableGroup();
                    composerImpl2.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Number) p2).intValue();
                ComposerImpl composerImpl3;
                if ((intValue2 & 11) == 2 && (composerImpl3 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    CompositionLocal compositionLocal = MaterialLocals.LocalContentColor;
                    // The local is cast to ColorScheme and only its contentColor is passed as the
                    // Surface's first argument.
                    ColorScheme colorScheme = (ColorScheme) ((ComposerImpl) composer2).consume(compositionLocal);
                    // The body is a composable lambda wrapping a new mode-0 instance with the same
                    // modifier, content and changed flags, so the Surface holds exactly the mode-0
                    // layout.
                    SurfaceKt.Surface(
                            colorScheme.contentColor,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -2136309793, true, new ContentLambda(this.modifier, this.content, this.changed, 0)),
                            composer2,
                            48);
                }
                return Unit.INSTANCE;

        }}
}
