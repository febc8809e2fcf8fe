/*
 * Drives the drag of one text selection handle, start or end as chosen at construction, by writing
 * gesture callbacks into the shared ActionTarget state. onPause begins the drag: it records which
 * handle is held, turns the handle position into dragBaseOffset through the text field's
 * transform, resets the accumulated drag and anchor, and shows the handles. Each onFinish adds its
 * delta to the running total, publishes the new drag position and applies the selection there.
 * onStart and onResume end the drag by clearing the handle type and drag position. onCancel and
 * onTick do nothing.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;

public final class SelectionDragListener implements TimerListener {
    /**
     * True selects the start handle, false the end handle; this picks the handle type and the side
     * passed to applySelection.
     */
    public final boolean isStartHandle;
    public final ActionTarget selectionState;

    public SelectionDragListener(ActionTarget actionTarget, boolean z) {
        this.selectionState = actionTarget;
        this.isStartHandle = z;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
        ActionTarget actionTarget = this.selectionState;
        ((androidx.compose.runtime.MutableState) actionTarget.handleTypeState).setValue(null);
        ((androidx.compose.runtime.MutableState) actionTarget.dragPositionState).setValue(null);
        // updateHandles gets true when the drag is cleared and false while it is active.
        actionTarget.updateHandles(true);
    }

    @Override
    public final void onFinish(long j) {
        ActionTarget actionTarget = this.selectionState;
        // accumulatedDrag keeps the running total of all deltas since onPause. The published
        // position combines that total with dragBaseOffset, so it is not just the latest delta.
        actionTarget.accumulatedDrag = LatestTimestamp.plus(actionTarget.accumulatedDrag, j);
        ((androidx.compose.runtime.MutableState) actionTarget.dragPositionState).setValue(new LatestTimestamp(LatestTimestamp.plus(actionTarget.dragBaseOffset, actionTarget.accumulatedDrag)));
        TextFieldValue textFieldValue = actionTarget.getTextFieldValue();
        LatestTimestamp dragOffset = actionTarget.getDragOffset();
        // getDragOffset must not be null here; a null throws NullPointerException.
        dragOffset.getClass();
        // Applies the selection at the packed drag point for this listener's handle side.
        ActionTarget.applySelection(actionTarget, textFieldValue, dragOffset.packed, false, this.isStartHandle, SelectionConfig.dispatcher, true);
        actionTarget.updateHandles(false);
    }

    @Override
    public final void onPause() {
        boolean z = this.isStartHandle;
        // The start handle maps to SelectionStart, any other to SelectionEnd.
        SelectionHandleType selectionHandleType = z ? SelectionHandleType.SelectionStart : SelectionHandleType.SelectionEnd;
        ActionTarget actionTarget = this.selectionState;
        ((androidx.compose.runtime.MutableState) actionTarget.handleTypeState).setValue(selectionHandleType);
        long handleOffset = actionTarget.getHandleOffset(z);
        AccessibilityKey accessibilityKey = TextDefaults.accessibilityKey;
        // Keeps x and lowers y by 1.0; for example, a handle at (40, 120) gives (40, 119) before
        // the transform.
        long packXY = AtomicHelperBase.pack(LatestTimestamp.unpackX(handleOffset), LatestTimestamp.unpackY(handleOffset) - 1.0f);
        TextFieldState textFieldState = actionTarget.textFieldState;
        // Without a text field state the drag stops here: the handle type is already set, but the
        // base offset, total and handles stay unchanged.
        if (textFieldState == null) {
            return;
        }
        ViewportTransform transform = textFieldState.getTransform();
        // The same early exit applies when the transform is missing.
        if (transform == null) {
            return;
        }
        actionTarget.dragBaseOffset = transform.transformOffset(packXY);
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) actionTarget.dragPositionState;
        mutableState.setValue(new LatestTimestamp(actionTarget.dragBaseOffset));
        // Resetting the total makes the first onFinish delta count from the new base offset.
        actionTarget.accumulatedDrag = 0L;
        // -1 clears any anchor left from an earlier drag.
        actionTarget.anchorIndex = -1;
        TextFieldState textFieldState2 = actionTarget.textFieldState;
        if (textFieldState2 != null) {
            // The handles are shown only if the text field state is still present.
            androidx.compose.runtime.MutableState valueSetter = textFieldState2.handlesVisible;
            Boolean bool = Boolean.TRUE;
            ((androidx.compose.runtime.MutableState) valueSetter).setValue(bool);
        }
        actionTarget.updateHandles(false);
    }

    @Override
    public final void onResume() {
        ActionTarget actionTarget = this.selectionState;
        ((androidx.compose.runtime.MutableState) actionTarget.handleTypeState).setValue(null);
        ((androidx.compose.runtime.MutableState) actionTarget.dragPositionState).setValue(null);
        actionTarget.updateHandles(true);
    }

    @Override
    public final void onTick(long j) {
    }
}
