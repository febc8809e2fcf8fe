/*
 * ScrollDispatchListenerLibraryKinds: the kind SCROLLBAR (1) of ScrollDispatchListener, which no
 * code of the project creates: RecyclerView's fast-scroller internals (a served library's logic).
 * Moved here unchanged from ScrollDispatchListener; not built (build/library-kinds.txt, README).
 */
package unnamed

import android.app.appsearch.util.BundleUtil
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratSemiBoldTextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.views.ExpandableInfoView
import com.et.markets.traderecos.views.TradeRecosListFragment as HostFragment
import com.et.markets.traderecos.views.ReadMoreAnimatorListener
import com.et.markets.traderecos.views.ReadMoreAnimatorUpdateListener
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.reader.activities.BaseActivity
import com.et.reader.fragments.TabbedFragment
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.talsano.surveys.presentation.question.date.micro.MicroWheelPickerView
import `in`.til.generic.webview.view.GenericWebView
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment

class ScrollDispatchListenerLibraryKinds(
    val target: Any,
    val kind: Int,
) : ScrollListenerBase() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            SCROLLBAR -> {
                val scrollbar = target as ScrollbarController
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val minRange = scrollbar.minScrollRange
                val verticalRange = scrollbar.recyclerView.computeVerticalScrollRange()
                val height = scrollbar.recyclerViewHeight
                // A vertical bar is needed only when the content is taller than the view and the
                // view is at least minRange tall.
                scrollbar.needVerticalScrollbar = verticalRange - height > 0 && height >= minRange
                val horizontalRange = scrollbar.recyclerView.computeHorizontalScrollRange()
                val width = scrollbar.recyclerViewWidth
                val needHorizontal = horizontalRange - width > 0 && width >= minRange
                scrollbar.needHorizontalScrollbar = needHorizontal
                val needVertical = scrollbar.needVerticalScrollbar
                if (!needVertical && !needHorizontal) {
                    // When no bar is needed, state 0 is applied only if it is not already the
                    // current state.
                    if (scrollbar.state != 0) {
                        scrollbar.applyState(0)
                    }
                } else {
                    if (needVertical) {
                        val heightF = height.toFloat()
                        // Thumb centre is (height/2 + offset) × height / range. For example,
                        // height 1000, range 4000 and offset 1000 give (500 + 1000) × 1000 / 4000
                        // = 375.
                        scrollbar.verticalThumbCenterY = ((heightF / 2.0f + verticalOffset) * heightF / verticalRange).toInt()
                        // Thumb length is proportional to the visible fraction, capped at the full
                        // height. With height 1000 and range 4000: 1000 × 1000 / 4000 = 250, using
                        // integer division.
                        scrollbar.verticalThumbHeight = Math.min(height, height * height / verticalRange)
                    }
                    if (scrollbar.needHorizontalScrollbar) {
                        val widthF = width.toFloat()
                        scrollbar.horizontalThumbCenterX = ((widthF / 2.0f + horizontalOffset) * widthF / horizontalRange).toInt()
                        scrollbar.horizontalThumbWidth = Math.min(width, width * width / horizontalRange)
                    }
                    val state = scrollbar.state
                    // Only states 0 and 1 move to state 1. Any other state is left for the
                    // scrollbar to manage.
                    if (state == 0 || state == 1) {
                        scrollbar.applyState(1)
                    }
                }
            }
        }
    }

    private companion object {
        const val SCROLLBAR = 1
    }
}
