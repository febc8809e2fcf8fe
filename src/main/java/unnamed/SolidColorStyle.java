/*
 * Fill style of type "solidColor" with no child items and nothing to fetch: getItems gives an
 * empty list and fetch does nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorStyle extends BaseFill implements DataSource5 {
    @Override
    public final List getItems() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void fetch(PaintContext paintContext) {
        // no-op
    }

    @Override
    public final String getTypeName() {
        return "solidColor";
    }
}
