/*
 * A Fragment that relays its own lifecycle to callbacks stored by tag in a
 * LifecycleCallbackManager. Callers register callbacks through addFragment and look them up with
 * getFragmentByTag. onCreate, onActivityResult and onSaveInstanceState are handed to the manager.
 * onStart, onResume, onStop and onDestroy first write a numeric state on the manager (2, 3, 4 and
 * 5) and then walk its callback map directly. Each override calls the Fragment superclass before
 * touching the manager.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class FragmentLifecycleHost extends Fragment implements LifecycleHost {
    /**
     * Static map with weakly held keys, so an entry disappears once its key is no longer reachable
     * elsewhere.
     */
    public static final WeakHashMap sInstances = new WeakHashMap<>();
    /**
     * Owns the tag-to-callback map and the state number that the lifecycle overrides below update
     * or iterate.
     */
    public final LifecycleCallbackManager mLifecycleDelegate = new LifecycleCallbackManager();

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void addFragment(String tag, ConnectionCallbacks3 callback) {
        this.mLifecycleDelegate.addCallback(tag, callback);
    }

    @Override
    public final ConnectionCallbacks3 getFragmentByTag(Class type, String tag) {
        // Returns null when no callback is stored under tag. A stored callback that is not an
        // instance of type makes the cast throw ClassCastException.
        return (ConnectionCallbacks3) type.cast(((Map) this.mLifecycleDelegate.callbacks).get(tag));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.mLifecycleDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mLifecycleDelegate.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleCallbackManager delegate = this.mLifecycleDelegate;
        delegate.state = 5;
        for (ConnectionCallbacks3 callback : (Collection<ConnectionCallbacks3>) ((Map) delegate.callbacks).values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleCallbackManager delegate = this.mLifecycleDelegate;
        delegate.state = 3;
        for (ConnectionCallbacks3 callback : (Collection<ConnectionCallbacks3>) ((Map) delegate.callbacks).values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mLifecycleDelegate.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleCallbackManager delegate = this.mLifecycleDelegate;
        // State values follow the lifecycle: 2 on start, 3 on resume, 4 on stop and 5 on destroy.
        // Each is stored before the callbacks are notified, so a callback that reads the manager
        // already sees the new state.
        delegate.state = 2;
        for (ConnectionCallbacks3 callback : (Collection<ConnectionCallbacks3>) ((Map) delegate.callbacks).values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleCallbackManager delegate = this.mLifecycleDelegate;
        delegate.state = 4;
        for (ConnectionCallbacks3 callback : (Collection<ConnectionCallbacks3>) ((Map) delegate.callbacks).values()) {
            callback.onStop();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        // Each callback appends its own output after the Fragment's, using the same prefix and
        // writer.
        for (ConnectionCallbacks3 callback : (Collection<ConnectionCallbacks3>) ((Map) this.mLifecycleDelegate.callbacks).values()) {
            callback.dump(prefix, fd, writer, args);
        }
    }
}
