/*
 * Stores the arguments of one composable render call and replays that call when invoked with a
 * Composer, passing on the saved flags. The constructor that is used fixes the tag, and the tag
 * decides which render function invoke calls. The int second argument is read but plays no part.
 * The Lambda arity passed to super is 2, matching Function2.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of two render calls, picked by the tag each constructor sets. Tag 0 uses
 * MutableStateHolder and androidx.compose.ui.Modifier, and tag 1 uses ChunkReader and ComposeState. The Object fields
 * are cast back to those types in invoke.
 */
public final class ComposeRenderLambda extends Lambda implements Function2 {
    public final int tag;
    public final Function0 callback;
    public final Object receiver;
    public final SwitchLambda3 modifier;
    public final Object argument;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any tag other than 0 takes the second path; only the constructors set the tag, to 0 or
        // 1.
        switch (this.tag) {
            case 0: {
                final Composer obj = (Composer)p1;
                ((Number)p2).intValue();

                // Sets the lowest bit of the saved flags before updateChangedFlags, so flags 4,
                // for example, become 5; the replayed call gets the original flags plus that bit.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                DelayUtils.renderContent((MutableStateHolder)this.receiver, this.callback, (androidx.compose.ui.Modifier)this.argument, this.modifier, (Composer)obj, i);

                return Unit.INSTANCE;
            }
            default: {
                final Composer obj2 = (Composer)p1;
                ((Number)p2).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                ComposeHelperKt.renderContent((ChunkReader)this.receiver, this.callback, (ComposeState)this.argument, this.modifier, (Composer)obj2, j);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeRenderLambda(MutableStateHolder receiver, Function0 callback, androidx.compose.ui.Modifier argument, SwitchLambda3 modifier, int flags) {
        super(2);
        this.tag = 0;
        this.receiver = receiver;
        this.callback = callback;
        this.argument = argument;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposeRenderLambda(ChunkReader receiver, Function0 callback, ComposeState argument, SwitchLambda3 modifier, int flags) {
        super(2);
        this.tag = 1;
        this.receiver = receiver;
        this.callback = callback;
        this.argument = argument;
        this.modifier = modifier;
        this.flags = flags;
    }
}
