/*
 * Collects stateless helpers in a companion object and adds an abstract class whose toString turns
 * a subclass's snapshotState map into Base64 text; deserializeMap turns that text back into a map.
 * The type helpers share one TypeCheckState, whose queue and visited set are prepared by
 * initialize and reset by clear around each supertype walk, so those walks must run one after
 * another, not nested. The event-trigger helpers pick a reference time from the event history and
 * hand it to matchesOccurrenceTime. The animation helpers advance a per-frame scope in updateFrame
 * and then mirror it into the long-lived state through copyAnimationState. The rest are
 * independent media, Compose, Android-service, random-range and reflection utilities, two of which
 * cache their result in companion fields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import com.google.common.base.Strings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import unnamed.UiNodeOps
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.media3.common.util.ParsableBitArray
import androidx.databinding.adapters.Converters
import androidx.compose.animation.core.DecayAnimation
import unnamed.Failures as ErrorUtils
import androidx.media3.extractor.ExtractorInput
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.SniffFailure
import androidx.media3.extractor.mp4.AtomSizeTooSmallSniffFailure
import androidx.media3.extractor.mp4.NoDeclaredBrandSniffFailure
import androidx.media3.extractor.mp4.IncorrectFragmentationSniffFailure
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import okhttp3.internal.platform.Jdk8WithJettyBootPlatform
import com.google.android.gms.analytics.Tracker
import kotlin.random.Random
import androidx.navigation.Navigator.Name

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import com.et.reader.activities.R
import com.talsano.surveys.entities.models.ActiveEventHistory
import com.talsano.surveys.entities.survey.EventTriggerOccurrenceTimeOperator
import com.talsano.surveys.entities.survey.EventTriggerOccurrenceTimeSettings
import com.talsano.surveys.entities.survey.EventTriggerSettings
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLSocket
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.ranges.IntRange
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter

/** Compose animation state, scope and animation over any value type, as the frame loop below uses them. */
private typealias AnimationStateHolder = androidx.compose.animation.core.AnimationState<Any?, androidx.compose.animation.core.AnimationVector>
/**
 * The scope is the per-frame object that updateFrame writes first; the state receives a copy of it
 * afterwards.
 */
private typealias AnimationFrame = androidx.compose.animation.core.AnimationScope<Any?, androidx.compose.animation.core.AnimationVector>
private typealias TimedAnimation = androidx.compose.animation.core.Animation<Any?, androidx.compose.animation.core.AnimationVector>

/**
 * Subclasses supply only snapshotState; the inherited toString serializes that map, and the
 * companion members need no instance.
 */
abstract class SerializableSnapshot {

