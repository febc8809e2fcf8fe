/*
 * LayoutNode subclass that adds one mutable PagedDataSource field, null until set.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class PagedDataHolder extends LayoutNode
{
    public PagedDataSource holder;

}
