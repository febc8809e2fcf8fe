/*
 * SerializableSnapshotLibraryKinds: members of SerializableSnapshot that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from SerializableSnapshot; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.google.common.base.Strings as Formats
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
import androidx.compose.runtime.saveable.SaveableHolder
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
import androidx.compose.animation.core.DecayAnimationSpec

/**
 * Groups static helpers that do not depend on one another: bit-stream header parsers, a file-type
 * sniffer over peeked boxes, index and range checks that build their own messages, Compose hosting
 * and saveable-state providers, a seeded random generator, hex encoding into a byte array, and
 * suspend animation runners that share runAnimation.
 */
abstract class SerializableSnapshotLibraryKinds {

    /**
     * These shared instances are created once, when the companion is first initialized, and are
     * reused by every caller.
     */
    companion object {
        @JvmStatic
        val cache = CacheHandle(8)

        @JvmStatic
        val emptyBox = MarkerValue(23)

        @JvmStatic
        val pool = IndexedPool(5)

        @JvmStatic
        fun getAnimationScale(
            coroutineContext: CoroutineContext
        ): Float {
            // The motion-scale element is looked up by key in the caller's coroutine context. When
            // it is absent the factor is 1.0f, so animations run at normal speed. For example, an
            // element that reports 0.5f yields 0.5f.
            val rq = coroutineContext[MarkerValue.motionScaleKey] as MotionScale?
            val v = rq?.scaleFactor() ?: 1.0f
            // Zero is accepted. A negative factor goes to IllegalStateHelper.fail, and the value
            // is returned only if that call comes back.
            if (v >= 0.0f) {
                return v
            }
            IllegalStateHelper.fail("negative scale factor")
            return v
        }

        @JvmStatic
        val tracker = Tracker(28)

        @JvmStatic
        fun resolveKey(annotated: Annotated): ResolvedKey? {
            // The result is null both when no declaration is found and when DeclarationChecks
            // excludes the one that is found. Only a kept declaration is resolved.
            var declaration: Declaration? = Declarations.find(annotated)
            if (declaration != null) {
                if (DeclarationChecks.isExcluded(declaration)) {
                    declaration = null
                }
            }
            if (declaration != null) {
                return Declarations.resolve(declaration)
            } else {
                return null
            }
        }

        @JvmStatic
        fun parseAudioFrameHeader(reader: ParsableBitArray): SyncFrameInfo {
            // Reads from the reader's current bit position, so the caller must place it at the
            // start of the frame header.
            val syncWord = reader.readBits(16)
            var frameSize = reader.readBits(16)
            val headerSize: Int
            // A size field of all ones means the real size follows in 24 bits, and the header then
            // counts 7 bytes instead of 4. For example, a field of 1000 gives a total of 1004,
            // while 65535 followed by 70000 gives 70007.
            if (frameSize == 65535) {
                frameSize = reader.readBits(24)
                headerSize = 7
            } else {
                headerSize = 4
            }
            var totalSize = frameSize + headerSize
            // Frames with this sync word add 2 more bytes to the total size.
            if (syncWord == 44097) {
                totalSize += 2
            }

            // A 2-bit value of 3 starts a variable-length field. It is read 2 bits at a time while
            // each continuation bit is set.
            if (reader.readBits(2) == 3) {
                do {
                    reader.readBits(2)
                } while (reader.readBit())
            }

            val sequenceCounter = reader.readBits(10)
            // The && short-circuits, so the 3 bits are read only when the flag bit is set, and 2
            // more bits are skipped only when those 3 bits are nonzero.
            if (reader.readBit() && reader.readBits(3) > 0) {
                reader.skipBits(2)
            }
            val sampleRate = if (reader.readBit()) 48000 else 44100

            val rateIndex = reader.readBits(4)

            var sampleCount = 0
            // The count comes from frameSizeTable at rateIndex. At 44100 only index 13 is used; at
            // 48000 indices 0 to 13 are used. Any other combination leaves the count at 0.
            if (sampleRate == 44100 && rateIndex == 13) {
                sampleCount = frameSizeTable[rateIndex]
            } else if (sampleRate == 48000 && rateIndex < 14) {
                sampleCount = frameSizeTable[rateIndex]
                // the sample count alternates with the sequence counter for some frame rates
                when (sequenceCounter % 5) {
                    // For example, with rateIndex 8 and sequenceCounter 7, 7 % 5 = 2, so the table
                    // value gains 1. With counter 5, the remainder is 0 and the value is
                    // unchanged.
                    1, 3 -> if (rateIndex == 3 || rateIndex == 8) sampleCount++
                    2 -> if (rateIndex == 8 || rateIndex == 11) sampleCount++
                    4 -> if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) sampleCount++
                }
            }

            return SyncFrameInfo(sampleRate, totalSize, sampleCount, false)
        }

