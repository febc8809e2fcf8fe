/*
 * View model that exposes several ObservableLiveData channels, two of them also under a second
 * field name that points to the same object, plus a SettableLiveData created on the first
 * getRepository call.
 */
package unnamed;

import android.app.Application;

public final class SettingsViewModel extends ViewModelBase {
    public final MultiRoleHolder requestCache = new MultiRoleHolder(8);
    public final ObservableLiveData dismissEvents = new ObservableLiveData(1);
    public final ObservableLiveData eventChannel = new ObservableLiveData(1);
    /**
     * Same object as eventChannel, so a value posted through either reaches observers of both; the
     * loading and error aliases below work the same way.
     */
    public final ObservableLiveData navigationEvents = eventChannel;
    public final kotlin.Lazy repositoryLazy;
    public final ObservableLiveData loadingEvents;
    public final ObservableLiveData loadingEventsAlias;
    public final ObservableLiveData errorEvents;
    public final ObservableLiveData errorEventsAlias;

    public SettingsViewModel(Application application) {
        super(application);
        new SettableLiveData();
        // Kotlin's default lazy is synchronized, so the value is built only once even when several
        // threads call getRepository first.
        this.repositoryLazy = kotlin.LazyKt.lazy(() -> new SettableLiveData());
        this.loadingEvents = new ObservableLiveData(1);
        this.loadingEventsAlias = loadingEvents;
        this.errorEvents = new ObservableLiveData(1);
        this.errorEventsAlias = errorEvents;
    }

    public final SettableLiveData getRepository() {
        return (SettableLiveData) repositoryLazy.getValue();
    }
}
