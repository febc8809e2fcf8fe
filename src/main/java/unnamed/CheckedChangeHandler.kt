/*
 * Handles checkbox and chip toggles for several unrelated screens through one listener class. The
 * constructor's kind value picks one branch, and target is cast to the type that branch expects.
 * Most branches update state held on the target, such as consent values, topic maps, screener
 * fields, exclude items or the proceed button. The topic branch also keeps the personalisation
 * SDK's followed list in step, saves it, and launches a follow or unfollow coroutine.
 */
package unnamed

import android.widget.CompoundButton
import com.et.reader.activities.R
import com.et.reader.bookmarks.models.FollowedTopicResponseItem
import com.et.reader.company.model.ExcludeItem
import com.et.reader.fragments.DnsmiFragment
import com.et.reader.fragments.whatsappEnroll.TimeSlotFragment
import com.et.reader.screener.model.ScreenerCategoryField
import com.google.android.material.chip.Chip

 // kind selects which target type this shared listener handles
 class CheckedChangeHandler(private val target: Any, private val kind: Int) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // kind selects the branch: 0 is Chip, 1 is DnsmiFragment, 2 is ForYouTopicsDialog, 3
            // is CheckboxSurveyInput, 4 is BindingViewHolder13 and 5 is TechnicalPaItemView. Any
            // other value goes to the TimeSlotFragment branch. If target does not match its
            // branch's type, the cast throws.
            when (kind) {
                // Chip's own (private) onCheckedChangeListener, forwarded as Chip's wrapper does.
                0 -> (Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(target as Chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(buttonView, isChecked)
                1 -> {
                    val df = target as DnsmiFragment
                        df.binding?.setDnsmiCcpaCheckboxCheckedValue(isChecked)
                        // selectedConsent stores the state as the string "1" when checked and "0"
                        // when unchecked.
                        df.selectedConsent = if (isChecked) "1" else "0"
                }
                2 -> {
                    val fragment = target as ForYouTopicsDialog
                    val layoutStyle = fragment.mode
                    // The topic is read from the button's tag, so every checkbox must carry a
                    // FollowedTopicResponseItem tag or this cast throws.
                    val item = buttonView.tag as FollowedTopicResponseItem
                    // For topicId 42, checking gives "42 followed" and unchecking gives "42
                    // unfollowed".
                    val subLabel = "${item.topicId}${if (isChecked) " followed" else " unfollowed"}"
                    if (layoutStyle == LayoutStyle2.MANAGE_ALL) {
                        AnalyticsTracker2.track("Manage Topics", "Click", subLabel, null, AnalyticsTarget.GA_SELDELIX)
                    } else if (layoutStyle == LayoutStyle2.TABBED) {
                        AnalyticsTracker2.track("ForYou page_topics not selected", "Click", subLabel, null, AnalyticsTarget.GA_SELDELIX)
                        TalsanoUtils.trackEvent("topic_followed_fy", null)
                    }
                    // topicsMap is keyed by the topic id as a string. It records the latest state
                    // in every mode, before the mode-specific steps below.
                    fragment.topicsMap.put(item.topicId.toString(), isChecked)
                    
                    
                    // In ONBOARDING the toggle only restyles the button from the current
                    // selection. The shared follow list and the server coroutine below are
                    // skipped.
                    if (layoutStyle == LayoutStyle2.ONBOARDING) {
                            if (fragment.hasSelectedTopics()) {
                                fragment.setRedButtonStyle()
                            } else {
                                fragment.setGreyButtonStyle()
                            }
                    } else if (isChecked) {
                        // When checked, the id is added to the SDK's survey store list at most
                        // once. The whole list is then saved under "personalisation_topics", and a
                        // FollowTopicCoroutine with last argument 0 is launched.
                        val repo = PersonalisationSdk.instanceHolder.getInstance()
                        val followedList = repo.surveyStore as java.util.ArrayList<String>
                        if (!followedList.contains(item.topicId.toString())) {
                            followedList.add(item.topicId.toString())
                        }
                        val contextFy = AppContextProvider2.getAppContext()
                        AppUtilities.saveHomeList(contextFy, "personalisation_topics", ArrayList(followedList))
                        CoroutineLauncher.launch(repo.container, null, null, FollowTopicCoroutine(repo, item, null, 0), 3)
                    } else {
                        val repo = PersonalisationSdk.instanceHolder.getInstance()
                        // When unchecked, the list may be null. Saving and the launch with
                        // argument 1 happen only if the id was in a non-empty list, so unchecking
                        // a topic that is not there changes nothing.
                        val followedList = repo.surveyStore as java.util.ArrayList<String>?
                        if (!followedList.isNullOrEmpty() && followedList.contains(item.topicId.toString())) {
                            followedList.remove(item.topicId.toString())
                            val contextFy = AppContextProvider2.getAppContext()
                            AppUtilities.saveHomeList(contextFy, "personalisation_topics", ArrayList(followedList))
                            CoroutineLauncher.launch(repo.container, null, null, FollowTopicCoroutine(repo, item, null, 1), 3)
                        }
                    }
                    
                    // TABBED refreshes through the fragment's own snackbar method. ONBOARDING gets
                    // no banner update.
                    if (layoutStyle == LayoutStyle2.TABBED) {
                        fragment.updateSnackbar()
                    } else if (layoutStyle == LayoutStyle2.BOTTOM_TABS || layoutStyle == LayoutStyle2.MANAGE_ALL) {
                            // The banner is inflated again on every toggle. The old views are
                            // removed before the new one is added, so only one banner shows.
                            // The app's mapper binds this layout with the other version's class
                            // (TopSnackbarCustomTopicsBindingImpl), so the banner gets this version's binding.
                            val bottomLayout = MessageBannerBinding(null, fragment.inflater.inflate(R.layout.top_snackbar_custom_topics, null, false))
                            val container = bottomLayout.readNowLayout
                            container.setOnClickListener(TopicOnClickListener(fragment, 5))
                            val holder = PersonalisationSdk.instanceHolder
                            val scope = holder.getInstance()
                            // The count is read from
                            // PersonalisationSdk.getPersonalisationTopics(), not from topicsMap.
                            val topics = PersonalisationSdk.getPersonalisationTopics()
                            fragment.selectedCount = if (topics.isEmpty()) 0 else topics.size
                            val text = bottomLayout.messageText
                            // A count of 1 gives "1 item selected", 3 gives "3 items selected",
                            // and 0 gives an empty string.
                            text.setText(
                                if (fragment.selectedCount == 1) "1 item selected"
                                else if (fragment.selectedCount > 1) "${fragment.selectedCount} items selected"
                                else ""
                            )
                            // The bottom layout is shown only when at least one topic is selected.
                            // Each access checks binding for null first.
                            if (fragment.binding != null) fragment.binding!!.setShowBottomLayout(fragment.selectedCount > 0)
                            if (fragment.binding != null && fragment.binding!!.bottomLayout != null)
                                fragment.binding!!.bottomLayout!!.removeAllViews()
                            if (fragment.binding != null && fragment.binding!!.bottomLayout != null)
                                fragment.binding!!.bottomLayout!!.addView(bottomLayout.root)
                    }
                }
                3 -> {
                    val input = target as CheckboxSurveyInput
                    // Only checking the box triggers validation; unchecking does not.
                    if (isChecked) input.validate()
                }
                4 -> {
                    val vh = target as BindingViewHolder13
                    val field = buttonView.tag
                    // The tag is type-checked rather than cast, so a button without a
                    // ScreenerCategoryField tag is ignored.
                    if (field is ScreenerCategoryField) {
                        vh.viewModel?.onScripFieldCheckedChanged(field, isChecked)
                    }
                }
                5 -> {
                    val view = target as TechnicalPaItemView
                    val item = buttonView.tag as ExcludeItem
                    // parameterValue is inverted on every change rather than copied from
                    // isChecked.
                    item.parameterValue = !item.parameterValue
                    // The exclude-list listener is notified with an empty string on both check and
                    // uncheck.
                    view.onTechnicalItemChangeListener.onExcludeListChange("")
                    if (isChecked) {
                        // periodIndex picks the entry from technical_pa_period_array_values. The
                        // action label becomes "Clicks Exclude Price Analysis - " + period + " - "
                        // + attributeName, and this is sent only when the box is checked.
                        val period = view.context.getResources().getStringArray(R.array.technical_pa_period_array_values)[view.periodIndex]
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            "Technicals",
                            StringFormatter.concat("Clicks Exclude Price Analysis - ", period, " - ", item.attributeName),
                            view.viewModel3?.getCompanyNameAndId(),
                            view.viewModel3?.getCompanyPageGADimension(null),
                            AnalyticsTarget.GA_SELDELIX
                        )
                    }
                }
                else -> {
                    val fragment = target as TimeSlotFragment
                    // Proceed is enabled while any of the six slot boxes is checked, so clearing
                    // the last one disables it. binding must be non-null here.
                    fragment.binding!!.btnProceed.isEnabled =
                            fragment.binding!!.cb8to10.isChecked ||
                                    fragment.binding!!.cb10to12.isChecked ||
                                    fragment.binding!!.cb12to2.isChecked ||
                                    fragment.binding!!.cb2to4.isChecked ||
                                    fragment.binding!!.cb4to6.isChecked ||
                                    fragment.binding!!.cb6to8.isChecked
                }
            }
        }
    }
