package unnamed

/**
 * Posted while the brief is read aloud: moves [briefView]'s pager to [index], so a "col" ad page
 * is skipped in the direction of travel (the brief view's readNextStory step).
 */
class BriefPageScrollTask(private val briefView: DailyBriefView2, private val index: Int) : Runnable {
    override fun run() {
        briefView.viewPager?.setCurrentItem(index)
    }
}
