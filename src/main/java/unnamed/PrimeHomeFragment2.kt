/*
 * Hosts the prime tab. It inflates its data-bound layout only once and reuses it when the view is
 * created again, and asks DataLoadViewModel to load on every onCreateView. Each non-null feed
 * emission creates a new NewsListView and HomeMenuSectionViewHolder, and a null emission switches
 * the binding to its error state. The subscription status is recorded when the layout is first
 * inflated; onResume compares it with the current status to choose between a full refresh and a
 * menu refresh only.
 */
package unnamed

import com.et.reader.helper.PrimeHelper

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class PrimeHomeFragment : BaseFragment(), RefreshListener {
    private val viewModel: DataLoadViewModel by viewModels()
    private lateinit var binding: com.et.reader.activities.databinding.FragmentHomePrimeTabBinding

    private lateinit var menuSectionView: HomeMenuSectionViewHolder
    private lateinit var primeHomeRecyclerView: NewsListView
    /**
     * Set only when the binding is first inflated. onResume compares it with the current
     * subscription status.
     */
    private var wasSubscribed = false


    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        updateOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is kept across view recreations, so the layout and the subscription snapshot
        // are taken only once.
        if (!::binding.isInitialized) {
            PrimeHelper.getInstance()
            wasSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_home_prime_tab,
                container,
                false,
                null
            )
        }
        binding.setRetryClickListener { onRetry() }
        // A load is requested each time the view is created, and again by onRetry.
        viewModel.loadData(AppContextHolder.getInstance().applicationContext)

        viewModel.getFeedLiveData().observe(viewLifecycleOwner) { feedItemModels ->
            feedItemModels?.let {
                primeHomeRecyclerView = NewsListView(this@PrimeHomeFragment)
                menuSectionView = HomeMenuSectionViewHolder(requireContext())
            } ?: showErrorView()
        }
        return binding.root
    }

    override fun onRefresh() {
    }

    override fun onResume() {
        super.onResume()
        val subscribedBefore = wasSubscribed
        PrimeHelper.getInstance()
        // A change in subscription refreshes both the menu and the feed. Otherwise only the menu
        // is refreshed, once it exists.
        if (subscribedBefore != SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            refreshPage()
        } else if (::menuSectionView.isInitialized) {
            menuSectionView.refreshMenu()
        }
    }

    override fun setActionBar() {
        super.setActionBar()
        (hostActivity() as HostActivity).setToolbarBackButtonEnabled(false)

        val hostActivity = hostActivity() as HostActivity
        hostActivity.setToolbarTitle(hostActivity.getString(R.string.et_prime), false)
        val toolbarTitle: TextView = hostActivity.toolbarTitleView
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_et_prime_icon, 0, 0, 0)
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshPage()
    }

    override fun initViews() {
    }

    override fun onRetry() {
        viewModel.loadData(AppContextHolder.getInstance().applicationContext)
    }

    /**
     * Both parts exist only after a non-null feed emission, hence the isInitialized checks.
     */
    fun refreshPage() {
        if (::menuSectionView.isInitialized) {
            menuSectionView.refreshMenu()
        }
        if (::primeHomeRecyclerView.isInitialized) {
            primeHomeRecyclerView.refreshFeed(true)
        }
    }

    fun showErrorView() {
        binding.setErrorType("error")
        binding.setFetchStatus(2)
    }
}
