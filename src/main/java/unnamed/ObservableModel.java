package unnamed;

import java.util.HashMap;
import java.util.Observable;
import java.util.UUID;

public abstract class ObservableModel extends Observable {
    public final ChangeNotifier notifier = new ChangeNotifier(this, 1);
    public SonifyCursorParams params;
    public final String id = UUID.randomUUID().toString();
    /** The same wrapper id, under the name the option models write as "_wrapperID". */
    public final String identifier = id;

    public static void markChanged(ObservableModel model) {
        model.setChanged();
    }

    public abstract HashMap snapshot();
}
