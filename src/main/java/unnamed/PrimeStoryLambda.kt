/*
 * Acts as a two-argument composable body whose id picks one of two renderings. Any id other than 0
 * reads the current content colour and palette, provides an alpha value, and passes a new instance
 * with id 0 as the content of that provider. Id 0 emits one layout node with the computed modifier
 * and row policy, then renders content inside it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer

class PrimeStoryLambda(val onClick: ModifierSource, val padding: PaddingSpec, val content: RowContent, val id: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        when (id) {
            0 -> {
                val composer = composerArg as Composer
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // group is skipped and nothing is emitted.
                if ((changed as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val filled = androidx.compose.foundation.layout.c.b(BaseModifier.INSTANCE, 1.0f)
                    val padded = androidx.compose.foundation.layout.b.h(
                        ModifierOps.thenLambda(filled, ModifierSourceLambda(onClick, 7)), padding
                    )
                    val sized = androidx.compose.foundation.layout.c.d(padded, 56.0f)
                    val policy = RowPolicies.create(Arrangements.START, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val impl = composer as Composer
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, sized)
                    val factory = UiNodeOps.CONSTRUCTOR
                    // The node group opens here and must close with endNode after content renders;
                    // inserting decides whether a node is created from the factory or the existing
                    // one is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, policy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so unchanged recompositions skip that update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, UiNodeOps.setModifier)
                    content.render(RowScopeImpl.INSTANCE, composer, 6)
                    impl.endNode()
                }
            }
            else -> {
                val composer = composerArg as Composer
                if ((changed as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alphaKey = ContentAlphaLocal.KEY
                    val colorKey = ContentColorLocal.KEY
                    val impl = composer as Composer
                    val color = (impl.consume(colorKey) as ColorBox).value
                    // Higher alpha when the content colour contrasts strongly with the palette
                    val highContrast = if ((impl.consume(PaletteLocal.KEY) as ColorPalette).isLight()) {
                        // On a light palette, a colour with luminance 0.8 makes highContrast true
                        // and gives alpha 0.74f, while 0.3 gives 0.6f; a dark palette reverses the
                        // test.
                        ColorMath.luminance(color) > 0.5
                    } else {
                        ColorMath.luminance(color) < 0.5
                    }
                    LocalProvider.provide(
                        alphaKey.provides(if (highContrast) 0.74f else 0.6f),
                        androidx.compose.runtime.internal.composableLambda(composer, 600325466, true, PrimeStoryLambda(onClick, padding, content, 0)),
                        composer,
                        56
                    )
                }
            }
        }
    }
}
