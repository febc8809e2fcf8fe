package unnamed

/**
 * A node of the task tree that CallbackAdapter2 walks as a stack: [link] chains the nodes still to
 * visit, [child] is the first child and [next] the following sibling.
 */
class TaskNode {
    @JvmField
    var link: TaskNode? = null

    @JvmField
    var child: TaskNode? = null

    @JvmField
    var next: TaskNode? = null
}
