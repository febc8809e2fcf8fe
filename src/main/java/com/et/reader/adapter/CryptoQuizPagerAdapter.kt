/*
 * Feeds a ViewPager with crypto banner pages, one per BannerItem, binding each item's description
 * and header plus the shared click listener, URL and analytics model into the page layout. Pages
 * are keyed by their root view, matched by reference identity and removed on destroy. Tapping a
 * page's description logs a click event labelled with the parent section and opens the item's link
 * through the deep-link manager.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewCryptoQuizPagerSingleItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.BannerItem

class CryptoQuizPagerAdapter(
    val cryptoWidgetItems: ArrayList<BannerItem>?,
    val context: Context,
    var newsClickListener: NewsClickListener,
    var coinSwitchUrl: String?,
    var gaModel: GaModel?,
    val parentSectionName: String?
) : PagerAdapter() {
    override fun getCount(): Int {
        // A null item list yields zero pages.
        return cryptoWidgetItems?.size ?: 0
    }

    private fun getGaLabel(link:String?):String?{
        // Prefixes the section when present: section "Home" and link "x" give "Home - x"; a null
        // or empty section returns the link unchanged, and that link may itself be null.
        return if(null != parentSectionName&& parentSectionName.isNotEmpty()) parentSectionName + " - $link" else link
    }
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ViewCryptoQuizPagerSingleItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_crypto_quiz_pager_single_item,
            container,
            false
        )
        binding.cryptoHeadline = cryptoWidgetItems?.get(position)?.desc
        val header =  cryptoWidgetItems?.get(position)?.header
        val link =  cryptoWidgetItems?.get(position)?.link

        binding.cryptoPagerTitle = header
        binding.clickListener = newsClickListener
        binding.coinswitchUrl = coinSwitchUrl
        binding.gaObj = gaModel
        // The header and link are read when the page is built, so the listener uses those captured
        // values.
        binding.cryptoDesc.setOnClickListener { v: View ->
            AnalyticsTracker.getInstance().trackEvent("Crypto Corner", "$header - Click", getGaLabel(link),null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(v.context, link)
        }
        container.addView(binding.root)
        return binding.root
    }
}
