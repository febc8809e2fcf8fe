/*
 * Implements one single-argument function whose behaviour is picked by the integer kind, with
 * target and extra carrying the captured objects that branch needs. Kinds 0 and 1 store a chosen
 * answer string on a micro-question item and then run its click action. Kind 15 turns one regex
 * placeholder match into replacement text, taken from user traits or stored survey answers. Every
 * other kind hooks a WrappedComposition to the owners' lifecycle or refreshes its content. Each
 * branch casts p, target and extra to fixed types, so a caller passing mismatched objects gets a
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.platform.WrappedComposition


import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleAnswerItem
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The kind value is matched exactly against 0, 1 and 15, and any other value goes to the
 * composition branch.
 */
class SwitchLambda3(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val answer = p as String
                val item = target as MicroQuestionMultipleAnswerItem
                val onAnswerClicked = extra as AnswerClickAction
                // The answer is written before the action runs, so the action already sees the new
                // selection.
                item.f = answer
                onAnswerClicked.invoke()
                return Unit
            }
            1 -> {
                val answer = p as String
                val item = target as MicroQuestionSingleAnswerItem
                val onAnswerClicked = extra as AnswerClickAction
                item.f = answer
                onAnswerClicked.invoke()
                return Unit
            }
            15 -> {
                val matchResult = p as MatchResult
                val resolver = target as PlaceholderResolver
                val placeholderKind = extra as PlaceholderKind
                // A null metadata makes the trait branch throw at its !! dereference, while in the
                // answers branch runCatching absorbs it and the fallback text is returned.
                val metadata = resolver.metadata as SurveyMetadata?
                val groupToReplace = matchResult.groups[2]?.value ?: ""
                val placeholderBody = matchResult.groups[1]?.value
                if (placeholderBody != null) {
                    // Ordinal 0 reads user traits and ordinal 1 reads answered survey points by
                    // id; any other ordinal reports an unmatched branch and returns null.
                    val ordinal = placeholderKind.ordinal
                    if (ordinal == 0) {
                        val traitsSource = metadata!!.traitsSource
                        var trait: UserTrait? = null
                        // The first trait whose key equals the placeholder body wins, and later
                        // duplicates are ignored.
                        for (candidate in traitsSource.traits()) {
                            if ((candidate as UserTrait).key == placeholderBody) {
                                trait = candidate
                                break
                            }
                        }
                        var value = trait?.value
                        // Blank values count as missing, so they fall through to the group 2
                        // fallback.
                        if (value == null || value.isBlank()) {
                            value = null
                        }
                        if (value != null) {
                            // Only when parseOrNull accepts the value is it re-parsed as
                            // yyyy-MM-dd in UTC and formatted with the same pattern, so a
                            // one-digit month or day comes back padded to two digits, and text
                            // after a parsable prefix is dropped.
                            if (CommonUtils.parseOrNull(value) != null) {
                                var formatted: String? = null
                                try {
                                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    format.timeZone = TimeZone.getTimeZone("UTC")
                                    val date: Date? = format.parse(value)
                                    if (date != null) {
                                        formatted = format.format(date)
                                    }
                                } catch (e: ParseException) {
                                    // not a date, the raw value is used
                                }
                                // If parsing throws or yields null, the raw trait value is
                                // returned unchanged.
                                if (formatted != null) {
                                    return formatted
                                }
                            }
                            return value
                        }
                    } else {
                        if (ordinal != 1) {
                            BranchErrors.noBranchMatched()
                            return null
                        }
                        // A non-numeric body, a null metadata or a failed cast all become null
                        // here instead of propagating, and that leads to the fallback text.
                        val point = runCatching {
                            val pointId = placeholderBody.toLong()
                            metadata!!.answersStore.answersById.get(pointId) as AnsweredSurveyPoint?
                        }.getOrNull()
                        val responses = point?.responses
                        val answersText = if (point != null && responses != null) {
                            val answers = ArrayList<String>()
                            // Null answers are skipped and the rest are joined with a comma and
                            // space, so responses A, null and B give "A, B".
                            for (response in responses as Iterable<SurveyAnswer>) {
                                val answer = response.answer
                                if (answer != null) {
                                    answers.add(answer)
                                }
                            }
                            answers.joinToString(", ")
                        } else {
                            null
                        }
                        // An empty or blank joined result also falls back to group 2.
                        if (answersText != null && !answersText.isBlank()) {
                            return answersText
                        }
                    }
                }
                return groupToReplace
            }
            else -> {
                val owners = p as ViewTreeOwners
                val content = extra as Function2<*, *, *>
                val composition = target as WrappedComposition
                // A disposed composition is left untouched.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    // The latest content is recorded even when it is not applied on this call.
                    composition.lastContent = content
                    // The first call only registers the composition as a lifecycle observer. Later
                    // calls set content directly, and only while the lifecycle state is at least
                    // CREATED.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState().compareTo(LifecycleState.CREATED) >= 0) {
                        val original = composition.original
                        val wrappedContent = WrappedContent(composition, content, 1)
                        original.setContent(ComposableLambdaHolder(1330788943, wrappedContent, true))
                    }
                }
                return Unit
            }
        }
    }
}
