/*
 * Wraps a composable body so that each call runs inside a restart group keyed by key, records
 * which recompose scopes read it, and registers a restart lambda that calls it again. The generic
 * function interfaces unpack the composer and changed flags from their arguments and forward to
 * the invokeWith method for that arity, which casts block to the matching function type.
 * trackScope and updateBlock share recomposeScope and scopes: trackScope collects the scopes, and
 * updateBlock invalidates and clears them when a different block replaces an existing one.
 * bitsForSlot supplies the flag bits for this lambda's own slot.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.internal.replacableWith

import java.io.Serializable
import java.util.ArrayList

import kotlin.Function2

/**
 * Implements several function arities so that one object can stand in for composable lambdas with
 * zero to four parameters plus composer and changed flags.
 */
class ComposableLambda : Function2<Composer, Int, Any?>, TripleArgFunction, QuadArgFunction, SextupleFunction,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    val key: Int
    val tracked: Boolean
    var block: Any?
    var recomposeScope: RecomposeScope? = null
    var scopes: ArrayList<RecomposeScope?>? = null

    constructor(key: Int, block: Any?, tracked: Boolean) {
        this.key = key
        this.tracked = tracked
        this.block = block
    }

    fun invokeWithValue(value: Any?, composer: Composer, changed: Int): Any? {
        val composerImpl = composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        // This lambda's own flags go in the slot after the user arguments. With one argument that
        // is slot 1, so a changed lambda adds 2 shl 4 = 32 and an unchanged one adds 1 shl 4 = 16,
        // OR-ed into the caller's flags.
        val dirty = (if (composerImpl.changed(this)) bitsForSlot(2, 1) else bitsForSlot(1, 1)) or changed
        val result = (block as TripleArgFunction).invoke(value, composerImpl, dirty)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // On recomposition the runtime calls this restart lambda. It replays the same argument
            // with the caller's original flags plus bit 0, the force bit, so the block runs again
            // even if nothing reads as changed.
            scope.updateScope { nextComposer, _ ->
                this.invokeWithValue(value, nextComposer, changed or 0b1)
            }
        }
        return result
    }

    fun invokeWithThree(one: Any?, two: Any?, three: Any?, composer: Composer, changed: Int): Any? {
        val composerImpl = composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        val dirty = (if (composerImpl.changed(this)) bitsForSlot(2, 3) else bitsForSlot(1, 3)) or changed
        val result = (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(one, two, three, composerImpl, dirty)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                this.invokeWithThree(one, two, three, nextComposer, changed or 0b1)
            }
        }
        return result
    }

    fun invokeWithTwo(p1: Any?, p2: Any?, p3: Composer, p4: Int): Any? {
        val composerImpl = p3 as Composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        // With two arguments the lambda takes slot 2: 2 shl 7 = 256 when changed, 128 otherwise.
        val dirty = (if (composerImpl.changed(this)) bitsForSlot(2, 2) else bitsForSlot(1, 2)) or p4
        val result = (block as QuadArgFunction).applyQuad(p1, p2, composerImpl, dirty)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                this.invokeWithTwo(p1, p2, nextComposer, p4 or 0b1)
            }
        }
        return result
    }

    fun invokeWithQuad(one: Float?, two: PackedColor?, three: Any?, four: Any?, composer: Composer, changed: Int): Any? {
        val composerImpl = composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        // Slot 4 shifts by 13, giving 16384 when changed or 8192 otherwise.
        val dirty = changed or (if (composerImpl.changed(this)) bitsForSlot(2, 4) else bitsForSlot(1, 4))
        val result = (block as SextupleFunction).apply(one, two, three, four, composerImpl, dirty)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                this.invokeWithQuad(one, two, three, four, nextComposer, changed or 0b1)
            }
        }
        return result
    }

    override fun invoke(p1: Composer, p2: Int): Any? {
        return invokeBlock(p1, p2)
    }

    fun invokeBlock(composer: Composer, changed: Int): Any? {
        val composerImpl = composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        // With no arguments the lambda takes slot 0, adding 4 or 2.
        val dirty = changed or (if (composerImpl.changed(this)) bitsForSlot(2, 0) else bitsForSlot(1, 0))
        val result = (block as Function2<Composer, Int, Any?>).invoke(composerImpl, dirty)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Unlike the other entry points, this restart passes the runtime's own changed flags
            // through invoke instead of the stored ones.
            scope.updateScope { nextComposer, nextChanged -> this.invoke(nextComposer, nextChanged) }
        }
        return result
    }

    // Remembers the current recompose scope so it can be invalidated when the block changes.
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun trackScope(composer: Composer) {
        if (!tracked) return
        // Nothing is recorded for untracked lambdas or when no recompose scope is active.
        val rsc = composer.recomposeScope ?: return
        // Marks the scope used (its flag bit 0) before it is stored.
        composer.recordUsed(rsc)
        val rss = recomposeScope
        // The usual case keeps a single scope in recomposeScope. The list is created only when a
        // scope arrives that cannot replace it, and a list entry that rsc can replace is
        // overwritten in place so the list does not grow.
        if (rss.replacableWith(rsc)) {
            recomposeScope = rsc
            return
        }
        var ss = scopes
        if (ss == null) {
            ss = ArrayList()
            scopes = ss
            ss.add(rsc)
            return
        }
        val len = ss.size
        for (i in 0 until len) {
            val s = ss[i]
            if (s.replacableWith(rsc)) {
                ss[i] = rsc
                return
            }
        }
        ss.add(rsc)
    }

    fun updateBlock(block: Any) {
        if (this.block != block) {
            val old = this.block
            // A null old block counts as the first assignment, so no scope is invalidated.
            val isInvalidationUpdate = old == null
            this.block = block
            if (!isInvalidationUpdate && tracked) {
                // Each scope that read this lambda is invalidated so it recomposes with the new
                // block, and both stores are emptied. The next call registers scopes again through
                // trackScope.
                recomposeScope?.invalidate()
                recomposeScope = null
                val ss = scopes
                if (ss != null) {
                    for (i in 0 until ss.size) {
                        // Only trackScope fills this list, and it adds only non-null scopes.
                        val s = ss[i]!!
                        s.invalidate()
                    }
                    ss.clear()
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invokeWithValue(p1, p2 as Composer, (p3 as Number).toInt())
    }

    override fun applyQuad(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return invokeWithTwo(p1, p2, p3 as Composer, (p4 as Number).toInt())
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return invokeWithThree(p1, p2, p3, p4 as Composer, (p5 as Number).toInt())
    }

    override fun apply(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        val composer = p5 as Composer
        val changed = (p6 as Number).toInt()
        // The first two arguments must be a Float and a PackedColor, or null, or the casts throw.
        return invokeWithQuad(p1 as Float?, p2 as PackedColor?, p3, p4, composer, changed)
    }
}

/**
 * The changed-flag bits for one argument slot (compose's own bitsForSlot is internal): three bits
 * per slot, ten slots per Int, after the force bit.
 */
private fun bitsForSlot(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)
