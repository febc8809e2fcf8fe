package unnamed

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.persistence.FileStore
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.Executor

/*
 * The parts of the crash reporter's controller that the send-or-delete decision in TypedHolder2
 * works with (the library keeps its controller and collaborators package-private). Files are read
 * through the public FileStore.
 */

class CrashReportController(
    @JvmField val fileStore: FileStore,
    @JvmField val reportCoordinator: ReportCoordinator,
    @JvmField val dataCollection: DataCollectionGate,
    @JvmField val backgroundQueue: WorkerQueue,
) {
    /** Completed once unsent reports were sent or deleted. */
    @JvmField
    val unsentReportsHandled: TaskCompletionSource<Void?> = TaskCompletionSource()

    companion object {
        const val MARKER_PREFIX: String = ".ae"

        @JvmField
        val MARKER_FILTER: FilenameFilter = FilenameFilter { _, name -> name.startsWith(MARKER_PREFIX) }
    }
}

/** Session reporting: holds the report persistence. */
class ReportCoordinator(@JvmField val persistence: Any?)

/** Where finished reports are stored. */
class ReportPersistence(@JvmField val fileStore: FileStore) {
    companion object {
        @JvmStatic
        fun deleteFiles(files: List<File>) {
            for (file in files) {
                file.delete()
            }
        }
    }
}

/** The data collection decision; approvalSource completes when the user approves sending. */
class DataCollectionGate {
    @JvmField
    val approvalSource: TaskCompletionSource<Void?> = TaskCompletionSource()
}

class WorkerQueue(@JvmField val executor: Executor)
