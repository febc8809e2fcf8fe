/*
 * Adds to DataCallback a single method, onDataReady, which receives a Compose layout Placeable.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface DataReadyCallback extends DataCallback {
    void onDataReady(Placeable placeable);
}
