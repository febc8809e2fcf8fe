package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callbacks for a SupportActionMode: create, prepare, item click and destroy.
 */
public interface ActionModeCallback {

    boolean onCreateActionMode(SupportActionMode mode, Menu menu);

    boolean onPrepareActionMode(SupportActionMode mode, Menu menu);

    boolean onActionItemClicked2 (SupportActionMode mode,MenuItem item);

    void onDestroyActionMode2 (SupportActionMode mode);
}
