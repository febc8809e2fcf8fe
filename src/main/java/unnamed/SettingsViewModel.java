package unnamed;

import android.app.Application;

public final class SettingsViewModel extends ViewModelBase {
    public final MultiRoleHolder requestCache = new MultiRoleHolder(8);
    public final SettingsState state = new SettingsState();
    public final MutableEventChannel3 dismissEvents = new MutableEventChannel3(1);
    public final kotlin.Lazy profileLazy = kotlin.LazyKt.lazy(new LazyProvider(17));
    public final kotlin.Lazy settingsLazy = kotlin.LazyKt.lazy(new LazyProvider(18));
    public final MutableEventChannel3 eventChannel = new MutableEventChannel3(1);
    public final MutableEventChannel3 navigationEvents = eventChannel;
    public final kotlin.Lazy repositoryLazy;
    public final MutableEventChannel3 loadingEvents;
    public final MutableEventChannel3 loadingEventsAlias;
    public final MutableEventChannel3 errorEvents;
    public final MutableEventChannel3 errorEventsAlias;

    public SettingsViewModel(Application application) {
        super(application);
        new SettableLiveData();
        this.repositoryLazy = kotlin.LazyKt.lazy(new LazyProvider(19));
        this.loadingEvents = new MutableEventChannel3(1);
        this.loadingEventsAlias = loadingEvents;
        this.errorEvents = new MutableEventChannel3(1);
        this.errorEventsAlias = errorEvents;
    }

    public final SettableLiveData getRepository() {
        return (SettableLiveData) repositoryLazy.getValue();
    }
}
