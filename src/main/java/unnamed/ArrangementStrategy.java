/*
 * Horizontal arrangement for Compose rows that places children side by side with no gaps. An
 * integer mode decides whether the group packs at the start or the end, and whether the layout
 * direction changes the order. Each branch writes one offset per child into outPositions by adding
 * child sizes to a running position, so outPositions must be at least as long as sizes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.LayoutDirection;

public final class ArrangementStrategy implements Arrangement.Horizontal {
    /**
     * Picks the placement rule: 0 and 1 ignore the layout direction, while 2 and every other value
     * depend on it.
     */
    public final int mode;

    public ArrangementStrategy(int mode) {
        this.mode = mode;
    }

    @Override  // Arrangement.Horizontal
    public void arrange(androidx.compose.ui.unit.Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        switch(this.mode) {
            // Mode 0 packs from offset 0 in index order in either direction, so sizes [20, 30]
            // give positions 0 and 20.
            case 0: {
                int position = 0;
                for(int index = 0; index < sizes.length; ++index) {
                    outPositions[index] = position;
                    position += sizes[index];
                }
                return;
            }
            case 1: {
                int total = 0;
                for(int size : sizes) {
                    total += size;
                }
                // Starting at the leftover space end-aligns the group: totalSize 100 with sizes
                // [20, 30] gives 50 and 70. If the children are wider than totalSize, the start is
                // negative.
                int position = totalSize - total;
                for(int index = 0; index < sizes.length; ++index) {
                    outPositions[index] = position;
                    position += sizes[index];
                }
                return;
            }
            case 2: {
                // Mode 2 end-aligns in LTR. In RTL it starts at 0 but walks the children
                // backwards, so sizes [20, 30] put child 1 at 0 and child 0 at 30.
                if(layoutDirection == LayoutDirection.Ltr) {
                    int total = 0;
                    for(int size : sizes) {
                        total += size;
                    }
                    int position = totalSize - total;
                    for(int index = 0; index < sizes.length; ++index) {
                        outPositions[index] = position;
                        position += sizes[index];
                    }
                }
                else {
                    int position = 0;
                    for(int index = sizes.length - 1; index > -1; --index) {
                        outPositions[index] = position;
                        position += sizes[index];
                    }
                }
                return;
            }
            default: {
                if(layoutDirection == LayoutDirection.Ltr) {
                    int position = 0;
                    for(int index = 0; index < sizes.length; ++index) {
                        outPositions[index] = position;
                        position += sizes[index];
                    }
                }
                else {
                    // In RTL the default mode end-aligns and fills from the last child. With
                    // totalSize 100 and sizes [20, 30], child 1 lands at 50 and child 0 at 80, at
                    // the right edge.
                    int total = 0;
                    for(int size : sizes) {
                        total += size;
                    }
                    int position = totalSize - total;
                    for(int index = sizes.length - 1; index > -1; --index) {
                        outPositions[index] = position;
                        position += sizes[index];
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch(this.mode) {
            case 0: {
                return "";
            }
            case 1: {
                return "";
            }
            case 2: {
                return "";
            }
            default: {
                return "";
            }
        }
    }
}
