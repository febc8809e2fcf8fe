package unnamed
import com.et.reader.activities.databinding.ViewForYouNewsFeedWidgetBinding

import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import kotlinx.coroutines.launch
import com.et.reader.viewmodel.ForYouViewModel as ForYouViewModelX

class ForYouNewsWidget(context: Context) : BaseItemView(context) {
    lateinit var newsClickListener: NewsItemClickListener
    lateinit var binding: ViewForYouNewsFeedWidgetBinding

    @Suppress("UNCHECKED_CAST")
    private val viewModel: ForYouViewModelX by lazy {
        androidx.lifecycle.ViewModelProvider(context as androidx.appcompat.app.AppCompatActivity).get(ForYouViewModelX::class.java)
    }

    override fun getLayoutId() = R.layout.view_for_you_news_feed_widget

    override fun bind(item: Any?, holder: ItemHolder2) {
        binding = holder.binding as ViewForYouNewsFeedWidgetBinding
        // Collapses the widget to one pixel while the feed loads. Without layout params the height
        // is left unchanged.
        binding.root.layoutParams?.height = 1
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, cdpProperties?.get("page_template").toString(),
            "for_you_news_widget")
        val feedObserver = FeedObserver(this)
        // A fresh live data each bind, so this bind's observer never receives values posted to an
        // earlier instance.
        viewModel.initLoadNewsFeedLiveData()
        viewModel.newsFeedLiveData.observe(mContext as BaseActivity2, feedObserver)
        // Runs in the view model's scope, so the fetch is cancelled when the view model is
        // cleared.
        viewModel.loadNewsFeedData(1, false)
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
