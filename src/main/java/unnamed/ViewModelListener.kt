package unnamed

import android.view.View
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.interfaces.OnRetryPageRefreshListener

/**
 * Retry listener of an error layout: a tap on retry makes the page in [target] load again. Kind 6
 * is the generic web view page (GenericWebViewFragment), whose retry repeats loadWebView.
 */
class ViewModelListener(private val target: Any, private val kind: Int) : OnRetryPageRefreshListener {
    override fun onRetryClick(view: View?) {
        (target as GenericWebViewFragment).loadWebView()
    }
}
