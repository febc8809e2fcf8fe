/*
 * Routes a View click to one of many actions, chosen by an integer code that is fixed when the
 * listener is built, and runs that action against one target object supplied with the code. Each
 * branch casts the target to the one type it expects and then calls into it, so the code and the
 * target must be created as a matching pair. Many branches first send an analytics event and then
 * act: they open or dismiss a sheet or dialog, refresh data, or hand off to a player or the
 * text-to-speech service. No state is kept between clicks beyond the two constructor values.
 */
package unnamed
import com.et.reader.analytics.GaModel

import androidx.compose.runtime.MutableState

import com.et.reader.manager.FirebaseAnalyticsManager
import androidx.lifecycle.viewModelScope
import com.et.reader.util.Utility

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.WhatsAppEnrollActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.sharkPortfolio.views.SPSortBottomSheetDialog
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.tts.TTSPlayable
import com.et.reader.tts.TextChunk
import com.et.reader.views.SubscribeBottomBanner
import com.login.nativesso.fragments.SSOForgotPasswordSuccessFragment
import com.login.nativesso.fragments.SSOLoginFragment
import com.login.nativesso.fragments.SSOPasskeyListFragment
import com.login.nativesso.fragments.SsoLoginBottomSheetDialogFragment
import com.talrivo.NotificationPermissionChecker
import `in`.slike.player.ui.PlayerControl
import `in`.slike.player.ui.views.PlayerView

/**
 * Both values are fixed at construction, so a clickType paired with a target of the wrong type
 * fails with a ClassCastException on the first click, not when the listener is created.
 */
