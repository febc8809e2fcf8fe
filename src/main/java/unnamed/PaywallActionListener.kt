package unnamed

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData

/**
 * Actions of the article paywall that its host screen handles (ArticleShowFragment): skipping the
 * blocker, signing in, and restoring a purchase.
 */
interface PaywallActionListener {
    /** The blocker was skipped; data is the blocker that was shown. */
    fun onSkipClick(data: DynamicBlockerData)

    fun onSignInClick()

    /** Restore purchase was tapped; text is the message to show with the restore. */
    fun onRestoreClick(text: String)
}
