/*
 * Loads images by merging loader defaults into each request, driving its target through start,
 * success or error callbacks, and running the work through an interceptor chain. Construction
 * builds a request service with an SDK-dependent hardware bitmap policy, plus a component registry
 * of mappers, keyers, fetcher factories and a bitmap decoder. execute handles one request in the
 * calling coroutine, and enqueue launches it on the loader's own scope.
 */
package unnamed

import coil.EventListener
import coil.request.BaseRequestDelegate
import coil.intercept.EngineInterceptor
import coil.request.ErrorResult
import coil.util.ImageLoaderOptions
import coil.util.ImmutableHardwareBitmapService
import coil.request.NullRequestDataException
import coil.request.OneShotDisposable
import coil.request.RequestService
import coil.util.SystemCallbacks
import com.bumptech.glide.request.target.ViewTarget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Image loader that builds its component registry on creation and runs
 * each request through the interceptor chain.
 */
class ImageLoaderImpl(
    val context: Context,
    val defaults: ImageRequestOptions,
    val memoryCacheLazy: LazyValue,
    val networkCacheLazy: LazyValue,
    val networkClientLazy: LazyValue,
    val eventListenerFactory: EventListenerFactory,
    val componentRegistry: ComponentRegistry,
    val options: ImageLoaderOptions,
) : ImageLoader {

    /**
     * SupervisorJob keeps one failed enqueued request from cancelling the others. Main.immediate
     * skips the redispatch when the code is already on the main thread. Uncaught failures go to
     * LoaderExceptionHandler.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
    val requestService: RequestService
    val components: ComponentRegistry
    val interceptors: List<Any?>

    init {
        val systemCallbacks = SystemCallbacks(this, context)
        val service = RequestService(0)
        service.imageLoader = this
        service.systemCallbacks = systemCallbacks
        // The global switch overrides the SDK check and forces a fixed false policy. Otherwise all
        // SDK levels except 26 and 27 get a fixed true policy.
        service.hardwareBitmapService = if (HardwareBitmapSupport.isDisabled) {
            ImmutableHardwareBitmapService(false)
        } else {
            val sdk = Build.VERSION.SDK_INT
            // API 26 and 27 get a dedicated hardware bitmap service.
            if (sdk != 26 && sdk != 27) ImmutableHardwareBitmapService(true) else LimitedHardwareBitmapService(25)
        }
        requestService = service

        // Registrations are added on top of the supplied registry. Uri gets two mappers and four
        // fetcher factories, with the network one first, so the order of these calls decides the
        // order of the candidates for that type.
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.addMapper(BuiltinMapper(2), RequestUrl::class.java)
        builder.addMapper(BuiltinMapper(5), String::class.java)
        builder.addMapper(BuiltinMapper(1), Uri::class.java)
        builder.addMapper(BuiltinMapper(4), Uri::class.java)
        builder.addMapper(BuiltinMapper(3), Int::class.javaObjectType)
        builder.addMapper(BuiltinMapper(0), ByteArray::class.java)
        val keyers = builder.keyers
        keyers.add(Pair(BuiltinKeyer(1), Uri::class.java))
        keyers.add(Pair(BuiltinKeyer(0), File::class.java))
        builder.addFetcherFactory(NetworkFetcherFactory(networkClientLazy, networkCacheLazy), Uri::class.java)
        builder.addFetcherFactory(BuiltinFetcherFactory(5), File::class.java)
        builder.addFetcherFactory(BuiltinFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(BuiltinFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(BuiltinFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(BuiltinFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(BuiltinFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(BuiltinFetcherFactory(2), ByteBuffer::class.java)
        val decoders = builder.decoderFactories
        decoders.add(BitmapDecoderFactory())

        val interceptorList = builder.interceptors.toImmutableList()
        val mapperList = builder.mappers.toImmutableList()
        val keyerList = keyers.toImmutableList()
        val fetcherList = builder.fetcherFactories.toImmutableList()
        val decoderList = decoders.toImmutableList()
        components = ComponentRegistry(interceptorList, mapperList, keyerList, fetcherList, decoderList)
        // The engine interceptor goes last, so every chain ends there. components itself keeps
        // only the registered interceptors.
        interceptors = interceptorList + EngineInterceptor(this, requestService)
        AtomicBoolean(false)
        context.registerComponentCallbacks(systemCallbacks)
    }

    /**
     * Runs one request in the caller's coroutine. Failures other than cancellation come back as an
     * ErrorResult instead of being thrown.
     */
    suspend fun execute(initialRequest: ImageRequest2): ImageOutcome {
        val service = requestService
        val job = coroutineContext.job
        val lifecycle = initialRequest.lifecycle
        val initialTarget = initialRequest.target
        // Both delegates receive the lifecycle and the caller's job. ViewTarget targets get the
        // view-aware one, which also holds the loader, request and target.
        val requestDelegate: RequestDelegate = if (initialTarget is ViewTarget) {
            ViewTargetRequestDelegate(service.imageLoader as ImageLoaderImpl, initialRequest, initialTarget, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        requestDelegate.assertActive()
        val builder = initialRequest.newBuilder()
        builder.defaults(defaults)
        val request = builder.build()
        val eventListener = EventListener.NONE
        val result: ImageOutcome
        try {
            // Null data is thrown inside the try so that the catch below handles it, calling
            // fallback before error.
            if (request.data == RequestData.NULL) {
                throw NullRequestDataException()
            }
            requestDelegate.start()
            request.lifecycle.awaitStarted()

            memoryCacheLazy.getValue()
            request.placeholder()
            request.target?.onStart(null)

            val size = request.sizeResolver.size()
            val placeholderBitmap: Bitmap? = null
            // The chain runs on the request's interceptor context. withContext switches back to
            // the caller's context before the target callbacks below.
            result = withContext(request.interceptorContext) {
                ImageInterceptorChain(request, this@ImageLoaderImpl, size, eventListener, placeholderBitmap).proceed()
            }

            if (result is SuccessResult) {
                val target = request.target
                if (target !is ViewTarget) {
                    target?.onSuccess(result.image)
                } else {
                    target.onSuccess(result.image)
                }
            } else if (result is ErrorResult) {
                onError(result, request.target, eventListener)
            }
        } catch (throwable: Throwable) {
            try {
                // Cancellation is rethrown rather than reported as an error, and the finally below
                // still completes the delegate.
                if (throwable is CancellationException) {
                    throw throwable
                }
                if (throwable is NullRequestDataException) {
                    request.fallback()
                    request.error()
                } else {
                    request.error()
                }
                val errorResult = ErrorResult(null, request, throwable)
                onError(errorResult, request.target, eventListener)
                return errorResult
            } finally {
                requestDelegate.complete()
            }
        }
        // Only the path that did not throw reaches this line. The catch path completes the
        // delegate in its own finally.
        requestDelegate.complete()
        return result
    }

    /**
     * Forwards the result's image to the target's onError, and does nothing when the target is
     * null.
     */
    fun onError(result: ErrorResult, target: ViewTarget?, eventListener: EventListener) {
        if (target !is ViewTarget) {
            target?.onError(result.image)
        } else {
            target.onError(result.image)
        }
    }

    /**
     * Does not wait for execute. A ViewTarget, whose view must be an ImageView, gets the
     * disposable from that view's request manager. Any other request gets a new OneShotDisposable.
     */
    override fun enqueue(request: ImageRequest2): Disposable {
        scope.async { execute(request) }
        val target = request.target
        if (target is ViewTarget) {
            return ViewRequestManagers.managerFor(target.view as ImageView).currentDisposable()
        }
        return OneShotDisposable(false)
    }
}
