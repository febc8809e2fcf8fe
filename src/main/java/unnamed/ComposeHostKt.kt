/*
 * Hosts composable content in a separately owned BackDispatcherOwner tied to the current Android
 * view, and leaves one layout node in the caller's tree to position and measure it. Each run works
 * out which arguments changed and skips the body when none did. Otherwise it reads the view,
 * density, LocalHostKey tag and layout direction from locals. It then reuses the owner, which is
 * built once with a saved UUID, and rebuilds its remembered effect blocks, position callback and
 * measure policy only when their keys change.
 */
package unnamed

import unnamed.UiNodeOps
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import org.conscrypt.HostProperties
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.runtime.SnapshotStateKt

import android.view.View
import android.view.WindowManager
import java.util.UUID

/**
 * Read at each composition as a nullable String tag; without a provider it yields
 * ComposeHostLambdas.defaultHostKey.
 */
@JvmField
val LocalHostKey = StaticLocal(ComposeHostLambdas.defaultHostKey)

fun hostContent(
  provider: ChunkReader,
  callback: (() -> Unit)?,
  properties: HostProperties,
  content: ComposableLambda,
  composer: Composer?,
  changedFlags: Int,
  defaultFlags: Int,
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-1772091631)
  // Each argument gets bits telling whether it changed since the last composition
  var dirty = changedFlags
  // Each argument owns a bit group in dirty; when the caller passed nothing for provider (bits 6
  // clear), the composer is asked: 4 means changed, 2 means same.
  if (changedFlags and 6 == 0) {
    dirty = dirty or (if (composerImpl.changed(provider)) 4 else 2)
  }
  var onDismiss = callback
  // Bit 2 of defaultFlags means onDismiss was left at its default, so its group is set to 48
  // without comparing it.
  if (defaultFlags and 2 != 0) {
    dirty = dirty or 48
  } else if (changedFlags and 48 == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(callback)) 32 else 16)
  }
  if (changedFlags and 384 == 0) {
    dirty = dirty or (if (composerImpl.changed(properties)) 256 else 128)
  }

  if (changedFlags and 3072 == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024 )
  }
  // 1171 masks bit 0 plus the same-bits of all four arguments (2+16+128+1024 = 1170); only when
  // dirty and 1171 equals 1170, every argument same and bit 0 clear, may the body be skipped.
  if (composerImpl.shouldExecute(
      dirty and 1,
      (1171 and dirty) != 1170)){

    onDismiss = if (defaultFlags and 2 != 0) null else onDismiss

    val view = composerImpl.consume(AndroidLocals.localView) as View
    val density = composerImpl.consume(UiLocals.localDensity) as Density
    val testTag = composerImpl.consume(LocalHostKey) as String?
    val layoutDirection = composerImpl.consume(UiLocals.localLayoutDirection) as LayoutDirection
    val compositionContext = ComposablesHelper.rememberCompositionContext(composerImpl)
    val currentContent = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(content, composerImpl)

    // The id factory gets its own remembered slot and goes with no keys to rememberSaveable, whose
    // result is cast to UUID for the owner.
    val keys = arrayOfNulls<Any>(0)
    var idFactory = composerImpl.rememberedValue()
    val empty = ComposerConstants.empty
    if (idFactory == empty) {
      idFactory = ComposeHostLambdas.newUuid
      composerImpl.updateRememberedValue(idFactory)
    }
    val uuid = SaveableHelper.rememberSaveable(keys, idFactory as () -> Any?, composerImpl, 48) as UUID
    var remembered = composerImpl.rememberedValue()
    // The owner is built only on the first composition of this slot; later content reaches it
    // through currentContent instead of a rebuild.
    if (remembered == empty) {
      val created = BackDispatcherOwner(onDismiss, properties, testTag, view, density, provider, uuid)
      val contentLambda = IndexedContentLambda(2, created, currentContent)
      created.setContent(compositionContext, ComposableLambda(-297523940, contentLambda, true))
      composerImpl.updateRememberedValue(created)
      remembered = created
    }
    val owner = remembered as BackDispatcherOwner
    val ownerChanged = composerImpl.changedInstance(owner)
    val callbackBits = dirty and 112
    val propertiesBits = dirty and 896
    // callbackBits of 32 and propertiesBits of 256 mean those arguments changed; with the owner,
    // tag and direction checks they decide whether the dispose block is rebuilt.
    val disposeKeysChanged = ownerChanged or (callbackBits == 32) or (propertiesBits == 256) or composerImpl.changed(testTag) or composerImpl.changedInt(layoutDirection.ordinal)
    var disposeEffect = composerImpl.rememberedValue()
    if (disposeKeysChanged || disposeEffect == empty) {

      val strokeLambda = DrawStrokeLambda(1, testTag, owner, onDismiss, properties, layoutDirection)
      disposeEffect = strokeLambda
      composerImpl.updateRememberedValue(disposeEffect)
    }
    EffectsHelper.disposableEffect(owner, disposeEffect as (Any?) -> Unit, composerImpl)
    val sideKeysChanged = ((callbackBits == 32) or composerImpl.changedInstance(owner) or (propertiesBits == 256)) or composerImpl.changed(testTag) or composerImpl.changedInt(layoutDirection.ordinal)
    var sideEffect = composerImpl.rememberedValue()
    if (sideKeysChanged || sideEffect == empty) {
      val deferredTask = DeferredTask3(owner, onDismiss, properties, testTag, layoutDirection, 0)
      composerImpl.updateRememberedValue(deferredTask)
      sideEffect = deferredTask
    }
    val sideEffectBlock = sideEffect
    EffectsHelper.sideEffect(sideEffectBlock as () -> Unit, composerImpl)
    // dirty and 14 equal to 4 means provider changed, which, like a new owner, forces a fresh
    // provider-keyed block.
    val providerKeysChanged = ((dirty and 14 == 4) or composerImpl.changedInstance(owner))
    var providerEffect = composerImpl.rememberedValue()
    if (providerKeysChanged || providerEffect == empty) {
      providerEffect = IndexedEffectLambda(4, owner, provider)
      composerImpl.updateRememberedValue(providerEffect)
    }
    EffectsHelper.disposableEffect(provider, providerEffect as (Any?) -> Unit, composerImpl)
    val launchKeyChanged = composerImpl.changedInstance(owner)
    var launchBlock = composerImpl.rememberedValue()
    if (launchKeyChanged || launchBlock == empty) {
      launchBlock = IndexedSuspendLambda(owner, null, 6)
      composerImpl.updateRememberedValue(launchBlock)
    }
    EffectsHelper.launchedEffect(composerImpl, owner, launchBlock as (Any?, Any?) -> Any?)
    val positionedKeyChanged = composerImpl.changedInstance(owner)
    var positionedCallback = composerImpl.rememberedValue()
    if (positionedKeyChanged || positionedCallback == empty) {
      positionedCallback = IndexedLayoutCallback(owner, 0)
      composerImpl.updateRememberedValue(positionedCallback)
    }
    val onPositioned = positionedCallback as (Any?) -> Unit
    val modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(BaseModifier.instance, onPositioned)
    val policyKeysChanged = composerImpl.changedInstance(owner) or composerImpl.changedInt(layoutDirection.ordinal)
    var measurePolicy = composerImpl.rememberedValue()
    if (policyKeysChanged || measurePolicy == empty) {
      measurePolicy = IndexedMeasurePolicy(0, owner, layoutDirection)
      composerImpl.updateRememberedValue(measurePolicy)
    }
    val policy = measurePolicy as MeasurePolicy
    val hashCode: Int = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
    val localMap = composerImpl.currentCompositionLocalMap()
    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
    val nodeFactory = UiNodeOps.nodeFactory
    // The node is created through nodeFactory while inserting and reused otherwise; policy,
    // locals, key hash and modifier are then set before end closes it.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(nodeFactory)
    } else {
      composerImpl.useNode()
    }

    NodeUpdater.set(composerImpl, policy, UiNodeOps.setMeasurePolicy)
    NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocals)
    val setKeyHash = UiNodeOps.setCompositeKeyHash
    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
      KeyHashUpdater.update(hashCode, composerImpl, hashCode, setKeyHash)
    }
    NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier)
    composerImpl.end(true)
  } else{
    composerImpl.skipToGroupEnd()
  }
  // Lets the composition restart this function with the same arguments
  val scope = composerImpl.endRestartGroup()
  if (scope != null){
    // The restart block keeps onDismiss after defaulting plus the original flags, so a restart
    // recomposes with the same inputs.
    scope.block = IndexedRestartLambda(provider, onDismiss, properties, content, changedFlags, defaultFlags, 0)
  }
}


fun View.isWindowSecure(): Boolean {
  // 1 shl 13 is 8192, WindowManager.LayoutParams.FLAG_SECURE; params that are null or of another
  // type give false.
  val params = rootView.layoutParams as? WindowManager.LayoutParams
  return params != null && (params.flags and (1 shl 13)) != 0
}