        @JvmStatic
        fun parseCodecConfig(reader: ParsableBitArray, info: StreamInfo): Unit {
            // The 5-bit type can range from 0 to 31. The later 0..15 check therefore does rule out
            // some values.
            val compressionType = reader.readBits(5)
            reader.skipBits(2)
            if (reader.readBit()) reader.skipBits(5)
            // Types 7 to 10 realign the reader to a byte boundary before the next flag is read.
            if (compressionType in 7..10) reader.byteAlign()
            if (reader.readBit()) {
                val mode = reader.readBits(3)
                // presentationVersion is set only while it is still -1, so the first matching call
                // wins. For example, type 3 with mode 1 sets it to 3, and later calls leave it
                // alone.
                if (info.presentationVersion == -1 && compressionType in 0..15 && (mode == 0 || mode == 1)) {
                    info.presentationVersion = compressionType
                }

                if (reader.readBit()) {
                    skipLanguageTag(reader)
                }
            }
        }

        @JvmStatic
        fun parseChannelConfig(reader: ParsableBitArray, info: StreamInfo): Unit {
            reader.skipBits(2)
            // This flag is read once and decides the layout of every element in the loop.
            val absElementFlag = reader.readBit()
            val count = reader.readBits(8)
            // A count of 0 skips the loop and goes straight to the trailing optional block.
            for (index in 0 until count) {
                reader.skipBits(2)
                if (reader.readBit()) {
                    reader.skipBits(5)
                }

                // With the flag set, each element skips a fixed 24 bits. Without it, an element
                // may carry a channel count, and a later element overwrites an earlier one.
                if (absElementFlag) {
                    reader.skipBits(24)
                } else {
                    if (reader.readBit()) {
                        // A clear bit here means 4 extra bits come before the 6-bit channel field.
                        if (!reader.readBit()) {
                            reader.skipBits(4)
                        }
                        // The field stores the count minus one; for example, a field value of 5
                        // gives 6 channels.
                        info.channelCount = reader.readBits(6) + 1
                    }
                    reader.skipBits(4)
                }
            }
            if (reader.readBit()) {
                reader.skipBits(3)
                if (reader.readBit()) {
                    skipLanguageTag(reader)
                }
            }
        }

        @JvmStatic
        fun orderByKey(
            collection: Collection<*>,
            function: Function1<Any?, *>
        ): Collection<*> {
            // A collection of zero or one element is returned as the same object. Larger inputs
            // produce a new LinkedSet.
            if (collection.size <= 1) return collection

            val listLinked = LinkedList<Any?>(collection)

            val orderBy = LinkedSet<Any?>()

            // Each pass starts from the first remaining element. extractGroup builds its group
            // from the working list, and conflicts are collected through the callback.
            while (!listLinked.isEmpty()) {
                val first = listLinked.first()
                val conflicted = LinkedSet<Any?>()
                val group = OverridingRules.extractGroup(first, listLinked, function) { conflicted.add(it) }

                // A group of one with no conflicts is added directly, in its original order.
                if (group.size == 1 && conflicted.isEmpty()) {
                    orderBy.add(group.single())
                } else {
                    // For a larger group, the most specific member is chosen. Every item that it
                    // is not more specific than joins the conflicts.
                    val mostSpecific = OverridingRules.selectMostSpecific(group, function)
                    val mostSpecificMember = function.invoke(mostSpecific) as CallableMember
                    for (item in group) {
                        if (!OverridingRules.isMoreSpecific(mostSpecificMember, function.invoke(item) as CallableMember)) {
                            conflicted.add(item)
                        }
                    }

                    if (!conflicted.isEmpty()) {
                        // Conflicting items are added before the most specific one. The LinkedSet
                        // keeps insertion order and drops repeats.
                        orderBy.addAll(conflicted)
                    }

                    orderBy.add(mostSpecific)
                }
            }

            return orderBy
        }

