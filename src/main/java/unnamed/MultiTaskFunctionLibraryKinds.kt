/*
 * MultiTaskFunctionLibraryKinds: the kinds 0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 of MultiTaskFunction, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiTaskFunction; not built (build/library-kinds.txt, README).
 */
package unnamed

import android.car.builtin.job.JobSchedulerHelper

import android.app.Application
import androidx.work.impl.WorkManagerImpl
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.view.LayoutInflater

import com.et.reader.bookmarks.room.BookmarkDatabase_Impl
import com.et.reader.fragments.TabbedFragment
import com.google.firebase.messaging.RemoteMessage
import com.seldelix.entity.keys.SeldeLixEventTypes
import com.seldelix.entity.tracker.SeldeLixUserProfile

import java.io.File
import java.net.URI
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable

/**
 * Wraps one deferred action as a no-argument function: [selector] picks the branch of invoke and
 * [payload] is the single object that branch casts and works on. Nothing is cached, so every call
 * repeats the action. A payload of the wrong type for its selector fails with ClassCastException
 * only when invoke runs, not at construction.
 */
class MultiTaskFunctionLibraryKinds(
    @JvmField val payload: Any?,
    @JvmField val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Branches return their natural value (a list, an iterator, a helper, a view model) or
        // Unit for pure side effects. Selectors with no branch of their own, such as 3, 11, 12, 13
        // or anything above 27, fall through to the job rescheduling in else.
        return when (selector) {
            0 -> {
                val holder = payload as AllStoryItemView
                // Builds a fresh click listener from the item view's context and navigation
                // control on every call, so callers that keep one must keep the returned object.
                NewsItemClickListener(
                    holder.context,
                    holder.navigationControl,
                )
            }
            // asList gives a fixed-size list backed by the array, so writes through either one
            // show in both, and adding or removing elements throws.
            1 -> (payload as Array<*>).asList()
            // Looks the inflater up as a system service of the activity by its service name
            // string, so the inflater is bound to that activity's context.
            2 -> (payload as ActivityBase)
                .getSystemService("layout_inflater") as LayoutInflater
            4 -> WorkManagerImpl.getInstance((payload as WorkContextHolder).context)
            // Hands the payload's task and the payload itself to a new coroutine started on the
            // app-wide scope with the IO dispatcher. The value returned is whatever startAsync
            // returns, not the task's result.
            5 -> {
                val request = payload as AsyncLoader
                val executor = AppDispatchers.io
                CoroutineStarter.startAsync(
                    AppScope.INSTANCE,
                    executor,
                    LoaderCoroutine(request.task, request, null),
                    2,
                )
            }
            6 -> (payload as Iterable<*>).iterator()
            7 -> { (payload as AccessHandler).accessing(); Unit }
            8 -> (payload as LoaderTask).load()
            9 -> {
                // Builds the database helper from the payload's settings. The callback, the
                // recovery flag and the write-ahead logging setting go to both branches in the
                // same way; only the path given to the helper differs.
                val builder = payload as DatabaseOpenHelper
                // Named databases may live in the no-backup directory instead of the default location
                if (builder.name != null && builder.useNoBackupDirectory) {
                    // The name is resolved to an absolute path under the no-backup files
                    // directory; requireNonNull makes a missing directory fail with
                    // NullPointerException instead of producing a relative path.
                    OpenHelper(
                        builder.context,
                        File(Objects.requireNonNull(builder.context.noBackupFilesDir), builder.name).absolutePath,
                        DbRefHolder(28),
                        builder.callback,
                        builder.allowDataLossOnRecovery,
                    ).let { helper -> helper.setWriteAheadLoggingEnabled(builder.writeAheadLoggingEnabled); helper }
                } else {
                    // Unnamed builders, and named ones that keep the default location, pass the
                    // name through unchanged.
                    OpenHelper(
                        builder.context,
                        builder.name,
                        DbRefHolder(28),
                        builder.callback,
                        builder.allowDataLossOnRecovery,
                    ).let { helper -> helper.setWriteAheadLoggingEnabled(builder.writeAheadLoggingEnabled); helper }
                }
            }
            10 -> {
                // Configures the shared tracker in order: sets the app name, registers a tracker
                // config under the project key, then points push registration at the same key and
                // subscribes to its stored token.
                val provider = payload as TrackerOptions
                TrackerRegistry.tracker()
                    .apply {
                        appName = "APP"
                        trackerConfigs.put(
                            "SELDELIX_PROJECT_ID",
                            TrackerConfig(trackerDeps.component as AppComponent, ConfigDefaults(21), provider),
                        )
                        if (true) {
                            // The tracker's registration must be a PushRegistration here, or the
                            // cast throws. The token preference is observed under the
                            // registration's token key, and values go to a ResultConsumer built
                            // around the registration.
                            val pushRegistration = registration as PushRegistration
                            pushRegistration.projectId = "SELDELIX_PROJECT_ID"
                            (pushRegistration.storeProvider.get() as PushTokenStore).preferences
                                .observe(pushRegistration.tokenKey)
                                .subscribe(ResultConsumer(pushRegistration, 7))
                        }
                    }
                Unit
            }
            14 -> {
                // Loads the profile on the tracker executor and delivers the result on the main
                // thread to a consumer wrapping the payload. This branch returns Unit at once
                // without waiting for the load.
                val token = payload as ResultCallback
                CallableObservable(ProfileSource(0), 0)
                    .runOn(ExecutorDispatcher(TrackerRegistry.executor))
                    .observeOn(MainThread.scheduler())
                    .subscribe(ResultConsumer(token, 2))
                Unit
            }
            15 -> {
                // Same setup as the tracker branch, but it registers a notification config under
                // the project key and does not touch push registration.
                val provider = payload as NotificationOptions
                TrackerRegistry.tracker()
                    .apply {
                        appName = "APP"
                        notificationConfigs.put(
                            "SELDELIX_PROJECT_ID",
                            NotificationConfig(notificationDeps.component as AppComponent, ConfigDefaults(21), provider),
                        )
                    }
                Unit
            }
            16 -> {
                // Returns false only when the database is in compatibility mode and not yet open
                // internally; every other combination gives true.
                val database = (payload as DatabaseOpenCheck).database
                if (database.inCompatibilityMode() && !database.`isOpenInternal$room_runtime`()) false else true
            }
            17 -> {
                // Casting through Context makes a payload that is not an activity fail at once.
                // The view model comes from the activity's own store, so repeated calls for the
                // same activity return the same ScreenViewModel instance.
                val host = payload as Context as androidx.activity.ComponentActivity
                val viewModelStore = host.viewModelStore
                val defaultViewModelProviderFactory = host.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = host.defaultViewModelCreationExtras
                androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
                    ScreenViewModel::class,
                ) as ScreenViewModel
            }
            18 -> {
                // Same lookup as kind 17, reached through the screen view's host context, so a
                // view and its activity share one ScreenViewModel.
                val host = (payload as ScreenView).hostContext as androidx.activity.ComponentActivity
                val viewModelStore = host.viewModelStore
                val defaultViewModelProviderFactory = host.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = host.defaultViewModelCreationExtras
                androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
                    ScreenViewModel::class,
                ) as ScreenViewModel
            }
            19 -> {
                // Lists class-path roots as pairs of a file system and a root path.
                val handler = payload as ClasspathFileSystem
                val classLoader = handler.classLoader
                val systemFileSystem = handler.systemFileSystem
                // Plain directories on the class path
                val directoryRoots = Collections.list(classLoader.getResources(""))
                    .mapNotNull { url ->
                        if (url.protocol != "file") {
                            null
                        } else {
                            Pair(systemFileSystem, FilePaths.of(File(url.toURI())))
                        }
                    }
                // Jar files on the class path, found through their manifests
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                    .mapNotNull { url ->
                        val s = url.toString()
                        if (s.startsWith("jar:file:")) {
                            val separator = s.indexOf("!")
                            if (separator != -1) {
                                val zip = ZipSupport.openZip(
                                    FilePaths.of(File(URI.create(s.substring(4, separator)))),
                                    systemFileSystem,
                                    EntryFilter(8),
                                )
                                Pair(zip, ClasspathFileSystem.ROOT)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                // Jar roots come before directory roots in the returned list.
                jarRoots + directoryRoots
            }
            20 -> {
                (payload as Runnable).run()
                Unit
            }
            21 -> (payload as Callable<*>).call()
            22 -> OwnerHelper.resolve(payload as StoreOwner)
            23 -> {
                val owner = payload as LifecycleComponent
                owner.lifecycle.addObserver(LifecycleWatcher(owner, 0))
                Unit
            }
            24 -> (payload as ValueSupplier).produce()
            26 -> {
                // Drops a blank first and a blank last line
                val lines = payload as ArrayList<*>
                // Example: ["", "a", ""] gives subList(1, 2) = ["a"]. A single [""] gives
                // subList(0, 0), which is empty, because a blank first line is dropped only when
                // there is more than one line. The result is a view of the payload list, not a
                // copy. An empty input returns an empty list instead of failing on first().
                if (lines.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    lines.subList(
                        if ((lines.first() as CharSequence).length == 0 && lines.size > 1) 1 else 0,
                        if ((lines.last() as CharSequence).length == 0) lines.size - 1 else lines.size,
                    )
                }
            }
            27 -> {
                TaskRunner.run(payload as PendingTask)
                Unit
            }
            25 -> {
                // Refreshes the current pager page only when the fragment reports that the page
                // needs it; a null pager does nothing.
                val fragment = payload as TabbedFragment
                val pager = fragment.viewPager
                if (pager != null && fragment.shouldRefreshPage(pager.currentItem)) {
                    fragment.viewPager?.refreshPage()
                }
                Unit
            }
            else -> {
                // Cancels every scheduled job and schedules the pending work again
                val workManager = payload as WorkManagerImpl
                val workDatabase = workManager.workDatabase
                val context = workManager.applicationContext
                // On API 34 and up, WorkManager's own system job scheduler cancels its jobs first,
                // before the general cancellation below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    androidx.work.impl.background.systemjob.SystemJobScheduler.cancelAll(context)
                }
                // Every job pending in this app's JobScheduler is cancelled by id, whether or not
                // WorkManager created it. A missing service or an empty list skips the loop.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = jobScheduler?.allPendingJobs
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs) {
                        jobScheduler?.cancel(info.id)
                    }
                }
                // Clearing the scheduled state first lets the schedule call that follows treat all
                // unfinished work as unscheduled and pass it to the schedulers again. In the other
                // order, the work would stay marked as scheduled with no job behind it.
                workDatabase.workSpecDao().resetScheduledState()
                androidx.work.impl.Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers)
                Unit
            }
        }
    }
}
