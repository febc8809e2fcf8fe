/*
 * CacheHolderLibraryKinds: the kinds 21 of CacheHolder, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CacheHolder; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * One Runnable for several owners; kind picks the branch and the type owner is cast to.
 * 14: posted by MultiItemRecyclerView.setupAdapter once the adapter is set, reports the first
 * visible items. 21: ToolbarActionBar's menu invalidator (posted on the toolbar), rebuilds the
 * options menu through the window callback. 10 (DrawerDragCallback close/peek) and 13
 * (LiveStreamViewModel poll) are only created, never given a job here.
 */
public final class CacheHolderLibraryKinds implements Runnable {

    public final Object owner;
    public final int kind;

    public CacheHolderLibraryKinds(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21: {
                ToolbarActionBar bar = (ToolbarActionBar) this.owner;
                Menu menu = bar.getMenu();
                if (menu == null) {
                    return;
                }
                menu.clear();
                // 0 is Window.FEATURE_OPTIONS_PANEL; a refused create or prepare leaves the menu empty.
                Window.Callback callback = bar.windowCallback;
                if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
                return;
            }
            default:
                return;
        }
    }
}
