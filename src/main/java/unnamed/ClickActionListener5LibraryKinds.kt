/*
 * ClickActionListener5LibraryKinds: tag 3 of ClickActionListener5 (the add-peer click of
 * PeersSpItemView, the other version's twin of PeersSPItemView), which no code of the project
 * creates (no caller passes 3). Moved here unchanged from ClickActionListener5; not built
 * (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.helper.PrimeHelper

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.company.model.RatioPerformanceTableModel
import com.et.reader.company.model.StockPerformanceModel
import com.et.reader.edition.model.Tabs
import com.et.reader.masterClass.models.MasterClassSubItem

/**
 * On a debounced single click, tag selects the action and payload is cast to the type that action
 * expects. Only tag 3 does anything; every other tag leaves the click without effect.
 */
class ClickActionListener5LibraryKinds : DebouncedClickListener {
    @JvmField
    val tag: Int

    @JvmField
    val payload: Any?

    override fun onSingleClick(v: View) {
        when (tag) {
            3 -> {
                // Tag 3 adds a peer. The count comes from the StockPerformanceModel held by the
                // item's table adapter.
                val peerSpItemView = payload as PeersSpItemView
                val statsBean1 =
                    peerSpItemView.peersTableAdapter.model as StockPerformanceModel
                val cellModelList = statsBean1.mCellModelList
                // A null cell list counts as 0. More than 10 cells, for example 11, shows the
                // limit snackbar; 10 or fewer opens the search sheet.
                if ((cellModelList?.size ?: 0) > 10) {
                    val context3 = peerSpItemView.hostContext
                    // When the host context is not a BaseActivity, the as? cast gives null and no
                    // snackbar appears.
                    val baseActivity3 = context3 as? BaseActivity
                    baseActivity3?.showSnackBar(
                        String.format(
                            baseActivity3.getString(R.string.Reached_Maximum_Limit),
                            10
                        )
                    )
                } else {
                    PeersSpItemView.showSearchSheet(peerSpItemView)
                }
            }
        }
    }
}
