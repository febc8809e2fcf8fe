/*
 * Forwards window insets to an InsetsConsumer, converting to WindowInsetsCompat and back. Below
 * API 30 it first calls InsetsHelper.applyInsets, and when the insets equal the last dispatched
 * ones it returns the consumer's result without recording them. Otherwise it records the insets
 * and dispatches them, and below API 30 it also calls ViewCompatHelper.requestInsets on the view
 * before returning.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsConsumer consumer;
    /**
     * Insets from the last full dispatch; null at first, so the first call is never
     * short-circuited.
     */
    public WindowInsetsCompat lastInsets;
    
    public WindowInsetsDispatcher(View view, InsetsConsumer consumer) {
        this.view = view;
        this.consumer = consumer;
        this.lastInsets = null;
    }
    
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            InsetsHelper.applyInsets(windowInsets, this.view);
            // Repeated equal insets on older platforms return early, skipping the requestInsets
            // call further down.
            if (compatInsets.equals(this.lastInsets)) {
                return this.consumer.onApplyWindowInsets(view, compatInsets).toWindowInsets();
            }
        }
        
        this.lastInsets = compatInsets;
        WindowInsetsCompat dispatchedInsets = this.consumer.onApplyWindowInsets(view, compatInsets);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return dispatchedInsets.toWindowInsets();
        }
        
        WeakHashMap viewMap = ViewPropertyRegistry.viewMap;
        ViewCompatHelper.requestInsets(view);
        return dispatchedInsets.toWindowInsets();
    }
}
