/*
 * Lazily splits a CharSequence into String items. Subclasses supply findMatch, which gives where
 * the current item ends, or -1 when there is no further separator, and matchEnd, which gives where
 * the next item starts. hasNext computes one item ahead, caches it in nextItem and moves state,
 * and next hands that item out. limit caps the item count, with the last allowed item taking the
 * rest of the input.
 */
package unnamed;

import java.util.Iterator;

public abstract class SplittingIterator implements Iterator {
  // 1 = ready, 2 = not ready, 3 = done, 4 = failed
  public int state = 2;

  public SplittingIterator(CharSequence input) {
    this.input = input;
  }

  public final CharSequence input;

  public int startIndex = 0;
  public int limit = Integer.MAX_VALUE;

  @Override
  public final boolean hasNext() {
    int end;
    int start;
    switch (state) {
      case 4:
        ThrowHelper.throwIllegalState();
        return false;
      case 3:
        return false;
      case 1:
        return true;
      default:
    }
    // Marking the iterator failed before calling the subclass means that an exception from
    // findMatch or matchEnd leaves it in state 4. Any later hasNext then goes to
    // ThrowHelper.throwIllegalState.
    state = 4;

    String item = null;
    start = startIndex;
    while (true) {
      if (startIndex == -1) {
        state = 3;
        break;
      }
      end = findMatch(startIndex);
      int nextStart;
      if (end == -1) {
        end = input.length();
        startIndex = -1;
        nextStart = -1;
      } else {
        nextStart = matchEnd(end);
        startIndex = nextStart;
      }
      // A zero-width match at the item's own start would yield an empty item and loop forever.
      // Instead the search moves one character on while start stays put. For "ab" with a
      // zero-width match at every index: findMatch(0) = 0 and matchEnd = 0, so the search retries
      // at 1 and yields "a".
      if (nextStart == start) {
        startIndex = nextStart + 1;
        if (startIndex > input.length()) {
          startIndex = -1;
        }
        continue;
      }
      // the characters read here are not used
      if (start < end) {
        input.charAt(start);
      }
      if (start < end) {
        input.charAt(end - 1);
      }

      if (limit == 1) {
        // the last allowed item takes the rest of the input
        end = input.length();
        startIndex = -1;
        if (end > start) {
          input.charAt(end - 1);
        }
      } else {
        // Each emitted item counts the limit down. With limit 3 on "a,b,c,d", the items are "a",
        // "b" and then "c,d".
        limit--;
      }
      item = input.subSequence(start, end).toString();
      break;
    }
    nextItem = item;
    // State 3 is set only when startIndex was already -1 at the top of the loop, and then nextItem
    // is null.
    if (state != 3) {
      state = 1;
      return true;
    }
    return false;
  }

  public String nextItem;

  @Override
  public final Object next() {
    if (!hasNext()) {
      ThrowHelper.throwNoSuchElement();
      return null;
    }
    // Resetting to "not ready" makes the next hasNext compute a fresh item. Clearing nextItem
    // drops the reference to the string just returned.
    state = 2;
    String result = nextItem;
    nextItem = null;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public abstract int findMatch(int startIndex);
  public abstract int matchEnd(int index);
}
