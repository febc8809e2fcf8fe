package unnamed;

import com.et.reader.repository.ManagerRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Fetches slideshow pages for the slideshow widget through the showcase list call of
 * ManagerRepository. Fetches are started in uiScope, on the main thread; the repository does the
 * network work on its own scope and answers on the main thread. kind is kept for the caller.
 */
public final class SlideshowDataLoader {
    public final int kind;
    public final CoroutineScope uiScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    public final ManagerRepository repository = new ManagerRepository();

    public SlideshowDataLoader(int kind) {
        this.kind = kind;
    }
}
