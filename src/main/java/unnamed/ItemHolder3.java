/*
 * Mutable holder for a single list reference. items is null until assigned.
 */
package unnamed;

import java.util.List;

public final class ItemHolder3 {
    public List items;
}
