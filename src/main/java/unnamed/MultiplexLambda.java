/*
 * One two-argument Kotlin lambda class that serves many unrelated bodies. The constructor stores
 * an integer kind and a target. invoke switches on kind and casts the two arguments and the target
 * to the types that body needs, so a mismatch throws ClassCastException. Several kinds render a
 * composable by calling a Content or render method with updateChangedFlags(1). Others insert a
 * layout child, test an exit state, chain modifiers, forward timestamps, update a pager page or
 * compute a packed size.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import android.view.translation.TranslationManager;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiplexLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;
    /**
     * Fixes kind to 8; host is not stored.
     */
    public MultiplexLambda(Painter painter, PainterHost host) {
        super(2);
        this.kind = 8;
        this.target = painter;
    }
    public MultiplexLambda(Object target, int wrappedSpecKey) {
        super(2);
        this.kind = wrappedSpecKey;
        this.target = target;
    }
    /**
     * marker is not stored, so the result is the same as with the two-argument constructor.
     */
    public MultiplexLambda(Object target, int marker, int wrappedSpecKey) {
        super(2);
        this.kind = wrappedSpecKey;
        this.target = target;
    }

    // Runs the lambda body selected by kind.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int changed;

        // z carries the result for kind 2 only.
        boolean z = false;
        switch (this.kind) {
            case 0:
                composer = (Composer) p1;
                changed = ((Number) p2).intValue();
                // Low bits other than 2 mean the parameters changed. For example, changed 2 gives
                // false and flags 0, while changed 3 gives true and flags 1. The content runs only
                // when the composer agrees to execute; otherwise the group is skipped.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    ((Disposable) this.target).Content(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int index = ((Number) p1).intValue();
                LayoutNode3 childNode = (LayoutNode3) p2;
                ((TranslationManager) this.target).insertChild(index, childNode);
                return Unit.INSTANCE;
            case 2:
                ExitState previous = (ExitState) p1;
                ExitState newState = (ExitState) p2;
                // True only when both states are PostExit and the host's state has not finished.
                if (previous == newState && newState == ExitState.PostExit) {
                    if (!((ExitHost) this.target).state.finished) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                ((ComposeView) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.ui.Modifier currentModifier = (androidx.compose.ui.Modifier) p1;
                androidx.compose.ui.Modifier nextElement = (ContextElement) p2;
                composer = (Composer) this.target;
                // Elements that carry a factory are expanded first: the factory's arity must be 3,
                // it is invoked with the composer, and its result is materialized before being
                // chained with then.
                if (nextElement instanceof SourceCarrier) {
                    ComposeLambda eventProducer = ((SourceCarrier) nextElement).factory;
                    CopyOnWriteUtil.checkArity(3, eventProducer);
                    nextElement = ComposeScope.materialize(composer, (androidx.compose.ui.Modifier) eventProducer.invoke(ModifierCompanion.INSTANCE, composer, 0));
                }
                return currentModifier.then(nextElement);
            case 5:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                ConnectivityUtils.render((ActionTarget) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // Emits the snapshot's own timestamp, not the millis from the second argument.
                QuoteSnapshot upstreamSnapshot = (QuoteSnapshot) p1;
                long nowMillis = ((LatestTimestamp) p2).millis;
                ((CallbackLambda) this.target).callback.emit(upstreamSnapshot.timestamp);
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                ComposeIndex.render((androidx.compose.ui.Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                DrawScope drawScope = (DrawScope) p1;
                long size = ((PackedSize) p2).packedValue;
                drawScope.getClass();
                ((Painter) this.target).getClass();
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                ((EventSink) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                // Passes the second argument's millis to onTick; the snapshot itself is not
                // consulted.
                QuoteSnapshot clockFrame = (QuoteSnapshot) p1;
                long nowMillis2 = ((LatestTimestamp) p2).millis;
                ((TimerListener) this.target).onTick(nowMillis2);
                return Unit.INSTANCE;
            case 11:
                IndexHolder indexHolder = (IndexHolder) p1;
                int pageIndex = ((Number) p2).intValue();
                PagerState2 pagerState = (PagerState2) this.target;
                // The requested index is first resolved by the pager state, and pageState is
                // updated with that result.
                int targetPage = pagerState.resolvePage(pageIndex);
                pagerState.pageState.update(targetPage);
                return Unit.INSTANCE;
            case 12:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                ((BackDispatcherOwner) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                ((SelectionHighlighter) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The mask keeps the low 32 bits of packedSizes, which feed calculate(0, ...); the
                // result is packed with 0 into a PackedIntPair. For example, if the low half is
                // 300, calculate(0, 300) is called.
                long packedSizes = ((ImageSize2) p1).packedValue;
                LayoutDirection direction = (LayoutDirection) p2;
                long packed = AppConfigManager.packInts(0, ((Cache) this.target).calculate(0, (int) (packedSizes & 4294967295L)));
                return new PackedIntPair(packed);
        }
    }
}
