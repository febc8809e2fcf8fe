/*
 * Shows a searchable list of corporate categories for the user to pick from. The list is loaded
 * from a URL and a category list passed in the Intent or restored from saved state. A view model
 * fetches the data, and its state LiveData is observed to fill the list. The adapter reports each
 * selection change to headerListener, and the deselect-all and apply buttons are handled by
 * CorporateCategoryClickListener. Touching any view other than the search field hides the
 * keyboard.
 */
package com.et.reader.watchlist.views

import com.et.reader.manager.AppThemeChanger
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.et.reader.activities.R
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import unnamed.BackPressHandler2
import unnamed.BaseActivity2
import unnamed.CorporateCategoryRunnable
import unnamed.CorporateCategoryClickListener
import unnamed.DelegatingTextWatcher
import unnamed.FocusChangeHandler
import androidx.recyclerview.widget.DividerItemDecoration
import com.et.reader.activities.databinding.ActivityCorporateCategoryBinding
import com.et.reader.watchlist.adapter.CorporateCategoryAdapter
import com.et.reader.interfaces.OnRetryPageRefreshListener
import unnamed.StateHolder5
import unnamed.TaggedHolder
import com.et.reader.ETApp
import unnamed.ViewUpdateObserver

class CorporateCategoryActivity : BaseActivity2(), View.OnTouchListener {

    companion object {
        /**
         * Zero, the same value as RESULT_CANCELED, set as the result when the user leaves through
         * the up button.
         */
        const val NO_RESULT_CODE: Int = 0
    }

    /**
     * Comes from the "category_data" extra, or from saved state when there is one, and is saved
     * again in onSaveInstanceState.
     */
    var categoryList: ArrayList<String> = ArrayList()
    private lateinit var categoryViewModel: StateHolder5
    /**
     * Read from the "watchlist" extra and passed to the adapter through isFromWatchlist.
     */
    @JvmField var watchlistMode = false
    /**
     * Cleared by onTouch whenever a view other than the search field is touched.
     */
    @JvmField var isSearchActive = false

    val binding: ActivityCorporateCategoryBinding by lazy { ActivityCorporateCategoryBinding.inflate(layoutInflater) }

    /**
     * Saved under "key_search" and read back in onRestoreInstanceState, with "" when absent.
     */
    @JvmField var searchQuery = ""
    private val searchTextWatcher = unnamed.DelegatingTextWatcher(this, 1)
    private val categoryObserver = unnamed.ViewUpdateObserver(this, 9)
    @JvmField val headerListener = unnamed.TaggedHolder(this, 8)

    /**
     * Stays null when neither the Intent nor saved state supplies it. loadCategories then starts
     * no request, but it still observes the state.
     */
    private var url: String? = null
    private val retryListener = unnamed.BackPressHandler2(this, 2)

    override fun getLayoutResId(): Int = R.layout.activity_corporate_category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppThemeChanger.getInstance().setUserTheme(this, AppThemeChanger.DataType.MARKET_DATA)
        categoryViewModel = androidx.lifecycle.ViewModelProvider(this).get(StateHolder5::class.java)
        // Comparing with true turns a missing Intent (null) into false.
        watchlistMode = intent?.getBooleanExtra("watchlist", false) == true
        url = intent?.getStringExtra("key_url")
        categoryList = intent?.getStringArrayListExtra("category_data") ?: ArrayList()
        // Saved values win over the Intent extras, because they are read second.
        savedInstanceState?.apply {
            url = getString("key_url", "")
            categoryList = getStringArrayList("category_data") ?: ArrayList()
        }
        // Lets LiveData-backed expressions in the layout update while the activity is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        var drawable = getDrawable(R.drawable.ic_back)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowCustomEnabled(false)
            setIcon(drawable)
        }

        binding.searchCategory.addTextChangedListener(searchTextWatcher)
        binding.searchCategory.onFocusChangeListener = unnamed.FocusChangeHandler(this, 1)
        binding.searchCategory.setOnClickListener(CorporateCategoryClickListener(this, 0))
        binding.categoryListView.layoutManager = WrapContentLinearLayoutManager(this, 1, false)
        // Every selection change in a row refreshes the selected count in the header.
        binding.adapter = CorporateCategoryAdapter(object : CorporateCategoryAdapter.OnCategoryChangeListener {
            override fun onChange() = headerListener.updateSelectedCount()
        })
        binding.adapter?.isFromWatchlist(watchlistMode)
        binding.adapter?.setHasStableIds(true)
        binding.categoryListView.addItemDecoration(DividerItemDecoration(binding.categoryListView.context, 1))
        // Retry runs the same load as the first start.
        binding.setRetryClickListener(OnRetryPageRefreshListener { loadCategories() })

        binding.deselectAllBtn.setOnClickListener(CorporateCategoryClickListener(this, 1))
        binding.applyBtn.setOnClickListener(CorporateCategoryClickListener(this, 2))
        binding.executePendingBindings()
        loadCategories()

        val rootView: View = binding.root
        // Runs after setContentView, so the whole inflated view tree exists when the listeners are
        // attached.
        attachTouchListeners(rootView)
    }

    /**
     * Also used by the retry button. Observing again with the same observer and owner is ignored
     * by LiveData, so retries do not add duplicate callbacks.
     */
    fun loadCategories() {
        url?.apply {
            categoryViewModel.getCorporateCategories(this)
        }
        categoryViewModel.state.observe(this, categoryObserver)
    }

    /**
     * Runs on every resume, so the colours follow any change in subscription status. Subscribers
     * also get a tinted toolbar; for everyone else only the status bar changes.
     */
    override fun onResume() {
        super.onResume()
        if (com.et.reader.ETApp.isUserSubscribed()) {
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.color_ffded4_352a2a))
            window?.statusBarColor = getColor(R.color.color_ffded4_352a2a)
        } else {
            window?.statusBarColor = getActivityContext().getColor(R.color.color_toolbar_bg)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sets the result before dispatching back, so the caller receives NO_RESULT_CODE.
        if (item.itemId == android.R.id.home) {
            setResult(NO_RESULT_CODE)
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The values are written before super, so the restored Bundle carries the URL, list and query.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString("key_url", url)
            putStringArrayList("category_data", categoryList)
            putString("key_search", searchQuery)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        url = savedInstanceState.getString("key_url")
        searchQuery = savedInstanceState.getString("key_search", "")
        // Queued on the list view so the restore step runs after the current restoration pass, not
        // within it.
        binding.categoryListView.post(unnamed.CorporateCategoryRunnable(this, 0))
    }

    /**
     * Returns false, so the touched view still handles the event as usual; the listener only
     * clears the search flag and hides the keyboard.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        if (v.id != R.id.search_category) {
            isSearchActive = false
            this.currentFocus?.apply {
                val imm = getSystemService(InputMethodManager::class.java)
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
        return false
    }

    /**
     * Walks the tree depth-first. Every view except a TextInputEditText gets this listener, and
     * each ViewGroup's children are visited in turn. Only views present at call time are covered:
     * rows the list adds later get no listener.
     */
    fun attachTouchListeners(rootView: View) {
        if (rootView !is TextInputEditText) {
            rootView.setOnTouchListener(this)
        }
        if (rootView is ViewGroup) {
            for (i: Int in 0 until rootView.childCount) {
                val childView: View = rootView.getChildAt(i)
                attachTouchListeners(childView)
            }
        }
    }
}
