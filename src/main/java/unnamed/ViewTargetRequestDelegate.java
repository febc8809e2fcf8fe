/*
 * Binds an image request on an ImageView to a Lifecycle through the view's AttachStateHelper,
 * which holds at most one delegate at a time. start registers this delegate and its target as
 * observers. It then disposes of any earlier delegate on the same view by cancelling its job and
 * unregistering it, and stores itself. ensureAttached does the same takeover but throws
 * CancellationException when the view is not attached. onDestroy cancels the helper's job and
 * starts a clearing job in its place.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import coil.target.ImageViewTarget;

import android.widget.ImageView;

import java.util.concurrent.CancellationException;

public final class ViewTargetRequestDelegate implements androidx.lifecycle.DefaultLifecycleObserver {
    public final coil.ImageLoader imageLoader;
    public final FlowState request;
    public final ImageViewTarget target;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final kotlinx.coroutines.Job job;

    public ViewTargetRequestDelegate(coil.ImageLoader imageLoaderImpl, FlowState flowState, ImageViewTarget target, androidx.lifecycle.Lifecycle lifecycle, kotlinx.coroutines.Job jobHandle) {
        this.imageLoader = imageLoaderImpl;
        this.request = flowState;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = jobHandle;
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        AttachStateHelper requestManager = ImageUtils.getRequestManager(this.target.getView());
        // Cancelling the old job and storing the new one happen under the helper's monitor, so
        // code that locks the same helper sees both or neither.
        synchronized (requestManager) {
            kotlinx.coroutines.Job currentJob = requestManager.job;
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            kotlinx.coroutines.GlobalScope globalScope = kotlinx.coroutines.GlobalScope.INSTANCE;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher childEvaluationStrategy = Dispatchers.getMain();
            MainCoroutineDispatcher immediate = childEvaluationStrategy.getImmediate();
            // The new job is stored so that a later onDestroy can cancel it in turn. cached is
            // dropped alongside it.
            requestManager.job = CoroutineLauncher.launch(globalScope, immediate, null, new ClearRequestBlock(requestManager), 2);
            requestManager.cached = null;
        }
    }

    public final void start() {
        androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(this);
        ImageViewTarget target = this.target;
        // Removing and then adding moves the target's registration to after this delegate's.
        lifecycle.removeObserver(target);
        lifecycle.addObserver(target);
        AttachStateHelper requestManager = ImageUtils.getRequestManager(target.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestManager.subscription;
        // An earlier delegate for the same view loses its job and both of its observers, so only
        // the newest request stays tied to the view.
        if (viewTargetRequestDelegate != null) {
            androidx.lifecycle.Lifecycle lifecycle2 = viewTargetRequestDelegate.lifecycle;
            viewTargetRequestDelegate.job.cancel(null);
            ImageViewTarget target2 = viewTargetRequestDelegate.target;
            lifecycle2.removeObserver(target2);
            lifecycle2.removeObserver(viewTargetRequestDelegate);
        }
        requestManager.subscription = this;
    }

    public final void ensureAttached() {
        ImageView imageView = this.target.getView();
        // An attached view needs nothing more.
        if (imageView.isAttachedToWindow()) {
            return;
        }
        AttachStateHelper requestManager = ImageUtils.getRequestManager(imageView);
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestManager.subscription;
        if (viewTargetRequestDelegate != null) {
            androidx.lifecycle.Lifecycle lifecycle = viewTargetRequestDelegate.lifecycle;
            viewTargetRequestDelegate.job.cancel(null);
            ImageViewTarget target2 = viewTargetRequestDelegate.target;
            lifecycle.removeObserver(target2);
            lifecycle.removeObserver(viewTargetRequestDelegate);
        }
        requestManager.subscription = this;
        // The delegate is already stored as the view's subscription, so it is the one disposed of
        // if another request later takes over this view.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }
}
