/*
 * Assertions2LibraryKinds: members of Assertions2 that hold a served library's own logic and that no code of
 * the project calls (they share this utility class). Moved here unchanged from
 * Assertions2; not built.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.Composer
import unnamed.UiNodeOps
import unnamed.NodeUpdater as Updaters
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.materialize

import androidx.core.graphics.BlendModeCompat
import androidx.compose.runtime.IntState
import androidx.collection.LongObjectMap
import androidx.compose.ui.text.TextStyle

import android.content.Context
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.et.reader.activities.R
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem
import com.login.nativesso.fragments.BaseSSOFragment
import com.talsano.surveys.entities.survey.EventTriggerOccurrenceCountOperator
import com.talsano.surveys.entities.survey.EventTriggerSettings
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import java.lang.reflect.Proxy

/**
 * Holds unrelated static helpers and composable render functions, with no state of their own
 * besides the two fields below; each member works on its own arguments and calls no other member
 * of this object, except createProxyForKeys, which builds a method list and hands it to
 * createProxy, and findFragmentNavController, which falls back to findViewNavController.
 */
object Assertions2LibraryKinds {
    /**
     * An empty LongObjectMap built from zero-length key and value arrays with a capacity argument
     * of 0, so it holds no entries.
     */
    @JvmField
    val EMPTY_LONG_MAP = LongObjectMap(0, LongArray(0), arrayOfNulls<Any>(0))

    /**
     * Hands this modifier to a.c together with a zero float, the given colorFilter (null is
     * accepted) and a fixed integer argument; it differs from withDefaultLayer only in the
     * colorFilter and that integer.
     */
    @JvmStatic
    fun Modifier2.withColorFilter(colorFilter: TextStyle?): Modifier2 =
        androidx.compose.ui.graphics.a.c(this, 0.0f, colorFilter, 518143)

    @JvmStatic
    fun Modifier2.withDefaultLayer(): Modifier2 =
        androidx.compose.ui.graphics.a.c(this, 0.0f, null, 520191)

    /**
     * Returns true only when value is a ReflectWildcardType whose getBoundType() is non-null and
     * that has no upper bound; any other type, a null bound or an upper bound gives false.
     */
    @JvmStatic
    fun isLoadedAndReady(value: JavaAnnotationValue): Boolean {
        val wildcard = value as? ReflectWildcardType
        return wildcard?.getBoundType() != null && !wildcard.hasUpperBound()
    }

    /**
     * Returns the View that owns the layout node behind this modifier node; the node must be
     * attached, and the owner must be a View or the cast fails with ClassCastException.
     */
    @JvmStatic
    fun getViewOfNode(node: DelegatableNode): View {
        // The attachment check comes first, so the owner lookup below only runs for attached
        // nodes.
        if (!(node as DelegatableNode).node.isAttached) {
            PreconditionFailures.throwIllegalState("Cannot get View because the Modifier node is not currently attached.")
        }
        return OwnerLookup.requireOwner(NodeLookup.requireLayoutNode(node)) as View
    }

