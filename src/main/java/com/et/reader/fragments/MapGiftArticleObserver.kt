/*
 * Reacts once to the result of mapping a gifted article. On success or error it removes itself
 * from the view model's live data for the given URL, so later emissions are ignored; any other
 * status does nothing and leaves it attached. Success clears the fragment's transcode and resets
 * cached permissions and the session token when the response reports SUCCESS or code 200;
 * otherwise it shows a generic error snackbar. Either way the story is fetched again. On error,
 * the Volley response body is parsed as a GiftMapFeed, and its error code picks the message before
 * refetching.
 */
package com.et.reader.fragments

import androidx.lifecycle.Observer
import com.android.volley.VolleyError
import com.et.reader.activities.R
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.prime.GiftMapFeed
import com.et.reader.util.Utils
import com.et.reader.viewmodel.BaseViewModel
import com.et.reader.viewmodel.MapGiftArticleViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException

class MapGiftArticleObserver(
    private val mapGiftArticleViewModel: MapGiftArticleViewModel,
    private val apiUrl: String,
    private val fragment: PrimeStoryFragment
) : Observer<BaseViewModel.ViewModelDto<GiftMapFeed?>?> {

    override fun onChanged(dto: BaseViewModel.ViewModelDto<GiftMapFeed?>?) {
        if (dto == null) return
        when (dto.status) {
            STATUS_SUCCESS -> {
                mapGiftArticleViewModel.getLiveData(apiUrl).removeObserver(this)
                val data = dto.data
                // This is cleared before the payload is checked, so every success path drops the
                // transcode.
                fragment.transcode = null
                if (data != null) {
                    if ("SUCCESS".equals(data.message, ignoreCase = true) || "200".equals(
                            data.code,
                            ignoreCase = true
                        )
                    ) {
                        PrimeHelper.getInstance().resetPermissionsAndSessionToken()
                        fragment.fetchSingleStory(true)
                    } else {
                        Utils.showMessageSnackbar(
                            fragment.context!!.getString(R.string.someting_went_wrong),
                            fragment.view
                        )
                        fragment.fetchSingleStory(true)
                    }
                } else {
                    Utils.showMessageSnackbar(
                        fragment.context!!.getString(R.string.someting_went_wrong),
                        fragment.view
                    )
                    fragment.fetchSingleStory(true)
                }
            }

            STATUS_ERROR -> {
                mapGiftArticleViewModel.getLiveData(apiUrl).removeObserver(this)
                // The cast expects a VolleyError. Without a network response, nothing further
                // happens and the story is not refetched.
                val error = dto.error as VolleyError
                if (error.networkResponse != null) {
                    val data = String(error.networkResponse.data, Charsets.UTF_8)
                    // Gson returns null for an empty body; that and a body that is not valid
                    // JSON are skipped below.
                    val giftMapFeed = try {
                        Gson().fromJson(data, GiftMapFeed::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                    // The transcode is cleared only once the body parses; a body that does not
                    // parse leaves the fragment untouched.
                    if (giftMapFeed != null) {
                        fragment.transcode = null
                        // Only 1003 shows the already-mapped message and only 1010 refetches with
                        // no message; every other code shows the generic error, and all three
                        // branches refetch.
                        when (giftMapFeed.errorCode) {
                            Integer.parseInt("1003") -> {
                                Utils.showMessageSnackbar(
                                    fragment.context!!.getString(R.string.msg_gifted_article_already_mapped),
                                    fragment.view
                                )
                                fragment.fetchSingleStory(true)
                            }

                            Integer.parseInt("1010") -> {
                                fragment.fetchSingleStory(true)
                            }

                            else -> {
                                Utils.showMessageSnackbar(
                                    fragment.context!!.getString(R.string.someting_went_wrong),
                                    fragment.view
                                )
                                fragment.fetchSingleStory(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These status values are compared against ViewModelDto.status.
     */
    companion object {
        private const val STATUS_SUCCESS = 667
        private const val STATUS_ERROR = 668

    }
}
