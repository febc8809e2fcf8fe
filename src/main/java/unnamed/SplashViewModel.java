package unnamed;


import androidx.lifecycle.ViewModelKt;
import com.et.reader.splash.model.repo.SplashScreenRepository;

public final class SplashViewModel extends androidx.lifecycle.ViewModel {
    public boolean navigating;
    public boolean handled;
    public final SplashScreenRepository repository = new SplashScreenRepository();
    public final EventFlow eventFlow = EventFlows.create(1, 4, null);
    public final ReadOnlyEventFlow events = new ReadOnlyEventFlow(eventFlow);
    public final LiveValue primarySource = new LiveValue(1);
    public final LiveValue primaryState = primarySource;
    public final MutableValue navigationSource = new MutableValue();
    public final MutableValue navigation = navigationSource;
    public final LiveValue statusSource = new LiveValue(1);
    public final LiveValue status = statusSource;
    public final LiveValue messageSource = new LiveValue(1);
    public final LiveValue message = messageSource;
    public final LiveValue secondarySource = new LiveValue(1);
    public final LiveValue secondaryState = secondarySource;
    public final LiveValue combinedSource = new LiveValue(0);
    public final LiveValue combinedState = combinedSource;

    public SplashViewModel() {
        // The combined state observes both the primary and the secondary state
        SplashSourceCallback primaryCallback = new SplashSourceCallback(this, 0);
        combinedState.addSource(primaryState, new SourceObserver(primaryCallback));
        SplashSourceCallback secondaryCallback = new SplashSourceCallback(this, 1);
        combinedState.addSource(secondaryState, new SourceObserver(secondaryCallback));
    }

    public final void loadSplashData() {
        CoroutineScopeHandle scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcherBase dispatcher = DispatcherHolder.dispatcher;
        CoroutineLaunchers.launch(scope, BackgroundDispatcher.instance, null, new LoadSplashDataBlock(this, null, 2), 2);
    }

    public final MutableValue getNavigation() {
        return navigation;
    }
}
