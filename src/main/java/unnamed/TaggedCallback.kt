/*
 * Implements many callback interfaces in one class. Each callback casts target to the type it
 * expects, and some also branch on type. The callbacks cover SMS code autofill for a verification
 * sheet, task success and failure, passkey deletion, slideshow reload and pagination, a player
 * service's pending start, bookmark icons and mutual-fund tab titles. A callback reached with a
 * target of another class fails on its cast, so an instance must only be registered where its
 * target matches.
 */
package unnamed


import android.text.TextUtils
import androidx.activity.result.ActivityResult
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.UrlConstants
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.fragments.VerificationBottomSheet
import com.et.reader.myet.view.fragments.SmartAlertsFragment
import com.login.nativesso.fragments.DeletePasskeyClickListener
import com.login.nativesso.fragments.SSOOtpFragment
import com.login.nativesso.fragments.SSOPasskeyListFragment
import `in`.slike.player.v3.SlikePlayer3
import java.util.Locale
import java.util.regex.Pattern

/**
 * Shared callback whose behaviour is chosen by [type]; [target] is the object it acts on.
 */
class TaggedCallback(
    val target: Any?,
    val type: Int
) : com.google.android.gms.tasks.OnSuccessListener<Any?>, com.google.android.gms.tasks.OnFailureListener,
    DeletePasskeyClickListener, androidx.activity.result.ActivityResultCallback<Any?>, ResultStatusCallback,
    RefreshCallback, ProgressListener, StringProvider {

    /**
     * Returns the secondary objective at position, upper-cased with the default locale, or an
     * empty string when the list is null or that entry is null or empty.
     */
    override fun getStringAt(position: Int): String {
        val pagerAdapter = target as TopMutualFundsPagerAdapter
        val titles = pagerAdapter.secondaryObjectives
        if (titles != null && !TextUtils.isEmpty(titles.get(position) as String?)) {
            val titles1 = pagerAdapter.secondaryObjectives
            val title: String? = if (titles1 != null) titles1.get(position) as String? else null
            return title!!.uppercase(Locale.getDefault())
        }
        return ""
    }

    /**
     * The when has only an else branch, so every type treats the result as an SMS consent result
     * for a VerificationBottomSheet.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            else -> {
                val sheet = target as VerificationBottomSheet
                val activityResult = result as ActivityResult
                // Any result code other than RESULT_OK leaves the sheet untouched.
                if (activityResult.resultCode == -1) {
                    var message: String? = null
                    val data = activityResult.data
                    if (data != null) {
                        message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    }
                    if (message != null) {
                        // Pull the six-digit code out of the received SMS
                        val matcher = Pattern.compile("(\\d{6})").matcher(message)
                        // Only the first run of six digits counts. "Code 482913" yields 482913,
                        // and a longer run such as 9876543 yields its first six digits, 987654.
                        val found = matcher.find()
                        var index = 0
                        var otp = ""
                        if (found) {
                            val group = matcher.group(0)
                            if (group != null) {
                                otp = group
                            }
                        }
                        // The digits go to slots in order, so "482913" fills slots 0 to 5 with 4,
                        // 8, 2, 9, 1, 3 before submit() runs; a message with no six-digit run
                        // submits nothing.
                        if (otp.length > 0 && otp.length == 6) {
                            val otpState = sheet.otpState
                            var digitPosition = 0
                            while (index < otp.length) {
                                otpState.setDigit(digitPosition, otp[index].toString())
                                index++
                                digitPosition++
                            }
                            otpState.submit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets paging, clears loadingMore and sets reloading before mUrl is fetched again. A footer
     * ad for the section is served only when the host context is a BaseActivity.
     */
    override fun resetScrollBackTop() {
        val slideshowListView = target as SlideshowListView
        slideshowListView.mMultiItemListView!!.resetPaging()
        slideshowListView.loadingMore = false
        slideshowListView.reloading = true
        slideshowListView.fetchData(slideshowListView.mUrl)
        val hostContext = slideshowListView.mContext
        if (hostContext is BaseActivity) {
            hostContext.serveFooterAd(slideshowListView.mSection)
        }
    }

    override fun onProgress(code: Int) {
        val player = target as SlikePlayer3
        // Unless code is 200 and the service's player is set, the pending start runs with false
        // and the service stops. Nothing happens when no start is pending.
        val pendingStart = SlikePlayer3.pendingStart
        if (pendingStart != null) {
            if (code == 200) {
                val controller = player.player
                if (controller != null) {
                    pendingStart.run(true)
                } else {
                    pendingStart.run(false)
                    player.stopSelf()
                }
            } else {
                pendingStart.run(false)
                player.stopSelf()
            }
            // Cleared after every outcome, so one stored start is run at most once.
            SlikePlayer3.pendingStart = null
        }
    }

    override fun onDeleteClicked(uniqueId: String) {
        (target as SSOPasskeyListFragment).onDeletePasskeyConfirmed(uniqueId)
    }

    /**
     * Only type 1 reacts, passing the failure to the OTP fragment's SMS retriever handler; other
     * types ignore failures.
     */
    override fun onFailure(exception: Exception) {
        when (type) {
            1 -> (target as SSOOtpFragment).onSmsRetrieverFailure(exception)
        }
    }

    /**
     * Every type treats target as a one-argument function and passes it the task result.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            else -> (target as Function1<Any?, Any?>).invoke(result)
        }
    }

    /**
     * Type 7 swaps the icon of the showcase fragment's bookmark menu item. Every other type sets a
     * ShowcaseHeaderView's bookmark image to the filled or unfilled drawable.
     */
    override fun resultStatus(bookmarked: Boolean) {
        when (type) {
            7 -> {
                val bookmarkItem = (target as ShowCaseFragment).bookmarkItem
                if (bookmarked) {
                    bookmarkItem.setIcon(R.drawable.ic_bookmarked_white)
                } else {
                    bookmarkItem.setIcon(R.drawable.ic_action_bookmark)
                }
            }
            else -> {
                val itemView = target as ShowcaseHeaderView
                itemView.holder.bookmarkIcon.setImageDrawable(
                    itemView.context.getDrawable(
                        if (bookmarked) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_unfill
                    )
                )
            }
        }
    }

    /**
     * Only type 9 acts. While position is at most totalPages, the page is loaded from defaultUrl
     * with position appended. Past that, a non-empty nextSlide is loaded with the flag true;
     * otherwise the load-more listener is removed. With totalPages 3, positions 1 to 3 paginate
     * and position 4 follows nextSlide.
     */
    fun onSlideChanged(position: Int) {
        when (type) {
            9 -> {
                val widget = target as SlideshowWidget
                if (widget.totalPages >= position) {
                    widget.loadMore(UrlConstants.appendPaginationUrl(widget.defaultUrl, position), false)
                } else if (!TextUtils.isEmpty(widget.slideshowItems?.nextSlide)) {
                    widget.loadMore(widget.slideshowItems?.nextSlide, true)
                } else {
                    widget.multiItemRecyclerView.clearLoadMoreListener()
                }
            }
        }
    }
}
