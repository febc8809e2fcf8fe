/*
 * A two-argument Kotlin lambda that replays one of seven composable calls with captured arguments,
 * the shape Compose uses for a restart block. The kind field picks the target: two constructors
 * fix it at 1 or 2, and the third takes it as given. invoke casts p1 to the Composer, reads p2 as
 * a Number and discards it, then forwards the three captured values. It also passes flags, with
 * bit 0 set, through RecomposeScopeImplKt.updateChangedFlags. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturedInvoker
        extends Lambda
        implements Function2 {
    public final Object captured1;
    public final Object captured2;
    public final FunctionDelegate captured3;
    /**
     * Changed-flag bits captured at creation; every branch of invoke ORs in 1 before passing them
     * through updateChangedFlags.
     */
    public final int flags;
    public final int kind;

    /**
     * Fixes kind at 2, which routes invoke to ComposeHelperKt.renderHelper with these same three
     * argument types.
     */
    public CapturedInvoker(ChunkReader captured1, Function0 captured2, SwitchLambda3 captured3, int flags) {
        super(2);
        this.kind = 2;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.flags = flags;
    }

    /**
     * Fixes kind at 1, which routes invoke to DelayUtils.scheduleDelayed.
     */
    public CapturedInvoker(MutableStateHolder captured1, Function0 captured2, SwitchLambda3 captured3, int flags) {
        super(2);
        this.kind = 1;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.flags = flags;
    }

    /**
     * General form. The captured values are stored as Object and cast only inside invoke, so a
     * kind that does not match the argument types fails with ClassCastException when invoke runs,
     * not here.
     */
    public CapturedInvoker(Object captured1, Object captured2, FunctionDelegate captured3, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer;
        Unit unit;
        int kind = this.kind;
        int flags = this.flags;
        FunctionDelegate captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        // Kinds 0 through 5 each have a case; every other value, negative ones included, goes to
        // the default branch.
        switch (kind) {
            case 0: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                AppConfigManager.applyConfig((LazySource) captured1, (DurationResolver) captured2, (ComposableBlock) captured3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // Besides the captured values, this call passes FlowOps.defaultOps, which the
                // lambda does not capture.
                DelayUtils.scheduleDelayed((MutableStateHolder) captured1, (Function0) captured2, FlowOps.defaultOps, (SwitchLambda3) captured3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                ComposeHelperKt.renderHelper((ChunkReader) captured1, (Function0) captured2, (SwitchLambda3) captured3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                ((ComposeBinder) captured1).bind(captured2, (ComposableBlock) captured3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                Flows.collectFlow((StateHolder13) captured1, (androidx.compose.ui.Modifier) captured2, (ComposeLambda) captured3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                ConnectivityUtils.observeConnectivity((ScopeHolder) captured1, (androidx.compose.ui.Modifier) captured2, (Function2) captured3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            // For any kind outside 0 to 5, captured2 must be an Object[] of keys. Arrays.copyOf
            // gives the callee a fresh array with the same elements, so the captured array is not
            // passed on directly.
            default: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                FocusSink stateController = (FocusSink) captured1;
                Object[] keys = (Object[]) captured2;
                stateController.observeHighlightState(Arrays.copyOf(keys, keys.length), (Function1) captured3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
