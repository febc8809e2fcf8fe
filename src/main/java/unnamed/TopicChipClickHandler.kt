package unnamed

/**
 * Clicks on a topic chip row of OnboardForYouWidget, by adapter position: the row itself, its
 * follow action, a secondary action and its label. A row click does nothing unless overridden.
 */
abstract class TopicChipClickHandler {
    open fun onItemClick(position: Int) {
    }

    abstract fun onActionClick(position: Int)

    abstract fun onSecondaryActionClick(position: Int)

    abstract fun onLabelClick(position: Int)
}
