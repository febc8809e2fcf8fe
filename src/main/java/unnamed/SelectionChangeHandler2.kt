/*
 * Runs after the text field is placed. It records the new coordinates on the field state and its
 * layout proxy. When enabled, it refreshes toolbar and handle visibility for the current selection
 * mode and reports the focused rectangle. It then passes the latest text layout to the platform
 * input service, but only for an active, focused session whose coordinates are attached. When
 * disabled, nothing beyond storing the coordinates happens.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.text.input.TextFieldState

class SelectionChangeHandler2(val state: TextFieldState, val enabled: Boolean, val uiState: SelectionUiState, val controller: ActionTarget, val selectionModel: TextFieldValue, val layer: RangeClamp) :
    Lambda<Unit>(1), Function1<Placeable, Unit> {
    override fun invoke(coordinates: Placeable) {
        val fieldState = state
        // Stored before the proxy is read, so both the state and the proxy hold the same
        // placement.
        fieldState.layoutCoordinates = coordinates
        val layoutProxy = fieldState.layoutProxy()
        layoutProxy?.let {  it.innerCoordinates = coordinates }
        if (enabled) {
            val selectionMode = state.selectionMode()
            val value = selectionModel
            val sc = controller
            // In selection mode the toolbar is shown only when the floating toolbar flag and
            // window focus are both true; the start, end and cursor handle flags are all
            // recomputed.
            if (selectionMode == SelectionMode.Selection) {
                if (!state.showFloatingToolbar.value || !uiState.isWindowFocused.value) {
                    sc.hideSelectionToolbar()
                } else {
                    sc.showSelectionToolbar()
                }
                state.showStartHandle.value = BitmapLoader.isHandleVisible(sc, true)
                state.showEndHandle.value = BitmapLoader.isHandleVisible(sc, false)
                state.showCursorHandle.value = TextRange.isCollapsed(value.selection)
            } else if (state.selectionMode() == SelectionMode.Cursor) {
                state.showCursorHandle.value = BitmapLoader.isHandleVisible(sc, true)
            }
            // Runs in every mode while enabled, before the layout update below.
            ConnectivityUtils.notifyFocusedRect(state, value, layer)
            val currentProxy = state.layoutProxy()
            if (currentProxy != null) {
                // Each early return skips the platform update. This happens when there is no
                // session or no focus, no inner coordinates, detached coordinates, or no
                // decoration coordinates.
                val inputSessionConnection = state.inputSession ?: return
                if (!state.hasFocus()) {
                    return
                }
                val layoutCoordinates = currentProxy.innerCoordinates ?: return
                if (!layoutCoordinates.isAttached()) {
                    return
                }
                val globalRect = currentProxy.decorationCoordinates ?: return
                val layoutResult = currentProxy.textLayout
                // only the session that is still the active one gets the new layout
                if (inputSessionConnection.inputService.currentSession.get() == inputSessionConnection) {
                    inputSessionConnection.platformService.updateTextLayoutResult(value, layer, layoutResult, TransformCallback(layoutCoordinates, 1), ModuleHost.visibleBounds(layoutCoordinates), layoutCoordinates.boundsOf(globalRect, false))
                }
                return
            }
            return
        }
    }
}
