/*
 * Holds one Workspace; saving accepts null and reading may return null.
 */
package com.talsano.surveys.infrastructure.storage.interfaces

import com.talsano.surveys.entities.survey.Workspace

interface WorkspaceStore {
    fun saveWorkspace(workspace: Workspace?)
    fun getWorkspace(): Workspace?
}