    @JvmStatic
    fun renderLazyItems(
        modifier: Modifier2,
        state: ListState,
        contentPadding: ItemProvider,
        isVertical: Boolean,
        flingBehavior: ContentPadding,
        userScrollEnabled: Boolean,
        horizontalAlignment: HeaderSlot?,
        verticalArrangement: FooterSlot?,
        verticalAlignment: Cache?,
        horizontalArrangement: LayoutArranger?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        // Every path below, including the skip path, reaches the single endRestartGroup call at
        // the end, which keeps the restart group balanced.
        composerImpl.startRestartGroup(620764179)
        var dirty: Int
        // Each parameter owns a bit slot in changed; when the caller left the slot at zero, the
        // composer compares the value and records 4 for changed or 2 for same. For example, a
        // changed modifier with changed = 0 gives dirty = 4.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // The slot at 0xc00 is filled by comparing the constant false, not a parameter, so
            // after the first composition it normally records 1024.
            dirty = dirty or (if (composerImpl.changed(false)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(isVertical)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(flingBehavior)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 1048576 else 524288)
        }
        // The slot at 0xc00000 is always preset to 0x30 here, and every later assignment to
        // dirtyAll keeps it, since 0x6c00000 also contains those bits.
        var dirtyAll = dirty or 0xc00000
        val horizontalAlignmentDefault = defaults and 0x100
        if (horizontalAlignmentDefault != 0) {
            // When bit 0x100 of defaults is set, the horizontalAlignment slot is marked as
            // provided without a comparison, and the argument is later replaced by null.
            dirtyAll = dirty or 0x6c00000
        } else if ((changed and 0x6000000) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.changed(horizontalAlignment)) 67108864 else 33554432)
        }
        val verticalArrangementDefault = defaults and 0x200
        var currentVerticalArrangement = verticalArrangement
        if (verticalArrangementDefault != 0) {
            dirtyAll = dirtyAll or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
        }
        val verticalAlignmentDefault = defaults and 0x400
        var dirty1: Int
        if (verticalAlignmentDefault != 0) {
            // Slots for verticalAlignment and horizontalArrangement live in changed1; a set
            // default bit marks the slot as given and the value is replaced by null below.
            dirty1 = changed1 or 6
        } else if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composerImpl.changed(verticalAlignment)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val horizontalArrangementDefault = defaults and 0x800
        if (horizontalArrangementDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(horizontalArrangement)) 32 else 16)
        }
        // The content lambda is compared by instance rather than equality.
        val dirtyContent = if ((changed1 and 0x180) == 0) {
            dirty1 or (if (composerImpl.changedInstance(content)) 256 else 128)
        } else {
            dirty1
        }
        var currentHorizontalAlignment = horizontalAlignment
        var currentVerticalAlignment = verticalAlignment
        var currentHorizontalArrangement = horizontalArrangement
        // The body is skipped only when the masked bits equal 0x12492492 in dirtyAll and 0x92 in
        // dirtyContent, that is, every tested slot reads the 'same' value and bit 0 is clear, and
        // the composer also reports that it may skip.
        if ((dirtyAll and 0x12492493) == 306783378 && (dirtyContent and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Defaulted parameters become null, and these nulls (not the caller's values) reach
            // the measure policy and the restarter.
            if (horizontalAlignmentDefault != 0) {
                currentHorizontalAlignment = null
            }
            if (verticalArrangementDefault != 0) {
                currentVerticalArrangement = null
            }
            if (verticalAlignmentDefault != 0) {
                currentVerticalAlignment = null
            }
            if (horizontalArrangementDefault != 0) {
                currentHorizontalArrangement = null
            }
            // Moves the state slot (0x30) down to 0x6. Example: state reported changed gives 0x20
            // in dirtyAll and 0x4 here.
            val stateBits = (dirtyAll shr 3) and 0xe
            val providerKeyBits = stateBits or ((dirtyContent shr 3) and 0x70)
            val latestContent = androidx.compose.runtime.d.j(content, composerImpl)
            // Slot value 4 means changed and needs no further check; value 0 (unknown) gives 0 xor
            // 6 = 6 > 4, so the composer compares state; value 2 (same) gives 4, which is not > 4,
            // so the provider is kept. Only bits inside 0xe are read here.
            val providerKeyChanged = (((providerKeyBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) ||
                (providerKeyBits and 6) == 4
            // The rememberedValue calls in this body are read in a fixed order; each one pairs
            // with the next slot, so adding, removing or reordering them shifts which stored value
            // each later read returns.
            var providerRef = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (providerKeyChanged || providerRef === empty) {
                val itemScope = ItemScopeImpl()
                // Both size states start at Int.MAX_VALUE before any measurement has set them.
                itemScope.maxWidthState = androidx.compose.runtime.d.f(Int.MAX_VALUE)
                itemScope.maxHeightState = androidx.compose.runtime.d.f(Int.MAX_VALUE)
                val policy = EqualityPolicy.STRUCTURAL
                // contentState holds a ContentLambda over the latest content, and providerState
                // derives from contentState, state and itemScope; both use structural equality.
                val contentState = androidx.compose.runtime.d.c(policy, ContentLambda(latestContent, 3))
                val providerState = androidx.compose.runtime.d.c(policy, ProviderLambda(contentState, state, itemScope, 6))
                // The remembered provider is a property reference to the value getter of
                // providerState, so it is rebuilt only when state is reported changed or nothing
                // is stored yet.
                providerRef = StateValueReference(0, 1, ValueState::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
                composerImpl.updateRememberedValue(providerRef)
            }
            val itemProvider = providerRef as ValueProvider3
            // isVertical sits at 0x6000 in dirtyAll, and shifting right by 9 moves it to 0x30,
            // beside the state slot at 0x6.
            val semanticKeyBits = stateBits or ((dirtyAll shr 9) and 0x70)
            val semanticStateChanged = (((semanticKeyBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) ||
                (semanticKeyBits and 6) == 4
            // The semantics state is rebuilt when either state or isVertical is reported changed,
            // using the same 4/0/2 slot test as above.
            val semanticKeyChanged = semanticStateChanged or
                ((((semanticKeyBits and 0x70) xor 0x30) > 32 && composerImpl.changed(isVertical)) ||
                    (semanticKeyBits and 0x30) == 32)
            var semanticState = composerImpl.rememberedValue()
            if (semanticKeyChanged || semanticState === empty) {
                semanticState = ListState2(state, isVertical, 1)
                composerImpl.updateRememberedValue(semanticState)
            }
            val listSemanticState = semanticState as ListState2
            var scopeHolder = composerImpl.rememberedValue()
            // The coroutine scope is created on the first composition only, with an empty context;
            // later recompositions reuse it whatever their inputs.
            if (scopeHolder === empty) {
                val compositionScope = EffectHelpers.createCompositionScope(kotlin.coroutines.EmptyCoroutineContext, composerImpl)
                val canceller = ScopeCanceller(compositionScope)
                composerImpl.updateRememberedValue(canceller)
                scopeHolder = canceller
            }
            val coroutineScope = (scopeHolder as ScopeCanceller).scope
            val graphicsContext = composerImpl.consume(CompositionLocals2.graphicsContext) as GraphicsContext2
            // Sticky headers are turned off while scrollCaptureInProgress is true.
            val stickyHeadersEnabled = !(composerImpl.consume(CompositionLocals2.scrollCaptureInProgress) as Boolean)
            val shiftedAll = dirtyAll shr 6
            val shiftedContent = dirtyContent shl 21
            val modifierBits = dirtyAll and 0x1c00
            // Repacks the slots into one word for the checks below: state, contentPadding, the
            // constant and isVertical stay in place; horizontalAlignment moves from 0x6000000 to
            // 0x180000 by the shift of 6; verticalAlignment moves from 0x6 to 0xc00000 and
            // horizontalArrangement from 0x30 to 0x6000000 by the shift of 21; verticalArrangement
            // stays at 0x30000000.
            val policyBits = (dirtyAll and 0xfff0) or (shiftedAll and 0x70000) or (shiftedAll and 0x380000) or
                (shiftedContent and 0x1c00000) or (shiftedContent and 0xe000000) or (dirtyAll and 0x70000000)
            val policyStateChanged = (((policyBits and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) ||
                (policyBits and 0x30) == 32
            val inputsChanged = ((((policyBits and 0x380) xor 0x180) > 256 && composerImpl.changed(contentPadding)) ||
                (policyBits and 0x180) == 256) or policyStateChanged or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(false)) ||
                    (policyBits and 0xc00) == 2048) or
                ((((policyBits and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(isVertical)) ||
                    (policyBits and 0x6000) == 16384) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(currentHorizontalAlignment)) ||
                    (policyBits and 0x180000) == 1048576) or
                ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(currentVerticalAlignment)) ||
                    (policyBits and 0xc00000) == 8388608) or
                ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changed(currentHorizontalArrangement)) ||
                    (policyBits and 0x6000000) == 67108864)
            // The measure policy also depends on graphicsContext and stickyHeadersEnabled, which
            // are compared directly because they have no slot.
            val policyChanged = ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 &&
                composerImpl.changed(currentVerticalArrangement)) || (policyBits and 0x30000000) == 536870912) or
                inputsChanged or composerImpl.changed(graphicsContext) or composerImpl.changed(stickyHeadersEnabled)
            var measurePolicy = composerImpl.rememberedValue()
            // The policy is rebuilt whenever any of its constructor inputs is reported changed, so
            // it never keeps an old state, padding, arrangement or scope.
            if (policyChanged || measurePolicy === empty) {
                measurePolicy = ListMeasurePolicy(
                    state,
                    isVertical,
                    contentPadding,
                    itemProvider,
                    currentVerticalArrangement,
                    currentHorizontalArrangement,
                    stickyHeadersEnabled,
                    coroutineScope,
                    graphicsContext,
                    currentHorizontalAlignment,
                    currentVerticalAlignment,
                )
                composerImpl.updateRememberedValue(measurePolicy)
            }
            val measure = measurePolicy as Function2<*, *, *>
            val orientation = if (isVertical) Orientation2.Vertical else Orientation2.Horizontal
            // The caller's modifier is chained with the state's remeasurement and await-layout
            // modifiers before b.c adds the provider, semantics state, orientation and the scroll
            // flag.
            val layoutModifier = androidx.compose.foundation.lazy.layout.b.c(
                modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                itemProvider,
                listSemanticState,
                orientation,
                userScrollEnabled,
            )
            // Shifting right by 18 moves the preset 0xc00000 slot to 0x30; since that slot always
            // reads 0x30, 0x30 xor 0x30 = 0 and the changed(0) comparison is not reached.
            val beyondBoundsKeyBits = stateBits or ((dirtyAll shr 18) and 0x70)
            val beyondBoundsStateChanged = (((beyondBoundsKeyBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) ||
                (beyondBoundsKeyBits and 6) == 4
            val beyondBoundsCountChanged = ((beyondBoundsKeyBits and 0x70) xor 0x30) > 32 && composerImpl.changed(0)
            var beyondBoundsState = composerImpl.rememberedValue()
            // Only a state change or an empty slot rebuilds the adapter.
            if ((beyondBoundsStateChanged or beyondBoundsCountChanged) || beyondBoundsState === empty) {
                beyondBoundsState = BeyondBoundsStateAdapter(state)
                composerImpl.updateRememberedValue(beyondBoundsState)
            }
            // The modifier chain runs from inside out: the beyond-bounds wrapper around the layout
            // modifier, then the item animator modifier, then the scrolling container with the
            // fling behavior and the state's interaction source.
            LazyLayouts.render(
                itemProvider,
                ScrollModifiers.scrollingContainer(
                    BeyondBoundsModifiers.beyondBounds(
                        layoutModifier,
                        beyondBoundsState as BeyondBoundsStateAdapter,
                        state.beyondBoundsInfo,
                        composerImpl.consume(CompositionLocals2.layoutDirection) as LayoutDirection2,
                        orientation,
                        userScrollEnabled,
                        composerImpl,
                        (dirtyAll and 0x380000) or (0x200 or modifierBits),
                    ).then(state.itemAnimator.modifier),
                    state,
                    orientation,
                    userScrollEnabled,
                    flingBehavior,
                    state.interactionSource,
                    null,
                    composerImpl,
                    64,
                ),
                state.prefetchState,
                measure,
                composerImpl,
                0,
            )
        }
        // endRestartGroup returns null when no restart scope was recorded, and then no restart
        // block is set.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The restart block keeps the caller's original changed, changed1 and defaults words,
            // so a restart recomputes the dirty bits from scratch.
            restartScope.updateBlock = LazyListRestarter(
                modifier,
                state,
                contentPadding,
                isVertical,
                flingBehavior,
                userScrollEnabled,
                currentHorizontalAlignment,
                currentVerticalArrangement,
                currentVerticalAlignment,
                currentHorizontalArrangement,
                content,
                changed,
                changed1,
                defaults,
            )
        }
    }

    /**
     * Characters below '~' (code 126) index the classes table by their code; '~' itself and every
     * higher character map to 0.
     */
    @JvmStatic
    fun charToTokenClass(c: Char): Byte {
        if (c < '~') {
            return JsonCharMappings.classes[c.code]
        }
        return 0
    }

    /**
     * Both lazy values are computed on first use only; the proxy implements just type, which the
     * platform proxy API requires to be an interface, and it is loaded with type's class loader.
     */
    @JvmStatic
    fun createProxy(type: Class<*>, values: Map<*, *>, methods: List<*>): Any {
        val valuesLazy = lazy(MapLambda(values, 5))
        val typeLazy = lazy(ClassMapLambda(4, type, values))
        return Proxy.newProxyInstance(
            type.classLoader,
            arrayOf(type),
            ProxyInvocationHandler(type, values, typeLazy, valuesLazy, methods),
        )
    }

    /**
     * Each key must be a String naming a no-argument method declared on type, otherwise the cast
     * or getDeclaredMethod throws; the methods keep the key iteration order of values.
     */
    @JvmStatic
    @Throws(NoSuchMethodException::class)
    fun createProxyForKeys(type: Class<*>, values: Map<*, *>): Any {
        val keys = values.keys
        val methods = ArrayList<Any?>(CollectionSizes.sizeOrDefault(keys, 10))
        for (name in keys) {
            methods.add(type.getDeclaredMethod(name as String))
        }
        return createProxy(type, values, methods)
    }

    /**
     * Takes the first non-null result of mapping a sequence generated from view; if there is none,
     * it reports a state error through Errors.stateError and returns null.
     */
    @JvmStatic
    fun findViewNavController(view: View): NavController2? {
        val controller = SequenceOps.firstOrNull(
            SequenceOps.mapNotNull(SequenceBuilders.generate(ViewLambdas(15), view), ViewLambdas(16)),
        ) as NavController2?
        if (controller != null) {
            return controller
        }
        Errors.stateError("View ", view, " does not have a NavController set")
        return null
    }

    /**
     * Walks from the fragment up through its parents: a NavHostFragment found as the fragment
     * itself or as A of its parent fragment manager supplies the controller through K(); otherwise
     * it falls back to the fragment's view.
     */
    @JvmStatic
    fun findFragmentNavController(fragment: BaseSSOFragment): NavController2? {
        var current: Fragment? = fragment
        while (current != null) {
            if (current is NavHostFragment) {
                return current.K()
            }
            // parentFragmentManager throws IllegalStateException for a fragment that is not
            // attached to a manager, so this walk needs an attached chain.
            val primaryNavigation = current.parentFragmentManager.A
            if (primaryNavigation is NavHostFragment) {
                return primaryNavigation.K()
            }
            current = current.parentFragment
        }
        val view = fragment.view
        if (view != null) {
            return findViewNavController(view)
        }
        Errors.stateError("Fragment ", fragment, " does not have a NavController set")
        return null
    }

    /**
     * Extension versions are read only where they exist, T on SDK 33 and higher and S on SDK 31 or
     * 32, and count as 0 elsewhere. Example: on SDK 30 both read 0, so the T checks fall through,
     * the S value 0 is below 9, and the method returns without doing anything.
     */
    @JvmStatic
    fun requireServiceAvailable(context: Context) {
        val sdkInt = Build.VERSION.SDK_INT
        val versionT = ExtensionVersionT.instance
        // A T extension version of 11 or more, 5 to 10, or exactly 4 each looks up ServiceManager2
        // and then calls Logger4.failUnavailable.
        if ((if (sdkInt >= 33) versionT.extensionVersion() else 0) < 11) {
            if ((if (sdkInt >= 33) versionT.extensionVersion() else 0) < 5) {
                if ((if (sdkInt >= 33) versionT.extensionVersion() else 0) != 4) {
                    val versionS = ExtensionVersionS.instance
                    // S version 11 or more uses factory 11; 9 or 10 uses factory 12; below 9
                    // nothing runs.
                    if ((if (sdkInt == 31 || sdkInt == 32) versionS.extensionVersion() else 0) < 11) {
                        if ((if (sdkInt == 31 || sdkInt == 32) versionS.extensionVersion() else 0) >= 9) {
                            val factory = ServiceFactoryLambda(context, 12)
                            // If invoke returns, a NullPointerException is thrown; only
                            // NoClassDefFoundError is caught, and after it the S version is read
                            // again on SDK 31 or 32 with its result unused.
                            try {
                                factory.invoke(context)
                                throw NullPointerException()
                            } catch (e: NoClassDefFoundError) {
                                val currentSdk = Build.VERSION.SDK_INT
                                if (currentSdk == 31 || currentSdk == 32) {
                                    versionS.extensionVersion()
                                }
                            }
                        }
                    } else {
                        val factory = ServiceFactoryLambda(context, 11)
                        try {
                            factory.invoke(context)
                            throw NullPointerException()
                        } catch (e: NoClassDefFoundError) {
                            val currentSdk = Build.VERSION.SDK_INT
                            if (currentSdk == 31 || currentSdk == 32) {
                                versionS.extensionVersion()
                            }
                        }
                    }
                    return
                }
                context.getSystemService(ServiceManager2::class.java)
                Logger4.failUnavailable()
                return
            }
            context.getSystemService(ServiceManager2::class.java)
            Logger4.failUnavailable()
            return
        }
        context.getSystemService(ServiceManager2::class.java)
        Logger4.failUnavailable()
    }


    @JvmField
    val bufferPool = BufferPool(4)

    // Moved from Assertions2 (uncalled: a periodic sync request builder, the survey SDK's answer
    // DTO builder and an async image loader with a placeholder drawable).
    @JvmStatic
    fun schedulePeriodicSync() {
        // The interval of 21600000 ms (six hours) is checked against a minimum of 900000 ms (15
        // minutes), and the flex of 21600000 ms against 300000 ms up to the interval itself,
        // before each is stored.
        val builder = PeriodicRequestBuilder()
        val defaults = RequestDefaults.enumDefaults
        RangeChecks.checkInRange("intervalMs", 21600000L, 900000L, Long.MAX_VALUE)
        builder.intervalMs = 21600000L
        RangeChecks.checkInRange("flexMs", 21600000L, 300000L, 21600000L)
        builder.flexMs = 21600000L
        // The request needs a connected network and is marked persisted; build() must run before
        // enqueue, which schedules the built request.
        builder.networkType = NetworkType2.CONNECTED
        builder.persisted = true
        builder.build().enqueue()
    }

    @JvmStatic
    fun buildSurveyAnswer(point: SurveyPoint, surveyAnswer: List<SurveyAnswer>): SurveyAnswerDto {
        // Only the first answer is read; an empty list throws IndexOutOfBoundsException.
        val sa = surveyAnswer[0]
        val comment = sa.comment
        // A null answer counts as empty, and a comment is appended after ': '. Example: answer
        // 'Yes' with comment 'ok' gives 'Yes: ok'; a null answer with comment 'ok' gives ': ok'.
        val answer =
            sa.answer.orEmpty() + if (comment != null) {
                ": $comment"
            } else {
                ""
            }

        // When both answer and comment are null the text is empty and null is passed instead.
        return SurveyAnswerDto(
            point.getAnswerType(),
            null,
            null,
            answer.takeIf { it.isNotEmpty() },
        )
    }

    @JvmStatic
    fun loadImageAsync(view: ImageView, url: String) {
        // The placeholder, which holds the url and the task, is set before the task starts; the
        // task then runs on AsyncTask's shared thread pool, so several loads can run at once.
        val task = ImageLoadTask(view)
        view.setImageDrawable(PlaceholderDrawable(url, task))
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url)
    }


    @JvmStatic
    fun renderMasterClassItem(
        item: MasterClassItem,
        onClickMissedCall: Function2<*, *, *>,
        onClickVideo: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1241114190)
        // The caller's changed bits are OR'd with fresh instance comparisons for all three
        // parameters, so each slot is always compared.
        val dirty = changed or (if (composerImpl.changedInstance(item)) 4 else 2) or
            (if (composerImpl.changedInstance(onClickMissedCall)) 32 else 16) or
            (if (composerImpl.changedInstance(onClickVideo)) 256 else 128)
        // The body runs unless every slot reads 'same' (0x92 under mask 0x93) and the composer
        // allows skipping.
        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            val context = composerImpl.consume(AndroidLocals.localContext) as Context
            var countHolder = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (countHolder === empty) {
                // The visible count starts at 1 and is remembered for the life of this
                // composition.
                countHolder = androidx.compose.runtime.d.f(1)
                composerImpl.updateRememberedValue(countHolder)
            }
            val visibleCount = countHolder as IntState
            var effect = composerImpl.rememberedValue()
            if (effect === empty) {
                // The effect is created once over visibleCount and launched with the context as
                // its other argument.
                effect = CapCountEffect(visibleCount, null, 1)
                composerImpl.updateRememberedValue(effect)
            }
            EffectHelpers.launchEffect(composerImpl, context, effect as Function2<*, *, *>)
            var capCount = item.capCount
            // A missing or non-positive capCount falls back to a page size of 1. Example: capCount
            // 3 gives 3, and capCount 0 or null gives 1.
            if ((capCount ?: 0) <= 0) {
                capCount = null
            }
            val pageSize = capCount ?: 1
            val shownCount = visibleCount.intValue
            val items: List<MasterClassSubItem>? = item.items
            val itemsChanged = composerImpl.changed(shownCount) or composerImpl.changed(pageSize) or composerImpl.changed(items)
            var visibleItemsHolder = composerImpl.rememberedValue()
            // The visible list holder is rebuilt when the shown count, the page size or the item
            // list is reported changed.
            if (itemsChanged || visibleItemsHolder === empty) {
                visibleItemsHolder = androidx.compose.runtime.d.d(VisibleItemsLambda(item, pageSize, visibleCount, 1))
                composerImpl.updateRememberedValue(visibleItemsHolder)
            }
            val visibleItems = visibleItemsHolder as ValueState
            // With nothing to show, the group is closed here and the function returns before any
            // node is started, so nothing is drawn; the restart block uses 4 here and 5 at the
            // normal end.
            if ((visibleItems.value as List<*>).isEmpty()) {
                val restartScope = composerImpl.endRestartGroup()
                if (restartScope != null) {
                    restartScope.updateBlock = MasterClassRestarter(item, onClickMissedCall, onClickVideo, changed, 4)
                    return
                }
                return
            }
            val listChanged = composerImpl.changed(visibleItems.value as List<*>)
            var showMoreHolder = composerImpl.rememberedValue()
            // Whether the show-more button appears is recomputed whenever the visible list
            // changes.
            if (listChanged || showMoreHolder === empty) {
                showMoreHolder = androidx.compose.runtime.d.d(ShowMoreLambda(item, visibleItems, 1))
                composerImpl.updateRememberedValue(showMoreHolder)
            }
            val showMore = showMoreHolder as ValueState
            val root = androidx.compose.ui.Modifier
            val boxModifier = androidx.compose.foundation.a.b(
                androidx.compose.foundation.layout.c.b(root, 1.0f),
                androidx.compose.ui.res.colorResource(R.color.color_ffffff_0f0f0f),
                ShapeDefaults.rectangle,
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(boxModifier)
            val nodeFactory = UiNodeOps.nodeFactory
            // A node is created when the composer is inserting and reused otherwise; its measure
            // policy, locals, key hash and modifier are then set in that order, and the endNode
            // calls at the end close the column first and then the box.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            Updaters.set(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.setCompositionLocalMap
            Updaters.set(composerImpl, boxLocals, setLocalMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs from the
            // current one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                CompositeKeyUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = UiNodeOps.setModifier
            Updaters.set(composerImpl, boxMaterialized, setModifier)
            val columnModifier = androidx.compose.foundation.layout.b.i(
                androidx.compose.foundation.layout.c.b(root, 1.0f),
                20.0f,
            )
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composerImpl.materialize(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy)
            Updaters.set(composerImpl, columnLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                CompositeKeyUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            Updaters.set(composerImpl, columnMaterialized, setModifier)
            val itemChanged = composerImpl.changedInstance(item)
            var titleClick = composerImpl.rememberedValue()
            if (itemChanged || titleClick === empty) {
                // The title click lambda is rebuilt only when the item instance changes.
                titleClick = TitleClickLambda(item, 3)
                composerImpl.updateRememberedValue(titleClick)
            }
            MasterClassViews.header(
                SemanticsModifiers.semantics(root, false, titleClick as Function1<*, *>),
                item.title,
                item.subTitle,
                R.color.color_000000_ffffff,
                composerImpl,
                0,
            )
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(root, 12.0f))
            composerImpl.startReplaceGroup(-1159097999)
            val iterator = (visibleItems.value as List<*>).iterator()
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                val nextIndex = index + 1
                // Guards the running index against Int overflow before it is used as a key.
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow()
                    throw NullPointerException()
                }
                val subItem = next as MasterClassSubItem
                // Each card's movable group is keyed by its position, 'mc-0', 'mc-1' and so on,
                // not by the sub-item itself.
                composerImpl.startMovableGroup(-1446566535, "mc-$index")
                val cardModifier = androidx.compose.foundation.layout.c.b(root, 1.0f)
                val colors = ColorDefaults.cardColors(
                    androidx.compose.ui.res.colorResource(R.color.color_ffffff_222222),
                    androidx.compose.ui.res.colorResource(R.color.color_000000_ffffff),
                    composerImpl,
                    0,
                    12,
                )
                // Shifting by 15 moves the onClickMissedCall slot from 0x70 to 0x380000 and the
                // onClickVideo slot from 0x380 to 0x1c00000, the positions read by subItemCard; 6
                // fills its first slot.
                val shiftedDirty = dirty shl 15
                MasterClassCards.subItemCard(
                    cardModifier,
                    subItem,
                    colors,
                    R.color.color_000000_ffffff,
                    null,
                    R.color.color_4643be_799bf2,
                    onClickMissedCall,
                    onClickVideo,
                    composerImpl,
                    (shiftedDirty and 0x1c00000) or ((0x380000 and shiftedDirty) or 6),
                    16,
                )
                // A 20 dp spacer separates cards but is not added after the last one; both
                // branches open a replace group with different keys, so the group structure stays
                // consistent.
                if (index != CollectionHelpers.lastIndex(visibleItems.value as List<*>)) {
                    composerImpl.startReplaceGroup(-1893151172)
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(root, 20.0f))
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1893076214)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endMovableGroup()
                index = nextIndex
            }
            composerImpl.endReplaceGroup()
            // The button's click lambda captures the item and the visible count and is rebuilt
            // when the item instance changes.
            if (showMore.value as Boolean) {
                composerImpl.startReplaceGroup(-1571315876)
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(root, 30.0f))
                val itemChangedForButton = composerImpl.changedInstance(item)
                var showMoreClick = composerImpl.rememberedValue()
                if (itemChangedForButton || showMoreClick === empty) {
                    showMoreClick = ShowMoreClickLambda(item, visibleCount, 2)
                    composerImpl.updateRememberedValue(showMoreClick)
                }
                MasterClassViews.showMoreButton(R.color.color_000000_ffffff, showMoreClick as Function0<*>, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1570435600)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A normal finish registers the restart block with 5, unlike the early return for an empty
        // list.
        val restartScope = composerImpl.endRestartGroup() ?: return
        restartScope.updateBlock = MasterClassRestarter(item, onClickMissedCall, onClickVideo, changed, 5)
    }
}
