/*
 * Two-argument Compose lambda whose behaviour is chosen by kind. Kind 0 builds a column layout
 * node and renders the owner's content inside it. Kind 1 renders one item of a lazy grid, and any
 * other kind renders one item of a lazy interval content. Each branch first checks the flag bits
 * in the second argument and skips the group when those bits equal 2 and the composer is skipping.
 * The owner and index are fixed at construction and read on every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * 0 and 1 select their own branches in invoke; any other value takes the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * For kind 0 this is a flag word whose bits feed the content's flags; for the other kinds it
     * is the global item index.
     */
    public final int index;

    public ComposeContentLambda(Object obj, int i, int k) {
        super(2);
        this.kind = k;
        this.owner = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int k = this.kind;
        int i2 = this.index;
        Object obj = this.owner;
        switch (k) {
            case 0: {
                Composer composer = (Composer) o;
                ComposerImpl skipping;
                // When the masked flag bits equal 2 and the composer reports skipping, the whole
                // group is skipped and nothing is emitted.
                if ((((Number) o1).intValue() & 11) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda = (ComposableLambda) obj;
                    // Masking with 7168 keeps bits 10 to 12 after the shift, which are bits 16 to
                    // 18 of index.
                    int i3 = (i2 >> 6) & 7168;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The four end calls at the bottom close, in reverse order, the group opened
                    // here, the next group, the node, and the last group.
                    composerImpl.startReplaceableGroup(-483455358);
                    ColumnMeasurePolicy columnMeasurePolicy = RowColumnMeasure.columnMeasurePolicy(ColorResolver.top, Alignment.start, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.localViewConfiguration);
                    ComposeNodes.companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeLambdas.constructor;
                    ComposableLambda materializer = AtomicHelperBase.materializerOf(ModifierCompanion.instance);
                    // A new node is created while inserting; otherwise the existing node at this
                    // position is used.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // reusing is turned off while the four properties are set, then set back to
                    // true only when a reusing group is active.
                    composerImpl.reusing = false;
                    ComposeUpdater.set(composerImpl, columnMeasurePolicy, ComposeNodeLambdas.setMeasurePolicy);
                    ComposeUpdater.set(composerImpl, density, ComposeNodeLambdas.setDensity);
                    ComposeUpdater.set(composerImpl, layoutDirection, ComposeNodeLambdas.setLayoutDirection);
                    ComposeUpdater.set(composerImpl, viewConfiguration, ComposeNodeLambdas.setViewConfiguration);
                    composerImpl.reusing = composerImpl.reusingGroup >= 0;
                    // The materializer's content is rendered inside the node before the owner's
                    // content.
                    materializer.render(new ContentComposable(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    // Moves those bits to bits 4 to 6 and adds 6. For example, index 0x10000 gives
                    // i3 1024, then 16, so flags are 22.
                    Integer flags = (i3 >> 6) & 112 | 6;
                    composableLambda.render(ContentDefaults.instance, composerImpl, flags);
                    composerImpl.end(false);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    composerImpl.end(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) o;
                ComposerImpl skipping;
                if ((((Number) o1).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer3).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    LazyItemProvider lazyItemProvider = (LazyItemProvider) obj;
                    // Finds the interval that holds the global index. The local index is the
                    // offset inside it, so index 7 in an interval starting at 5 gives 2.
                    IndexedWindow interval = lazyItemProvider.itemsSource.intervals.intervalAt(i2);
                    int localIndex = i2 - interval.startIndex;
                    ((LazyGridIntervalContent) interval.source).item.renderItem(lazyItemProvider.keyMapping, localIndex, composer3, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) o;
                ComposerImpl skipping;
                if ((((Number) o1).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer4).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // Same lookup as kind 1: the global index minus the interval's start gives the
                    // position within that interval.
                    IndexedWindow interval = ((LazyItemProvider2) obj).intervalContent.getIntervals().intervalAt(i2);
                    int localIndex = i2 - interval.startIndex;
                    QuadArgFunction composable = ((LazyIntervalContent) interval.source).item;
                    // The content gets a shared scope instance, the local index, the composer and
                    // flags 0.
                    composable.renderContent(SharedInstanceHolder2.instance, Integer.valueOf(localIndex), composer4, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
