package unnamed;

import androidx.compose.foundation.lazy.layout.b;

import kotlin.jvm.functions.Function1;

public final class LazyBriefItemProvider extends b {
  public final TypedHolder intervals;
  public final Function1 itemContent;

  @Override
  public final TypedHolder a() {
    return intervals;
  }

  public LazyBriefItemProvider(QuadArgFunction content, Function1 itemContent, int itemCount) {
    this.itemContent = itemContent;
    TypedHolder intervals = new TypedHolder((byte) 0, 12);
    // One span of itemCount items is appended, all built by the same LazyItemLambda.
    intervals.appendSpan(itemCount, new LazyItemLambda(itemContent, content));
    this.intervals = intervals;
  }
}
