package unnamed

abstract class AbstractJobNode : NodeBase(), Disposable2, EmptyStateContract {

    /**
     * Must be set before dispose, getParent or toString, or the lateinit access throws.
     */
    lateinit var job: ChildJob3

    final override val isActive: Boolean
        get() = true

    final override val node: TrueValue?
        get() = null

    open fun getParent(): JobHandle = this.job

    final override fun dispose() {
        // Detaches this node from its job.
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
