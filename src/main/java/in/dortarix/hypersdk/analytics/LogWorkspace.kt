/*
 * Makes a Workspace rooted at the dortarix_logs directory from openInCache, and creates that
 * directory when it is missing.
 */
package `in`.dortarix.hypersdk.analytics

import `in`.dortarix.hypersdk.services.Workspace
import java.io.File

class LogWorkspace(workspace: Workspace) : Workspace(workspace) {
    @JvmField
    val logsDir: File = openInCache(LOGS_DIR_NAME)

    init {
        if (!logsDir.exists()) {
            logsDir.mkdir()
        }
        setRoot(logsDir)
    }

    companion object {
        private const val LOGS_DIR_NAME = "dortarix_logs"
    }
}
