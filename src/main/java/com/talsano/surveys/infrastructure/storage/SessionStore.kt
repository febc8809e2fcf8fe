package com.talsano.surveys.infrastructure.storage

import com.talsano.surveys.infrastructure.storage.interfaces.AnswersStore
import com.talsano.surveys.infrastructure.storage.interfaces.WorkspaceStore

/**
 * In-memory store of one session: answers, workspace and one SurveyCache per id.
 */
interface SessionStore : AnswersStore, WorkspaceStore {
    /** Drops everything the session holds. */
    fun clear()

    /** The cache kept under id, created on first lookup. */
    fun getCacheFor(id: String): SurveyCache
}