    companion object {

        /**
         * Filled by getCloseIconVector on its first call and returned as is on later calls.
         */
        @JvmStatic
        var closeIcon: ImageVector? = null

        /**
         * Written by getAudioManager, either inline or from a background executor task while the
         * caller waits.
         */
        @JvmStatic
        var audioManager: AudioManager? = null

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String? {
            var name = NavigatorNameCache.names[navigatorClass] as String?
            return if (name == null) {
                val annotation = navigatorClass.getAnnotation(Name::class.java)
                name = annotation?.value

                if (name != null && name.isNotEmpty()) {
                    NavigatorNameCache.names[navigatorClass] = name
                    name
                } else {
                    // Missing annotation and empty value both land here; null is returned only if
                    // argumentError comes back without throwing.
                    ErrorThrower.argumentError("No @Navigator.Name annotation found for ${navigatorClass.simpleName}")
                    null
                }
            } else name
        }

        /**
         * Returns true as soon as the type itself, or any supertype reached through policy, is a
         * non-nullable class type or definitely not null. Otherwise it walks the shared queue and
         * visited set until they run out or more than 1000 types have been visited.
         */
        @JvmStatic
        fun isNullableSupertypeOf(
            state: TypeCheckState,
            type: TypeMarker,
            policy: SupertypePolicy
        ): Boolean {
            val none = SupertypePolicies.none
            val context = state.typeContext
            // && binds tighter than ||, so this reads (class type and not marked nullable) or
            // definitely not null.
            if (context.isClassType(type) && !context.isMarkedNullable(type) || context.isDefinitelyNotNull(type)) {
                return true
            }
            // The queue and visited set are read only after initialize. clear runs before each
            // later true or normal false return, so the next walk on the same state starts empty.
            state.initialize()
            val queue = state.supertypeQueue
            val visited = state.visitedTypes
            queue.push(type)
            while (!queue.isEmpty()) {
                // Stops runaway hierarchies. The message lists the visited types, and the walk is
                // reported as not found.
                if (visited.count > 1000) {
                    StringBuilder("Too many supertypes for type: ").also { builder ->
                        builder.append(type)
                        FailureHelper.tooManySupertypes(builder, ". Supertypes = ", visited.joinToString())
                    }
                    return false
                }
                val current = queue.pop() as TypeMarker
                // add returns false for a type seen before, which keeps cyclic or diamond-shaped
                // hierarchies from being expanded twice.
                if (visited.add(current)) {
                    // A marked-nullable type selects none, which is turned into null on the next
                    // line, so that type's supertypes are not explored at all.
                    val selected = if (context.isMarkedNullable(current)) none else policy
                    val effective = if (selected == none) null else selected

                    if (effective == null) continue
                    for (supertype in context.supertypes(context.constructorOf(current)) as Collection<*>) {
                        // The policy turns each declared supertype of the current constructor into
                        // the type that is tested here and queued for later expansion.
                        val next = effective.transform(state, supertype as SupertypeMarker)
                        if (context.isClassType(next) && !context.isMarkedNullable(next) || context.isDefinitelyNotNull(next)) {
                            state.clear()
                            return true
                        }
                        queue.add(next)
                    }
                }
            }
            state.clear()
            return false
        }

        /**
         * Checks run in this order: a Nothing type passes first, then any marked-nullable type
         * fails, and only then are the two constructors compared. Strict mode additionally runs
         * checkStub on the type before that comparison.
         */
        @JvmStatic
        fun isSubtypeOf(
            state: TypeCheckState,
            type: TypeMarker,
            constructor: ConstructorMarker
        ): Boolean {
            var context = state.typeContext
            return if (context.isNothingType(type)) {
                true
            } else if (context.isMarkedNullable(type)) {
                false
            } else {
                if (state.strictMode) {
                    context.checkStub(type)
                }
                context.isSameConstructor(context.constructorOf(type), constructor)
            }
        }

        /**
         * Accepts a code in three ways: its upper 24 bits equal a fixed value, with any low byte
         * allowed; one specific code, accepted only when brandsIncludeAvif is set; or a linear
         * match in knownFourCcs.
         */
        @JvmStatic
        fun isSupportedFourCc(fourCc: Int, brandsIncludeAvif: Boolean): Boolean {
            if (fourCc ushr 8 == 3368816) {
                return true
            }
            if (fourCc == 1751476579 && brandsIncludeAvif) {
                return true
            }
            // The bound 29 equals the current length of knownFourCcs, so entries added to that
            // array are not searched unless this number changes too.
            for (index in 0 until 29) {
                if (knownFourCcs[index] == fourCc) {
                    return true
                }
            }
            return false
        }

        /**
         * Having no firstOccurrence setting means no constraint, so the result is true. Without
         * history the reference time falls back to invokeTimeMs, so the elapsed time becomes 0.
         * Then a period of 60000 fails IS_GREATER_THAN_OR_EQUAL and passes IS_LESS_THAN_OR_EQUAL.
         */
        @JvmStatic
        fun isFirstOccurrenceMatched(
            settings: EventTriggerSettings,
            z: ActiveEvent,
        ): Boolean {
            val firstOccurrence = settings.firstOccurrence
            return if (firstOccurrence != null) {
                val history: ActiveEventHistory? = z.history
                matchesOccurrenceTime(
                    timeSettings = firstOccurrence,
                    currentTime = z,
                    occurrenceMs = if (history != null) history.firstOccurrenceMs else z.invokeTimeMs,
                )
            } else true
        }

        /**
         * Works like isFirstOccurrenceMatched, but the reference time is the history's
         * lastOccurrenceMs.
         */
        @JvmStatic
        fun isLastOccurrenceMatched(
            settings: EventTriggerSettings,
            z: ActiveEvent,
        ): Boolean {
            val lastOccurrence = settings.lastOccurrence
            return if (lastOccurrence != null) {
                val history: ActiveEventHistory? = z.history
                matchesOccurrenceTime(
                    timeSettings = lastOccurrence,
                    currentTime = z,
                    occurrenceMs = if (history != null) history.lastOccurrenceMs else z.invokeTimeMs,
                )
            } else true
        }

        /**
         * Takes the early true exits first. Next it gives a false for a definitely-not-null
         * superType, for a superType that isNullableSupertypeOf finds through upperBound, or for a
         * class-type subType. Only after that does it search subType and its
         * lowerBound-transformed supertypes for one whose constructor matches superType's.
         */
        @JvmStatic
        fun isSubtypeOfType(
            state: TypeCheckState,
            subType: TypeMarker,
            superType: TypeMarker,
        ): Boolean {
            val lowerBound = SupertypePolicies.lowerBound
            val context = state.typeContext
            if (context.isMarkedNullable(superType) || context.isDefinitelyNotNull(subType) || context.isStubType(subType)) {
                return true
            }
            // A captured type that is a builder stub is accepted without running the supertype
            // walk.
            val zCloseTo = if (subType is CapturedType && context.isStubForBuilder(subType)) {
                true
            } else {
                isNullableSupertypeOf(state, subType, lowerBound)
            }

            if (zCloseTo) {
                return true
            }

            // Each isNullableSupertypeOf call finishes its own initialize/clear cycle before the
            // walk below calls initialize, so the two uses of the shared state never overlap.
            return if (context.isDefinitelyNotNull(superType) || isNullableSupertypeOf(
                    state,
                    superType,
                    SupertypePolicies.upperBound
                ) || context.isClassType(subType)
            ) {
                false
            } else {
                val superConstructor = context.constructorOf(superType)
                val none = SupertypePolicies.none
                if (isSubtypeOf(state, subType, superConstructor)) {
                    true
                } else {
                    // This walk repeats the loop in isNullableSupertypeOf with lowerBound fixed.
                    // Inside the loop it calls only isSubtypeOf, which never touches the queue, so
                    // the shared state stays intact.
                    state.initialize()
                    val queue = state.supertypeQueue
                    val visited = state.visitedTypes
                    queue.push(subType)
                    while (!queue.isEmpty()) {
                        if (visited.count > 1000) {
                            StringBuilder("Too many supertypes for type: ").also { builder ->
                                builder.append(subType)
                                FailureHelper.tooManySupertypes(builder, ". Supertypes = ", visited.joinToString())
                            }
                            return false
                        }
                        val current = queue.pop() as TypeMarker
                        if (visited.add(current)) {
                            // As in isNullableSupertypeOf, the supertypes of a marked-nullable
                            // type are skipped.
                            val selected = if (context.isMarkedNullable(current)) none else lowerBound
                            val effective = if (selected == none) null else selected
                            if (effective == null) {
                                continue
                            }
                            for (supertype in context.supertypes(context.constructorOf(current)) as Collection<*>) {
                                val next = effective.transform(state, supertype as SupertypeMarker)
                                if (isSubtypeOf(state, next, superConstructor)) {
                                    state.clear()
                                    return true
                                }
                                queue.add(next)
                            }
                        }
                    }
                    state.clear()
                    return false
                }
            }
        }

        /**
         * The period operators compare elapsed = invokeTimeMs - occurrenceMs with periodMs. For
         * example, invoke 10000 and occurrence 4000 give 6000, and with a period of 5000 the
         * result is true for GREATER_THAN_OR_EQUAL and false for LESS_THAN_OR_EQUAL. A null period
         * makes both operators false.
         */
        @JvmStatic
        fun matchesOccurrenceTime(
            timeSettings: EventTriggerOccurrenceTimeSettings,
            currentTime: ActiveEvent,
            occurrenceMs: Long
        ): Boolean {
            val periodMillis = timeSettings.periodMs
            val dates = timeSettings.dates
            // A range exists only when exactly two dates are given and both normalize to non-null.
            // The second date is normalized only after the first one succeeds.
            val timeRange = if (dates.size == 2) {
                val from = DateFormats.normalize(dates[0])
                val to = if (from != null) DateFormats.normalize(dates[1]) else null
                if (from != null && to != null) Pair(from, to) else null
            } else null
            // The occurrence time goes through the same format-and-normalize path as the bounds,
            // so the string comparisons below compare like with like.
            val time = DateFormats.normalize(DateFormats.format(Date(occurrenceMs)))
            val elapsedTime = currentTime.invokeTimeMs - occurrenceMs
            return when (timeSettings.operator) {
                EventTriggerOccurrenceTimeOperator.IS_GREATER_THAN_OR_EQUAL -> {
                    periodMillis != null && elapsedTime >= periodMillis.toLong()
                }

                EventTriggerOccurrenceTimeOperator.IS_LESS_THAN_OR_EQUAL -> {
                    periodMillis != null && elapsedTime <= periodMillis.toLong()
                }

                EventTriggerOccurrenceTimeOperator.IS_BETWEEN -> {
                    // The comparison is String ordering, which matches time order only as far as
                    // the normalized form sorts that way. IS_BETWEEN includes both ends,
                    // IS_NOT_BETWEEN requires strictly outside, and a missing time or range makes
                    // both false.
                    if (time != null && timeRange != null) {
                        val start = timeRange.first as String
                        time <= (timeRange.second as String) && time >= start
                    } else false
                }

                EventTriggerOccurrenceTimeOperator.IS_NOT_BETWEEN -> {
                    if (time != null && timeRange != null) {
                        val start = timeRange.first as String
                        time > (timeRange.second as String) || time < start
                    } else false
                }

                else -> {
                    // An operator value not handled above is reported here, and false is returned
                    // if that report does not throw.
                    Assertions.noWhenBranchMatched()
                    false
                }
            }
        }

        /**
         * Declared to return Nothing, so callers can use it in expression position, for example
         * after ?:.
         */
        @JvmStatic
        fun throwMissingSavedState(str: String): Nothing {
            throw IllegalArgumentException("No valid saved state was found for the key '$str'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
        }

        /**
         * Treats the range as inclusive at both ends. The bounds are shifted so that the exclusive
         * upper argument of nextInt never overflows.
         */
        @JvmStatic
        fun nextIntInRange(random: Random, range: IntRange): Int {
            if (!range.isEmpty()) {
                val last = range.last
                val first = range.first

                // For 1..6 this calls nextInt(1, 7), which gives 1 to 6.
                if (last < Int.MAX_VALUE) {
                    return random.nextInt(first, last + 1)
                } else if (first > Int.MIN_VALUE) {
                    return random.nextInt(first - 1, last) + 1
                }

                // Only the full range MIN_VALUE..MAX_VALUE reaches this line, and it is served by
                // an unbounded nextInt.
                return random.nextInt()
            }

            // An empty range such as 5..4 ends here.
            throw NoSuchElementException("Cannot get random in empty range: " + range)
            return 0
        }

        /**
         * The 6-bit count can hold 0 to 63, but only 2 to 42 bytes are accepted. For example, a
         * count of 5 skips 40 bits, and a count of 0, 1 or 43 fails as a malformed container.
         */
        @JvmStatic
        fun skipLanguageTag(reader: ParsableBitArray) {
            val tagSize = reader.readBits(6)
            if (tagSize in 2..42) {
                reader.skipBits(tagSize * 8)
            } else {
                throw androidx.media3.common.ParserException.createForMalformedContainer(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", tagSize), null)
            }
        }

        /**
         * Returns the top bits of value, shifted down. value 0xF0000000 with bits 4 gives 15. The
         * mask (-bits shr 31) is all ones for bits > 0 and zero for bits <= 0, so bits 0 gives 0
         * instead of the whole value that a 32-bit shift would return.
         */
        @JvmStatic
        fun extractBits(value: Int, bits: Int): Int {
            val v = (value ushr (32 - bits))
            val operation = -bits
            return v and (operation shr 31)
        }

        /**
         * Copies the velocity element by element into the state's existing vector instead of
         * replacing it. The loop length comes from the target, so the source must have at least
         * that many components.
         */
        @JvmStatic
        fun copyAnimationState(
            frame: AnimationFrame,
            state: AnimationStateHolder
        ) {
            val value = frame.value
            AnimationInternals.setValue(state, value)
            val target = state.velocityVector
            val source = frame.velocityVector
            for (i in 0 until AnimationInternals.size(target)) AnimationInternals.set(target, i, AnimationInternals.get(source, i))
            AnimationInternals.setFinishedTimeNanos(state, frame.finishedTimeNanos)
            AnimationInternals.setLastFrameTimeNanos(state, frame.lastFrameTimeNanos)
            AnimationInternals.setRunning(state, frame.isRunning)
        }

        @JvmStatic
        fun throwUnexpectedChar(i: Int, str: String, format: String): Nothing {
            // get(i) needs a valid index. Otherwise a StringIndexOutOfBoundsException is thrown
            // instead of this message.
            throw IllegalArgumentException("Expected $format at index $i, but was '${str.get(i)}'")
        }

        /**
         * Reverses toString: it Base64-decodes with DEFAULT flags, Java-deserializes, and casts
         * the result to HashMap. Null or empty input, IOException and ClassNotFoundException all
         * give null, and so does the literal "null" text that toString writes on failure, which
         * decodes to too few bytes for a stream header. Other exceptions, such as invalid Base64
         * or a wrong object type, are not caught.
         */
        @JvmStatic
        fun deserializeMap(value: String?): HashMap<Any?, Any?>? {
            try {
                if (!TextUtils.isEmpty(value)) {
                    val base64Array = Base64.decode(value!!.toByteArray(), Base64.DEFAULT)
                    val bis = ByteArrayInputStream(base64Array)
                    val objIn = ObjectInputStream(bis)
                    return objIn.readObject() as HashMap<Any?, Any?>
                }
            } catch (ignore: IOException) {
            } catch (ignore: ClassNotFoundException) {
            }
            return null
        }

        /**
         * Writes the elements with the separator only between them, so ["a", 1] with ", " gives
         * "a, 1", and an empty iterator appends nothing. CharSequences are appended directly and
         * other values through toString. A null element, first or later, throws
         * NullPointerException, and anything already appended stays in the builder.
         */
        @JvmStatic
        fun appendJoined(
            builder: StringBuilder,
            it: Iterator<*>,
            separator: String
        ) {
            try {
                if (it.hasNext()) {
                    val first = it.next()
                    if (first != null) {
                        builder.append(first as? CharSequence ?: first.toString())
                        while (it.hasNext()) {
                            builder.append(separator)
                            val next = it.next()
                            if (next != null) {
                                builder.append(next as? CharSequence ?: next.toString())
                            } else {
                                throw NullPointerException()
                            }
                        }
                    } else {
                        throw NullPointerException()
                    }
                }
            } catch (e: IOException) {
                ErrorThrower.ioError(e)
            }
        }

        /**
         * Emits a full-width blocker: an outer column holds a gradient frame box, which holds a
         * gradient card box and an optional badge, and the card holds a centered column with a
         * lock image, title, message, divider and button. Each startReusableNode is closed by one
         * endNode, four of each, and the badge is emitted after the card is closed.
         */
        @JvmStatic
        fun blockerCard(content: BlockerContent, onClick: Function0<*>, composer: Composer, changed: Int) {
            val ui = composer as Composer
            ui.startRestartGroup(-2039837657)
            // Bit 4 marks content as changed and bit 2 as unchanged, and bits 32 and 16 do the
            // same for onClick. Both unchanged gives 2|16 = 18, which passes the skip test below.
            // A changed content gives 4|16, which masks to 16 and forces the body to run. Bits
            // already set in changed are kept.
            val dirty = changed or (if (ui.changedInstance(content)) 4 else 2) or (if (ui.changed(onClick)) 32 else 16)
            if (((dirty and 0x13) != 18 || !ui.skipping)) {
                val modifier = androidx.compose.ui.Modifier
                val outerModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()
                val arrangement = ResourceHelpers.topArrangement
                val outerPolicy = ColumnPolicies.measurePolicy(arrangement, androidx.compose.ui.Alignment.Start, ui, 0)
                // The same four steps follow for each node: read the key hash, the locals and the
                // materialized modifier; create the node when inserting or reuse the existing one;
                // set the policy and locals; and write the key hash only when inserting or when it
                // differs from the remembered value.
                val outerKeyHash = ui.compoundKeyHash
                val outerLocals = ui.currentCompositionLocalMap
                val outerMaterialized = ui.materialize(outerModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                ui.startReusableNode()
                if (ui.inserting) {
                    ui.createNode(nodeFactory)
                } else {
                    ui.useNode()
                }
                val setPolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(ui, outerPolicy, setPolicy)
                val setLocals = UiNodeOps.setLocalMap
                NodeUpdater.set(ui, outerLocals, setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (ui.inserting || ui.rememberedValue() != outerKeyHash) {
                    CompositeKeyUpdater.update(outerKeyHash, ui, outerKeyHash, setKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(ui, outerMaterialized, setModifier)

                val frameBase = modifier.fillMaxWidth(1.0f)
                val frameColors = arrayOf(
                    Color(ResourceHelpers.colorResource(ui, R.color.color_ffe6dd_743434)),
                    Color(ResourceHelpers.colorResource(ui, R.color.color_ffffff_000000)),
                    Color(ResourceHelpers.colorResource(ui, R.color.color_ffffff_000000))
                )
                // The frame's padding leaves only 1dp at the bottom, so the inner card nearly
                // reaches the frame's lower edge.
                val frameModifier = frameBase.background(
                        CommonValues.gradientOf(ListHelpers.listOf(*frameColors)), Shapes.rounded(0.0f)
                    ).padding(12.0f.dp, 15.0f.dp, 12.0f.dp, 1.0f.dp)
                val boxAlignment = androidx.compose.ui.Alignment.TopStart
                val framePolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                val frameKeyHash = ui.compoundKeyHash
                val frameLocals = ui.currentCompositionLocalMap
                val frameMaterialized = ui.materialize(frameModifier)
                ui.startReusableNode()
                if (ui.inserting) {
                    ui.createNode(nodeFactory)
                } else {
                    ui.useNode()
                }
                NodeUpdater.set(ui, framePolicy, setPolicy)
                NodeUpdater.set(ui, frameLocals, setLocals)
                if (ui.inserting || ui.rememberedValue() != frameKeyHash) {
                    CompositeKeyUpdater.update(frameKeyHash, ui, frameKeyHash, setKeyHash)
                }
                NodeUpdater.set(ui, frameMaterialized, setModifier)

                val cardBase = modifier.fillMaxWidth(1.0f)
                val cardColors = arrayOf(
                    Color(ResourceHelpers.colorResource(ui, R.color.color_fffefd_000000)),
                    Color(ResourceHelpers.colorResource(ui, R.color.color_ffe9da_000000))
                )
                val cardModifier = cardBase.background(
                        CommonValues.gradientOf(ListHelpers.listOf(*cardColors)), Shapes.rounded(0.0f)
                    ).padding(16.0f.dp, 25.0f.dp)
                val cardPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                val cardKeyHash = ui.compoundKeyHash
                val cardLocals = ui.currentCompositionLocalMap
                val cardMaterialized = ui.materialize(cardModifier)
                ui.startReusableNode()
                if (ui.inserting) {
                    ui.createNode(nodeFactory)
                } else {
                    ui.useNode()
                }
                NodeUpdater.set(ui, cardPolicy, setPolicy)
                NodeUpdater.set(ui, cardLocals, setLocals)
                if (ui.inserting || ui.rememberedValue() != cardKeyHash) {
                    CompositeKeyUpdater.update(cardKeyHash, ui, cardKeyHash, setKeyHash)
                }
                NodeUpdater.set(ui, cardMaterialized, setModifier)

                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val columnModifier = modifier.fillMaxWidth(1.0f)
                // This column centers its children horizontally, unlike the outer column, which
                // aligns them to Start.
                val columnPolicy = ColumnPolicies.measurePolicy(arrangement, centerHorizontally, ui, 48)
                val columnKeyHash = ui.compoundKeyHash
                val columnLocals = ui.currentCompositionLocalMap
                val columnMaterialized = ui.materialize(columnModifier)
                ui.startReusableNode()
                if (ui.inserting) {
                    ui.createNode(nodeFactory)
                } else {
                    ui.useNode()
                }
                NodeUpdater.set(ui, columnPolicy, setPolicy)
                NodeUpdater.set(ui, columnLocals, setLocals)
                if (ui.inserting || ui.rememberedValue() != columnKeyHash) {
                    CompositeKeyUpdater.update(columnKeyHash, ui, columnKeyHash, setKeyHash)
                }
                NodeUpdater.set(ui, columnMaterialized, setModifier)

                Widgets.image(
                    Painters.painterResource(R.drawable.ic_lock_large, 0, ui), "Lock icon",
                    modifier.size(48.0f.dp), null, null, 0.0f, ui, 432, 120
                )
                LayoutHelpers.spacer(ui, modifier.height(8.0f.dp))
                val title = content.title.toString()
                val titleFont = AppFontFamilies.montserrat(ui)
                val titleWeight = FontWeightValue.heading
                val titleSize = TextUnits.sp(18)
                val titleColor = ResourceHelpers.colorResource(ui, R.color.color_000000_ffffff)
                TextWidgets.text(
                    title, modifier.fillMaxWidth(1.0f), titleColor, titleSize, titleWeight,
                    titleFont, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, ui, 199728, 0, 130448
                )
                LayoutHelpers.spacer(ui, modifier.height(12.0f.dp))
                val message = content.message.toString()
                val messageFont = AppFontFamilies.montserrat(ui)
                val messageWeight = FontWeightValue.body
                val messageSize = TextUnits.sp(15)
                val messageColor = ResourceHelpers.colorResource(ui, R.color.color_000000_ffffff)
                TextWidgets.text(
                    message, modifier.fillMaxWidth(1.0f), messageColor, messageSize,
                    messageWeight, messageFont, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, ui, 199728, 0,
                    130448
                )
                LayoutHelpers.spacer(ui, modifier.height(16.0f.dp))
                Widgets.image(
                    Painters.painterResource(R.drawable.seperator_embed_blocker, 0, ui), "divider",
                    modifier.width(200.0f.dp).height(1.5f.dp),
                    null, null, 0.0f, ui, 432, 120
                )
                LayoutHelpers.spacer(ui, modifier.height(12.0f.dp))
                val buttonColors = ButtonStyles.colors(
                    ResourceHelpers.colorResource(ui, R.color.color_ed193b_ffffff), 0L, 0L, 0L, ui, 0, 14
                )
                val buttonShape = Shapes.rounded(20.0f)
                Widgets.button(
                    onClick, modifier.padding(40.0f.dp, 4.0f.dp), false, null, buttonShape,
                    buttonColors, null, ComposeRemember.composableLambda(81528511, BlockerButtonContent(content, 0), ui),
                    ui, 0x30000030 or (dirty shr 3 and 0xe), 348
                )
                // These two calls close the centered column and the card, so the badge that
                // follows becomes a sibling of the card inside the frame box.
                ui.endNode()
                ui.endNode()
                val badgeUrl = content.badgeUrl
                // Null and empty URLs both take the empty replace group. Giving each branch its
                // own group key keeps the slot layout consistent when the badge appears or
                // disappears.
                if (badgeUrl != null && badgeUrl.length != 0) {
                    ui.startReplaceGroup(-727943806)
                    val badge = content.badgeUrl
                    val badgeAlignment = androidx.compose.ui.Alignment.TopEnd
                    ComposeHelpers.remoteImage(
                        badge, "Badge icon",
                        androidx.compose.foundation.layout.a.a.a(modifier, badgeAlignment).offset(12.0f.dp, (-12.0f).dp).size(60.0f.dp), null, ui, 48, 2040
                    )
                    ui.endReplaceGroup()
                } else {
                    ui.startReplaceGroup(-727554601)
                    ui.endReplaceGroup()
                }
                // These close the frame box and the outer column, which completes the four nodes
                // opened above.
                ui.endNode()
                ui.endNode()
            } else {
                ui.skipToGroupEnd()
            }
            // A non-null scope means this call can be recomposed alone. BlockerRestart keeps the
            // same content, onClick and changed values for re-invocation.
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope = BlockerRestart(content, onClick, changed)
            }
        }

        /**
         * Expects a non-zero int flag written just before the object's data. Zero means null, and
         * nothing further is read for it.
         */
        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        /**
         * -1 is the platform's denied result, so without the permission the result is false and
         * the connectivity service is never queried. A missing service or no active network also
         * gives false.
         */
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val permission = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
            var info: NetworkInfo? = null
            if (permission != -1) {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                if (connectivityManager != null) {
                    info = connectivityManager.activeNetworkInfo
                }
            }
            return info != null && info.isConnected
        }

        @JvmStatic
        fun rangeEmptyMessage(from: Number, until: Number): String {
            // For example, from 3 and until 3 produce "[3, 3)".
            return "Random range is empty: [$from, $until)."
        }

        /**
         * A specification version that parses to 9 or more returns null. Values such as "1.8" or
         * the default "unknown" fail to parse, and the code then tries reflection. A null class
         * loader means the bootstrap loader, so the ALPN classes must be on the boot class path. A
         * missing class or method gives null.
         */
        @JvmStatic
        fun buildJettyAlpn(): Jdk8WithJettyBootPlatform? {
            val version = System.getProperty("java.specification.version", "unknown")
            try {
                if (Integer.parseInt(version) >= 9) {
                    return null
                }
            } catch (e: NumberFormatException) {
            }
            return try {
                val alpn = Class.forName("org.eclipse.jetty.alpn.ALPN", true, null)
                val putParameters = arrayOf(
                    SSLSocket::class.java,
                    Class.forName("org.eclipse.jetty.alpn.ALPN\$Provider", true, null)
                )
                val clientProvider = Class.forName("org.eclipse.jetty.alpn.ALPN\$ClientProvider", true, null)
                val serverProvider = Class.forName("org.eclipse.jetty.alpn.ALPN\$ServerProvider", true, null)
                val putMethod = alpn.getMethod("put", *putParameters)
                val getMethod = alpn.getMethod("get", SSLSocket::class.java)
                val removeMethod = alpn.getMethod("remove", SSLSocket::class.java)
                Jdk8WithJettyBootPlatform(putMethod, getMethod, removeMethod, clientProvider, serverProvider)
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: NoSuchMethodException) {
                null
            }
        }

        @JvmStatic
        fun checkRangeNotEmpty(from: Int, until: Int) {
            // Requires a non-empty half-open range, so until must be strictly greater than from.
            // For example, 3 and 3 is rejected.
            if (until > from) {
                return
            }
            ErrorThrower.argumentError(rangeEmptyMessage(from, until))
        }

        @JvmStatic
        fun checkPositiveBound(bound: Long) {
            // Zero and negative bounds are rejected. The message reports them as the range [0,
            // bound).
            if (bound > 0L) {
                return
            }
            ErrorThrower.argumentError(rangeEmptyMessage(0L, bound))
        }

        /**
         * Counts the tracks excluded at the current elapsed-realtime instant. The result always
         * reports one location with none excluded, so 4 tracks with 1 excluded give (1, 0, 4, 1).
         */
        @JvmStatic
        fun buildFallbackOptions(selection: ExoTrackSelection): FallbackOptions {
            val now = SystemClock.elapsedRealtime()
            val length = selection.length()
            var excludedCount = 0
            for (index in 0 until length) {
                if (selection.isTrackExcluded(index, now)) {
                    excludedCount++
                }
            }
            return FallbackOptions(1, 0, length, excludedCount)
        }

        /**
         * Play time is the time since the frame's start, divided by durationScale. With a start of
         * 1,000,000,000 ns, a frame time of 1,500,000,000 ns and a scale of 2.0, it is 250,000,000
         * ns. A scale of 0 jumps straight to the animation's duration, so the animation finishes
         * on this frame.
         */
        @JvmStatic
        fun updateFrame(
            frame: AnimationFrame,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: TimedAnimation,
            state: AnimationStateHolder,
            block: Function1<Any?, *>
        ) {
            val playTimeNanos = if (durationScale == 0.0f) {
                animation.durationNanos
            } else {
                ((frameTimeNanos - frame.startTimeNanos) / durationScale).toLong()
            }
            // The last frame time is set before the finished check, because a finishing frame
            // copies it into finishedTimeNanos.
            AnimationInternals.setLastFrameTimeNanos(frame, frameTimeNanos)
            val value = animation.getValueFromNanos(playTimeNanos)
            AnimationInternals.setValue(frame, value)
            AnimationInternals.setVelocityVector(frame, animation.getVelocityVectorFromNanos(playTimeNanos))
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                AnimationInternals.setFinishedTimeNanos(frame, frame.lastFrameTimeNanos)
                AnimationInternals.setRunning(frame, false)
            }
            // The state is updated before block runs, so the callback and any reader of the state
            // see the same frame.
            copyAnimationState(frame, state)
            block.invoke(frame)
        }

        @JvmStatic
        fun floorLog2(i: Int): Int {
            // Gives the index of the highest set bit: 8 gives 3 and 9 gives 3. 0 gives -1, and any
            // negative input gives 31.
            return 31 - Integer.numberOfLeadingZeros(i)
        }

        /**
         * Fills a 7-byte buffer with four fixed bytes followed by the frame count as 24-bit
         * big-endian. For example, 0x012345 gives 0x01, 0x23, 0x45, and any bits above 24 are
         * dropped.
         */
        @JvmStatic
        fun writeSyncHeader(frames: Int, mutableBuffer: ParsableByteArray) {
            mutableBuffer.reset(7)
            mutableBuffer.data[0] = 0xACu.toByte()
            mutableBuffer.data[1] = 0x40u.toByte()
            mutableBuffer.data[2] = 0xFFu.toByte()
            mutableBuffer.data[3] = 0xFFu.toByte()
            mutableBuffer.data[4] = ((frames shr 16) and 0xFF).toByte()
            mutableBuffer.data[5] = ((frames shr 8) and 0xFF).toByte()
            mutableBuffer.data[6] = (frames and 0xFF).toByte()
        }

        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                audioManager = null
            }
            val cached: AudioManager? = audioManager
            if (cached != null) {
                return cached
            }
            val looper: Looper? = Looper.myLooper()
            // On a non-main thread that has a Looper, the service lookup runs on the Media3
            // background executor while the caller blocks, ignoring interrupts, until the task
            // opens the condition. The main thread and threads without a Looper do the lookup
            // inline.
            if (looper != null && looper !== Looper.getMainLooper()) {
                val condition = androidx.media3.common.util.ConditionVariable()
                androidx.media3.common.util.BackgroundExecutor.get().execute {
                    audioManager = applicationContext.getSystemService("audio") as AudioManager?
                    condition.open()
                }
                condition.blockUninterruptible()
                // The !! throws if the lookup produced no AudioManager.
                return audioManager!!
            }
            val service = applicationContext.getSystemService("audio") as AudioManager?
            audioManager = service
            return service!!
        }

        /**
         * The icon is built once on a 24-unit square viewport and cached in closeIcon. The points
         * trace two crossing diagonal bars that meet around (12, 12).
         */
        @JvmStatic
        fun getCloseIconVector(): ImageVector {
            closeIcon?.let { cached ->
                return cached
            }

            val builder = ImageVector.Builder("Filled.Close", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val pathNodes = PathBuilder()
            // MoveTo and Close are appended to the builder's node list directly, which relies on
            // that list being a mutable ArrayList. The lineTo calls append to the same list
            // between them.
            val nodes = pathNodes.nodes as ArrayList<Any?>
            nodes.add(MoveTo(19.0f, 6.41f))
            pathNodes.lineTo(17.59f, 5.0f)
            pathNodes.lineTo(12.0f, 10.59f)
            pathNodes.lineTo(6.41f, 5.0f)
            pathNodes.lineTo(5.0f, 6.41f)
            pathNodes.lineTo(10.59f, 12.0f)
            pathNodes.lineTo(5.0f, 17.59f)
            pathNodes.lineTo(6.41f, 19.0f)
            pathNodes.lineTo(12.0f, 13.41f)
            pathNodes.lineTo(17.59f, 19.0f)
            pathNodes.lineTo(19.0f, 17.59f)
            pathNodes.lineTo(13.41f, 12.0f)
            nodes.add(PathNode.Close)
            builder.addPath(nodes as List<PathNode>, fill = fill)
            val icon = builder.build()
            closeIcon = icon
            return icon
        }

        @JvmStatic
        val lazyInitializer = LazyFactory(23)

        @JvmStatic
        val frameSizeTable = intArrayOf(
            2002, 2000, 1920, 1601, 1600, 1001,
            1000, 960, 800, 800, 480, 400, 400, 2048
        )

        /**
         * Searched by isSupportedFourCc, which scans exactly 29 entries.
         */
        @JvmStatic
        val knownFourCcs = intArrayOf(
            1769172845,
            1769172786,
            1769172787,
            1769172788,
            1769172789,
            1769172790,
            1769172793,
            1635148593,
            1752589105,
            1751479857,
            1635135537,
            1836069937,
            1836069938,
            862401121,
            862401122,
            862417462,
            862417718,
            862414134,
            862414646,
            1295275552,
            1295270176,
            1714714144,
            1801741417,
            1295275600,
            1903435808,
            1297305174,
            1684175153,
            1769172332,
            1885955686
        )

    }

    // Fixed at 27, which selects the serializing branch of toString. super.toString is reached
    // only for other values.
    private val kind: Int = 27

    // Every key and value in the map must be Java-serializable for toString to produce text. A
    // null map is written as a serialized null.
    abstract fun snapshotState(): HashMap<*, *>?

    override fun toString(): String {
        // Encodes the snapshot as Java serialization bytes in Base64 DEFAULT form, which includes
        // line breaks that the decoder in deserializeMap accepts. Any IOException, including a
        // non-serializable entry, gives the text "null".
        return when (this.kind) {
            27 -> {
                var stringBuilder: String? = null
                try {
                    val os = ByteArrayOutputStream()
                    val oos = ObjectOutputStream(os)
                    oos.writeObject(snapshotState())
                    // close flushes the stream's buffered data, and without it toByteArray could
                    // return an incomplete stream.
                    oos.close()
                    stringBuilder = Base64.encodeToString(os.toByteArray(), Base64.DEFAULT)
                } catch (ignore: IOException) {
                }

                stringBuilder ?: "null"
            }

            else -> super.toString()
        }
    }
}
