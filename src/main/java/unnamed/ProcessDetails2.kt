package unnamed

/**
 * One running process of this app: its name, pid, importance and whether it is the current
 * (default) process. Equality uses all four.
 */
data class ProcessDetails2(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isCurrentProcess: Boolean
)
