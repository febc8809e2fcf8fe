package unnamed

import androidx.lifecycle.Observer
import com.et.reader.company.model.OverviewModel

/**
 * Observer of the company overview for [CompanyDetailFragment] (kind 12, the only kind the
 * project creates): a missing overview shows the error view unless the tabs are already shown,
 * otherwise the content is shown, the title set and the company tabs built once.
 */
class FragmentObserver(private val fragment: CompanyDetailFragment, private val kind: Int) : Observer<OverviewModel?> {

    override fun onChanged(value: OverviewModel?) {
        val binding = fragment.binding
        if (value == null) {
            // A failed refresh keeps the tabs already shown.
            if (binding?.viewPager?.adapter == null) fragment.showNetworkError()
            return
        }
        binding?.setFetchStatus(1)
        val name = fragment.companyDetailViewModel.getCompanyNameAndType()
        if (name.isNotEmpty()) {
            fragment.appName = name
            fragment.setActionBar()
        }
        val viewPager = binding?.viewPager ?: return
        if (viewPager.adapter == null) {
            viewPager.adapter = CompanyTabsPagerAdapter(fragment)
            // Neighbouring tabs stay alive so swiping back does not refetch them.
            viewPager.offscreenPageLimit = 1
            binding.tabLayout.setupWithViewPager(viewPager)
            if (fragment.selectedTab in 0 until viewPager.adapter!!.count) {
                viewPager.currentItem = fragment.selectedTab
            }
            fragment.isLoaded = true
        }
    }
}