        @JvmStatic
        fun sniffFileType(input: ExtractorInput, fragmented: Boolean, acceptHeif: Boolean): SniffFailure? {
            val length = input.getLength()
            // The search window is the input length when it is known and at most 4096, and 4096
            // otherwise. For example, a length of 1000 gives 1000, and an unknown length (-1)
            // gives 4096.
            var bytesToSearch = (if (length != -1L && length <= 4096L) length else 4096L).toInt()
            val buffer = ParsableByteArray(64)
            var bytesSearched = 0
            var foundGoodFileType = false
            var isFragmented = false
            while (bytesSearched < bytesToSearch) {
                buffer.reset(8)
                // The peek allows the end of input, so a file with fewer than 8 bytes left ends
                // the scan instead of throwing.
                if (!input.peekFully(buffer.data, 0, 8, true)) {
                    break
                }
                var atomSize = buffer.readUnsignedInt()
                val atomType = buffer.readInt()
                val headerSize: Int
                // A size of 1 means a 64-bit size follows the type, which makes the header 16
                // bytes.
                if (atomSize == 1L) {
                    input.peekFully(buffer.data, 8, 8)
                    buffer.setLimit(16)
                    atomSize = buffer.readUnsignedLongToLong()
                    headerSize = 16
                } else {
                    // A size of 0 means the box runs to the end of the input. peekPosition is
                    // already past the 8 header bytes, so they are added back. For example, length
                    // 5000 at peek position 1008 gives 4000. If the length is unknown, the size
                    // stays 0 and fails the next check.
                    if (atomSize == 0L) {
                        val endPosition = input.getLength()
                        if (endPosition != -1L) {
                            atomSize = endPosition - input.peekPosition + 8L
                        }
                    }
                    headerSize = 8
                }
                val header = headerSize.toLong()
                // A size smaller than its own header is rejected at once.
                if (atomSize < header) {
                    return AtomSizeTooSmallSniffFailure(atomType, atomSize, headerSize)
                }
                bytesSearched += headerSize
                if (atomType == 1836019574) {
                    // moov: extend the search over its children
                    bytesToSearch += atomSize.toInt()
                    if (length != -1L && bytesToSearch > length) {
                        bytesToSearch = length.toInt()
                    }
                    continue
                }
                // Either of these types marks the input as fragmented and ends the scan.
                if (atomType == 1836019558 || atomType == 1836475768) {
                    isFragmented = true
                    break
                }
                // This box type counts as a good file type on its own, even without brand checks.
                if (atomType == 1835295092) {
                    foundGoodFileType = true
                }
                // When the box body would reach the end of the window, the scan stops without
                // peeking the body.
                if (bytesSearched + atomSize - header >= bytesToSearch) {
                    break
                }
                val atomDataSize = (atomSize - header).toInt()
                bytesSearched += atomDataSize
                // This type's body must be at least 8 bytes. Its first int is checked, 4 bytes are
                // skipped, and the rest is read as ints until one passes. For example, a 16-byte
                // body leaves 8 bytes, which gives 2 brands.
                if (atomType == 1718909296) {
                    if (atomDataSize < 8) {
                        return AtomSizeTooSmallSniffFailure(atomType, atomSize, headerSize)
                    }
                    buffer.reset(atomDataSize)
                    input.peekFully(buffer.data, 0, atomDataSize)
                    if (isSupportedFourCc(buffer.readInt(), acceptHeif)) {
                        foundGoodFileType = true
                    }
                    buffer.skipBytes(4)
                    val brandCount = buffer.bytesLeft() / 4
                    var compatibleBrands: IntArray? = null
                    if (!foundGoodFileType && brandCount > 0) {
                        compatibleBrands = IntArray(brandCount)
                        for (index in 0 until brandCount) {
                            compatibleBrands[index] = buffer.readInt()
                            if (isSupportedFourCc(compatibleBrands[index], acceptHeif)) {
                                foundGoodFileType = true
                                break
                            }
                        }
                    }
                    // When no value passes, an UnsupportedBrands failure is returned and the scan
                    // ends.
                    if (!foundGoodFileType) {
                        val result = UnsupportedBrands(4)
                        val brands = if (compatibleBrands != null && compatibleBrands.isNotEmpty()) {
                            IntList(Arrays.copyOf(compatibleBrands, compatibleBrands.size))
                        } else IntList.empty
                        return result
                    }
                } else if (atomDataSize != 0) {
                    // The bodies of other boxes are skipped by moving the peek position, without
                    // reading them.
                    input.advancePeekPosition(atomDataSize)
                }
            }
            // After the scan there are three outcomes: no good type found, a fragmentation state
            // that differs from what the caller expects, or null for success. For example, if
            // fragmented is true but the file is not fragmented, the result is
            // FILE_NOT_FRAGMENTED.
            if (!foundGoodFileType) {
                return NoDeclaredBrandSniffFailure.INSTANCE
            }
            if (fragmented != isFragmented) {
                if (isFragmented) {
                    return IncorrectFragmentationSniffFailure.FILE_FRAGMENTED
                }
                return IncorrectFragmentationSniffFailure.FILE_NOT_FRAGMENTED
            }
            return null
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // The valid range is 0 <= index < size. For example, index 5 with size 5 gives "index
            // (5) must be less than size (5)", and index -1 gives the "must not be negative"
            // message.
            if (index < 0 || index >= size) {
                val message = if (index >= 0) {
                    // A negative size with a non-negative index always enters this branch. It is
                    // reported through ErrorUtils.illegalArgument instead of the index message.
                    if (size < 0) {
                        ErrorUtils.illegalArgument(Strings.withInt(size, "negative size: "))
                        return
                    }
                    Formats.lenientFormat(
                        "%s (%s) must be less than size (%s)", *arrayOf<Any?>(
                            "index",
                            index,
                            size
                        )
                    )
                } else {
                    Formats.lenientFormat("%s (%s) must not be negative", *arrayOf<Any?>(
                        "index",
                        index
                    ))
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun hostController(config: ControllerConfig, content: ComposableContent, composer: Composer, changed: Int) {
            val ui = composer as Composer
            ui.startRestartGroup(-1985516685)
            // Each parameter has its own change bits in changed: mask 6 for config and 0x30 for
            // content. When the caller gives no information, changed() decides: 4 or 32 mean
            // changed, 2 or 16 mean the same.
            var dirty = if ((changed and 6) == 0) {
                (if (ui.changed(config)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ui.changed(content)) 32 else 16)
            }
            // If both arguments are unchanged, dirty is 2 | 16 = 18. The mask 0x13 also requires
            // bit 0 to be clear, and only then is the body skipped during a skipping
            // recomposition.
            if ((dirty and 0x13) == 18 && ui.skipping) {
                ui.skipToGroupEnd()
            } else {
                // The controller and its dispose callback each take one remembered slot at this
                // call site. They are created on the first composition and reused afterwards, so
                // the two slots must stay in this order.
                var remembered = ui.rememberedValue()
                val empty = Composer.Empty
                if (remembered == empty) {
                    remembered = RememberedController()
                    ui.updateRememberedValue(remembered)
                }
                val controller = remembered as RememberedController
                var onDispose = ui.rememberedValue()
                if (onDispose == empty) {
                    onDispose = DisposeCallback(controller, 13)
                    ui.updateRememberedValue(onDispose)
                }
                // Shifting dirty left by 12 and masking with 0x70000 moves the content's change
                // bits into the host's slot. For example, 32 becomes 0x20000.
                ControllerHost.host(
                    controller, onDispose as Function0<*>, StateCallback(13, config, controller), null,
                    config.content(), content, ui, dirty shl 12 and 0x70000 or 0x36
                )
            }
            // A scope is returned only when this group can recompose. Its update lambda re-runs
            // this function with the same three arguments.
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ProviderRestart(config, content, changed, 1)
            }
        }

        @JvmStatic
        fun badIndexMessage(index: Int, size: Int, desc: String?): String? {
            // This function itself only distinguishes a negative index, a negative size, and
            // otherwise "greater than size". For example, index 7, size 5 and desc "start index"
            // give "start index (7) must not be greater than size (5)".
            return when {
                index < 0 -> Formats.lenientFormat("%s (%s) must not be negative", *arrayOf<Any?>(
                    desc,
                    index
                ))

                size < 0 -> {
                    // If illegalArgument returns, the message is null.
                    ErrorUtils.illegalArgument(Strings.withInt(size, "negative size: "))
                    null
                }

                else -> Formats.lenientFormat(
                    "%s (%s) must not be greater than size (%s)", *arrayOf<Any?>(
                        desc,
                        index,
                        size
                    )
                )
            }
        }

        @JvmStatic
        fun defaultScale() = ScalePair(1.0f, 1.0f)

        @JvmStatic
        fun provideSaveableState(content: ComposableContent, composer: Composer, changed: Int) {
            val ui = composer as Composer
            ui.startRestartGroup(674185128)
            // The body is skipped only when the content's bits say it is unchanged and the
            // composer is skipping.
            if ((changed and 3) == 2 && ui.skipping) {
                ui.skipToGroupEnd()
            } else {
                val inputs = arrayOfNulls<Any>(1)
                val registryKey = SaveableLocals.registryKey
                // The registry is read from the composition local and is also used as the single
                // input key of rememberSaveable.
                val registry = ui.consume(registryKey) as SaveableRegistry
                inputs[0] = registry
                val saveFn = SaverFunctions.saveFn
                val restoreFn = RestoreFn(registry, 1)
                val saver = SaverPair(saveFn, restoreFn)
                val registryChanged = ui.changed(registry)
                var factory = ui.rememberedValue()
                // The factory is recreated whenever the registry changes, so the holder is always
                // built against the registry currently in use.
                if (registryChanged || factory == Composer.Empty) {
                    factory = HolderFactory(registry, 6)
                    ui.updateRememberedValue(factory)
                }
                val holder = ComposeRemember.rememberSaveable(inputs, saver, factory as Function0<*>, ui, 0, 4) as SaveableHolder
                // The holder is provided under the same key, so the wrapped content reads the
                // holder in place of the outer registry.
                LocalProviders.provide(
                    registryKey.provides(holder),
                    ComposeRemember.composableLambda(1863926504, ProvidedContent(13, holder, content), ui), ui, 56
                )
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope = SaveableRestart(content, changed)
            }
        }

        @JvmStatic
        fun createRandom(seed: Long): XorWowGenerator {
            // The low and high 32 bits of the seed fill x and y. v is the inverse of the low half.
            // For example, seed 1 gives x 1, y 0, v -2 and addend 1024.
            val seedLow = seed.toInt()
            val seedHigh = (seed shr 32).toInt()
            val generator = XorWowGenerator()
            generator.x = seedLow
            generator.y = seedHigh
            generator.z = 0
            generator.w = 0
            generator.v = seedLow.inv()
            generator.addend = (seedLow shl 10) xor (seedHigh ushr 4)
            generator.validateSeed()
            // discard the first values so the state is well mixed
            for (i in 0 until 64) {
                generator.nextInt()
            }
            return generator
        }

        @JvmStatic
        fun blurModifier(): UiModifier {
            // Both comparisons are between the constants 5.0f and 0.0f and hold, so the
            // graphics-layer modifier is what is returned.
            if (5.0f.compareTo(0.0f) > 0 && 5.0f.compareTo(0.0f) > 0) {
                return androidx.compose.ui.graphics.a.a(GraphicsLayerBlock(3, false))
            }
            return androidx.compose.ui.Modifier
        }

        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            // Both values must be positive. If they differ, the message names both, so size 3 with
            // step -1 still mentions size. If they are equal, only size is named.
            if (size > 0 && step > 0) {
                return
            }
            ErrorThrower.argumentError(
                if (size != step) BoundsMessages.twoValues(size, step, "Both size ", " and step ", " must be greater than zero.")
                else BoundsMessages.oneValue(size, "size ", " must be greater than zero.")
            )
        }

        @JvmStatic
        fun encodeLongBits(value: Long, str: ByteArray, offset: Int, ignorePrefixLength: Int, significantBytes: Int) {
            // Starts at the most significant byte after skipping ignorePrefixLength bytes and
            // writes two output bytes per value byte, high half first. For example, prefix 0 with
            // 8 significant bytes writes 16 bytes; prefix 4 with 4 significant bytes writes 8.
            var byteIndex = 7 - ignorePrefixLength
            var strIndex = offset
            // When the range is empty, nothing is written. Otherwise str must have room for two
            // bytes per value byte from offset onward.
            if (8 - significantBytes > byteIndex) {
                return
            }
            while (true) {
                val byteValue = ((value ushr (byteIndex shl 3)) and 255L).toInt()
                val table = HexTable.digitPairs
                val code = table[byteValue]
                val nextIndex = strIndex + 1
                str[strIndex] = (code ushr 8).toByte()
                strIndex = nextIndex + 1
                str[nextIndex] = code.toByte()
                if (byteIndex == 8 - significantBytes) {
                    return
                }
                byteIndex--
            }
        }

        @JvmStatic
        fun createPathBuilder(source: PathSource): PathBuilder {
            return PathBuilder(source, 12)
        }

        @JvmStatic
        val reusableBuffer = BufferFactory(23)

    }

