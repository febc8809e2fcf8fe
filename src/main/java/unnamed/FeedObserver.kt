package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.et.reader.models.PersonalisationFeedResult

/**
 * One-shot observer of ForYouNewsWidget's news feed: on a Success it expands the widget and fills
 * it; after the first value (of any kind) it removes itself, so a failed load leaves the widget at
 * the collapsed height set in bind.
 */
class FeedObserver(val widget: ForYouNewsWidget) : Observer<PersonalisationFeedResult> {
    override fun onChanged(value: PersonalisationFeedResult) {
        if (value is PersonalisationFeedResult.Success) {
            widget.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            widget.populate(value.data)
        }
        // Only the first result is handled
        widget.feedViewModel().newsFeedLiveData.removeObserver(this)
    }
}
