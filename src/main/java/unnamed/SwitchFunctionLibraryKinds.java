/*
 * SwitchFunctionLibraryKinds: the kinds 0, 2, 3, 4 of SwitchFunction, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SwitchFunction; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the branch picked by type to its single argument; every branch returns Unit.
 */
public final class SwitchFunctionLibraryKinds implements Function1 {

    public final int type;
    public Object target;

    /**
     * Leaves target null, so type 4 skips the assignment in invoke and only returns Unit.
     */
    public SwitchFunctionLibraryKinds() {
        this.type = 4;
    }

    public SwitchFunctionLibraryKinds(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                PackedSize packedSize = (PackedSize) obj;
                packedSize.getClass();
                // Takes the low 32 bits of the packed long as an int. For a packedValue of
                // 0x64000000C8 this is 200, and a low word with bit 31 set becomes negative.
                int i = (int) (packedSize.packedValue & 0xffffffffL);
                androidx.compose.runtime.MutableIntState abstractMutableIntState = (androidx.compose.runtime.MutableIntState) this.target;
                // Keeps a running maximum: a state of 150 becomes 200, while a later 120 leaves it
                // at 200.
                if (i > abstractMutableIntState.getIntValue()) {
                    abstractMutableIntState.setIntValue(i);
                }
                return Unit.INSTANCE;
            case 2:
                // The throwable is only cast; cancel is called on the captured call whatever the
                // cause is.
                Throwable cause = (Throwable) obj;
                ((HttpCall) this.target).cancel();
                return Unit.INSTANCE;
            case 3:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver tabScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                tabScope.getClass();
                TabHelper.setLabel(tabScope, "Tab: " + ((String) this.target));
                TabHelper.setPosition(tabScope, 4);
                return Unit.INSTANCE;
            case 4:
                // Unboxing throws NullPointerException if the argument is null.
                boolean active = ((Boolean) obj).booleanValue();
                StateHolderImpl stateHolder = (StateHolderImpl) this.target;
                if (stateHolder != null) {
                    stateHolder.mActive = active;
                }
                return Unit.INSTANCE;
            default:
                // Only null passes a cast to Void, so any non-null argument throws
                // ClassCastException here; this branch serves type 1 and every other unlisted
                // type.
                Void ignored = (Void) obj;
                CancellableContinuation2 continuation = (CancellableContinuation2) this.target;
                kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                return unit;
        }
    }
}
