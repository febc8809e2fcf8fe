/*
 * Returns MyET menu options, reusing the copy saved in user storage when its upd matches the feed
 * config's non-empty menu version. Otherwise it fetches the options and saves both the response
 * and its upd, so the next call can take the cached path.
 */
package com.et.reader.myet.model.repository

import com.et.reader.constants.UrlConstants
import android.content.Context
import com.et.reader.myet.model.response.MenuOptions
import unnamed.FeedConfigRepository
import unnamed.SingleValueState
import unnamed.AppUtilities

suspend fun MyETRepository.fetchMenuOptions(context: Context): SingleValueState<MenuOptions?> {
    val savedUpd = AppUtilities.getUserString(context, "my_et_menu_options_upd")
    val savedOptions = AppUtilities.getUserObject(
        context,
        MenuOptions::class.java,
        "my_et_menu_options_response"
    ) as MenuOptions?
    // Reuse the saved options while their version matches the one in the feed config
    if (FeedConfigRepository.getMyEtMenuUpd().length > 0 && FeedConfigRepository.getMyEtMenuUpd() == savedUpd && savedOptions != null) {
        return SingleValueState(savedOptions)
    }
    // The configured menuConfigUrl is used only when myET exists and the URL is non-empty;
    // otherwise the UrlConstants default applies.
    val menuOptions: MenuOptions? = getRetrofitApiInterface().getMenuOptions(
        if (FeedConfigRepository.getRootFeedItems()?.myET != null && !FeedConfigRepository.getRootFeedItems()?.myET?.menuConfigUrl.isNullOrEmpty())
            FeedConfigRepository.getRootFeedItems()?.myET?.menuConfigUrl!!
        else
            UrlConstants.MY_ET_MENU_OPTIONS_URL
    )
    // A null response stores a null upd, so the cache check cannot match it on the next call.
    AppUtilities.setUserString(
        context,
        "my_et_menu_options_upd",
        menuOptions?.upd
    )
    AppUtilities.saveUserObject(context, menuOptions, "my_et_menu_options_response")
    return SingleValueState(menuOptions)
}
