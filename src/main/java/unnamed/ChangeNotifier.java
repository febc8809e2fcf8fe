package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * The observer an ObservableModel registers on its nested option models: a change in a nested
 * model marks the owner changed and passes the notification on to the owner's own observers, so
 * edits deep in the option tree reach whoever observes the root.
 */
public final class ChangeNotifier implements Observer {
    public final Object owner;
    public final int kind;

    public ChangeNotifier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void update(Observable observable, Object arg) {
        ObservableModel model = (ObservableModel) owner;
        ObservableModel.markChanged(model);
        model.notifyObservers(arg);
    }
}
