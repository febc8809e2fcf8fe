package unnamed

/**
 * Lazy initializer of a fragment's view binding; [kind] picks the screen. Kind 27 inflates the
 * brief pager screen of a [BriefPagerFragment].
 */
class BindingProvider(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            27 -> BriefBinding.inflate((target as BriefPagerFragment).layoutInflater)
            else -> throw IllegalStateException("unknown binding kind $kind")
        }
    }
}
