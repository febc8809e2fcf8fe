/*
 * Holds one section's header, item list, footer and title in final fields set once by the
 * constructor. The list is stored as passed, so its contents can still change after construction.
 */
package unnamed;

import androidx.room.Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionData {
    public static final int NO_SELECTION = 0;
    public final TimeRange3 header;
    public final List<Entity> items;
    public final Entity footer;
    public final String title;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public SectionData(TimeRange3 headerItem, List<Entity> items, Entity footerItem, String title) {
        this.header = headerItem;
        this.items = items;
        this.footer = footerItem;
        this.title = title;
    }
}
