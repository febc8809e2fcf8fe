package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

/**
 * Callbacks for a SupportActionMode (appcompat ActionMode): create, prepare, item click and destroy.
 */
public interface ActionModeCallback {

    boolean onCreateActionMode(ActionMode mode, Menu menu);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    boolean onActionItemClicked2 (ActionMode mode,MenuItem item);

    void onDestroyActionMode2 (ActionMode mode);
}
