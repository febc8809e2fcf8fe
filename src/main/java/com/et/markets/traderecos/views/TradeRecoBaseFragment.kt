package com.et.markets.traderecos.views

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the pages TradeRecoScreen puts in its container. Each page overrides the steps it has;
 * refresh runs them all when the screen's config is loaded again.
 */
abstract class TradeRecoBaseFragment : Fragment() {

    /** The page's view tree: built by the first onCreateView and returned again by later calls. */
    var rootView: View? = null

    /** The same view as rootView, under the name some pages use. */
    var rootLayout: View?
        get() = rootView
        set(value) {
            rootView = value
        }

    /** Fetches the page's data. */
    open fun loadData() {
    }

    /** Drops what the page shows and starts it from its first state. */
    open fun resetState() {
    }

    open fun scrollToTop() {
    }

    /** Refreshes the pages held by this page's own pager, if it has one. */
    open fun refreshAdapterFragments() {
    }

    /** Reloads the page. Nothing happens before the view is created or after it is destroyed. */
    open fun refresh() {
        if (view == null) {
            return
        }
        resetState()
        refreshAdapterFragments()
        loadData()
    }
}
