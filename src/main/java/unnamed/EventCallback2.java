package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public interface EventCallback2 extends FragmentResultListener {
    void onEvent(String str, Bundle bundle);

    /**
     * A fragment result is delivered as an event named by its request key, so implementors can be
     * passed to FragmentManager.setFragmentResultListener.
     */
    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onEvent(requestKey, result);
    }
}
