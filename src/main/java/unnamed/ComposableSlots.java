/*
 * Keeps a snapshot-observed list of composable slots and draws them in order inside a restartable
 * group; addSlot appends a SlotLambda wrapping a label provider, enabled flag and action, and
 * drawSlots invokes each with the shared compose state.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ComposableSlots {
    public final SnapshotStateList slots = new SnapshotStateList();

    public static void addSlot(ComposableSlots composableSlots, TextMenuLabelProvider textMenuLabelProvider, boolean enabled, Function0 action) {
        composableSlots.slots.add(new SlotLambda(262103052, new SlotContent(textMenuLabelProvider, enabled, action), true));
    }

    public final void drawSlots(ComposeState composeState, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1320309496);
        // Bit 4 or 2 marks whether composeState changed and bit 32 or 16 whether this changed;
        // with i = 0 and nothing changed, i2 = 18 and 18 & 19 = 18, so the body is skipped when
        // the composer allows it.
        int i2 = i | (composerImpl.changed(composeState) ? 4 : 2) | (composerImpl.changed(this) ? 32 : 16);
        if ((i2 & 19) != 18 || !composerImpl.getSkipping()) {
            SnapshotStateList snapshotStateList = this.slots;
            int size = snapshotStateList.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((ComposeLambda) snapshotStateList.get(i3)).invoke(composeState, composerImpl, i2 & 14);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        CallbackState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart callback keeps the caller's original flags i, not the widened i2.
            scope.block = new ScopeUpdateCallback(this, composeState, i, 4);
        }
    }
}
