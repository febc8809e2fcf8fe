/*
 * Holds the suspended state of BookmarkManager.updateBookmark. On resume it stores the result and
 * calls updateBookmark again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.et.reader.models.NewsItem;

public final class SuspendContinuation7 extends ContinuationImpl {
   public NewsItem newsItem;
   public Object result;
   public int label;
   public final BookmarkManager bookmarkManager;

   public SuspendContinuation7(BookmarkManager bookmarkManager, ContinuationImpl completion) {
      super(completion);
      this.bookmarkManager = bookmarkManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, so the state saved in label
      // is used rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return BookmarkManager.updateBookmark(this.bookmarkManager, null, null, false, this);
   }
}
