/*
 * Holds the bodies of several two-argument function objects: first and second keep captured
 * values, and the invoke arguments carry the data for each call. Kinds 0, 1 and 4 take a hw1
 * composer as o and emit UI: a two-segment row for kind 0, x49.b for kind 1 and the prime embed
 * blocker for kind 4. Kind 2 fills a CoroutineContext array one element per call. Kind 3 routes an
 * object to ReaderState or to Preconditions3, depending on its type.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c
import kotlin.coroutines.CoroutineContext

// Several two-argument lambda bodies share this class; kind selects the body that runs.
class LambdaWrapper(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * first receives the callback and second the data, which is the order the else branch casts
     * them back in.
     */
    constructor(
        primeEmbedBlockerHWData: PrimeEmbedBlockerData,
        switchAccountBottomSheetCallback: Function0<Unit>,
        i: Int
    ) : this(kind = 4, first = switchAccountBottomSheetCallback, second = primeEmbedBlockerHWData)

    constructor(
        str: String,
        str2: String,
        i: Int
    ) : this(kind = 1, first = str, second = str2)

    override fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                val callback = first as Function0<*>
                val inputType = second as LoginInputType
                val composer = o as hw1
                val intValue = o1 as Int
                // o1 carries flag bits: z is true unless the low two bits equal 2, and i is bit 0.
                // For example, 2 gives z false and i 0, while 3 gives z true and i 1. When
                // hwComposer.S(i, z) is false, only V() runs.
                val z = (intValue and 3) != 2
                val i = intValue and 1
                val hwComposer = composer as pw1
                if (hwComposer.S(i, z)) {
                    val p = ColorResolver.p(
                        hwComposer,
                        com.et.reader.activities.R.color.color_ffffff_0e0e0e
                    )
                    vs.c(
                        null, pf.N(
                            2022074307,
                            SurfaceContentLambda(callback, 0),
                            hwComposer
                        ), p, 0L, 0.0f, hwComposer, 1575942
                    )
                    val modifierCompanion = ModifierCompanion.a
                    val modifier =
                        c.d(c.b(modifierCompanion, 1.0f), 5.0f)
                    val rowMeasurePolicy =
                        nsa.a(ColorResolver.b, g24.q, hwComposer, 0)
                    val keyHash =
                        x49.D(hwComposer)
                    val compositionLocalMap =
                        hwComposer.l()
                    val mergedModifier =
                        xqa.I(hwComposer, modifier)
                    val layoutApplier = DefaultThemeSettings.b
                    // Node setup keeps a fixed order: f0, then k(layoutApplier) or p0 depending on
                    // S, then the elf.D writes for measure policy, locals, key hash and modifier;
                    // q(true) at the end closes it.
                    hwComposer.f0()
                    if (hwComposer.S) {
                        hwComposer.k(layoutApplier)
                    } else {
                        hwComposer.p0()
                    }
                    elf.D(hwComposer, rowMeasurePolicy, DefaultThemeSettings.g)
                    elf.D(hwComposer, compositionLocalMap, DefaultThemeSettings.f)
                    val j = DefaultThemeSettings.j
                    // keyHash is written through d0.i only when S is set or P() returns a
                    // different value, so an unchanged key is not written again.
                    if (hwComposer.S || hwComposer.P() != keyHash) {
                        d0.i(keyHash, hwComposer, keyHash, j)
                    }
                    elf.D(hwComposer, mergedModifier, DefaultThemeSettings.d)
                    val rowScope = qsa.a
                    val a3 = rowScope.a(modifierCompanion, 0.5f)
                    val b: FillElement = c.b
                    val shape = TextViewUtil.b
                    // The first segment always uses color_ed193b; the color of the second segment
                    // depends on inputType.
                    vx0.a(
                        androidx.compose.foundation.a.b(
                            a3.i(b),
                            ColorResolver.p(hwComposer, com.et.reader.activities.R.color.color_ed193b),
                            shape
                        ), hwComposer, 0
                    )
                    // MobileInput gives the second segment color_ffffff_0e0e0e, and any other
                    // input gives color_ed193b; each branch is opened by b0 with its own constant
                    // and closed by q(false).
                    if (inputType == LoginInputType.MobileInput) {
                        hwComposer.b0(1013546156)
                        vx0.a(
                            androidx.compose.foundation.a.b(
                                rowScope.a(
                                    modifierCompanion,
                                    0.5f
                                ).i(b),
                                ColorResolver.p(hwComposer, com.et.reader.activities.R.color.color_ffffff_0e0e0e),
                                shape
                            ), hwComposer, 0
                        )
                        hwComposer.q(false)
                    } else {
                        hwComposer.b0(1013843539)
                        vx0.a(
                            androidx.compose.foundation.a.b(
                                rowScope.a(
                                    modifierCompanion,
                                    0.5f
                                ).i(b),
                                ColorResolver.p(hwComposer, com.et.reader.activities.R.color.color_ed193b),
                                shape
                            ), hwComposer, 0
                        )
                        hwComposer.q(false)
                    }
                    hwComposer.q(true)
                } else {
                    hwComposer.V()
                }
                return Unit
            }

            1 -> {
                val str = first as String
                val sessionManager = second as String
                // o is the composer; o1 is not read, and ComposeUtils.V(1) is passed in its place.
                x49.b(
                    str,
                    sessionManager,
                    o as hw1,
                    ComposeUtils.V(1)
                )
                return Unit
            }

            2 -> {
                val arr = first as Array<CoroutineContext?>
                val counter = second as IntValue2
                // Each call stores o1 at the counter's current index and then increments it: three
                // calls fill slots 0, 1 and 2 and leave value 3. The array must have room for
                // every element, and o is not read.
                arr[counter.value++] = o1 as CoroutineContext.Element
                return Unit
            }

            3 -> {
                val state = first as ReaderState
                val coroutineScope = second as EventSink3
                val intValue = o as Int
                // Dispatches on the type of o1. A ComposeUpdater goes to state.f.c. A RequestPair
                // whose model is not a ReusableHolder goes first to Preconditions3.f with the
                // scope and index o, then to state.d. A Closeable2 also goes first to
                // Preconditions3.f, then its own c() is called. Anything else is ignored.
                if (o1 is ComposeUpdater) {
                    state.f.c(o1)
                } else if (o1 is RequestPair) {
                    if (o1.model !is ReusableHolder) {
                        Preconditions3.f(
                            coroutineScope,
                            intValue,
                            o1
                        )
                        state.d(o1)
                    }
                } else if (o1 is Closeable2) {
                    Preconditions3.f(
                        coroutineScope,
                        intValue,
                        o1
                    )
                    o1.c()
                }
                return Unit
            }

            else -> {
                // Every kind other than 0 to 3 lands here, and first and second are cast to the
                // kind-4 types.
                val blockerData = second as PrimeEmbedBlockerData
                val callback = first as Function0<Unit>
                PrimeEmbedBlockerViews.blockerContent(
                    blockerData,
                    callback,
                    o as hw1,
                    ComposeUtils.V(1)
                )
                return Unit
            }
        }
    }
}
