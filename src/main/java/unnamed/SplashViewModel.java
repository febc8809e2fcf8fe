/*
 * Holds splash screen state in several LiveData objects, each exposed under two field names that
 * refer to the same instance. The constructor wires combinedState to observe primaryState and
 * secondaryState, giving each a SplashSourceCallback with index 0 or 1. loadSplashData starts
 * LoadSplashDataBlock through CoroutineLaunchers on the IO dispatcher inside the ViewModel's
 * scope. getNavigation hands out the navigation LiveData.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;


import androidx.lifecycle.ViewModelKt;
import com.et.reader.splash.model.repo.SplashScreenRepository;

public final class SplashViewModel extends androidx.lifecycle.ViewModel {
    public boolean navigating;
    public boolean handled;
    public final SplashScreenRepository repository = new SplashScreenRepository();
    public final EventFlow eventFlow = EventFlows.create(1, 4, null);
    public final ReadOnlyEventFlow events = new ReadOnlyEventFlow(eventFlow);
    public final SourceMediatorLiveData primarySource = new SourceMediatorLiveData(1);
    /**
     * Alias of primarySource. The other paired fields follow the same pattern, so an update
     * through either name reaches the same observers.
     */
    public final SourceMediatorLiveData primaryState = primarySource;
    public final androidx.lifecycle.MutableLiveData navigationSource = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData navigation = navigationSource;
    public final SourceMediatorLiveData statusSource = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData status = statusSource;
    public final SourceMediatorLiveData messageSource = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData message = messageSource;
    public final SourceMediatorLiveData secondarySource = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData secondaryState = secondarySource;
    public final SourceMediatorLiveData combinedSource = new SourceMediatorLiveData(0);
    public final SourceMediatorLiveData combinedState = combinedSource;

    /**
     * Field initializers run before this body, so both source LiveData objects already exist when
     * addSource is called.
     */
    public SplashViewModel() {
        // The combined state observes both the primary and the secondary state
        SplashSourceCallback primaryCallback = new SplashSourceCallback(this, 0);
        combinedState.addSource(primaryState, new SourceObserver(primaryCallback));
        SplashSourceCallback secondaryCallback = new SplashSourceCallback(this, 1);
        combinedState.addSource(secondaryState, new SourceObserver(secondaryCallback));
    }

    public final void loadSplashData() {
        CoroutineScopeHandle scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Work in viewModelScope is cancelled when the ViewModel is cleared, which stops a load
        // that is still running.
        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new LoadSplashDataBlock(this, null, 2), 2);
    }

    public final androidx.lifecycle.MutableLiveData getNavigation() {
        return navigation;
    }
}
