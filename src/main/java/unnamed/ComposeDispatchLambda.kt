/*
 * Packs many small callbacks into one Function0, where caseId chooses the body that invoke runs.
 * orig, target and next are untyped, and each case casts them to the types it needs, so a caller
 * that pairs a caseId with the wrong values fails with ClassCastException. The cases compute shape
 * outlines, compute and resolve bring-into-view requests, look up Java generic supertypes, build
 * lazy values and pager or list item sources, toggle survey answers, load data, and remove view
 * listeners. Cases that only have side effects return Unit.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleAnswerItem
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem
import com.talsano.surveys.widgets.MicroTalsanoCommentField
import kotlin.ranges.IntRange

class ComposeDispatchLambda(
    val orig: Any?,
    val target: Any?,
    val next: Any?,
    val caseId: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseId) {
            // Builds the shape's outline for the current canvas size and layout direction and
            // stores it in the holder.
            0 -> {
                val scope = next as NodeDrawScope
                (orig as ObjectHolder).value = (target as ShapeBackgroundNode).shape.createOutline(
                    scope.canvasScope.size(),
                    scope.layoutDirection,
                    scope
                )
                Unit
            }

            1 -> {
                val responderNode = orig as IntoViewResponderNode
                IntoViewResponderNode.localRectOf(
                    responderNode,
                    target as Coordinates,
                    next as Function0<*>,
                )?.let { rect ->
                    val responder = responderNode.responder
                    // A packed viewport size of 0L counts as not yet placed: illegalState is
                    // reported and this rect gives null. Otherwise the destination offset is
                    // computed, negated and applied to rect.
                    if (!PackedIntSize.areEqual(responder.viewportSize, 0L)) {
                        // flips the sign bit of both packed float components, negating the offset
                        rect.translate(
                            responder.computeDestination(rect, responder.viewportSize) xor -0x7fffffff80000000L
                        )
                    } else {
                        CheckHelpers.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                        null
                    }
                }
            }

            2 -> {
                val handler = orig as ContentInViewHandler
                val queue = handler.requests
                // resume pending requests while their bounds are already fully visible
                while (true) {
                    // Each pass looks at the last pending request. A request whose bounds are null
                    // is resumed too. Example: pending [A, B, C] with C visible and B not resumes
                    // C and stops at B.
                    val vector = queue.payload as ItemVector
                    var count = vector.size
                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        CheckHelpers.noSuchElement("MutableVector is empty.")
                        return null
                    }
                    count--
                    val bounds = (vector.content[count] as ViewRequest).boundsProvider.invoke() as RectBounds?
                    if (bounds != null && !handler.isMaxVisible(bounds, handler.viewportSize)) {
                        break
                    }
                    (vector.removeAt(vector.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking is turned off once the focused child is fully visible. A null
                // focused child leaves it on.
                if (handler.trackingFocusedChild) {
                    val focused = handler.focusedChildBounds()
                    if (focused != null && handler.isMaxVisible(focused, handler.viewportSize)) {
                        handler.trackingFocusedChild = false
                    }
                }
                (target as AnimationStateHolder).value =
                    ContentInViewHandler.calculateScrollDelta(handler, next as IntoViewSpec)
                Unit
            }

            3 -> {
                var result: Any? = null
                // Only a class declaration can be mapped to a Java class. Anything else goes to
                // Failures.raise, and if that returns, the result stays null.
                val declaration = (orig as ReflectedType).typeConstructor().declarationDescriptor()
                if (declaration is ClassDeclaration) {
                    val superJavaClass = ReflectionMappings.toJavaClass(declaration)
                        ?: throw ReflectionInternalError("Unsupported superclass of $target: $declaration")
                    val jClass = (next as ReflectedClass).jClass
                    // A direct superclass match returns genericSuperclass. Otherwise the supertype
                    // is found among the interfaces, and the same index is read from
                    // genericInterfaces, which Java orders like getInterfaces. For example,
                    // interfaces [A, B] with B as the supertype gives genericInterfaces[1].
                    if (jClass.superclass == superJavaClass) {
                        result = jClass.genericSuperclass
                    } else {
                        val index = jClass.interfaces.indexOf(superJavaClass)
                        if (index < 0) {
                            throw ReflectionInternalError("No superclass of $target in Java reflection for $declaration")
                        }
                        result = jClass.genericInterfaces[index]
                    }
                } else {
                    Failures.raise(declaration, "Supertype not a class: ")
                }
                result
            }

            4 -> {
                val resolverContext = orig as ResolverContext
                val storage = (resolverContext.components.storage as StorageHolder).manager
                // Wraps the three inputs in a DeferredComputation and pairs it with the storage
                // manager in a LazyValue.
                val computation = DeferredComputation(resolverContext, target as ScopeOwner, next as ScopeSource)
                LazyValue(storage, computation)
            }

            5 -> {
                // Reads the current value of both states and calls next to get the count, which
                // may be any Number and is cut down by toInt, e.g. 3.7 becomes 3.
                PagerIntervals(
                    (orig as ObservedState).value as PageContent,
                    (target as ObservedState).value as Function1<*, *>,
                    ((next as Function0<*>).invoke() as Number).toInt()
                )
            }

            6 -> {
                val intervals = (orig as ComputedState).value as ListIntervals
                val scrollState = target as ListScrollState
                // The key map covers only the range held in the scroll position's nearest-range
                // state.
                val keyIndexMap = RangeKeyIndexMap(
                    (scrollState.scrollPosition.nearestRangeState as RangeHolderState).value as IntRange,
                    intervals
                )
                ListItemSource(
                    scrollState,
                    intervals,
                    next as ListItemScope,
                    keyIndexMap
                )
            }

            7 -> {
                val owner = (orig as MatrixAnswersAdapter)
                // The holder is reset first. An item whose h is false is expanded through the
                // adapter. One whose h is already true has h cleared and its row redrawn.
                MatrixAnswersAdapter.resetHolder(owner, target as MatrixRowHolder)
                val item = next as MicroMatrixAnswerItem
                if (!item.h) {
                    owner.expandItem(item)
                } else {
                    val pos = owner.items.indexOf(item)
                    item.h = false
                    owner.notifyItemChanged(pos)
                }
                Unit
            }

            8 -> {
                Effects.play(HolderEffects.viewOf(orig as MultipleAnswerHolder), HolderEffects.defaultEffect)
                val adapter = target as MicroAnswersAdapter
                val items = adapter.items as ArrayList<Any?>
                val answerItem = next as MicroQuestionMultipleAnswerItem
                // The earlier comment item's field is hidden only when the RecyclerView's L gives
                // a MultipleAnswerHolder for its index. Otherwise commentItem stays set.
                val selected = adapter.commentItem as MicroQuestionMultipleAnswerItem?
                if (selected != null) {
                    val commentField: MicroTalsanoCommentField? =
                        ((adapter.recyclerView as RecyclerView?)?.L(items.indexOf(selected))
                                as? MultipleAnswerHolder)?.commentField
                    if (commentField != null) {
                        commentField.hideInput()
                        adapter.commentItem = null
                    }
                }
                // The flag toggles, so a second tap deselects the answer. The listener runs with
                // no arguments after the row is redrawn.
                answerItem.g = !answerItem.g
                adapter.notifyItemChanged(items.indexOf(answerItem))
                (adapter.listener as ChangeCallback?)?.invoke()
                Unit
            }

            9 -> {
                Effects.play(HolderEffects.viewOf(orig as SingleAnswerHolder), HolderEffects.defaultEffect)
                val adapter = target as MicroAnswersAdapter
                val answerItem = next as MicroQuestionSingleAnswerItem
                val items = adapter.items as ArrayList<Any?>
                // Single choice: the first item whose g is true is cleared before the tapped one
                // is set. Tapping the selected item again clears it and then sets it back, so it
                // stays selected and its row is notified twice.
                val prevItem = items.find { (it as MicroQuestionSingleAnswerItem).g } as MicroQuestionSingleAnswerItem?
                if (prevItem != null) {
                    // The open comment field is closed only when some item was already selected.
                    val selected = adapter.commentItem as MicroQuestionSingleAnswerItem?
                    if (selected != null) {
                        val commentField: MicroTalsanoCommentField? =
                            ((adapter.recyclerView as RecyclerView?)?.L(items.indexOf(selected))
                                    as? SingleAnswerHolder)?.commentField
                        if (commentField != null) {
                            commentField.hideInput()
                            adapter.commentItem = null
                        }
                    }
                    prevItem.g = false
                    adapter.notifyItemChanged(items.indexOf(prevItem))
                }
                answerItem.g = true
                adapter.notifyItemChanged(items.indexOf(answerItem))
                (adapter.listener as SelectionCallback?)?.invoke(answerItem)
                Unit
            }

            10 -> {
                val source = (orig as DataSourceOwner).source
                val entries = (target as EntryList).entries()
                // Loads into the owner's source using the request's key and the entries taken from
                // target.
                source.load((next as RequestConfig).params.key, entries)
            }

            else -> {
                // Every caseId other than 0 to 10, negatives included, ends here. It removes the
                // attach listener from the view and drops the pooling listener from the view's
                // holder.
                val view: View = (orig as ComposeContainerView)
                view.removeOnAttachStateChangeListener(target as AttachListener)
                val listener = next as PoolingListener
                PoolingContainers.holderOf(view).listeners.remove(listener)
                Unit
            }
        }
    }
}
