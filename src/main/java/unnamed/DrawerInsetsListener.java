/*
 * Passes window insets to a DrawerLayout's children and lets the layout draw only when there is a
 * top inset or a background. It then consumes the system window insets, so no further view
 * receives them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout drawerlayout = (DrawerLayout) v;
        boolean z;
        if(insets.getSystemWindowInsetTop() > 0) {
            z = true;
        } else {
            z = false;
        }
        drawerlayout.setChildInsets(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets), z);
        drawerlayout.setWillNotDraw(!z && drawerlayout.getBackground() == null);
        drawerlayout.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
