/*
 * Supplies interval content to a lazy layout as one interval of itemCount items. Each item is
 * rendered through a LazyItemLambda built from the item-content function and the content callback,
 * and getIntervals returns that list.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import kotlin.jvm.functions.Function1;

public final class LazyBriefItemProvider extends LazyLayoutIntervalContent {
  public final MutableIntervalList intervals;
  public final Function1 itemContent;

  @Override
  public final MutableIntervalList getIntervals() {
    return intervals;
  }

  public LazyBriefItemProvider(QuadArgFunction content, Function1 itemContent, int itemCount) {
    // itemContent is kept on its own field as well as being captured in the interval lambda.
    this.itemContent = itemContent;
    MutableIntervalList intervals = new MutableIntervalList();
    intervals.addInterval(itemCount, new LazyItemLambda(itemContent, content));
    this.intervals = intervals;
  }
}
