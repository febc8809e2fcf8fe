/*
 * Builds a BookmarkAdapter list for a logged-in user, or sets fetch status 2 on the binding
 * otherwise. onCreateView inflates the binding once, gets ViewModelHolder4 from the host
 * activity's ViewModelStore, and calls setupView. setupView puts a freshly configured adapter into
 * llParent. The edit menu item and refreshHeader share the editMode flag and use it to switch the
 * adapter's refreshing state. When request 9001 returns RESULT_OK, a loader animation plays while
 * FetchUUID's LiveData is observed for a single value, and then the list is either reloaded or
 * rebuilt.
 */
package com.et.reader.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R

import unnamed.AppUtilities
import unnamed.BaseActivity2
import unnamed.BookmarkAdapter
import unnamed.Dismissible
import androidx.lifecycle.Observer
import unnamed.ClickActionListener2
import com.et.reader.activities.databinding.FragmentBookmarkLhsBinding as ItemLottieBinding
import com.et.reader.util.FetchUUID
import unnamed.ViewModelHolder4
import androidx.lifecycle.ViewModelProvider

class BookmarkFragment : NewsBaseFragment() {

    /**
     * Created on the first onCreateView and then kept, so later onCreateView calls return the same
     * root without rebuilding anything.
     */
    private var binding: ItemLottieBinding? = null
    /**
     * Comes from the host activity's store, so every caller in that activity that asks for
     * ViewModelHolder4 gets this same instance.
     */
    private var bookmarkViewModel: ViewModelHolder4? = null
    private var bookmarkView: BookmarkAdapter? = null
    /**
     * Becomes true only through the edit menu item, and only when an adapter exists. editCallback
     * or the next refreshHeader clears it.
     */
    private var editMode = false

    override fun initViews() {

    }

    // Called by the list when a removal or refresh leaves nothing to edit: edit mode ends.
    val editCallback = Dismissible { editMode = false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This guard stops the view model lookup, the adapter setup and the click listener from
        // running again when the view is recreated.
        if (binding == null) {
            binding = ItemLottieBinding.inflate(layoutInflater)
            // The host must be a BaseActivity2 here, or this cast throws.
            val activity = hostContext as BaseActivity2
            val viewModelStore = activity.viewModelStore
            val viewModelFactory = activity.defaultViewModelProviderFactory
            bookmarkViewModel = ViewModelProvider(
                viewModelStore,
                viewModelFactory,
                activity.defaultViewModelCreationExtras
            ).get(ViewModelHolder4::class)
            setupView()
            binding!!.signInButton.setOnClickListener(ClickActionListener2(this, 14))
        }
        return binding!!.root
    }

    override fun onRefresh() {

    }
    override fun refreshHeader() {
        // While editing, a header refresh ends edit mode and turns the adapter's refreshing off
        // instead of refreshing the header. bookmarkView is non-null here because editMode only
        // becomes true while an adapter exists.
        if (editMode) {
            editMode = false
            bookmarkView!!.setRefreshing(false)
        } else {
            super.refreshHeader()
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9001 with RESULT_OK is handled, and only when the host is a
        // BaseActivity2.
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK && hostContext is BaseActivity2) {
            // Picks the dark or the light loader asset to match the current theme.
            binding!!.loaderView.setAnimation("anim/" + if (AppUtilities.isNightTheme(hostContext) )
                "loader_dark_mode.json"
            else
                "loader_light_mode.json")
            binding!!.setFetchStatus(0)
            binding!!.executePendingBindings()
            // The observer removes itself on its first value, so it runs once per result. A null
            // or empty UUID reloads the current adapter's bookmarks, which does nothing if there
            // is no adapter. A non-empty UUID rebuilds the list through setupView.
            FetchUUID.getInstance().getFetchUUIDResponse().observe(this, object : Observer<String?> {
                override fun onChanged(s: String?) {
                    FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this)
                    binding!!.setFetchStatus(1)
                    if (TextUtils.isEmpty(s)) {
                        bookmarkView?.loadBookmarks()
                    } else {
                        setupView()
                    }
                }
            })
        }
    }

    fun setupView() {
        if (AppUtilities.isUserLoggedIn()) {
            // Clears the previous adapter view, so repeated calls leave a single list in llParent.
            binding!!.llParent.removeAllViews()
            bookmarkView =
                BookmarkAdapter( hostContext, editCallback).also { it.lifecycleOwner=this }
            bookmarkView?.setHideRetryCta(true)
            bookmarkView?.setBookmarkViewModel(bookmarkViewModel)
            bookmarkView?.setSectionItem(sectionItem)
            bookmarkView?.setNavigationControl(
                navigationControl,
                ""
            )
            bookmarkView?.initialize()
            binding!!.llParent.addView(bookmarkView)
            binding!!.setFetchStatus(1)
        } else {
            binding!!.setFetchStatus(2)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.edit_bookmark -> {
                // editMode turns true only when a list exists, and that list is then set
                // refreshing. Without a list, editMode turns false.
                editMode = bookmarkView != null
                bookmarkView?.setRefreshing(true)
            }
        }
        return super.onOptionsItemSelected(item)
    }



    companion object {
        const val DEFAULT_VALUE = 0
    }



}
