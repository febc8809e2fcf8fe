package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body of one slideshow fetch: asks the loader's repository for the page at url and
 * returns at once; the result reaches callback on the main thread.
 */
public final class FetchSlideshowTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final SlideshowDataLoader loader;
    public final String url;
    public final SlideshowResponseCallback callback;
    public final Continuation<?> completion;

    public FetchSlideshowTask(SlideshowDataLoader loader, String url, SlideshowResponseCallback callback, Continuation<?> completion) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        loader.repository.getShowCaseListItemData(url, (kotlin.jvm.functions.Function1) callback);
        return Unit.INSTANCE;
    }
}
