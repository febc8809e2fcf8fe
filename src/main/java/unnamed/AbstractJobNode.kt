/*
 * Serves as a base list node tied to a job: it always reports itself active with no snapshot,
 * disposes by asking that job to remove it, and leaves retention and cancellation handling to
 * subclasses.
 */
package unnamed

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class AbstractJobNode : kotlinx.coroutines.internal.LockFreeLinkedListNode(), kotlinx.coroutines.DisposableHandle, EmptyStateContract {

    /**
     * Must be assigned before dispose, getParent or toString runs.
     */
    lateinit var job: ChildJob3

    final override fun isActive(): Boolean = true

    final override fun getSnapshot(): TrueValue? = null

    open fun getParent(): JobHandle = this.job

    final override fun dispose() {
        this.job.removeNode(this)
    }

    final override fun toString(): String {
        return this.javaClass.simpleName + "@" + AppUtils4.identityHashHex(this) + "[job@" + AppUtils4.identityHashHex(
            this.job
        ) + "]"
    }

    abstract fun isRetainable(): Boolean
    abstract fun onCancelled(cause: Throwable)
}
