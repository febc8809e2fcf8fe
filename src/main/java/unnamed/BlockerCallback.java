/*
 * Callback told when a change node's item is ready, and asked about readiness, accepted layout
 * nodes and count.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface BlockerCallback {
  void onItemReady(ChangeNode changeHelper, long transaction, ChangeCause cause, int newId, boolean make_current);
  boolean isReady(ChangeNode changeHelper);
  boolean accepts(LayoutNode group);
  int getCount();
}
