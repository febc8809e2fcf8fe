/*
 * Runs a recommendation fetch as a hand-built suspend lambda and posts the result to the view
 * model's recommendation live data. Two variants share the same fields: variant 0 takes section
 * items and a list payload, variant 1 takes plain strings for the reco type, msid and url, and
 * each secondary constructor packs its arguments into the same slots. invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. label records whether the fetch has
 * suspended, so a resume posts the delivered result instead of starting over. When the
 * availability check fails, an unavailable value is posted and no request is made.
 */
package unnamed

import com.et.reader.util.Utils
import android.content.SharedPreferences
import com.et.reader.application.ETApplication
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.BrRecoReqModel
import java.io.Serializable
import kotlin.Function2

class RecoFetchSuspendLambda private constructor(
    val variant: Int,
    val repository: RecoViewModel,
    val sourceId: String,
    val sections: List<String>,
    val screen: String,
    val payload: Any?,
    val offset: Int,
    val limit: Int,
    val item: Serializable?,
    val sectionItem: Serializable?,
    completion: ResumeHandle?,
) : SuspendBlockBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 once the fetch has been called; a resume with any other value
     * fails.
     */
    var label = 0

    /**
     * Variant 1: recoType goes into payload, msid into item and url into sectionItem, matching the
     * casts in invokeSuspend and create.
     */
    constructor(
        repository: RecoViewModel,
        sourceId: String,
        sections: ArrayList<String>,
        screen: String,
        recoType: String?,
        offset: Int,
        limit: Int,
        msid: String?,
        url: String?,
        completion: ResumeHandle?,
    ) : this(1, repository, sourceId, sections, screen, recoType, offset, limit, msid, url, completion)

    /**
     * Variant 0: the request's section item goes into item, the list payload into payload, and the
     * section item that supplies the URL into sectionItem.
     */
    constructor(
        repository: RecoViewModel,
        sourceId: String,
        sections: List<String>,
        screen: String,
        item: SectionItem?,
        offset: Int,
        limit: Int,
        payload: List<*>?,
        sectionItem: SectionItem?,
        completion: ResumeHandle?,
    ) : this(0, repository, sourceId, sections, screen, payload, offset, limit, item, sectionItem, completion)

    /**
     * With label 0 it builds the request and calls the service; a COROUTINE_SUSPENDED reply is
     * returned at once, and the later resume with label 1 posts the delivered result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        return when (variant) {
            0 -> {
                val liveData = repository.recoLiveData
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                // Resume path: the result is checked for failure first, then posted as the
                // recommendation result.
                if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwIfFailure(result)
                    outcome = result as RecoResult?
                    liveData.postValue(outcome)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val preferences: SharedPreferences = Utils.getmSettings()
                    val application = ETApplication.instance
                    // When availability fails, the unavailable value is posted and no request is
                    // made.
                    if (!AppChecks.isAvailable(AppContexts.current())) {
                        LiveValues.postUnavailable(liveData)
                    } else {
                        // item must be a non-null SectionItem here, or the cast throws.
                        val recoType = (item as SectionItem).recoType
                        val request = BrRecoReqModel(
                            sourceId,
                            sections,
                            screen,
                            recoType,
                            offset,
                            limit,
                            null,
                            null,
                            null,
                            payload as List<*>?,
                        )
                        // Without a section item no fetch happens, and null is posted to the live
                        // data.
                        val section = sectionItem as SectionItem?
                        if (section != null) {
                            val service = repository.service
                            val defaultUrl = section.defaultUrl
                            // label is set before the call, so a resume after suspension takes the
                            // posting branch.
                            label = 1
                            val response = service.fetchRecommendations(defaultUrl, request, this)
                            if (response === suspended) {
                                return suspended
                            }
                            outcome = response as RecoResult?
                        }
                        liveData.postValue(outcome)
                    }
                }
                Unit
            }
            else -> {
                val liveData = repository.recoLiveData
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwIfFailure(result)
                    liveData.postValue(result as RecoResult?)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val preferences: SharedPreferences = Utils.getmSettings()
                    val application = ETApplication.instance
                    if (!AppChecks.isAvailable(AppContexts.current())) {
                        LiveValues.postUnavailable(liveData)
                    } else {
                        // The strings stored by the variant 1 constructor are read back here and
                        // passed to the request and the service as they are, nulls included.
                        val recoType = payload as String?
                        val msid = item as String?
                        val request = BrRecoReqModel(
                            sourceId,
                            sections,
                            screen,
                            recoType,
                            offset,
                            limit,
                            null,
                            null,
                            null,
                            msid = msid,
                        )
                        val service = repository.service
                        val url = sectionItem as String?
                        label = 1
                        val response = service.fetchRecommendations(url, request, this)
                        if (response === suspended) {
                            return suspended
                        }
                        liveData.postValue(response as RecoResult?)
                    }
                }
                Unit
            }
        }
    }

    /**
     * Returns a new instance with the same stored arguments and the given completion; the variant
     * is restored by choosing the matching constructor, and the value argument is not used.
     */
    override fun create(value: Any?, completion: ResumeHandle): ResumeHandle =
        when (variant) {
            0 -> RecoFetchSuspendLambda(
                repository, sourceId, sections, screen, item as SectionItem?, offset, limit,
                payload as List<*>?, sectionItem as SectionItem?, completion
            )
            else -> RecoFetchSuspendLambda(
                repository, sourceId, sections as ArrayList<String>, screen, payload as String?, offset, limit,
                item as String?, sectionItem as String?, completion
            )
        }

    /**
     * Both branches create a fresh instance for the completion and start it with Unit, returning
     * either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle
        val completion = p2 as ResumeHandle
        return when (variant) {
            0 -> (create(scope, completion) as RecoFetchSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as RecoFetchSuspendLambda).invokeSuspend(Unit)
        }
    }
}
