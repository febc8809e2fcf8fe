/*
 * One function object that runs a different small body for each kind value fixed at construction.
 * The bodies cover character lookup, joining coroutine context elements into a string, composable
 * content that draws a fixed icon or text or skips its group, a result predicate, a numbered
 * title, and save helpers that turn values into lists or unwrap them. Every call casts both
 * arguments to the types its kind expects, so a mismatched argument throws ClassCastException. Any
 * kind outside 0 to 28, negative ones included, runs the final packed-int body. Nothing but kind
 * is stored, so one instance can serve any number of calls.
 */
package unnamed

import androidx.compose.runtime.Composer

import com.et.reader.fragments.`ComposableSingletons$VerificationBottomSheetKt`
import com.et.reader.masterClass.models.MasterClassSubItem

import kotlin.Unit
import kotlin.coroutines.CoroutineContext

// A single function object that serves many small lambdas; `kind` selects which body runs.
class ComposeLambdaDispatcher(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded; only kind is kept.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Chooses the body by kind; composable kinds take the Composer first and the change bits
     * second, and the others return a value built from their arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns the character at the position; a position outside the sequence throws.
                val sequence = first as CharSequence
                val position = second as Int
                return sequence[position]
            }
            1 -> {
                val holder = first as TextHolder
                val position = second as Int
                return holder.text[position]
            }
            2 -> {
                // Used as a fold accumulator: the first element yields just its string, and later
                // ones are appended after ", ". Example: "" with A gives "A", then "A" with B
                // gives "A, B".
                val text = first as String
                val element = second as CoroutineContext.Element
                return if (text.length == 0) element.toString() else text + ", " + element
            }
            3 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                // Kind 3 emits nothing; it only skips the group when execution is not required.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                // Kinds 4, 7 and 12 draw the same close icon with the same colour; the body runs
                // only when shouldExecute allows it, otherwise the group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.vectorIcon(
                        IconLibrary.closeIcon(), "Close", null,
                        ResourceColors.colorOf(composer, com.et.reader.activities.R.color.color_1c1b1f_e4e4e4),
                        composer, 48, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                // Kinds 5 and 6 draw coloured text, kind 9 draws text without the colour resource,
                // and kind 13 draws the same "+91" as kind 6 without the colour resource.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposables.text(
                        "Mobile Number", null,
                        ResourceColors.colorOf(composer, com.et.reader.activities.R.color.color_000000_e4e4e4),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposables.text(
                        "+91", null,
                        ResourceColors.colorOf(composer, com.et.reader.activities.R.color.color_000000_e4e4e4),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.vectorIcon(
                        IconLibrary.closeIcon(), "Close", null,
                        ResourceColors.colorOf(composer, com.et.reader.activities.R.color.color_1c1b1f_e4e4e4),
                        composer, 48, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                // Kinds 8 and 11 draw the same back icon.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.painterIcon(
                        ResourcePainters.painterOf(com.et.reader.activities.R.drawable.ic_back, 0, composer), "Back", null,
                        ResourceColors.colorOf(composer, com.et.reader.activities.R.color.color_000000_e4e4e4),
                        composer, 48, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposables.text(
                        "Enter Mobile Number", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                // Kind 10 draws the phone icon with a modifier built from the root modifier and
                // 24.0f, and a different colour resource.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.painterIcon(
                        ResourcePainters.painterOf(com.et.reader.activities.R.drawable.ic_phone, 0, composer), "Phone",
                        androidx.compose.foundation.layout.c.g(BaseModifier.root, 24.0f),
                        ResourceColors.colorOf(composer, com.et.reader.activities.R.color.color_1c1b1f),
                        composer, 432, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val handle = first as Composer
                val changed = second as Int
                val composer = handle as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.painterIcon(
                        ResourcePainters.painterOf(com.et.reader.activities.R.drawable.ic_back, 0, composer), "Back", null,
                        ResourceColors.colorOf(composer, com.et.reader.activities.R.color.color_000000_e4e4e4),
                        composer, 48, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val handle = first as Composer
                val changed = second as Int
                val singletons = `ComposableSingletons$VerificationBottomSheetKt`
                val composer = handle as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.vectorIcon(
                        IconLibrary.closeIcon(), "Close", null,
                        ResourceColors.colorOf(composer, com.et.reader.activities.R.color.color_1c1b1f_e4e4e4),
                        composer, 48, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val handle = first as Composer
                val changed = second as Int
                val singletons = `ComposableSingletons$VerificationBottomSheetKt`
                val composer = handle as Composer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposables.text(
                        "+91", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // True only when the flag is exactly false and there is no error; a null flag, or
                // any error, gives false.
                val flag = first as Boolean?
                val error = second as Exception?
                return flag == false && error == null
            }
            15 -> {
                val handle = first as Composer
                // Kinds 15, 17 and 18 each forward to a different content host with
                // ChangedFlags.update(1), then return Unit.
                SimpleContentHost.render(handle, ChangedFlags.update(1))
                return Unit
            }
            16 -> {
                val position = first as Int
                val item = second as MasterClassSubItem
                // A null title becomes the empty string before joining with the position and "-".
                val title = item.title
                return TextJoiner.join(position, title ?: "", "-")
            }
            17 -> {
                val handle = first as Composer
                StaticContentHost.render(handle, ChangedFlags.update(1))
                return Unit
            }
            18 -> {
                val handle = first as Composer
                FixedContentHost.render(handle, ChangedFlags.update(1))
                return Unit
            }
            19 -> {
                // Walks every occupied slot of the providers' hashed map and stores each
                // provider's collected values under its key, removing the key when a provider has
                // nothing to save.
                val holder = second as RegistryHolder
                val saved = holder.savedValues as MutableMap<Any?, Any?>
                val providers = holder.providers
                val keys = providers.keys
                val values = providers.values
                val metadata = providers.metadata
                // Each metadata word holds one group of eight slot bytes; with fewer than two
                // words lastGroup is negative and no slot is scanned.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Each metadata byte below 0x80 marks an occupied slot of the hashed map.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // The count is 8 for every group but the last, where it is 7. Example:
                            // lastGroup 2 gives 0 minus 2, inverted to 1, shifted to 0, so 8; at
                            // group 2 the inverted 0 is -1, shifted to 1, so 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (offset in 0 until count) {
                                // Bytes are read from the low end, one per slot, shifting right by
                                // 8 after each.
                                if ((slot and 0xffL) < 128L) {
                                    val index = (group shl 3) + offset
                                    val key = keys[index]
                                    val map = (values[index] as StateRegistryEntry).collectValues()
                                    if (map.isEmpty()) {
                                        saved.remove(key)
                                    } else {
                                        saved.put(key, map)
                                    }
                                }
                                slot = slot shr 8
                            }
                            // A short count only happens in the last group, so the scan ends
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // An empty saved map yields null rather than an empty map.
                return if (saved.isEmpty()) null else saved
            }
            20 -> {
                // Kinds 20, 22, 25 and 27 return the stored value without conversion, either the
                // second argument or the value inside its wrapper.
                return second
            }
            21 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = first as SaveScope
                val annotated = second as AnnotatedValue
                // The text is stored as is; the ranges go through their own saver with the same
                // scope.
                values[0] = annotated.text
                values[1] = ValueSavers.save(annotated.ranges, ValueSavers.rangesSaver, scope)
                return ListFactory.of(*values)
            }
            22 -> {
                return (second as ValueBox).value
            }
            23 -> {
                val floats = arrayOfNulls<Float>(2)
                val pair = second as FloatPair
                // The two floats become a two-element list in field order.
                floats[0] = pair.first
                floats[1] = pair.second
                return ListFactory.of(*floats)
            }
            24 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = first as SaveScope
                val pair = second as PackedPair
                val firstPacked = pair.first
                // Each half is wrapped in PackedUnit and saved with the same saver, so both
                // positions of the list share one format.
                val wrapped = PackedUnit(firstPacked)
                val saver = ValueSavers.packedValueSaver
                values[0] = ValueSavers.save(wrapped, saver, scope)
                val secondPacked = pair.second
                values[1] = ValueSavers.save(PackedUnit(secondPacked), saver, scope)
                return ListFactory.of(*values)
            }
            25 -> {
                return (second as ValueCell).value
            }
            26 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = first as SaveScope
                val entry = second as KeyedEntry
                // The key is stored as is, next to the payload saved through the entry saver.
                values[0] = entry.key
                values[1] = ValueSavers.save(entry.payload, ValueSavers.entrySaver, scope)
                return ListFactory.of(*values)
            }
            27 -> {
                return (second as ValueWrapper).value
            }
            28 -> {
                val scope = first as SaveScope
                val list = second as List<*>
                // Each element is saved on its own through the range saver, keeping the list
                // order; an element that is not a RangeItem throws.
                val saved = ArrayList<Any?>(list.size)
                val size = list.size
                for (index in 0 until size) {
                    saved.add(ValueSavers.save(list[index] as RangeItem, ValueSavers.rangeSaver, scope))
                }
                return saved
            }
            else -> {
                // Splits one long into its upper and lower 32-bit halves. Example:
                // 0x0000000500000003 gives [5, 3].
                val ints = arrayOfNulls<Int>(2)
                val packed = second as PackedInts
                ints[0] = (packed.packed shr 32).toInt()
                ints[1] = (packed.packed and 0xffffffffL).toInt()
                return ListFactory.of(*ints)
            }
        }
    }
}
