/*
 * A ViewModel whose constructor builds a mediator live-data object and a lazy value, then sets up
 * a coroutine scope for background work.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ApplicationInitializer extends androidx.lifecycle.ViewModel {

    public ApplicationInitializer() {
        new SourceMediatorLiveData(1);
        LazyFactory3.create(new LambdaFactory(10));
        kotlinx.coroutines.Dispatchers dispatcherConfig = kotlinx.coroutines.Dispatchers.INSTANCE;
        CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        // The scope's context joins the IO dispatcher with a new Job that has no parent, so work
        // launched in it runs on the IO pool.
        CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(backgroundDispatcher, job));
    }
}
