/*
 * Load-event listener that routes loader callbacks by kind. With kind 0 the target is a stream
 * media source. Completion builds a data spec from the loader's source, dispatches an event, sets
 * the source's time offset from the loaded result and refreshes it. An error is dispatched and
 * then handed to the source, and a cancel is passed on with j2. With any other kind the target is
 * a callback router. Completion refreshes its session timer only when ObjectUtils is initialized;
 * otherwise it reports an error to the router's media source.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;

public final class LoaderCallbackAdapter implements LoadEventListener {
    public final int kind;
    public final Object target;

    private final void onLoadIgnored(StreamHandle loadable, long j, long j2, boolean z) {
    }

    @Override
    public final void onLoadCanceled(StreamHandle loadable, long j, long j2, boolean z) {
        switch (this.kind) {
            case 0:
                // Cancellation is acted on only for kind 0.
                ContentLoader contentLoader = (ContentLoader) loadable;
                ((StreamMediaSource) this.target).handleCanceledLoad(contentLoader, j2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadCompleted(StreamHandle loadable, long j, long j2) {
        switch (this.kind) {
            case 0:
                ContentLoader contentLoader = (ContentLoader) loadable;
                StreamMediaSource mediaSource = (StreamMediaSource) this.target;
                Object idCounter = DataSpec2.idCounter;
                long loadId = contentLoader.loadId;
                CountingSource source = contentLoader.sourceWrapper;
                // The data spec carries the source's uri, headers, j2 and bytes read so far.
                DataSpec2 dataSpec = new DataSpec2(source.uri, source.headers, j2, source.bytesRead);
                mediaSource.errorPolicy.getClass();
                mediaSource.eventDispatcher.dispatchLoadStartedAlt(dataSpec, contentLoader.sourceType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                // The loaded result must be a Long. The offset is that value minus j; for example,
                // a loaded 5000 with j of 1200 gives 3800, which is set before refresh(true) runs.
                mediaSource.timeOffsetMs = ((Long) contentLoader.loadedResult).longValue() - j;
                mediaSource.refresh(true);
                return;
            default:
                CallbackRouter callbackRouter = (CallbackRouter) this.target;
                boolean z = false;
                // The initialized flag is read under ObjectUtils.sntpLock so this check sees a
                // value written by other threads holding that lock.
                synchronized (ObjectUtils.sntpLock) {
                    if (ObjectUtils.isInitialized) {
                        z = true;
                    }
                }
                if (z) {
                    callbackRouter.refreshSessionTimer();
                    return;
                }
                // When the flag is not set, an IOException wrapping a
                // ConcurrentModificationException is reported to the router's target source in
                // place of a refresh.
                IOException iOException = new IOException(new ConcurrentModificationException());
                StreamMediaSource targetSource = (StreamMediaSource) callbackRouter.target;
                targetSource.handleLoadError(iOException);
                return;
        }
    }

    @Override
    public final ParsedDigits onLoadError(StreamHandle loadable, long j, long j2, IOException iOException, int i) {
        switch (this.kind) {
            case 0:
                ContentLoader contentLoader = (ContentLoader) loadable;
                StreamMediaSource mediaSource = (StreamMediaSource) this.target;
                EventDispatcher eventDispatcher = mediaSource.eventDispatcher;
                Object idCounter = DataSpec2.idCounter;
                long loadId = contentLoader.loadId;
                CountingSource source = contentLoader.sourceWrapper;
                eventDispatcher.dispatchLoadErrorDefault(new DataSpec2(source.uri, source.headers, j2, source.bytesRead), contentLoader.sourceType, iOException, true);
                mediaSource.errorPolicy.getClass();
                mediaSource.handleLoadError(iOException);
                // Both branches hand the error to the media source and return
                // ClientServices.FATAL.
                return ClientServices.FATAL;
            default:
                ((StreamMediaSource) ((CallbackRouter) this.target).target).handleLoadError(iOException);
                return ClientServices.FATAL;
        }
    }

    /**
     * kind picks the branch in every callback and fixes the type that target is cast to. A
     * mismatched target throws ClassCastException on first use.
     */
    public LoaderCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
