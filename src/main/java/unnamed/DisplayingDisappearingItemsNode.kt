/*
 * Layout node that holds an animator and acts as an action handler, drawing content into the draw
 * scope it is handed. Equality, hash and string form depend on the animator alone. The animator is
 * lateinit, so it must be assigned before attach, detach, drawing or any of these methods run.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

import androidx.compose.foundation.lazy.layout.c

class DisplayingDisappearingItemsNode() : LayoutNode(), ActionHandler {
    public lateinit var animator: c

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DisplayingDisappearingItemsNode) return false
        val that = other as DisplayingDisappearingItemsNode
        if (animator != that.animator) return false
        return true
    }

    /**
     * Hashes only the animator, which matches equals comparing only the animator.
     */
    override fun hashCode(): Int {
        var code =
            animator.hashCode()
        return code
    }

    /**
     * Content is drawn only when the animator's h list is empty.
     */
    override fun handleResult(result: DelegatingDrawScope) {
        val displayingItems = animator.h
        if (displayingItems.size > 0) {
            CompatHelpers.checkNull(displayingItems[0])
            throw NullPointerException()
        }
        result.drawContent()
    }

    override fun toString(): String {
        val sb = StringBuilder().append("DisplayingDisappearingItemsNode(")
        sb.append("animator=").append(animator)
        sb.append(')')
        return sb.toString()
    }

    /**
     * Reading javaClass dereferences the lateinit animator, so attaching fails at once if it was
     * never set.
     */
    override fun onAttach() {
        animator.javaClass
    }

    override fun onDetach() {
        animator.c()
    }
}
