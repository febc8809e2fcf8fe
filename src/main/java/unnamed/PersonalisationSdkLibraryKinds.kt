/*
 * PersonalisationSdkLibraryKinds: the Firebase Cloud Messaging RPC role of PersonalisationSdk (its
 * constructor over FirebaseApp and the request and response members), which no code of the project
 * creates or calls: a copy of code that a served library holds. Moved here unchanged from
 * PersonalisationSdk; not built.
 */
package unnamed

import com.et.reader.util.FetchUUID
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface as PersonalisationApi
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.google.android.datatransport.runtime.dagger.internal.Factory as InstanceFactory
import com.google.firebase.components.Component as ComponentSpec
import com.google.firebase.components.ComponentContainer as DependencyContainer
import com.google.firebase.components.DependencyException
import com.google.firebase.components.Qualified as DependencyKey
import com.google.firebase.events.Publisher as EventPublisher
import com.google.firebase.inject.Deferred as DeferredValue
import com.google.firebase.inject.Provider as ValueProvider
import androidx.appcompat.widget.ThemeUtils as ThemeColors
import androidx.appcompat.content.res.AppCompatResources as ContextColors
import com.google.android.gms.tasks.Tasks as TaskUtils
import androidx.core.graphics.ColorUtils as ColorMixer
import org.apache.http.client.ResponseHandler
import android.security.metrics.Storage

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.bookmarks.models.Detail
import com.et.reader.bookmarks.models.FollowedTopicResponse
import com.et.reader.bookmarks.models.GetBookmarksResponse
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UpdateBookmarkResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.PEndPoint
import com.et.reader.models.RootFeedItems
import com.google.android.gms.tasks.Task
import com.talsano.surveys.entities.models.ActiveEventHistory
import com.talsano.surveys.entities.survey.Workspace
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import com.talsano.surveys.traits.UserTrait
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Shared holder whose six fields take a different meaning depending on the constructor used:
 * survey SDK services, dependency sets, tint resource tables, lazy API values or RPC helpers.
 */
class PersonalisationSdkLibraryKinds {
    constructor(
        firebaseApp: com.google.firebase.FirebaseApp,
        firebaseInstallationsApi: AppMetadata,
        timeProvider: ValueProvider<*>,
        subscribersProvider: ValueProvider<*>,
        heartbeatInfo: com.google.firebase.installations.FirebaseInstallationsApi
    ) {
        val installationServiceClient: Int = RpcClient.requestCounter
        // Checked before the application context is read.
        firebaseApp.checkNotDeleted()
        val applicationContext: Context = firebaseApp.applicationContext

        val firebaseInstallationsApiWithListeners2 = com.google.android.gms.cloudmessaging.Rpc(applicationContext)
        dataStore = firebaseApp
        preferences = firebaseInstallationsApi
        messaging = firebaseInstallationsApiWithListeners2
        worker = timeProvider
        surveyStore = subscribersProvider
        container = heartbeatInfo
    }

