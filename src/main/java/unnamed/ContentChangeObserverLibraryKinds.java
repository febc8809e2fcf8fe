/*
 * ContentChangeObserverLibraryKinds: the kinds 0, 2, 3, 4 of ContentChangeObserver, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ContentChangeObserver; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.widget.SimpleAdapter;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Each constructor fixes kind and stores one target, and every callback switches on kind. Kind 0
 * requeries a SimpleAdapter's cursor, kind 2 emits into a FlowSource2, kind 3 sets an AdSlot2 flag
 * and kind 4 reruns a ContentUriLoader task. Kind 1 keeps the ContentObserver defaults.
 */
public final class ContentChangeObserverLibraryKinds extends ContentObserver {
    public final int kind;
    public Object target;

    public ContentChangeObserverLibraryKinds(Context context, Handler handler) {
        super(handler);
        kind = 1;
        target = context;
        // getSystemService can return null, and the volume query would then throw
        // NullPointerException; the catch swallows it, so construction still succeeds.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        try {
            audioManager.getStreamVolume(3);
        } catch (NullPointerException e) {
            // no audio service available
        }
    }

    public ContentChangeObserverLibraryKinds(ContentUriLoader loader) {
        // With a null handler, ContentObserver calls onChange directly on the notifying thread
        // instead of posting it.
        super(null);
        kind = 4;
        target = loader;
    }

    public ContentChangeObserverLibraryKinds(AdSlot2 adSlot) {
        super(null);
        kind = 3;
        // A null slot is rejected here at construction, so kind 3's onChange never meets a null
        // target.
        Objects.requireNonNull(adSlot);
        target = adSlot;
    }

    public ContentChangeObserverLibraryKinds(FlowSource2 source, Handler handler) {
        super(handler);
        kind = 2;
        target = source;
    }

    public ContentChangeObserverLibraryKinds(SimpleAdapter adapter) {
        // new Handler() binds to the constructing thread's Looper, so that thread needs one, and
        // kind 0 notifications are delivered there.
        super(new Handler());
        kind = 0;
        target = adapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Only kind 0 opts into self notifications, so its adapter also requeries after changes it
        // made itself.
        switch (kind) {
            case 0:
                return true;
            case 1:
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0: {
                SimpleAdapter adapter = (SimpleAdapter) target;
                // The requery runs only when autoRequery is set and the cursor exists and is open;
                // dataValid then holds requery's result.
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    if (cursor == null || cursor.isClosed()) {
                        return;
                    }

                    adapter.dataValid = adapter.cursor.requery();
                }
                break;
            }
            case 2: {
                // Kind 2 does its work in the URI overload below, so this branch only defers to
                // the base method.
                super.onChange(selfChange);
                break;
            }
            case 3: {
                AdSlot2 adSlot = (AdSlot2) target;
                ((AtomicBoolean) adSlot.flag).set(true);
                break;
            }
            case 4:
                ContentUriLoader loader = (ContentUriLoader) target;
                // Clearing pendingTask and running task happen together under loader.lock, so
                // other code that takes the same lock sees both or neither.
                synchronized (loader.lock) {
                    loader.pendingTask = null;
                    loader.task.run();
                }

                synchronized (loader) {
                    // a non-empty listener collection always throws here
                    Iterator iterator = loader.listeners.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                break;
        }

    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 2:
                FlowSource2 flowSource = (FlowSource2) target;
                flowSource.emit(Unit.INSTANCE);
                break;
            default:
                // Every kind except 2 uses the base URI overload, which forwards to
                // onChange(boolean) above.
                super.onChange(selfChange, uri);
        }
    }
}
