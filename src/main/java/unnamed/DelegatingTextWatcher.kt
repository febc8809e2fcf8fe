/*
 * One TextWatcher serves many screens: the integer kind given at construction picks the branch
 * that runs and the type its target is cast to. Kinds 4 and 0xa act in onTextChanged, every other
 * kind acts in afterTextChanged, and beforeTextChanged does nothing. Pairing a kind with a target
 * of the wrong type throws ClassCastException on the first edit. The file-level suppression lets
 * the 0xa branch read and write SearchView's non-public members directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.myet.view.SearchTopicsScreen
import com.et.reader.watchlist.views.CorporateCategoryActivity
import com.taldevan.dashededittext.EditCodeView

/**
 * target is the object acted on and observerType picks the branch; both are fixed for the
 * watcher's life.
 */
class DelegatingTextWatcher(
    type: Any?, observerType: Int
) :
    TextWatcher {
    private val target: Any?
    private val kind: Int

    init {
        target = type
        kind = observerType
    }

    /**
     * Reads the kind but takes no action for any kind.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        val type = kind
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        when (kind) {
            // Checks the dialog's current field text rather than charSequence. Deleting the last
            // character sets the error, and typing any character clears it.
            0x4 -> {
                val dialog = target as RatingDialog2

                val len = dialog.feedbackEditText.getText().toString().length
                if (len <= 0) {
                    dialog.feedbackEditText.setError("Please enter some feedback")
                } else {
                    dialog.feedbackEditText.setError(null)
                }
            }

            // Repeats SearchView's own reaction to typing. It stores the query, enables submit
            // only for non-empty text, and refreshes the close button and submit area.
            0xa -> {
                val searchView = target as SearchView
                searchView.mUserQuery = searchView.mSearchSrcTextView.getText()
                val empty = TextUtils.isEmpty(searchView.mUserQuery)
                searchView.updateSubmitButton(!empty)
                // The voice button only shows for an empty, expanded field
                var visibility = View.GONE
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && empty) {
                    searchView.mGoButton.setVisibility(View.GONE)
                    visibility = View.VISIBLE
                }
                searchView.mVoiceButton.setVisibility(visibility)
                searchView.updateCloseButton()
                searchView.updateSubmitArea()
                // The listener fires only when the text differs from the last text seen. The old
                // text is updated afterwards, so repeated identical text notifies once.
                if (searchView.mOnQueryChangeListener != null && !TextUtils.equals(charSequence, searchView.mOldQueryText)) searchView.mOnQueryChangeListener.onQueryTextChange(
                    charSequence.toString()
                )
                searchView.mOldQueryText = charSequence.toString()
            }
        }
    }

    /**
     * A kind with no branch of its own, such as 12, falls to the last branch and is treated as a
     * TwoFactorAuthFragment.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // The target is a function that takes the new text, and a null editable is passed as
            // "". Type erasure means the cast only checks for a one-argument function, so a wrong
            // parameter type fails at the call instead.
            0x0 -> {
                @Suppress("UNCHECKED_CAST")
                val onTextChanged = target as (String) -> Unit
                onTextChanged(editable?.toString() ?: "")
            }

            // Analytics fire only for three or more characters outside watchlist mode, so "tat" is
            // tracked but "ta" is not. The list update is posted to the view's message queue, so
            // it runs after this callback returns.
            0x1 -> {
                val activity = target as CorporateCategoryActivity
                activity.searchQuery = editable?.toString() ?: ""
                if ((editable?.length ?: 0) >= 3 && !activity.watchlistMode) {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Corp - Announcements Clicks",
                        "Category-Search-Type",
                        editable.toString(),
                        GADimensions.getAnnouncementGaDimension(
                            "Corp - Announcement Category",
                            activity.getApplicationContext()
                        ),
                        AnalyticsTarget.SELDELIX
                    )
                }
                activity.binding.categoryListView.post(CorporateCategoryRunnable(activity, 1))
            }

            0x2 -> {
                // Redraws on every edit and reports each change to editCodeWatcher when one is
                // set.
                val view = target as EditCodeView
                view.invalidate()

                if (view.editCodeWatcher != null) {
                    view.editCodeWatcher!!.onCodeChanged(editable.toString())
                }

                // onCodeReady fires only when the length equals codeLength exactly. With
                // codeLength 6 it fires on the sixth character, and again on any later edit that
                // leaves six.
                if (view.code.length == view.codeLength) {
                    if (view.editCodeListener != null) {
                        view.code.toString()
                        view.editCodeListener!!.onCodeReady(view.code)
                    }
                }

            }

            0x3 -> {
                // No caller builds kind 3; its target is taken as the progress bar it hides.
                val controller = target as android.widget.ProgressBar
                controller.setVisibility(View.GONE)
            }

            // Kind 4 is handled in onTextChanged.
            0x4 -> {
            }

            // Any edit clears the name error, and disabling the error also removes the space its
            // text took.
            0x5 -> {
                val fragment = target as com.et.reader.screener.save.SaveScreenerBottomSheet
                fragment.binding.inputLayoutName.setError(null)
                fragment.binding.inputLayoutName.setErrorEnabled(false)
            }

            // Clears the scrip name field's error in the same way.
            0x6 -> {
                val fragment = target as ScripNameDialogFragment
                fragment.binding.nameContainer.setError(null)
                fragment.binding.nameContainer.setErrorEnabled(false)
            }

            // The whole current text goes to the filter, including an empty string when the field
            // is cleared.
            0x7 -> {
                val holder = target as com.et.reader.scrip_view_component.search.ScripViewFieldSearchFragment
                val adaptor = holder.mSearchFieldAdaptor
                adaptor.filter.filter(editable.toString())
            }

            // An empty field skips filtering, so the list keeps its last filtered state. Tracking
            // starts at three characters, so "abc" is sent as "Search-term=abc".
            0x8 -> {
                val fragment = target as com.et.reader.screener.view.SearchFilterFragment
                if (!editable.isNullOrEmpty()) {
                    val query = editable.toString()
                    fragment.searchAdapter.filter.filter(query)

                    if (query.length > 2) {
                        val gaScreenName: String = "screener-view-filter"
                        val variant = fragment.screenerName
                        val action: String = "screener-home"
                        val gaCustomFirebase = GADimensions.getScreenerGaDimension(gaScreenName, variant, action)

                        val container = "Search-term=$query"
                        val gaName: String = "Filter-Search-Keyword"

                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track("AOS Screener Clicks", gaName, container, gaCustomFirebase, AnalyticsTarget.GA_SELDELIX
                            )
                    }
                }
            }

            // Non-empty text shows a close icon and searches from three characters on. Empty text
            // hides the topic list, clears the query, restores the search icon and calls
            // showSearchResults.
            0x9 -> {
                val screen = target as SearchTopicsScreen
                if (!editable.isNullOrEmpty()) {
                    screen.searchQuery = editable.toString()
                    screen.binding.searchIcon.setImageResource(R.drawable.ic_circle_close)
                    if (editable.length > 2) {
                        screen.myEtViewModel.loadTopicsSearchResult(screen, editable.toString())
                    }
                } else {
                    screen.binding.rvTopics.setVisibility(View.GONE)
                    screen.searchQuery = ""
                    screen.binding.searchIcon.setImageResource(R.drawable.ic_search_black_16dp)
                    screen.showSearchResults()

                }
            }

            // Kind 0xa is handled in onTextChanged.
            0xa -> {}

            // Acts only at exactly six characters. The keyboard is hidden only when the input
            // method is active and the sheet still has a view.
            0xb -> if (editable.toString().length == 6) {
                val context = (target as TwoFactorAuthBottomSheet).context
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                val imm = context!!.getSystemService("input_method") as InputMethodManager

                if (imm.isActive && target.view != null) {
                    val view: View = target.view!!
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }

            }

            else -> if (editable.toString().length == 6) {
                // Same six-character rule, but the keyboard is hidden through the fragment's own
                // helper.
                val fragment = target as TwoFactorAuthFragment
                fragment.hideKeyboard(fragment.hostContext)
            }
        }
    }

    /**
     * Each helper here is private with an empty body, so calling one has no effect.
     */
    companion object {
        private fun ignoreAfterEdit(editable: Editable?) {

        }

        private fun ignoreBeforeEdit(editable: Editable?) {

        }

        private fun ignoreInsertStart(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreInsertEnd(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreDeleteStart(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreDeleteEnd(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreReplaceStart(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreReplaceEnd(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreCompose(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreComposeEnd(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreSelection(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreBatchStart(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreBatchEnd(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreFocusChange(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreClear(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignorePaste(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreCut(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreUndo(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreRedo(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreSpanAdd(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreSpanRemove(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreHintChange(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreInputType(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreImeAction(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreKeyEvent(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

        private fun ignoreTextLayout(start: Int, count: Int, after: Int, sequence: CharSequence?) {

        }

    }

}
