/*
 * Records which scope keys nodes read while a layer block runs, keeping for each key a set of weak
 * references to the reading nodes. It invalidates those nodes' measurement, or their lookahead
 * when usesLookahead is true, once a key changes or stops being read. applyLayerBlock starts the
 * cycle: a result without a callback invalidates and forgets every reader, while a new callback or
 * a moved lookahead position or size makes commitPendingObservers observe the layer's reads again
 * through the owner's snapshot observer. commitPendingObservers turns the states held in scopeList
 * into invalidations and compacts that list, and addObserverScope records each new read after
 * pruning dead entries. Every hash set and map is walked with the same scan over 8-slot metadata
 * groups.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import java.lang.ref.WeakReference

/**
 * Base coordinator that tracks which scope keys were read while running a layer block and
 * invalidates the reading nodes when those keys change.
 */
abstract class LayoutNodeCoordinator : OffsetLayoutNode(), BooleanCallback,
    KeyedFetcher {
    abstract val wrappedNode: LayoutNodeCoordinator?

    abstract fun getMeasureResultRef(): LayoutContentLambda

    /**
     * Its rounded root position and size decide in applyLayerBlock whether an unchanged callback
     * must still be observed again.
     */
    abstract val lookaheadMeasure: MeasuredLayout

    abstract fun hasAlignmentLines(): Boolean

    abstract fun getLayoutOffset(): Long

    /**
     * Its owner supplies the snapshot observer in commitPendingObservers, and onResult compares it
     * with the parent's.
     */
    abstract val ownerLayoutNode: ComparableKey

    companion object {
        /**
         * Invalidates the lines of the node itself when its parent belongs to another layout node,
         * otherwise those of the parent owner, if any.
         */
        @JvmStatic
        fun invalidateOwnerLayer(hs: NodeScope) {
            val parent = hs.parent
            val layoutNode = hs.layoutNode
            // A missing parent also counts as another layout node, because the null-safe read
            // yields null.
            if (parent?.layoutNode != layoutNode) {
                layoutNode.layoutDelegate.measureDelegate.lines.invalidate()
                return
            }
            // Nothing is invalidated when there is no parent owner or its lines are null.
            val owner = layoutNode.layoutDelegate.measureDelegate.parentOwner()
            if (owner != null) {
                val lines = (owner as AlignmentOwner).lines
                if (lines != null) {
                    lines.invalidate()
                }
            }
        }
    }

    @JvmField
    val invalidateAction = ChartState(this, 0)

    /** The parent coordinator, or `null` if there is none. */
    abstract val parentCoordinator: LayoutNodeCoordinator?

    @JvmField
    var lookaheadDelegate: SemanticsWriter? = null

    /** The layer callback of the last applied measure result. */
    @JvmField
    var layerBlock: Function1<*, *>? = null

    /**
     * Created on first use and cached, so every later call returns the same delegate with its
     * stored position and size.
     */
    fun getLookaheadDelegate(): SemanticsWriter {
        var delegate = lookaheadDelegate
        if (delegate == null) {
            delegate = SemanticsWriter(this)
            lookaheadDelegate = delegate
        }
        return delegate
    }

    /**
     * Reused by applyLayerBlock, which swaps its source instead of building a new gate.
     */
    @JvmField
    var drawingLayer: ReadyStateGate? = null

    /**
     * With this value every invalidation takes the invalidateMeasurement path; as an override it
     * stays open, so a subclass can return true to use invalidateLookahead.
     */
    override fun usesLookahead(): Boolean {
        return false
    }

    /** Keys read during the last [commitPendingObservers], with their read states. */
    @JvmField
    var scopeList: ScopeReadList? = null

    /** Maps each read key to the set of references of the nodes that read it. */
    @JvmField
    var observedScopes: ScatterHashMap? = null

    /** While true, [applyLayerBlock] does nothing. */
    @JvmField
    var skipDrawing = false

    @JvmField
    var layoutLookaheadState = false

    /**
     * Set by onResult to the value it receives.
     */
    @JvmField
    var pendingLookahead = false

    /**
     * Invalidates every node still referenced by the set, through lookahead or regular
     * measurement depending on [usesLookahead].
     */
    fun invalidateScopes(rg: ObjectHashSet) {
        // Slots hold weak references, and nodes already collected are skipped; a metadata array
        // with fewer than two entries makes lastIndex negative, so the loop never runs.
        val elements = rg.slots
        val metadata = rg.controlBytes
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // Each metadata long holds 8 slot bytes; bytes below 128 mark occupied slots
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Full groups give 8 slots and the last group 7: for group 0 and lastIndex 2,
                    // the inverse of -2 is 1, which shifts to 0 and gives 8; at group 2 the
                    // inverse of 0 is -1, which shifts to 1 and gives 7.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                    for (index in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            // The slot index is the group times 8 plus the position within the
                            // group, so group 2, index 5 reads slot 21.
                            val node = (elements[(group shl 3) + index] as WeakReference<*>).get() as ComparableKey?
                            if (node != null) {
                                if (usesLookahead()) {
                                    node.invalidateLookahead(false)
                                } else {
                                    node.invalidateMeasurement(false)
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the last group has fewer than 8 slots, so this ends the walk there.
                    if (count != 8) {
                        return
                    }
                }
                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }

    /**
     * Drops references to detached or collected nodes and empty entries, then records that
     * [hz] read [am].
     */
    fun addObserverScope(hz: ComparableKey, am: ScopeKey) {
        // First pass: removes from every key's set the references whose node is collected or no
        // longer attached.
        val observed = observedScopes
        if (observed != null) {
            val values = observed.values
            val metadata = observed.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (index in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                val list = values[(group shl 3) + index] as ObjectHashSet
                                val elements = list.slots
                                val listMetadata = list.controlBytes
                                val listLastIndex = listMetadata.size - 2
                                if (listLastIndex >= 0) {
                                    var listGroup = 0
                                    while (true) {
                                        var listSlot = listMetadata[listGroup]
                                        if (((listSlot.inv() shl 7) and listSlot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            val listCount = 8 - ((listGroup - listLastIndex).inv() ushr 31)
                                            for (listIndex in 0 until listCount) {
                                                if ((listSlot and 0xffL) < 128L) {
                                                    val elementIndex = (listGroup shl 3) + listIndex
                                                    val node = (elements[elementIndex] as WeakReference<*>).get() as ComparableKey?
                                                    if (node == null || !node.isAttached()) {
                                                        // Erasing during the scan leaves the walk intact,
                                                        // because listSlot is a local copy taken before this
                                                        // group's bits change.
                                                        list.eraseSlot(elementIndex)
                                                    }
                                                }
                                                listSlot = listSlot shr 8
                                            }
                                            if (listCount != 8) {
                                                break
                                            }
                                        }
                                        if (listGroup == listLastIndex) {
                                            break
                                        }
                                        listGroup++
                                    }
                                }
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }

        // Second pass: drops keys whose set the first pass emptied, so the map keeps no empty
        // sets.
        val observed1 = observedScopes
        if (observed1 != null) {
            val metadata = observed1.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (index in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                val entryIndex = (group shl 3) + index
                                val list = observed1.values[entryIndex] as ObjectHashSet
                                if (list.isEmpty()) {
                                    observed1.removeAt(entryIndex)
                                }
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }

        // Created lazily on the first recorded read.
        var map = observedScopes
        if (map == null) {
            map = ScatterHashMap()
            observedScopes = map
        }

        // A key read for the first time gets a new empty set, and the node's weak reference is
        // then added to it.
        var list = map.get(am)

        if (list == null) {
            list = ObjectHashSet()
            map.put(am, list)
        }

        (list as ObjectHashSet).add(WeakReference(hz))
    }

    /**
     * Observes the reads of [layer], then invalidates the nodes that read keys which are no longer
     * read or whose values changed.
     */
    fun commitPendingObservers(
        layer: ReadyStateGate,
        position: Long,
        size: Long,
    ) {

        // Captured before observing, so if the map is first created by reads during observeReads,
        // the state loop of this call does not use it.
        val observed = observedScopes
        var scopes = scopeList
        if (scopes == null) {
            scopes = ScopeReadList()
            scopeList = scopes
        }

        // Without an owner or a snapshot observer no reads are observed, yet the states already in
        // scopeList are still processed.
        val owner = ownerLayoutNode.owner
        if (owner != null) {
            val snapshotObserver = (owner as OwnerView).snapshotObserver
            if (snapshotObserver != null) {
                // The observer receives this coordinator, the position, the size and the layer.
                snapshotObserver.observeReads(layer, DelayPolicy.LAYER_INVALIDATION, LayerReadObserver(this, position, size, layer))
            }
        }

        val lookahead = usesLookahead()

        // Both sets belong to scopeList and are cleared at the end of this call, so each call
        // starts with them empty.
        val invalidated = scopes.invalidatedSet as ObjectHashSet

        val removed = scopes.removedKeys as ObjectHashSet

        val count = scopes.size

        for (index in 0 until count) {
            val state = (scopes.states as ByteArray)[index]

            // Keys in state 3 are queued for the ancestor walk below; any other nonzero state
            // moves the key's readers out of the map into the invalidated set; state 0 leaves them
            // in place.
            if (state.toInt() == 3) {
                val key = (scopes.keys as Array<ScopeKey>)[index]
                removed.add(key)
            } else if (state.toInt() != 0 && observed != null) {
                val key = (scopes.keys as Array<ScopeKey>)[index]
                // Because the set is removed, its readers are invalidated and are tracked again
                // only if addObserverScope records them anew.
                val set = observed.remove(key) as ObjectHashSet?
                if (set != null) {
                    invalidated.addAll(set)
                }
            }
        }

        // Compacts the keys, dropping those in state 2, and resets every state to 2
        val count1 = scopes.size
        // Example: keys A, B, C, D with states 0, 2, 1, 2 leave A and C in slots 0 and 1; the
        // later loop nulls slots 2 and 3, and size drops from 4 to 2.
        var removedCount = 0
        for (index in 0 until count1) {
            val states = scopes.states as ByteArray
            if (states[index].toInt() == 2) {
                removedCount++
            } else if (removedCount > 0) {
                val keys = scopes.keys as Array<ScopeKey?>
                keys[index - removedCount] = keys[index]
            }
            // Because every state becomes 2, a kept key is dropped at the next call unless its
            // state changes before then.
            states[index] = 2
        }

        val count2 = scopes.size
        for (index in count2 - removedCount until count2) {
            (scopes.keys as Array<ScopeKey?>)[index] = null
        }

        scopes.size -= removedCount

        val parent = parentCoordinator
        val removedElements = removed.slots
        val removedMetadata = removed.controlBytes
        val lastRemoved = removedMetadata.size - 2
        if (lastRemoved >= 0) {
            var group = 0
            while (true) {
                var slot = removedMetadata[group]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastRemoved).inv() ushr 31)
                    for (index in 0 until slotCount) {
                        if ((slot and 0xffL) < 128L) {
                            val key = removedElements[(group shl 3) + index] as ScopeKey
                            // The search starts at the parent, or at this coordinator when there
                            // is none, and start also performs the invalidation.
                            val start = parent ?: this
                            var coordinator = start
                            // Walks up until a coordinator still lists the key, or to the last ancestor
                            while (true) {
                                val holder = coordinator.scopeList
                                if (holder != null && ArrayLookup.contains(holder.keys as Array<ScopeKey?>, key)) {
                                    break
                                }
                                val next = coordinator.parentCoordinator ?: break
                                coordinator = next
                            }
                            // If no coordinator lists the key, the topmost ancestor's map is used;
                            // a key with no readers there invalidates nothing.
                            val map = coordinator.observedScopes
                            val set = if (map != null) map.remove(key) as ObjectHashSet? else null
                            if (set != null) {
                                // Here start's usesLookahead chooses between lookahead and
                                // measurement invalidation, while the final loop uses this
                                // coordinator's value.
                                start.invalidateScopes(set)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastRemoved) {
                    break
                }
                group++
            }
        }

        removed.clear()

        val invalidatedElements = invalidated.slots
        val invalidatedMetadata = invalidated.controlBytes
        val lastInvalidated = invalidatedMetadata.size - 2
        if (lastInvalidated >= 0) {
            var group = 0
            while (true) {
                var slot = invalidatedMetadata[group]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastInvalidated).inv() ushr 31)
                    for (index in 0 until slotCount) {
                        if ((slot and 0xffL) < 128L) {
                            // Readers of changed keys are invalidated after those of removed keys,
                            // and collected references are skipped.
                            val node = (invalidatedElements[(group shl 3) + index] as WeakReference<*>).get() as ComparableKey?
                            if (node != null) {
                                if (lookahead) {
                                    node.invalidateLookahead(false)
                                } else {
                                    node.invalidateMeasurement(false)
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastInvalidated) {
                    break
                }
                group++
            }
        }

        invalidated.clear()
    }

    /**
     * Applies the layer callback of [result]: without a callback all observed scopes are
     * invalidated and cleared; with a new callback, or a changed lookahead position or size,
     * the reads are observed again.
     */
    fun applyLayerBlock(result: LayoutContentLambda) {
        val observed = observedScopes
        // While skipDrawing is set, neither the map nor layerBlock changes.
        if (!skipDrawing) {
            val callback = result.callback
            if (callback == null) {
                // With no callback, every reader of every key is invalidated and the map is
                // cleared; if no map exists, nothing happens.
                if (observed != null) {
                    val values = observed.values
                    val metadata = observed.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        invalidateScopes(values[(group shl 3) + index] as ObjectHashSet)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    observed.clear()
                    return
                }
            } else {
                // Compared by identity, so a different but equal callback object still counts as a
                // change.
                var changed = layerBlock !== callback
                val position: Long
                val size: Long
                // Only an unchanged callback with an active lookahead delegate is checked for
                // movement; a rounded root position or a size that differs from the delegate's
                // stored values forces a new observation.
                if (!changed && getLookaheadDelegate().isActive) {
                    val measure = lookaheadMeasure
                    position = OffsetMath.round(measure.localToRoot(0L))
                    size = measure.size
                    changed = !PositionValues.areEqual(position, getLookaheadDelegate().position) ||
                        !SizeValues.areEqual(size, getLookaheadDelegate().size)
                } else {
                    // All other paths pass size 0 and a fixed position constant.
                    size = 0L
                    position = 9223372034707292159L
                }

                if (changed) {
                    var layer = drawingLayer
                    if (layer != null) {
                        layer.source = result
                    } else {
                        layer = ReadyStateGate(result, this)
                        drawingLayer = layer
                    }
                    // layerBlock is updated only after the reads are observed, so a later call
                    // with the same callback skips observing unless the lookahead position or size
                    // moved.
                    commitPendingObservers(layer, position, size)
                    layerBlock = result.callback
                }
            }
        }
    }

    /**
     * Returns the position of the passed alignment [AlignmentLine]
     * or [Int.MIN_VALUE] if the alignment line is not provided.
     */
    fun getAlignmentLinePosition(kl: AlignmentLine): Int {
        // Without alignment lines, or when calculateAlignmentLine returns Int.MIN_VALUE, the
        // result is Int.MIN_VALUE.
        if (hasAlignmentLines()) {
            val f0 = calculateAlignmentLine(kl)
            if (f0 != Int.MIN_VALUE) {
                // Adds the low 32 bits of measuredSize: a line at 10 with those bits equal to 5
                // gives 15.
                return f0 + (measuredSize and 4294967295L).toInt()
            }
        }
        return Int.MIN_VALUE
    }

    abstract fun calculateAlignmentLine(kl: AlignmentLine): Int

    abstract fun onLayoutChanged()


    override fun onResult(i: Boolean) {
        val parent = parentCoordinator
        val hz = parent?.ownerLayoutNode
        // When the parent shares this coordinator's node, the value is always stored.
        if (hz == ownerLayoutNode) {
            pendingLookahead = i
            return
        }
        // Otherwise the value is stored only while the parent's node is laying out or lookahead
        // laying out; with no parent, both states read as null and the call returns.
        if (hz?.layoutDelegate?.state != LayoutPhase.LayingOut &&
            hz?.layoutDelegate?.state != LayoutPhase.LookaheadLayingOut
        ) {
            return
        }
        pendingLookahead = i
    }

    override fun fetchWith(
        width: Int,
        height: Int,
        lines: Map<*, *>?,
        block: Function1<*, *>?,
        placementBlock: Function1<*, *>?
    ): LayoutContentLambda {
        // Any bit above the low 24 fails the check: 16777215 passes, while 16777216, or a negative
        // size with its sign bit set, is reported.
        if ((width and 0xffffff.inv()) != 0 || (0xffffff.inv() and height) != 0) {
            Logger5.reportError("Size($width x $height) is out of range. Each dimension must be between 0 and 16777215.")
        }
        // The result keeps this coordinator along with the size, the lines and both blocks.
        return ChartRenderConfig(width, height, lines, block, placementBlock, this)

    }


}
