/*
 * Shows the signed-in user's reading history in a list, or a sign-in prompt when logged out.
 * populateData checks login and a mobile-only history switch, then observes the view model's items
 * and status and pushes them into the adapter. An adapter data observer hides the spinner whenever
 * rows are inserted or removed. A successful login result, the try-again button and each emission
 * of offline bookmarks all rerun populateData.
 */
package com.et.reader.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.LoginActivity
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.et.reader.activities.databinding.FragmentHistoryBinding
import unnamed.HistoryAdapter
import unnamed.HistoryItemClickListener
import unnamed.HistoryViewModel
import androidx.recyclerview.widget.RecyclerView

class HistoryFragment : NewsBaseFragment(), HistoryItemClickListener {

    /**
     * Lazy because viewLifecycleOwner is only available once the view exists, so the first access
     * must come no earlier than onViewCreated, which is where it happens.
     */
    private val adapter by lazy { HistoryAdapter(viewLifecycleOwner, this) }
    /**
     * Inflated once per fragment instance, so each onCreateView call returns this same root view.
     */
    val binding: FragmentHistoryBinding by lazy { FragmentHistoryBinding.inflate(layoutInflater) }
    private val viewModel: HistoryViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from a successful login: hide the login prompt and load the history
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            binding.setShowEmailReq(false)
            populateData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Any insert or removal of rows means data arrived, so the progress spinner is cleared.
     */
    private val callback = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(start: Int, count: Int) {
            hideProgress()
        }

        override fun onItemRangeRemoved(start: Int, count: Int) {
            hideProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            list.adapter = adapter
            adapter.registerAdapterDataObserver(callback)
            list.layoutManager = LinearLayoutManager(getFragmentContext())
            // The login prompt is visible only while no user is logged in.
            binding.setShowEmailReq(!Utils.isUserLoggedIn())
            binding.setErrorMessage("ERROR")
            signInButton.setOnClickListener {
                startActivityForResult(Intent(requireContext(), LoginActivity::class.java), 9001)
            }
            buttonTryAgain.setOnClickListener {
                populateData()
            }
            populateData()
        }
        // LiveData delivers its current value on observe, so populateData can run again right
        // after the call above, and again on every later bookmark change.
        BookmarkManager.getInstance().fetchBookmarksOffline().observe(viewLifecycleOwner) {
            populateData()
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated so the observer is detached along with this
        // view.
        adapter.unregisterAdapterDataObserver(callback)
        super.onDestroyView()
    }

    /**
     * When logged out nothing happens and the prompt stays. A null switch or null flag lets
     * loading go ahead; only an explicit false shows the no-data state and skips observing.
     */
    fun populateData() {
        if (Utils.isUserLoggedIn()) {
            if (Utils.verifiedMobileOnlyUser()) {
                val mobileOnlyUserSwitch = RootFeedManager.getInstance().getMobileLoggedInUserSwitch()
                if (mobileOnlyUserSwitch != null && mobileOnlyUserSwitch.isHistoryEnabled == false) {
                    binding.setNoDataFound(true)
                    return
                }
            }
            // The spinner stays up until the first list's insert calls hideProgress; a reload once a
            // list is shown (the same list, no insert) leaves it off.
            binding.setShowProgress(adapter.currentList == null)
            // Items and status are observed separately, so the adapter gets list contents and load
            // state independently.
            viewModel.items.observe(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }
            viewModel.status.observe(viewLifecycleOwner) { status ->
                adapter.updateStatus(status)
            }
        }
    }

    fun hideProgress() {
        binding.setShowProgress(false)
    }
}
