/*
 * Selector whose variant is fixed by type: 0 matches a DataSource5 with no items, 1 matches a fill
 * without a parent, and any other type never matches. For type 0, a fill that is not a DataSource5
 * also matches.
 */
package unnamed;

import android.icu.message2.Selector;

public final class NodeMatcher implements Selector {
    public final int type;

    public NodeMatcher(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
         switch (type) {
              case 0:
                  return "empty";
              case 1:
                  return "root";
              default:
                  return "target";
         }
    }

    @Override
    public final boolean matches(BaseFill fill) {
        // Starts true so that an empty source matches; it flips only when items exist.
        boolean isEmpty = true;
        switch (type) {
            case 0:
                if (fill instanceof DataSource5) {
                    if (((DataSource5) fill).getItems().size() != 0) {
                        isEmpty = false;
                    }
                    return isEmpty;
                }
                break;
            case 1:
                if (fill.parent != null) {
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
