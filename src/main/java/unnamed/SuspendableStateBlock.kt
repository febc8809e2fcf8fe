/*
 * Implements the collector interface db4 as a single class whose handling of each emitted value is
 * picked by an integer kind, with the three untyped slots read differently for each kind. Kind 0
 * writes a comparison result into a writable state, and kind 1 decodes content and passes the
 * result downstream. Kind 2 turns image load events into painters on an image node, kind 3 hands
 * values to AppState2.invokeInContext, and any other kind writes values as a comma-separated JSON
 * sequence. The slot contents must match the kind chosen at construction, because every branch
 * casts them without checks.
 */
package unnamed
import androidx.compose.runtime.State


import android.graphics.drawable.Drawable
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Collector whose work is chosen by [kind]; [first], [second] and [third] hold what that kind needs.
 */
internal class SuspendableStateBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : db4<Any?> {

    /**
     * Builds a kind 3 collector that holds the context, its thread element count and a
     * SuspendAction wrapping downstream, in slot order.
     */
    constructor(downstream: db4<Any?>, context: CoroutineContext) : this(
        context,
        context.countThreadElements(),
        SuspendAction(downstream, null, 14),
        3
    )

    /**
     * Builds a kind 1 collector that holds downstream, the type descriptor and the content
     * channel, in slot order.
     */
    constructor(downstream: db4<Any?>, charset: Charset, typeInfo: TypeDescriptor, content: ContentChannel) : this(
        downstream,
        typeInfo,
        content,
        1
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun j(value: Any?) {
        when (kind) {
            // A false value always writes false; only a true value runs the stored comparison on
            // the current value and the reference state's value.
            0 -> {
                val booleanValue = value as Boolean
                val comparison = second as ValueComparison
                (first as WritableState).setValue(
                    if (booleanValue) ((third as ReadableValue).getValue() as (Any?, Any?) -> Boolean)
                        .invoke(comparison.currentValue(), (comparison.referenceState as State<*>).value)
                    else false
                )
            }
            1 -> {
                val downstream = first as db4<Any?>
                // The decoded result is emitted downstream only after decode returns.
                val decoded = (value as ContentDecoder).decode(second as TypeDescriptor, third as ContentChannel)
                downstream.j(decoded)
            }
            2 -> {
                val initialPhase = TransitionPhase.INITIAL
                val event = value as LoadEvent
                val node = first as ImageRequestNode
                val pair: Pair<RequestStatus, PainterSource>
                if (event is LoadedResource) {
                    val scope = second as CoroutineScope
                    val dataSource = event.dataSource
                    // The transition job starts only when the data source code differs from 5, an
                    // animation is pending and a transition is set. Otherwise the pending flag and
                    // phase are reset without animating.
                    if (dataSource != 5 && node.animatePending && node.transition != TransitionKind.NONE) {
                        node.animatePending = false
                        node.transitionPhase = initialPhase
                        JobLauncher.launch(scope, null, null, ImageNodeJob(node, null, 0), 3)
                    } else {
                        node.animatePending = false
                        node.transitionPhase = initialPhase
                    }
                    pair = Pair(SuccessStatus(dataSource), DrawablePainterSource(event.drawable as Drawable))
                } else {
                    if (event !is PlaceholderEvent) {
                        WhenBranches.noMatch()
                        return
                    }
                    // Status ordinals 0 and 1 map to loading and 3 maps to failure. Ordinal 2 and
                    // unknown ordinals go to Failures.illegalState or WhenBranches.noMatch and the
                    // method returns without touching the node.
                    val status: RequestStatus = when (EnumOrdinals.ordinalOf(event.status)) {
                        0, 1 -> LoadingStatus.instance
                        2 -> {
                            Failures.illegalState()
                            return
                        }
                        3 -> FailureStatus.instance
                        else -> {
                            WhenBranches.noMatch()
                            return
                        }
                    }
                    // Loading uses the node's loading placeholder and failure uses its error
                    // placeholder; the mapping above never yields a success status here.
                    val placeholder: PlaceholderSource? = when (status) {
                        is LoadingStatus -> node.loadingPlaceholder
                        is FailureStatus -> node.errorPlaceholder
                        is SuccessStatus -> {
                            Failures.illegalState()
                            return
                        }
                        else -> {
                            WhenBranches.noMatch()
                            return
                        }
                    }
                    // Falls back to the event's own drawable when the node has no placeholder for
                    // this status.
                    val source: PainterSource = if (placeholder != null) {
                        PlaceholderPainterSource(placeholder)
                    } else {
                        DrawablePainterSource(event.drawable)
                    }
                    node.painter = source.painter()
                    node.cachedState = null
                    pair = Pair(status, source)
                }
                // Both the loaded path and the placeholder path end here. Nodes that use layout
                // invalidation are measured again, while the rest are only redrawn.
                node.applyPainterSource(pair.second)
                if (node.useLayoutInvalidation) {
                    NodeInvalidation.invalidateMeasurement(node)
                } else {
                    DrawInvalidation.invalidateDraw(node)
                }
            }
            // Passes the value together with the stored thread element count and SuspendAction
            // under the stored context.
            3 -> AppState2.invokeInContext(first as CoroutineContext, value, second, third as SuspendAction)
            else -> {
                val writer: Writer = second as OutputStreamWriter
                // Separates every element after the first with a comma
                if ((first as Counter).count++ > 0) {
                    writer.write(44)
                }
                // Picks the adapter from the value's runtime class, and a null value falls back to
                // Any.
                val type: Class<*> = if (value != null) value.javaClass else Any::class.java
                val adapter = (third as JsonExporter).moshi.adapter(type as Class<Any>)
                writer.write(adapter.toJson(value))
                // Flushes after every element, so each one reaches the underlying stream before
                // the next value arrives.
                writer.flush()
            }
        }
    }
}