    // Moved later from SerializableSnapshot.kt (library logic that no code of the project calls), unchanged:
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, unlike an element index. For example, index 5 with size 5
            // passes, and 6 fails.
            if (index < 0 || index > size) {
                ErrorThrower.indexError(badIndexMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                // The start index is checked first, then the end index, and only then their order.
                // For example, start 2, end 1 and size 5 give "end index (1) must not be less than
                // start index (2)".
                val message = when {
                    start < 0 || start > size -> badIndexMessage(start, size, "start index")
                    end < 0 || end > size -> badIndexMessage(end, size, "end index")
                    else -> Formats.lenientFormat(
                        "end index (%s) must not be less than start index (%s)", *arrayOf<Any?>(
                            end,
                            start
                        )
                    )
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        suspend fun runAnimation(
            state: AnimationStateHolder,
            animation: TimedAnimation,
            startTimeNanos: Long,
            block: Function1<Any?, *>
        ) {
            val initialValue = animation.getValueFromNanos(0L)
            val initialVelocity = animation.getVelocityVectorFromNanos(0L)
            val frameHolder = FrameSlot()
            try {
                // Long.MIN_VALUE means there is no start time yet: the first frame callback
                // creates the frame. Otherwise the frame is built at startTimeNanos and updated
                // once right away.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = getAnimationScale(coroutineContext)
                    val callback = FirstFrameCallback(
                        frameHolder, initialValue, animation, initialVelocity, state, durationScale, block
                    )
                    if (animation.isInfinite) {
                        androidx.compose.animation.core.withInfiniteAnimationFrameNanos(callback)
                    } else {
                        androidx.compose.runtime.withFrameNanos(callback)
                    }
                } else {
                    val frame = AnimationInternals.newScope(
                        initialValue, animation.typeConverter, initialVelocity, startTimeNanos,
                        animation.targetValue, startTimeNanos, true, CancelCallback(state, 1)
                    )
                    val durationScale = getAnimationScale(coroutineContext)
                    updateFrame(frame, startTimeNanos, durationScale, animation, state, block)
                    frameHolder.value = frame
                }
                // The scale is read again on every frame, so a change in the context's motion
                // scale applies while the animation runs. Infinite animations wait through
                // withInfiniteAnimationFrameNanos.
                while ((frameHolder.value as AnimationFrame).isRunning) {
                    val durationScale = getAnimationScale(coroutineContext)
                    val callback = NextFrameCallback(frameHolder, durationScale, animation, state, block)
                    if (animation.isInfinite) {
                        androidx.compose.animation.core.withInfiniteAnimationFrameNanos(callback)
                    } else {
                        androidx.compose.runtime.withFrameNanos(callback)
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the frame stops running. The shared state stops as well, but
                // only when its last frame time still matches this frame. Then the exception is
                // rethrown.
                val frame = frameHolder.value as AnimationFrame?
                if (frame != null) {
                    AnimationInternals.setRunning(frame, false)
                }
                val current = frameHolder.value as AnimationFrame?
                if (current != null && current.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    AnimationInternals.setRunning(state, false)
                }
                throw e
            }
        }


    // Moved later from SerializableSnapshot.kt (library logic that no code of the project calls), unchanged:
        @JvmStatic
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            spec: AnimationSpec<Any?>,
            block: Function2<*, *, *>
        ) {
            @Suppress("UNCHECKED_CAST")
            val converter = Float.VectorConverter as androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>
            val velocity: androidx.compose.animation.core.AnimationVector = androidx.compose.animation.core.AnimationVector1D(initialVelocity)
            val animation = TargetBasedAnimation(spec, converter, initialValue, targetValue, initialVelocityVector = velocity)
            // A fresh state holder is used and the start time is Long.MIN_VALUE, so the float
            // animation always begins on the next frame.
            runAnimation(
                AnimationStateHolder(converter, initialValue, velocity), animation, Long.MIN_VALUE,
                BlockAdapter(1, block)
            )
        }

        @JvmStatic
        suspend fun animateDecay(
            state: AnimationStateHolder,
            decaySpec: DecayAnimationSpec<Any?>,
            sequentialAnimation: Boolean,
            block: Function1<Any?, *>
        ) {
            val value = state.value
            val velocity = state.velocityVector
            val converter = state.typeConverter
            // With sequentialAnimation, the decay continues from the state's last frame time.
            // Otherwise it waits for the next frame.
            runAnimation(
                state, DecayAnimation(decaySpec, converter, value, initialVelocityVector = velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE, block
            )
        }

        @JvmStatic
        suspend fun animateTo(
            state: AnimationStateHolder,
            targetValue: Float?,
            spec: AnimationSpec<Any?>,
            sequentialAnimation: Boolean,
            block: Function1<Any?, *>
        ) {
            val value = state.value
            val converter = state.typeConverter
            val velocity = state.velocityVector
            // The animation starts from the state's current value and velocity.
            // sequentialAnimation chooses the start time in the same way as animateDecay.
            runAnimation(
                state, TargetBasedAnimation(spec, converter, value, targetValue, initialVelocityVector = velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE, block
            )
        }


    // Moved later from SerializableSnapshot.kt (library logic that no code of the project calls), unchanged:
        @JvmStatic
        suspend fun animateToDefault(state: AnimationStateHolder, targetValue: Float?, spec: AnimationSpec<Any?>) {
            // Always runs sequentially from the state's last frame time, with a block that does
            // nothing per frame.
            animateTo(state, targetValue, spec, true, { _: Any? -> })
        }

}
