package unnamed

import android.view.View

/**
 * Retry click of a company child page's error view (created with kind 6 by CompanyNewsFragment and
 * CompanyFinancialsFragment): a retry loads the page's data again through its initData.
 */
class FragmentRetryListener(val target: Any?, val kind: Int) : RetryListener, com.et.reader.company.helper.Interfaces.OnRetryClickListener {

    override fun onRetryClick(view: View) {
        // The target must be the BindingFragment whose error view was clicked, or the cast throws.
        (target as BindingFragment<*>).initData()
    }
}
