package unnamed

import android.view.View
import com.et.reader.quickReads.revamp.adapter.QRPagerAdapter

/**
 * The brief pager's answer to its adapter's swipe toggle (the role QRNewsFragment fills with
 * binding.container.isUserInputEnabled): the plain ViewPager has no input switch, so while
 * swiping is off its touches are consumed before the pager handles them.
 */
class BriefFragmentListener(val fragment: BriefPagerFragment) : QRPagerAdapter.QRFragmentListener {

    override fun handleUserInput(shouldEnable: Boolean) {
        fragment.getBinding().pager.setOnTouchListener(
            if (shouldEnable) null else View.OnTouchListener { _, _ -> true }
        )
    }
}
