/*
 * Content observer whose behaviour depends on which constructor built it, recorded in kind, with
 * target holding that constructor's argument. Only kind 1, built from a Context, does any work on
 * change. It checks that the shared stream loader and its player settings exist before it submits
 * a task. The other kinds (0 adapter, 3 ad slot, 4 loader) only pass calls on to the base class.
 * The two-argument onChange defers to the base class, whose default forwards to the one-argument
 * version, so both paths reach the same kind check.
 */
package unnamed;

import android.widget.SimpleAdapter;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import java.util.Objects;


public final class ContentChangeObserver extends ContentObserver {
    public final int kind;
    public Object target;

    /**
     * Kind 1: reads the volume of stream 3 once and throws the result away. If getSystemService
     * returns no audio manager, the call throws NullPointerException, which is caught so that
     * construction still succeeds.
     */
    public ContentChangeObserver(Context context, Handler handler) {
        super(handler);
        kind = 1;
        target = context;
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        try {
            audioManager.getStreamVolume(3);
        } catch (NullPointerException e) {
            // no audio service available
        }
    }

    public ContentChangeObserver(ContentUriLoader loader) {
        super(null);
        kind = 4;
        target = loader;
    }

    /**
     * Kind 3 rejects a null ad slot at once; the loader constructor stores whatever it is given.
     */
    public ContentChangeObserver(AdSlot2 adSlot) {
        super(null);
        kind = 3;
        Objects.requireNonNull(adSlot);
        target = adSlot;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this constructor must run on a thread
     * that has one.
     */
    public ContentChangeObserver(SimpleAdapter adapter) {
        super(new Handler());
        kind = 0;
        target = adapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Every kind, 1 included, returns the base class result.
        switch (kind) {
            case 1:
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            // Kind 1 returns quietly if the context is gone, the stream loader is null or its
            // player settings are null. Only when all three exist does it queue a TaskRunnable2
            // tagged 7 that holds this observer.
            case 1: {
                super.onChange(selfChange);
                Context context = (Context) target;
                if (context == null) {
                    return;
                }
                StreamLoader streamLoader = PlayerRegistry.streamLoader;
                if (streamLoader != null) {
                    if (streamLoader
                            .getPlayerSettings() != null) {
                        TaskExecutor2.submitTask(new TaskRunnable2(this, 7));
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            }
        }

    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            default:
                super.onChange(selfChange, uri);
        }
    }
}
