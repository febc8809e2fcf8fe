/*
 * Runs one queued HTTP call on the current thread and reports its outcome to a callback. While the
 * call runs, the thread is renamed after the redacted request URL, the call's timeout is entered
 * and the response comes from the interceptor chain. Whether the call succeeds or throws, the
 * dispatcher is told the call finished and the old thread name is restored.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallRunnable implements Runnable {
	public final HttpCall2 call;
	public final CallResponseCallback responseCallback;
	public volatile AtomicInteger callCount;

	public AsyncCallRunnable(HttpCall2 httpCall, CallResponseCallback callResponseCallback) {
		this.call = httpCall;
		this.responseCallback = callResponseCallback;
		this.callCount = new AtomicInteger(0);
	}

	@Override
	public final void run() {
		String threadName = "OkHttp ".concat(((okhttp3.HttpUrl) this.call.originalRequest.url).redact());
		HttpCall2 httpCall = this.call;
		Thread currentThread = Thread.currentThread();
		String name = currentThread.getName();
		currentThread.setName(threadName);
		try {
			httpCall.timeout.enter();
			boolean signalledCallback = false;
			try {
				Response2 response = httpCall.getResponseWithInterceptorChain();
				// Set before onResponse, so an IOException thrown by the callback itself is logged
				// instead of being passed to onFailure5, which would report one call twice.
				signalledCallback = true;
				this.responseCallback.onResponse(httpCall, response);
			} catch (IOException e) {
				if (signalledCallback) {
					PlatformBase platformBase = PlatformBase.current;
					PlatformBase.log(4, "Callback failure for ".concat(HttpCall2.toLoggableString(httpCall)), e);
				} else {
					this.responseCallback.onFailure5(httpCall, e);
				}
			} catch (Throwable th) {
				httpCall.cancel();
				if (!signalledCallback) {
					IOException canceledException = new IOException("canceled due to " + th);
					ThrowableHelper.addSuppressed(canceledException, th);
					this.responseCallback.onFailure5(httpCall, canceledException);
				}
				throw th;
			} finally {
				httpCall.client.dispatcher.finished(this);
			}
		} finally {
			currentThread.setName(name);
		}
	}
}
