/*
 * Shows a paged list of scrips in a RecyclerView. The fragment reads its title, result code and
 * parent view type from arguments, starts loading in onCreate, and in onViewCreated wires an
 * adapter and a set of observers to the view model's LiveData streams. The scroll position lives
 * in an activity-scoped view model and is restored on every resume. An activity result with code
 * 9001 reloads the details of the selected scrip.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentScripPageBinding as ScripPageBinding
import com.et.reader.fragments.BaseFragment
import com.et.reader.scrip_view_component.ScripPageFragmentViewModel

class ScripFragment : BaseFragment() {
    lateinit var binding: ScripPageBinding
    /**
     * Defaults to Screener and is replaced only when the arguments carry "scrip_parent_view". It
     * must be set before loadScrips and the adapter read it.
     */
    var parentView: ScreenerType = ScreenerType.Screener
    lateinit var mScripsAdaptor: ScripAdapter
    /**
     * Read only in onCreate. If it is still null then, loadScrips receives a null id and an empty
     * name.
     */
    var analyticsArgs: AnalyticsArgs? = null
    @JvmField
    var listener: ScripRequestListener? = null

    /**
     * Scoped to this fragment, so the instance is created on first access and kept while the
     * fragment's store lives.
     */
    val viewModel by lazy { ViewModelProvider(this)[ScripPageFragmentViewModel::class.java] }
    /**
     * Scoped to the host activity, so the stored scroll position outlives this fragment's view and
     * is shared with other users of the same activity store.
     */
    private val scrollState by lazy { ViewModelProvider(requireActivity())[ScripScrollViewModel::class.java] }

    companion object {
        const val PARENT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.getString("TabbedHeader")?.let { viewModel.setScreenTitle(it) }
        // Bundle.getInt returns 0 for a missing key, never null, so this let always runs;
        // resultCode becomes 0 when "scrip_view_id" is absent.
        bundle?.getInt("scrip_view_id")?.let { viewModel.resultCode = it }
        // The cast throws if the stored value is not a ScreenerType.
        bundle?.getSerializable("scrip_parent_view")?.let { parentView = it as ScreenerType }
        // Loading starts before the view exists. Observers registered later in onViewCreated
        // receive the latest value once they start.
        viewModel.loadScrips(parentView, analyticsArgs?.id, analyticsArgs?.name ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a parent, so the container's layout params are not applied to the root.
        binding = ScripPageBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = binding.rvScrips.context
        // Uses the resultCode set in onCreate, which runs before this method.
        mScripsAdaptor = ScripAdapter(context, CompanyClickHandler(this), viewModel.resultCode)
        mScripsAdaptor.screenerType = parentView
        binding.rvScrips.adapter = mScripsAdaptor
        mScripsAdaptor.attachToRecyclerView(binding.rvScrips)
        mScripsAdaptor.loadMoreEnabled = true
        mScripsAdaptor.loadMoreListener = ScripLoadMore(this)
        binding.rvScrips.addOnScrollListener(ScripScrollListener(this))

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and re-registered on the next onViewCreated.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ScripErrorObserver(this))
        viewModel.scripsLiveData.observe(viewLifecycleOwner, ScripScripListObserver(this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ScripIsLoadingObserver(this))
        viewModel.emptyLiveData.observe(viewLifecycleOwner, ScripIsEmptyObserver(this))
        viewModel.pagingLiveData.observe(viewLifecycleOwner, ScripIsPagingObserver(this))
        // The header stream passes through ScripLiveDataMapper before ScripHeaderObserver sees it.
        LiveDataTransforms.map(viewModel.headerLiveData, ScripLiveDataMapper(9))
            .observe(viewLifecycleOwner, ScripHeaderObserver(this))
        viewModel.toastLiveData.observe(viewLifecycleOwner, ScripToastObserver(this))
        viewModel.refreshLiveData.observe(viewLifecycleOwner, RefreshObserver(this))
        viewModel.retryLiveData.observe(viewLifecycleOwner, ScripRetryObserver(this))
        viewModel.updateLiveData.observe(viewLifecycleOwner, ScripUpdateObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val model = viewModel
        when (requestCode) {
            // Only request code 9001 is handled. Details reload only when both a selected scrip
            // and its scripId are non-null; any other code is ignored.
            9001 -> model.selectedScrip?.let { scrip ->
                scrip.scripId?.let {
                    model.loadScripDetails(
                        it.toString(),
                        scrip.scripType,
                        model.lastResultCode
                    )
                }
            }
        }
    }

    override fun initViews() {}
    override fun onResume() {
        super.onResume()
        restoreScrollPosition()
    }

    fun restoreScrollPosition() {
        val layoutManager = binding.rvScrips.layoutManager
        // A null value means no position has been stored, and nothing scrolls.
        val specifiedViewPosition = scrollState.scrollPosition.value
        specifiedViewPosition?.let {
            if (layoutManager is LinearLayoutManager) {
                // An offset of 0 puts the stored item at the top edge. Layout managers other than
                // LinearLayoutManager are left untouched.
                layoutManager.scrollToPositionWithOffset(it, 0)
            }
        }
    }

    override fun onRefresh() {

    }

    /**
     * Fills an error layout inside root. Each nullable text hides its view when null and otherwise
     * shows it with that text.
     */
    fun showErrorView(
            root: View,
            iconError: Int, errorHeading: String?,
            errorSubHeading: String?,
            errorButtonStr: String?
    ) {
        val mIvErrorIcon = root.findViewById<ImageView>(R.id.iv_error_icon)
        val mTvHeading = root.findViewById<TextView>(R.id.tv_no_internet)
        val mTvSubHeading = root.findViewById<TextView>(R.id.tv_no_internet_sub_heading)
        val mTvErrorMsg = root.findViewById<TextView>(R.id.tv_no_internet_msg)
        val mBtnTryAgain = root.findViewById<Button>(R.id.button_try_again)
        mIvErrorIcon.setImageResource(iconError)
        mIvErrorIcon.visibility = View.VISIBLE

        if (errorHeading == null) mTvHeading.visibility = View.GONE else {
            mTvHeading.text = errorHeading
            mTvHeading.visibility = View.VISIBLE
        }

        if (errorSubHeading == null) mTvSubHeading.visibility = View.GONE else {
            mTvSubHeading.text = errorSubHeading
            mTvSubHeading.visibility = View.VISIBLE
        }
        // The message line is always hidden, whatever the inputs.
        mTvErrorMsg.visibility = View.GONE

        if (errorButtonStr == null) mBtnTryAgain.visibility = View.GONE else {
            mBtnTryAgain.visibility = View.VISIBLE
            mBtnTryAgain.text = errorButtonStr
            // A click on the retry button calls this fragment's onRefresh.
            mBtnTryAgain.setOnClickListener { this.onRefresh() }
        }
    }
}
