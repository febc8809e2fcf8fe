/*
 * Application-scoped ViewModel holding a StateHolder, one settable live value exposed under two
 * fields, and two event mediators built with the same argument.
 */
package unnamed;

import android.app.Application;

public final class AppViewModel extends ViewModelBase {

    public final Application application;
    public final StateHolder stateHolder;
    public final SettableLiveData mutableState;
    public final SettableLiveData state;
    public final SourceMediatorLiveData firstEvents;
    public final SourceMediatorLiveData secondEvents;

    public AppViewModel(Application application) {
        super(application);
        this.application = application;
        LazyFactory3.lazy(new ValueFactory(17));
        this.stateHolder = new StateHolder((byte) 0, 11);
        this.mutableState = new SettableLiveData();
        // state and mutableState are the same object, so values set through either are seen
        // through both.
        this.state = this.mutableState;
        this.firstEvents = new SourceMediatorLiveData(1);
        this.secondEvents = new SourceMediatorLiveData(1);
    }
}
