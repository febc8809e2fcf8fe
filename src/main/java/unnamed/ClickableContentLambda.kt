/*
 * Composes a clickable surface as a single layout node. The incoming modifier gets a background
 * color worked out from color, the elevation overlay and absoluteElevation, is shaped by
 * SurfaceStyles.surface, and is made clickable with a remembered ripple indication. The node is
 * then created or reused with a top-start box measure policy, and content is composed as its
 * children.
 */
package unnamed

import androidx.compose.runtime.Composer

import androidx.compose.material.MinimumInteractiveModifier

/**
 * Composable body of a clickable surface: a single layout node holding [content].
 */
class ClickableContentLambda(
    val modifier: UiModifier,
    val shape: SurfaceShape,
    val color: Long,
    val absoluteElevation: Float,
    val elevation: Float,
    val interactionSource: InteractionSourceHolder,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val content: ComposableContent
) : (ComposerContract, Int) -> Unit {

    override fun invoke(composer: ComposerContract, changed: Int) {
        // Low two bits of changed equal to 2 mean no parameter changed; if the composer is also
        // skipping, the node emitted earlier is kept untouched.
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val sizedModifier = modifier.then(MinimumInteractiveModifier.a)
            val engine = composer as Composer
            val overlay = engine.consume(ElevationLocals.overlay) as ElevationTint
            val backgroundColor = SurfaceStyles.backgroundAtElevation(color, overlay, absoluteElevation, engine)
            val surfaceModifier = SurfaceStyles.surface(sizedModifier, shape, backgroundColor, elevation)
            val indication = Ripples.rememberDefault(0, 7, engine)
            val clickableModifier = androidx.compose.foundation.a.d(
                surfaceModifier, interactionSource, indication, enabled, null, onClick, 24
            )
            val measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.Alignment.TopStart, true)
            // Hash, locals and the materialized modifier are read from the composer before
            // startReusableNode and written into the node below.
            val compositeKeyHash = CompositeKeys.currentHash(engine)
            val locals = engine.currentLocals()
            val materialized = Modifiers.materialize(engine, clickableModifier)
            val nodeFactory = UiNodeOps.constructor
            // Emit (or reuse) the layout node and update its properties
            engine.startReusableNode()
            // A first composition creates the node through nodeFactory, while recomposition reuses
            // the existing one.
            if (engine.inserting) {
                engine.createNode(nodeFactory)
            } else {
                engine.useNode()
            }
            NodeUpdater.set(engine, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(engine, locals, UiNodeOps.setLocals)
            val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
            // The hash is written only when the node is new or the remembered hash differs, so an
            // unchanged hash costs no update.
            if (engine.inserting || engine.rememberedValue() != compositeKeyHash) {
                KeyHashUpdater.update(compositeKeyHash, engine, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(engine, materialized, UiNodeOps.setModifier)
            // Children compose while the node group is still open, so they become this node's
            // children.
            content.invoke(engine, 0)
            // Closes the group opened by startReusableNode, and the two calls must stay paired.
            engine.end(true)
        }
    }
}
