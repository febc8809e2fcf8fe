/*
 * Shows the daily brief. When the section item has a default URL, the generic layout is replaced
 * by a DailyBriefView2 built from that URL and, if present, the archive URL. That view then
 * bookmarks its current item on each resume.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.fragments.NewsBaseFragment

class DailyBriefFragment2 : NewsBaseFragment() {

    lateinit var dailyBriefView: DailyBriefView2
    override fun initViews() {}

    private lateinit var qrNewsListener : FilterListener
    var sectionName = ""
    private var defaultUrl: String = ""
    private var archiveUrl: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentView = inflater.inflate(R.layout.fragment_generic, container, false)
        val item = sectionItem

        item?.let {
            sectionName = item.dn
            defaultUrl = item.defaultUrl
            if(!TextUtils.isEmpty(it.archieveUrl))
                archiveUrl = it.archieveUrl
        }

        // Without a default URL the inflated generic layout is returned unchanged and
        // dailyBriefView stays unset.
        if(!TextUtils.isEmpty(defaultUrl))
        {
            dailyBriefView = if(!TextUtils.isEmpty(archiveUrl)) {
                DailyBriefView2(hostContext,defaultUrl,archiveUrl,sectionName,true)
            } else {
                DailyBriefView2(hostContext,defaultUrl,sectionName,true)
            }
            if (::qrNewsListener.isInitialized)
                dailyBriefView.setQrNewsUiListener(qrNewsListener)
            dailyBriefView.setNavigationData( navigationControl,sectionName )
            dailyBriefView.initView()
            fragmentView = dailyBriefView
        }
        // Whichever view is returned is made non-clickable and non-focusable.
        fragmentView.isClickable = false
        fragmentView.isFocusableInTouchMode = false
        fragmentView.isFocusable = false

        return fragmentView
    }

    override fun onResume() {
        super.onResume()
         // The host must be a BaseActivity; any other host makes this cast throw
         // ClassCastException.
         val basicActivity = hostContext as BaseActivity
        basicActivity.onFragmentResumed()


        // Covers the case where no default URL was set, since touching the unset lateinit would
        // throw.
        if (::dailyBriefView.isInitialized) {
            dailyBriefView.bookmarkCurrentItem()
        }
        
    }

    override fun onRefresh() {}
}
