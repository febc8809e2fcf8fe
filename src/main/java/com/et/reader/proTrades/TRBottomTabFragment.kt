/*
 * Bottom-tab fragment that hosts the SDK's TradeRecosLandingFragment in its container. The view
 * and the child fragment are created once and reused, and on each resume the host activity's
 * toolbar is set up and the SDK event listener is bound to that activity again. Some activity
 * results make the hosted landing fragment refresh its lists, banner and video.
 */
package com.et.reader.proTrades

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentTradeRecosBottomTabBinding
import com.et.reader.fragments.BaseFragment

class TRBottomTabFragment : BaseFragment() {

    private lateinit var binding: FragmentTradeRecosBottomTabBinding

    override fun initUiFirstTime() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so RESULT_OK is required only for 9001; for 3001 or 3101 the
        // refresh runs whatever the result code is.
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK || requestCode == 3001 || requestCode == 3101) {
            currentFragment.refreshAdapterFragments()
            currentFragment.updateBannerAndVideo()
        }
    }

    /**
     * Casting to a non-null type, so this throws if the container is empty or holds a different
     * fragment.
     */
    val currentFragment: TradeRecosLandingFragment
        get() = childFragmentManager.findFragmentById(R.id.fragment_container) as TradeRecosLandingFragment

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // mView caches the root view, so later view creation returns the same view without
        // inflating or replacing the child again.
        if (mView == null) {
            binding = FragmentTradeRecosBottomTabBinding.inflate(inflater, container, false)
            val fragArticle = TradeRecosLandingFragment()
            // commitNow adds the child right away, so currentFragment can find it as soon as this
            // returns, even after state was saved.
            childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragArticle).commitNowAllowingStateLoss()
            mView = binding.root
        }
        return mView
    }

    override fun onResume() {
        super.onResume()
        if (mContext is ETActivity) {
            (mContext as ETActivity).setAlphaTradesTabSelected(false)
        }
        // Checked separately from ETActivity, so an ETActivity that is also a BaseActivity gets
        // both setups.
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).setToolbarBackButtonEnabled(false)
            (mContext as BaseActivity).setBottomAlphaTradesLogo()
            (mContext as BaseActivity).setToolbarLogo(true)
            // As TradeRecoManager does before a page opens: the SDK's events (the locked ideas'
            // blocker among them) reach this activity, also after another screen re-bound them.
            TradeRecoSdk.initEventListener(TradeRecoEventHandler(mContext as BaseActivity))
        }
    }

    override fun onRefresh() {}

    override fun showBottomAlphaTradesLogo(): Boolean {
        return true
    }

    override fun showFooterAd(): Boolean {
        return false
    }
}
