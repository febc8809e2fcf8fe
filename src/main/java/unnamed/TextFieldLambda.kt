/*
 * Composes a text field through the composer's group protocol. When nothing has changed and the
 * composer is skipping, the whole body is skipped. Otherwise it emits a reusable layout node,
 * creating it on insert and reusing it on recomposition, and updates its measure policy,
 * composition locals, key hash and modifier. The order of the handle groups after the node must
 * stay fixed between recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable body that emits the text field layout node and then the selection handles,
 * plus the cursor handle when the field is enabled and in cursor mode.
 */
class TextFieldLambda(
        val actionTarget: ActionTarget,
        val state: TextFieldState,
        val enabled: Boolean,
        val onTextLayout: Function1<Any?, Any?>,
        val value: TextFieldValue,
        val offsetMapping: OffsetMapping,
        val density: Density,
        val minLines: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The low two bits of the changed mask select the skip case. For example, changed 6 gives
        // 6 and 3 = 2, so a skipping composer jumps to the group end.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val measurePolicy = TextLayoutMeasurePolicy(state, onTextLayout as (androidx.compose.ui.text.TextLayoutResult) -> Unit, value, offsetMapping, density, minLines)
            val keyHash = composer.compoundKeyHash
            val composerImpl = composer as Composer
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = ModifierMaterializer.materialize(composer, Modifier.Companion)
            val nodeFactory = UiNodeOps.nodeFactory
            // Emit the layout node, reusing it when not inserting
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
            val setKeyHash = UiNodeOps.setKeyHash
            // The key hash is written only on insert or when the remembered value differs, so
            // unchanged recompositions skip the update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
            composerImpl.endNode()

            // Handles show only when the handle state is not None, layout coordinates exist and
            // are attached, and the field is enabled.
            var showHandles = true
            if (state.handleState != HandleMode.None && state.layoutCoordinates != null) {
                val coordinates = state.layoutCoordinates!!
                if (!coordinates.isAttached || !enabled) {
                    showHandles = false
                }
            } else {
                showHandles = false
            }
            ActionTargetEffects.selectionHandles(actionTarget, showHandles, composer, 0)
            if (state.handleState == HandleMode.Cursor && enabled) {
                // Both branches open a replace group, so switching between cursor and non-cursor
                // mode replaces one group with the other.
                composerImpl.startReplaceGroup(-2032274)
                ActionTargetEffects.cursorHandle(actionTarget, composer, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1955394)
                composerImpl.endReplaceGroup()
            }
        }
        // The composable body produces no value, so Unit is returned.
        return Unit
    }
}
