/*
 * Keeps session state in memory only: answered survey points keyed by survey point id, per-id
 * caches and the current workspace. clear resets all three at once.
 */
package com.talsano.surveys.infrastructure.storage

import com.talsano.surveys.entities.survey.Workspace
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint as AnsweredSurveyStatusRequest

class TalsanoSessionStore : SessionStore {
    private val answers: MutableMap<Long, AnsweredSurveyStatusRequest> = mutableMapOf()
    private val cachesById: MutableMap<String, SurveyCache> = mutableMapOf()
    private var workspace: Workspace? = null

    override fun clear() {
        cachesById.clear()
        answers.clear()
        workspace = null
    }

    override fun findAnswer(answerId: Long): AnsweredSurveyStatusRequest? = answers[answerId]

    /**
     * Creates a cache on first request, so later calls with the same id return the same instance
     * until clear.
     */
    override fun getCacheFor(id: String): SurveyCache {
        return cachesById.getOrPut(id) { SurveyCache() }
    }

    /**
     * A later answer for the same survey point id replaces the earlier one.
     */
    override fun saveAnswer(answer: AnsweredSurveyStatusRequest) {
        answers[answer.surveyPointId] = answer
    }

    override fun getWorkspace(): Workspace? = workspace

    override fun saveWorkspace(workspace: Workspace?) {
        this.workspace = workspace
    }
}