class ClickDispatcher3(val target: Any, val clickType: Int) :
    View.OnClickListener {
    /**
     * Dispatches on clickType with a when expression; codes 0 to 21, 23 and 26 to 28 have their
     * own branches, and every other code, including 22, 24 and 25, falls through to the pivot
     * point tooltip branch.
     */
    override fun onClick(view: View) {
        val instance = clickType
        val target = target
        when (instance) {
            0 -> {
                // Falls back to an empty list when the subsection, its sort data or its allowed
                // fields are null, so the guard below then skips showing the sheet.
                val mostHeldSubSectionDataList: ArrayList<ScripSortData> =
                    (target as SPMostHeldFragment).subSection?.sortData?.allowedSortFields ?: ArrayList<ScripSortData>()
                // The current selection is passed to the sheet along with the allowed fields; it
                // may be null.
                val clickedSortData: ScripSortData? = target.sortData
                if (mostHeldSubSectionDataList.isNotEmpty()) {
                    val bottomSheetDialog =
                        SPSortBottomSheetDialog.newInstance(
                            mostHeldSubSectionDataList,
                            clickedSortData
                        )
                    AnalyticsTracker2.getInstance()
                    // The label is built by string concatenation, so a null sort selection yields
                    // "Sort-null" rather than failing.
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Clicks",
                        "Sort-" + target.sortData?.displayName,
                        "MOST HELD",
                        GADimensions.getSharkPortfolioGaDimension(
                            "MOST HELD", ""
                        ),
                        AnalyticsTarget.GA_SELDELIX
                    )
                    // The callback is attached before the sheet is shown, so it is already in
                    // place when the sheet appears.
                    bottomSheetDialog.sortCallback = CallbackAdapter5(
                        target,
                        21
                    )
                    // The host context must be a BaseActivity2 because its fragment manager hosts
                    // the sheet; any other context type throws here.
                    bottomSheetDialog.show(
                        (target.hostContext as BaseActivity2).supportFragmentManager,
                        SortBottomSheetDialogFragment.simpleName
                    )
                }
            }

            1 -> {
                // Only flips the flag from false to true, so repeated clicks on the search bar
                // leave it set without assigning it again.
                if (!(target as SPSearchActivity).searchFocused) {
                    target.searchFocused = true
                }
            }

            2 -> (target as SSOForgotPasswordSuccessFragment).onSignInClick(
                view
            )

            // The submit handler is called with the fragment passed in explicitly, unlike the
            // neighbouring branches, which call methods on the cast target.
            3 -> SSOLoginFragment.onSubmitClick(target as SSOLoginFragment, view)

            4 -> (target as SSOPasskeyListFragment).onCreatePasskeyClick(view)

            5 -> {
                (target as ScreenerCollectionFragment).refreshCollection()
            }

            6 -> {
                (target as com.et.reader.screener.save.SaveScreenerBottomSheet).dismissAllowingStateLoss()
            }

            7 -> {
                (target as com.et.reader.screener.fragment.ScreenerOverviewFragment).onClickCreateScreener(true)
            }

            8 -> {
                // Records the answer using the fragment's yes label and its previous query as
                // dimensions, then closes the screen.
                val screenerFragment = target as ScreenerAdvanceQueryFragment
                AnalyticsTracker2.getInstance()
                val str2 = screenerFragment.yesLabel
                val screenerGaDimension = GADimensions.getScreenerGaDimension(
                    "screener-advance-query",
                    screenerFragment.previousQuery,
                    "screener-detail"
                )
                AnalyticsTracker2.track(
                    "AOS Screener Clicks",
                    "Screener-Advance Query-Interest",
                    str2,
                    screenerGaDimension,
                    AnalyticsTarget.GA_SELDELIX
                )
                // Runs after the tracking call, so the event is sent before the back press closes
                // the screen.
                screenerFragment.onBackPressed()
            }

            9 -> {
                val dialogFragment = target as ScripEditDialogFragment
                // Maps the pressed button to an index: btn_1 gives 1, btn_2 gives 2 and btn_3
                // gives 3; any other view id sends nothing.
                val id: Int = view.id
                if (id == R.id.btn_1) {
                    val listener = dialogFragment.listener
                    if (listener != null) {
                        listener.onIndexChanged(1)
                    }
                } else {
                    if (id == R.id.btn_2) {
                        val listener2 = dialogFragment.listener
                        if (listener2 != null) {
                            listener2.onIndexChanged(2)
                        }
                    } else {
                        if (id == R.id.btn_3) {
                            val listener3 = dialogFragment.listener
                            if (listener3 != null) {
                                listener3.onIndexChanged(3)
                            }
                        }
                    }
                }
                // Dismisses whether or not a listener was set or an index was sent, using the
                // state-loss-tolerant variant so it does not throw after the instance state has
                // been saved.
                dialogFragment.dismissAllowingStateLoss()
            }

            10 -> {
                // Refetches with the fragment's current holder type, request and URL, so it
                // repeats the last request rather than building a new one.
                val scripViewModel = (target as com.et.reader.scrip_view_component.ScripPageFragment).scripPageViewModel
                scripViewModel.fetchScripDetails(target.holderType, target.scripRequest, target.scripUrl)
            }

            11 -> {
                (target as com.et.reader.screener.view.SearchFilterFragment).dismiss()
            }

            12 -> {
                val s = target as ScreenerAdapter
                AnalyticsTracker2.getInstance()
                val screenerGaDimension2 = GADimensions.getScreenerGaDimension(
                    "screener-manage-column",
                    "",
                    null
                )
                AnalyticsTracker2.track(
                    "AOS Screener Clicks",
                    "Screener- View Settings-Create New View",
                    "",
                    screenerGaDimension2,
                    AnalyticsTarget.GA_SELDELIX
                )
                // The create view screen opens only when the adapter has a field listener, and
                // that listener's own target must be a ScripViewSettingsFragment.
                val fieldListener = s.fieldListener as ScripSettingsListener?
                if (fieldListener != null) {
                    (fieldListener.target as ScripViewSettingsFragment).launchCreateScripView(
                        "create",
                        null
                    )
                }
            }

            13 -> {
                // The view model and the adapter both come from the same fragment; the adapter's
                // items are cast to the UI model list that the view model takes.
                val viewModel = (target as ScripViewSettingsFragment).viewModel
                val settingViewAdaptor = target.mSettingViewAdaptor
                val arrayList = settingViewAdaptor.items
                // Without a settings URL, an error is posted to the UI instead of making the
                // request (updateScripViews checks it). Otherwise the save runs in the view model's
                // scope with the adapter's current items.
                @Suppress("UNCHECKED_CAST")
                viewModel.updateScripViews(arrayList as List<com.et.reader.scrip_view_component.uimodel.ScripViewUiModel>)
            }

            14 -> {
                (target as com.et.reader.screener.info.ScreenerInfoBottomSheet).dismissAllowingStateLoss()
            }

            15 -> {
                // Handles a tap on a row in the player's settings list; the row's position selects
                // which sub-settings adapter to show.
                val holder = target as SettingsViewHolder
                val managedState2 = holder.adapterHolder.clickHandler
                // Nothing happens when the outer adapter has no click handler; when it has one,
                // the handler's target must be the PlayerControl.
                if (managedState2 != null) {
                    val adapterPosition = holder.adapterPosition
                    val outputSiteConstructor3 = managedState2.target as PlayerControl
                    val arrayList2 = outputSiteConstructor3.settingTitles
                    // Ignores a holder that is not bound, whose adapterPosition is -1, and any
                    // position past the end of the title list.
                    if (arrayList2 != null && adapterPosition >= 0 && adapterPosition < arrayList2.size) {
                        // Matches the row title case-insensitively against the quality, audio,
                        // subtitle and speed strings, in that order, and picks the matching
                        // adapter; a title that matches none gives null, and the click is then
                        // ignored. For example, a row titled "SPEED" selects speedSetting when the
                        // speed resource reads "Speed".
                        val tabHeightDp = if ((arrayList2.get(adapterPosition) as String).equals(
                                outputSiteConstructor3.context.resources.getString(R.string.txt_quality),
                                ignoreCase = true
                            )
                        ) {
                            outputSiteConstructor3.qualitySetting
                        } else {
                            if ((arrayList2.get(adapterPosition) as String).equals(
                                    outputSiteConstructor3.context.resources.getString(R.string.txt_audio),
                                    ignoreCase = true
                                )
                            ) {
                                outputSiteConstructor3.audioSetting
                            } else {
                                val tabHeightDp2 = if ((arrayList2.get(adapterPosition) as String).equals(
                                        outputSiteConstructor3.context.resources.getString(R.string.txt_subtitle),
                                        ignoreCase = true
                                    )
                                ) {
                                    outputSiteConstructor3.subtitleSetting
                                } else {
                                    if ((arrayList2.get(adapterPosition) as String).equals(
                                            outputSiteConstructor3.context.resources.getString(R.string.txt_speed),
                                            ignoreCase = true
                                        )
                                    ) {
                                        outputSiteConstructor3.speedSetting
                                    } else null
                                }
                                tabHeightDp2
                            }
                        }
                        if (tabHeightDp != null) {
                            val str3 = arrayList2.get(adapterPosition) as String
                            // A SettingsAdapter result hides the back arrow, heading and divider;
                            // any other adapter type shows them, with the row title as the
                            // heading.
                            if (tabHeightDp is SettingsAdapter) {
                                val imageView = outputSiteConstructor3.leftArrowButton
                                if (imageView != null) {
                                    imageView.setVisibility(View.GONE)
                                }
                                val textView = outputSiteConstructor3.subSettingHeading
                                if (textView != null) {
                                    textView.setVisibility(View.GONE)
                                    textView.setText(str3)
                                }
                                val tabDivider = outputSiteConstructor3.settingsDivider
                                if (tabDivider != null) {
                                    tabDivider.setVisibility(View.GONE)
                                }
                            } else {
                                TrackingUtils.dpToPx(
                                    50f
                                )
                                val imageView2 = outputSiteConstructor3.leftArrowButton
                                if (imageView2 != null) {
                                    imageView2.setVisibility(View.VISIBLE)
                                }
                                val textView2 = outputSiteConstructor3.subSettingHeading
                                if (textView2 != null) {
                                    textView2.setVisibility(View.VISIBLE)
                                    textView2.setText(str3)
                                }
                                val tabDivider2 = outputSiteConstructor3.settingsDivider
                                if (tabDivider2 != null) {
                                    tabDivider2.setVisibility(View.VISIBLE)
                                }
                            }
                            // Swaps the adapter of the one settings recycler, so the same list
                            // changes its content instead of a new view opening.
                            outputSiteConstructor3.settingsRecycler.setAdapter(tabHeightDp)
                        }
                    }
                }
            }

            16 -> {
                // The target is a Compose state holder whose value is the player view; when it
                // holds null, the tap does nothing.
                val playerView = (target as MutableState<*>).value as PlayerView?
                playerView?.control?.toggleControls()
            }

            17 -> {
                SsoLoginBottomSheetDialogFragment.onCloseButtonClicked(
                    target as SsoLoginBottomSheetDialogFragment,
                    view
                )
            }

            18 -> {
                val moversFragment = target as MoversFragment2
                // Only the try-again button reloads, reusing the fragment's section URL; other
                // views sent here with this code are ignored.
                if (view.id == R.id.button_try_again) {
                    moversFragment.loadMovers(moversFragment.sectionUrl, true)
                }
            }

            19 -> AiPodcastArticleItemView.handleClick(target as AiPodcastArticleItemView)
            20 -> (target as StoryHeaderViewItem).onFollowClicked()
            21 -> {
                val primeBenefitsTileItem = target as PrimeBenefitsTileItem
                // Users eligible for a free trial get a trial started directly, and none of the
                // analytics or the plan page below runs for them.
                val eligibleForFreeTrial = SubscriptionTrialManager.eligibleForFreeTrial()
                var sourceName = "prime_article"
                if (eligibleForFreeTrial) {
                    // The as? cast gives null when the context is not a BaseActivity2, and then no
                    // trial is generated.
                    val activity = primeBenefitsTileItem.context as? BaseActivity2
                    activity?.generateUserTrial("prime_article", "paywall_blocker_cta", "image", "")
                } else {
                    // Print edition articles report "epaper_digital_view" as the source; all
                    // others keep "prime_article".
                    if (Utility.isPrintEditionNews(primeBenefitsTileItem.newsItem)) {
                        sourceName = "epaper_digital_view"
                    }
                    val analyticsData1 = AnalyticsData(sourceName, "articleshow", "ET Free")
                    FirebaseAnalyticsManager.getInstance()
                    val newsItem2 = primeBenefitsTileItem.newsItem
                    // A missing news item or id becomes an empty string; the headline below is
                    // handled the same way.
                    val itemId = newsItem2?.id ?: ""
                    val newsItem3 = primeBenefitsTileItem.newsItem
                    val hl = newsItem3?.hl ?: ""
                    val siteSection = primeBenefitsTileItem.newsItem!!.analytics.siteSection
                    // The bundles are built in order: an item list bundle, then a select item
                    // bundle that wraps it, then a page view bundle, then a select item map
                    // combining the last two. The paywall and page view bundles are also passed on
                    // to the plan page.
                    val brandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        itemId,
                        hl,
                        "product_interventions",
                        "free_article_prime_widget",
                        siteSection
                    )
                    FirebaseAnalyticsManager.getInstance()
                    val paywallBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", "image", "", brandItemBundle)
                    FirebaseAnalyticsManager.getInstance()
                    val screenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(sourceName, "articleshow", "articleshow", analyticsData1)
                    FirebaseAnalyticsManager.getInstance()
                    val selectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(paywallBundle, screenViewBundle)
                    val gaItem = com.et.reader.analytics.GaModel(selectItemEvent)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(gaItem, AnalyticsTarget.GA_SELDELIX)
                    @Suppress("UNCHECKED_CAST")
                    val dimensions = PrimeBenefitsTileItem.subscribeClickGaDimensionOf(primeBenefitsTileItem) as Map<String, String>?
                    val hashMap2 = if (dimensions != null) LinkedHashMap(dimensions) else null
                    // Non-empty dimensions are recorded as the last source together with the
                    // article's wu value, which becomes an empty string when missing.
                    if (hashMap2 != null && hashMap2.isNotEmpty()) {
                        GADimensions.setLastSource(
                            hashMap2,
                            primeBenefitsTileItem.newsItem?.wu ?: ""
                        )
                    }
                    // Opens the plan page with the code "ETARTICLES", the copied dimensions
                    // (possibly null), the click-stream data and the two bundles built above; the
                    // final argument is false.
                    SubscriptionPlanHelper.showPlanPage(
                        primeBenefitsTileItem.context,
                        "ETARTICLES",
                        PrimeBenefitsTileItem.gaLabelOf(primeBenefitsTileItem),
                        hashMap2,
                        com.et.reader.analytics.ClickStreamCustomDimension.getCDPDataForSubsCTA("image", "prime_widget", "prime_widget"),
                        paywallBundle,
                        screenViewBundle,
                        false
                    )
                }
            }

            23 -> {
                val ttsArticleItem = target as TtsArticleItem
                // Print edition articles give "ETPRED" and all others give "ETARTICLES".
                val isEpaperItem = if (Utility.isPrintEditionNews(
                        ttsArticleItem.newsItem
                    )
                ) "ETPRED" else "ETARTICLES"
                if (isEpaperItem.isNotEmpty()) {
                    // The event label carries the article id, so newsItem must be non-null here or
                    // the !! throws.
                    val gaItem = com.et.reader.analytics.GaModel(
                        "ET-TextToSpeech",
                        "Click",
                        "Button-TextToSpeech-AID=" + ttsArticleItem.newsItem!!.id,
                        GADimensions.getCommonGADimension(false),
                        AnalyticsParams.buildContentParams("")
                    )
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(gaItem, AnalyticsTarget.GA_SELDELIX)
                    val baseActivity = ttsArticleItem.context as HostActivity
                    val storyText = ttsArticleItem.storyText
                    // With no story text, only the tracking event is sent and playback is left
                    // alone.
                    if (storyText != null && storyText.length != 0) {
                        val articleId: String = ttsArticleItem.newsItem!!.id
                        val text = ttsArticleItem.storyText ?: ""
                        val headline = ttsArticleItem.newsItem?.hl ?: ""
                        // The chunk size is a quarter of the engine's input limit. With a limit of
                        // 4000, for example, each window starts at 1000 characters before being
                        // trimmed back to a break.
                        val maxSpeechInputLength =
                            TextToSpeech.getMaxSpeechInputLength() / 4
                        val arrayList3: ArrayList<TextChunk> = ArrayList<TextChunk>()
                        var i = 0
                        // Example trace: with 2500 characters and a chunk size of 1000, the first
                        // window ends at 1000 and the search starts at 800. A ". " at 950 cuts the
                        // chunk at 952. The next window runs from 952 to 1952 and is cut the same
                        // way, and the last window is clipped to 2500 without a search. Each
                        // TextChunk records its start and end offsets in the full text.
                        while (i < text.length) {
                            var end = i + maxSpeechInputLength
                            if (end > text.length) {
                                end = text.length
                            } else {
                                // Prefer to cut after a sentence end or a line break in the last 200 chars, else after the last space
                                val searchFrom = end - 200
                                val indexOf = text.indexOf(". ", searchFrom)
                                val sentenceEnd =
                                    if (indexOf >= 0 && indexOf < end) indexOf + 2 else -1
                                val indexOf3 = text.indexOf("\n", searchFrom)
                                val lineEnd =
                                    if (indexOf3 >= 0 && indexOf3 < end) indexOf3 + 1 else -1
                                val indexOf5 = text.lastIndexOf(" ", end)
                                // Only a space at or after the chunk start counts; if none
                                // qualifies, the full window is kept.
                                val wordEnd = if (indexOf5 >= i) indexOf5 + 1 else -1
                                // Sentence ends take priority over line breaks, and line breaks
                                // take priority over spaces.
                                if (sentenceEnd > 0) {
                                    end = sentenceEnd
                                } else if (lineEnd > 0) {
                                    end = lineEnd
                                } else if (wordEnd > 0) {
                                    end = wordEnd
                                }
                            }
                            val substring = text.substring(i, end)
                            arrayList3.add(TextChunk(substring, i, end))
                            i = end
                        }
                        val tTSPlayable =
                            TTSPlayable(articleId, text, headline, arrayList3)
                        // Binding is requested before the service is read; if the service is still
                        // null, the pair and currentId are null, and the click is treated as a new
                        // article.
                        if (!TtsManager.bound) {
                            TtsManager.bindService2(baseActivity)
                        }
                        val tTSService = TtsManager.service
                        val pair =
                            if (tTSService != null) Pair(
                                tTSService.currentPlayable,
                                tTSService.playbackState
                            )
                            else null
                        val currentId = pair?.first?.id
                        // A click on the article already loaded toggles it: a playing article
                        // pauses, and a paused one resumes after a notification permission check.
                        // In any other state, the freshly built playable goes through the
                        // permission check.
                        if (articleId == currentId) {
                            val state = pair!!.second
                            if (state == com.et.reader.tts.TTSService.State.PLAYING) {
                                TtsManager.pause(baseActivity)
                            } else if (state == com.et.reader.tts.TTSService.State.PAUSED) {
                                NotificationPermissionChecker(
                                    baseActivity,
                                    { granted: Boolean ->
                                        // Resumes the loaded article once notifications are allowed.
                                        if (granted) {
                                            if (!TtsManager.bound) {
                                                TtsManager.bindService2(baseActivity)
                                            }
                                            // Resume is requested by starting the service in the
                                            // foreground with the resume action, not by calling
                                            // the service object.
                                            val intent = Intent(baseActivity, com.et.reader.tts.TTSService::class.java)
                                            intent.action = "com.et.tts.action.RESUME"
                                            androidx.core.content.ContextCompat.startForegroundService(baseActivity, intent)
                                        }
                                    }
                                ).checkPermission()
                            } else {
                                TtsManager.checkNotificationPermission(baseActivity, tTSPlayable)
                            }
                        } else {
                            // A different article always goes through the notification permission
                            // check with the new playable.
                            TtsManager.checkNotificationPermission(baseActivity, tTSPlayable)
                        }
                    }
                } else {
                    ttsArticleItem.viewClickListener?.invoke()
                }
            }

            // The close action is delegated to the banner's own click listener.
            26 -> (target as SubscribeBottomBanner).mClickListener.onCloseClicked()
            27 -> (target as Dialog).dismiss()
            28 -> {
                val atrItemDelegate = target as AtrItemDelegate
                // The same tooltip fragment serves both ATR and pivot points; Type 3 with SubType
                // "ATR" selects the content here.
                val hashMap3 = ToolTipDialogFragment()
                val bundle = Bundle()
                bundle.putInt("Type", 3)
                bundle.putString("SubType", "ATR")
                hashMap3.setArguments(bundle)
                // Shown with the fixed tag "ToolTipDialogFragment" on the host activity's fragment
                // manager, so the item's context must be a BaseActivity2.
                hashMap3.show(
                    (atrItemDelegate.context as BaseActivity2).getSupportFragmentManager(),
                    "ToolTipDialogFragment"
                )
            }

            else -> {
                // Catch-all: any code without its own branch casts the target to PivotPointBinder,
                // so an unmatched code with another target type throws; SubType "PIVOT" selects
                // the pivot point content.
                val pivotPointBinder = target as PivotPointBinder
                val hashMap4 = ToolTipDialogFragment()
                val bundle2 = Bundle()
                bundle2.putInt("Type", 3)
                bundle2.putString("SubType", "PIVOT")
                hashMap4.setArguments(bundle2)
                hashMap4.show(
                    (pivotPointBinder.context as BaseActivity2).getSupportFragmentManager(),
                    "ToolTipDialogFragment"
                )
            }
        }
    }
}