    fun addDefaultAttributes(senderId: String, setForSend: Bundle, scope: String) {

        setForSend.putString("scope", scope)

        // Both keys carry the same sender id.
        setForSend.putString("sender", senderId)
        setForSend.putString("subtype", senderId)

        val firebaseApp = dataStore as com.google.firebase.FirebaseApp
        firebaseApp.checkNotDeleted()
        setForSend.putString("gmp_app_id", firebaseApp.options.applicationId)

        val metadata = preferences as AppMetadata
        val versionCode: Int
        synchronized(metadata) {
            // Zero means the version has not been read yet. If the package is not installed it
            // stays 0, the lookup is retried on every call, and "gmsv" is sent as "0".
            if (metadata.gmsVersionCode == 0) {
                var packageInfo: PackageInfo?
                try {
                    packageInfo = (metadata.context as Context).packageManager.getPackageInfo("com.google.android.gms", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.toString()
                    packageInfo = null
                }
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode
                }
            }
            versionCode = metadata.gmsVersionCode
        }
        setForSend.putString("gmsv", Integer.toString(versionCode))
        setForSend.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        setForSend.putString("app_ver", (preferences as AppMetadata).appVersionCode())

        val nameMetadata = preferences as AppMetadata
        val appVersionName: String?
        synchronized(nameMetadata) {
            // The version name is loaded on first use under the metadata lock and cached after
            // that.
            if (nameMetadata.appVersionName as String? == null) {
                nameMetadata.loadPackageInfo()
            }
            appVersionName = nameMetadata.appVersionName as String?
        }
        setForSend.putString("app_ver_name", appVersionName)

        val firebaseAppInfo = dataStore as com.google.firebase.FirebaseApp
        firebaseAppInfo.checkNotDeleted()
        val appName = firebaseAppInfo.name
        var appId = "[HASH-ERROR]"
        try {
            // A SHA-1 digest is 20 bytes. Unpadded URL-safe Base64 turns it into 27 characters
            // with no line breaks. The placeholder is sent only if SHA-1 is unavailable.
            val appBytes = appName.toByteArray()
            val md: MessageDigest = MessageDigest.getInstance("SHA-1")
            val digestBytes = md.digest(appBytes)
            appId = Base64.encodeToString(digestBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e: NoSuchAlgorithmException) {
        }

        setForSend.putString("firebase-app-name-hash", appId)

        try {
            // A token failure is swallowed, and the auth header is then left out. An empty token
            // is left out as well.
            val token = (TaskUtils.await((container as com.google.firebase.installations.FirebaseInstallationsApi).getToken(false)) as com.google.firebase.installations.InstallationTokenResult).token
            if (!TextUtils.isEmpty(token)) {
                setForSend.putString("Goog-Firebase-Installations-Auth", token)
            }
        } catch (e: ExecutionException) {
        } catch (e: InterruptedException) {
        }

        // Unlike the token call above, a failure here is not caught. It propagates to sendRequest,
        // which turns it into a failed Task.
        val fid = TaskUtils.await((container as com.google.firebase.installations.FirebaseInstallationsApi).id) as String?
        setForSend.putString("appid", fid)
        setForSend.putString("cliv", "fcm-25.0.1")

        val heartbeatInfo = (surveyStore as ValueProvider<*>).get() as HeartbeatSource?
        val heartbeatInfo1 = (worker as ValueProvider<*>).get() as com.google.firebase.platforminfo.UserAgentPublisher?
        if (heartbeatInfo != null && heartbeatInfo1 != null) {
            val heartbeatController = heartbeatInfo as HeartbeatController
            val code: Int
            // Locks are taken controller first, then storage.
            synchronized(heartbeatController) {
                val currentTimeMillis = System.currentTimeMillis()
                val storage = heartbeatController.storageProvider.get() as HeartbeatStorage
                val shouldSend: Boolean
                synchronized(storage) {
                    shouldSend = storage.shouldSend(HeartbeatStorage.GLOBAL_KEY, currentTimeMillis)
                }
                // When a send is due, the current date is written through the storage writer in
                // the background and code 3 is reported. Otherwise code 1 suppresses both headers.
                if (shouldSend) {
                    synchronized(storage) {
                        val formattedDate = storage.formattedDate(System.currentTimeMillis())
                        storage.writer.submit(StorageWriteTask(16, storage, formattedDate))
                    }
                    code = 3
                } else {
                    code = 1
                }
            }
            if (code != 1) {
                setForSend.putString("Firebase-Client-Log-Type", Integer.toString(HeartbeatCodes.code(code)))
                setForSend.putString("Firebase-Client", heartbeatInfo1.userAgent)
            }
        }
    }

    fun sendRequest(senderId: String, setForSend: Bundle, scope: String): Task<*> {
        try {
            // The attributes must be in the bundle before either transport path sends it. Their
            // failures come back as a failed Task, not a thrown exception.
            this.addDefaultAttributes(senderId, setForSend, scope)
        } catch (e: InterruptedException) {
            return TaskUtils.forException(e)
        } catch (e: ExecutionException) {
            return TaskUtils.forException(e)
        }

        val firebaseInstances = messaging as RpcClient
        val instanceID = RpcExecutors.DEFAULT
        val IID_TIMEOUT_IN_MILLIS = 12000000
        // If gmsVersion() reports 12000000 or more, the request goes through MessengerClient.
        // Otherwise it falls back to the service path.
        if (firebaseInstances.metadata.gmsVersion() >= IID_TIMEOUT_IN_MILLIS) {
            val gfmSync = MessengerClient.getInstance(firebaseInstances.context)
            val next: Int
            synchronized(gfmSync) {
                // Incrementing under the client's lock gives each request its own id.
                next = gfmSync.nextId
                gfmSync.nextId = gfmSync.nextId + 1
            }
            return gfmSync.send(RpcRequest(next, 1, setForSend, 1)).g(instanceID, RpcContinuations.UNWRAP)
        }
        // With no service implementation there is no transport, so the Task fails with
        // MISSING_INSTANCEID_SERVICE.
        return if (firebaseInstances.metadata.serviceImplementation() != 0) {
            firebaseInstances.sendToService(setForSend).i(instanceID, RetryContinuation(9, firebaseInstances, setForSend))
        } else {
            TaskUtils.forException<Any?>(IOException("MISSING_INSTANCEID_SERVICE"))
        }
    }

    fun extractResponse(task: Task<*>): Task<*> {
        return task.g(InlineExecutor(2), ResponseHandler(this))
    }

}
