/*
 * Lazily splits a string on a single delimiter character, yielding one token per next call.
 * hasNext does the work: it scans from searchOffset for the next delimiter, cuts the token before
 * it and caches it in nextToken. state records whether a token is ready, so repeated hasNext calls
 * do not rescan. next consumes the cached token and resets state, so the following hasNext
 * computes a new one.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIterator implements Iterator {
  public String nextToken;
  public int remaining;
  public int searchOffset;
  public final String input;
  // 1 = token ready, 2 = not computed, 3 = done, 4 = computing
  public int state;
  public final SingleCharMatcher splitter;
  public final boolean ignoreEmpty;

  /**
   * ignoreEmpty comes from the ResultData's connected flag, and remaining starts at
   * Integer.MAX_VALUE, so no token limit applies unless it is changed.
   */
  public SplitIterator(ResultData splitter, CharSequence input, SingleCharMatcher delimiter) {
    this.splitter = delimiter;
    this.state = 2;
    this.searchOffset = 0;
    this.ignoreEmpty = splitter.connected;
    this.remaining = Integer.MAX_VALUE;
    this.input = input.toString();
  }

  @Override
  public boolean hasNext() {
    String token;
    int progress;
    String inputString;
    int tokenStartIndex;
    char startChar;
    char endChar;
    SingleCharMatcher delimiter;
    int stateValue = this.state;
    if (stateValue == 4) {
      // State 4 means hasNext was re-entered while computing, which is rejected.
      ThrowHelper.throwIllegalState();
      return false;
    }
    if (stateValue == 0) {
      throw null;
    }
    if (stateValue == 1) {
      return true;
    }
    if (stateValue == 3) {
      return false;
    }

    this.state = 4;
    token = null;
    tokenStartIndex = this.searchOffset;
    while (true) {
      progress = this.searchOffset;
      if (progress == -1) {
        // searchOffset of -1 marks that the last token was already produced.
        this.state = 3;
        break;
      }

      inputString = this.input;
      delimiter = this.splitter;
      int inputLength = inputString.length();
      com.google.common.base.Preconditions.checkPositionIndex(progress, inputLength);
      int foundIndex = -1;
      int i = progress;
      while (i < inputLength) {
        if (inputString.charAt(i) == delimiter.matchChar) {
          foundIndex = i;
          break;
        }
        i++;
      }
      int tokenEndIndex = foundIndex;
      // No delimiter is left, so the token runs to the end of input and -1 records that nothing
      // follows. For "a,,b" the calls yield "a", then "" between the commas, then "b" from this
      // branch.
      if (tokenEndIndex == -1) {
        tokenEndIndex = inputString.length();
        this.searchOffset = -1;
        progress = -1;
      } else {
        progress = tokenEndIndex + 1;
        this.searchOffset = progress;
      }
      // Guards against a match that would not advance: the offset moves one character on, and
      // moving past the end stops the scan.
      if (progress == tokenStartIndex) {
        progress++;
        this.searchOffset = progress;
        if (progress > inputString.length()) {
          this.searchOffset = -1;
        }
      } else {
        if (tokenStartIndex < tokenEndIndex)
          startChar = inputString.charAt(tokenStartIndex);
        if (tokenStartIndex < tokenEndIndex)
          endChar = inputString.charAt(tokenEndIndex - 1);
        // With ignoreEmpty set, an empty token such as the one in "a,,b" is skipped, and the loop
        // restarts at the new searchOffset.
        if (!this.ignoreEmpty || tokenStartIndex != tokenEndIndex) {
          // At the last allowed token, the rest of the input is taken whole, delimiters included.
          if (this.remaining == 1) {
            tokenEndIndex = inputString.length();
            this.searchOffset = -1;
            if (tokenEndIndex > tokenStartIndex)
              endChar = inputString.charAt(tokenEndIndex - 1);
          } else {
            this.remaining--;
          }
          token = inputString.subSequence(tokenStartIndex, tokenEndIndex).toString();
          break;
        }
        tokenStartIndex = this.searchOffset;
      }
    }

    this.nextToken = token;
    if (this.state != 3) {
      this.state = 1;
      return true;
    }
    return false;
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      ThrowHelper.throwNoSuchElement();
      return null;
    }

    // Back to not computed, so the next hasNext scans for a fresh token.
    this.state = 2;
    String token = this.nextToken;
    this.nextToken = null;
    return token;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
