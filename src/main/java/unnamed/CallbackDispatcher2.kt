/*
 * Routes Android and Play services callbacks to one target object, chosen by a kind code fixed at
 * construction. Each callback casts target to the type it needs, so the target must match the
 * callback that fires or the cast throws. Activity results either give the WhatsApp enrolment view
 * model a device phone number (kind 7) or apply filters returned to the trade recommendations
 * landing screen (any other kind).
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.adapters.CallbackHandler2
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.views.TradeRecoDetailFragment
import com.et.markets.traderecos.views.TradeRecoListFragment
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.reader.activities.R
import com.et.reader.activities.WhatsAppEnrollActivity
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.watchlist.views.WatchlistCorporateActionsFragment
import com.et.reader.watchlist.views.WatchlistEditFragment
import com.et.reader.watchlist.views.WatchlistNewsFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import `in`.til.generic.webview.view.activities.GenericWebViewContainerActivity
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import kotlinx.coroutines.launch

/**
 * Holds no state besides target and kind, and only onActivityResult branches on kind.
 */
class CallbackDispatcher2(
    val target: Any,
    val kind: Int
) : ResultStatusCallback,
  SectionNameSource,
  OnSuccessListener<Any?>
{
    override fun onActivityResult(c: Any?) {
        when (kind) {
            7 -> {
                val activity = target as WhatsAppEnrollActivity
                val result = c as ActivityResult
                try {
                    val client = com.google.android.gms.auth.api.identity.Identity.getSignInClient(activity)
                    // getPhoneNumberFromIntent reads the number picked in the phone number hint
                    // flow and throws when the result carries none.
                    val token = client.getPhoneNumberFromIntent(result.data)
                    activity.viewModel?.populatePhoneNumberFromDevice(token)
                } catch (_: Exception) {
                    // On any failure the view model still gets a call, with an empty string in
                    // place of a number.
                    activity.viewModel?.populatePhoneNumberFromDevice("")
                }
              }
            else -> {
                val fragment = target as TradeRecosLandingFragment
                val result = c as ActivityResult
                // A result other than RESULT_OK leaves filters and data untouched, and so does an
                // OK result without extras.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    intent?.extras?.let { extras ->
                        val selectedFilters = extras
                            .getParcelableArrayList<Parcelable>("selected_filter_map")
                            ?: ArrayList<Parcelable>()
                        // Adapter fragments are refreshed only when the returned selection differs
                        // from the current filters; a missing list counts as empty, so it clears
                        // any filters that were set.
                        if (fragment.viewModel.filters != selectedFilters) {
                            val vm = fragment.viewModel
                            // filterIsInstance keeps only FilterItem entries, so other parcelables
                            // in the list are dropped.
                            vm.filters = selectedFilters.filterIsInstance<com.et.markets.traderecos.models.FilterItem>()
                            fragment.refreshAdapterFragments()
                        }
                        // Data is refetched even when the filters did not change.
                        fragment.fetchData()
                    }
                }
              }
        }
    }
    override fun onSuccess(c: Any?) {
        val handler = target as CallbackHandler2
        val it = c
        when (kind) {
            // Both branches call the handler the same way, so kind has no effect on success
            // results.
            17 -> handler(it)
            else -> handler(it)
        }
    }
    override fun resultStatus(isSaved: Boolean) {
        val briefView = target as DailyBriefView
        val dailyBriefNewsItem = (briefView.newsItem)
        // The save icon is shown for every saved item; in the unsaved state, the unsave icon is
        // set either way.
        if (isSaved) {
            // A saved status with no news item leaves the current icon as it was.
            if (dailyBriefNewsItem != null) {
                briefView.headlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_save, 0)
            }
        } else {
        if (dailyBriefNewsItem != null && !TextUtils.isEmpty(dailyBriefNewsItem.im)) {
            briefView.headlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0)
        } else {
            briefView.headlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0)
        }
        }
        val animationScale = AnimationUtils.loadAnimation(briefView.context, R.anim.scaleup_animation)
        val dailyBriefNewsItem2 = briefView.newsItem
        // The scale-up plays only for items with a non-empty im, in either state.
        if (dailyBriefNewsItem2 != null && !TextUtils.isEmpty(dailyBriefNewsItem2.im)) {
            briefView.headlineView.startAnimation(animationScale)
        }
    }
}
