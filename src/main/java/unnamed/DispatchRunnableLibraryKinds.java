/*
 * DispatchRunnableLibraryKinds: the kinds 0, 1, 2 of DispatchRunnable, which no code of the project
 * creates (nothing in the tree creates them; kind 1 is media3-session's notification update): a copy of code that stands twice.
 * Moved here unchanged from DispatchRunnable; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.media3.session.MediaSession;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.login.nativesso.fragments.SsoKeyboardVisibilityGuard;

import in.dortarix.hypersdk.core.JBridge;
import in.dortarix.hypersdk.core.SdkTracker;

import java.util.HashSet;
import java.util.List;

/**
 * Runs one of three jobs chosen by kind, and the casts of target, payload and view in run depend
 * on kind, so a wrong pairing fails with a ClassCastException only when run executes; a kind with
 * no matching case returns without doing anything.
 */
public final class DispatchRunnableLibraryKinds implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object payload;
    /**
     * Its meaning depends on kind: a notification count in kind 1, an insertion index in kind 2,
     * and an expected view id in kind 4.
     */
    public final int position;

    /**
     * Fixes kind to 4 and stores the EditText as payload and the focused view in view.
     */
    public DispatchRunnableLibraryKinds(SsoKeyboardVisibilityGuard guard,
                            EditText editText,
                            int expectedViewId,
                            View focusedView) {
        this.kind = 4;

        this.target = guard;
        this.payload = editText;
        this.position = expectedViewId;
        this.view = focusedView;
    }

    /**
     * The argument order is target, position, payload, view, then kind, which differs from the
     * order in which the fields are declared.
     */
    public DispatchRunnableLibraryKinds(Object target, int position, Object payload, Object view, int kind) {
        this.kind = kind;

        this.target = target;
        this.position = position;
        this.payload = payload;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Passes all four slots through unchanged, with target cast to JBridge, payload to
                // Drawable and view to SdkTracker.
                JBridge.p((JBridge) this.target, this.position, (Drawable) this.payload, (SdkTracker) this.view);
                return;
            }

            case 1: {
                MediaNotificationManager object = (MediaNotificationManager) this.target;
                MediaSession connectionRequest = (MediaSession) this.payload;
                FilterListener filterListener = (FilterListener) this.view;
                int i = this.position;

                int i2 = object.notificationCount;

                // The update runs only when position equals the manager's current
                // notificationCount; with position 3 and a count of 4, nothing happens.
                if (i == i2) {
                    object.updateNotification(
                            connectionRequest,
                            filterListener,
                            object.shouldRunInForeground(connectionRequest)
                    );
                }

                return;
            }

            case 2: {
                TypedHolder typedHolder = (TypedHolder) this.target;
                List playbackInfoList = (List) this.payload;
                ControllerInfo controllerInfo = (ControllerInfo) this.view;
                int i = this.position;

                // typedHolder.secondary must be a ReaderActivityState, or this cast throws.
                ArticleRepository repository = ((ReaderActivityState) typedHolder.secondary).repository;

                // -1 appends, any other value inserts at that index
                if (i == -1) {
                    repository.player.addMediaItems(playbackInfoList);
                } else {
                    // With i = 0, media3 inserts the list before the current first item, and later
                    // items shift back.
                    repository.player.addMediaItems(i, playbackInfoList);
                }

                SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                sparseBooleanArray.append(20, true);

                Object entry = PlaybackInfo.DEFAULT;
                // The controller info is applied only after the items have been added.
                repository.applyControllerInfo(controllerInfo);

                return;
            }

        }
    }
}
