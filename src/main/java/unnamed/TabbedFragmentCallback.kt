/*
 * A Function1 bound to a TabbedFragment, where kind selects the action. For a nonzero kind, the
 * Pair argument carries a duration and an optional section item: it moves the pager to a tab, then
 * posts a MultiTaskRunnable 10 ms later with autoplay on. For kind 0, the String argument is
 * passed to trackEvent when it is non-empty.
 */
package unnamed

import android.text.TextUtils
import com.et.reader.fragments.TabbedFragment

class TabbedFragmentCallback(
    val fragment: TabbedFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
    if(this.kind != 0){
        val p1 = p1 as Pair<Int, com.et.reader.quickReads.modals.SectionItem?>
        val REQUEST_CODE = TabbedFragment.Companion

        // Jump to the "Brief" tab, or the first tab when there is none
        val targetIndex =
            com.et.reader.feed.RootFeedManager.getInstance().quickReadSectionItem?.let {
                    _ ->
                this.fragment.sectionItems!!.indexOfFirst {
                    it.tn == "Brief"
                }.let { if (it == -1) 0 else it }
            }

        // targetIndex is null when RootFeedManager has no quickReadSectionItem; then neither the
        // pager nor currentTabPosition changes. An indexOfFirst result of -1 becomes 0.
        targetIndex?.let {
            this.fragment.sectionPager!!.setCurrentItem(it, false)
            this.fragment.currentTabPosition = it
        }

        val duration: Int = p1.first
        val next: com.et.reader.quickReads.modals.SectionItem? = p1.second

        // Both quickReadsView and next must be non-null; otherwise quickReadsStarted stays
        // unchanged and nothing is posted.
        this.fragment.quickReadsView?.let { quickReadsView ->
            next?.let {
                this.fragment.quickReadsStarted = true

                quickReadsView.setAutoPlay(true)
                quickReadsView.postDelayed(
                    MultiTaskRunnable(
                        this.fragment, it,
                        duration
                    ), 10L
                )
            }
        }


    } else {
        val REQUEST_CODE = TabbedFragment.Companion
        // The cast to String? means a null or empty label skips tracking.
        if (!TextUtils.isEmpty(p1 as String?)) {
            (this.fragment.hostActivity() as com.et.reader.activities.BaseActivity).trackEvent(
                "Restore Button_Same App_Login Saved",
                p1 as String
            )
        }
    }
}
}
