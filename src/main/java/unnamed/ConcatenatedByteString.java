/*
 * Represents a byte string as the join of two ByteSequence children, so joining needs no byte
 * copying. Size, left length and depth are fixed at construction. Each range operation (copy,
 * hash, UTF-8 check, write) splits its request at leftLength and forwards each part to the child
 * that holds it, recursing down the tree. Equality walks both operands as runs of flat pieces,
 * while hashCode caches a nonzero result that equals reuses as a quick mismatch test. isBalanced
 * measures the node against a Fibonacci table indexed by depth.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatenatedByteString extends ByteSequence {
  /**
   * The minimum length for each node of a {@link ConcatenatedByteString} is obtained from the
   * Fibonacci sequence : 1 2 3 5 8 13 21 ... followed by Integer.MAX_VALUE. This array stores
   * the minimum length for each depth : minLength[depth] = minLength[depth-1] + minLength[depth-2].
   */
  public static final int[] FIBONACCI_WEIGHTS;

  static {
    // Builds the list 1, 2, 3, 5, 8, and so on. After each add, f1 takes the old f0, f0 takes the
    // old fib and fib becomes their sum. The loop ends once that sum overflows int and is no
    // longer positive, so only values that fit are kept.
    final ArrayList<Integer> fibonacci = new ArrayList();

    int f0 = 1;
    int f1 = 1;
    int fib;

    for (fib = f0;
    fib > 0;
    f1 = f0, f0 = fib, fib = f0 + f1) {
      fibonacci.add(fib);
    }

    // Appends Integer.MAX_VALUE as the last weight. A size meets it only by being exactly that
    // large, so a node that deep counts as unbalanced at any smaller size.
    fibonacci.add(Integer.MAX_VALUE);
    FIBONACCI_WEIGHTS = new int[fibonacci.size()];

    for (int i = 0; i < FIBONACCI_WEIGHTS.length; ++i) {
      // Unboxes each list entry into the array; index i holds the minimum size for depth i.
      FIBONACCI_WEIGHTS[i] = (Integer) fibonacci.get(i);
    }
  }

  public final ByteSequence left;
  public final ByteSequence right;
  public final int totalLength;
  /**
   * One more than the deeper child's depth, so it grows by one per level of nesting.
   */
  public final int depth;
  /**
   * Size of left and the split point for every range method: offsets below it fall in left, the
   * rest in right.
   */
  public final int leftLength;

  /**
   * Zero means not yet computed; hashCode never stores zero, because it replaces a zero hash with
   * 1.
   */
  public int cachedHashCode = 0;

  /**
   * Reads each child's size and depth once and keeps the children as given. Example: children of
   * depth 2 and 3 give a node of depth 4.
   */
  public ConcatenatedByteString(ByteSequence left, ByteSequence right) {
    this.left = left;
    this.right = right;
    this.totalLength = left.size() + right.size();
    this.leftLength = left.size();
    this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof ByteSequence)) {
      return false;
    } else {
      ByteSequence otherBytes = (ByteSequence) other;
      int size = otherBytes.size();
      if (this.totalLength != size) {
        return false;
      } else if (this.totalLength == 0) {
        return true;
      } else {
        // Cached hashes decide only inequality. If both sides have computed a hash and the hashes
        // differ, the bytes must differ; equal or missing hashes fall through to the byte
        // comparison.
        if (this.cachedHashCode != 0) {
          int otherCachedHashCode = otherBytes.getCachedHashCode();
          if (otherCachedHashCode != 0 && this.cachedHashCode != otherCachedHashCode) {
            return false;
          }
        }

        // Each side is consumed as a series of flat pieces, and a piece's whole bytes array is
        // taken as its content. The offsets track how far comparison has reached into the current
        // piece on each side.
        FlatPieceIterator thisIter = new FlatPieceIterator(this);
        FlatByteSequence thisPiece = (FlatByteSequence) thisIter.next();
        FlatPieceIterator thatIter = new FlatPieceIterator(otherBytes);
        FlatByteSequence thatPiece = (FlatByteSequence) thatIter.next();
        int thisOffset = 0;
        int thatOffset = 0;

        int totalComparedBytes = 0;
        while (true) {
          int thisReusable = thisPiece.bytes.length - thisOffset;
          int thatReusable = thatPiece.bytes.length - thatOffset;
          // Compares the overlap of the two current pieces, which is the smaller of their
          // remaining byte counts.
          int thisRemaining = Math.min(thisReusable, thatReusable);
          boolean rangeEqual;

          // After each round at least one piece is used up and its offset is reset to 0, so at
          // least one offset is always 0. equalsRange is called on that piece with the other piece
          // and its offset. Example: pieces of 4 and 6 bytes against one 10-byte piece first
          // compare 4 bytes, then compare the second piece against the other at offset 4 for 6
          // bytes, reaching 10.
          if (thisOffset == 0) {
            rangeEqual = thisPiece.equalsRange(thatPiece, thatOffset, thisRemaining);
          } else {
            rangeEqual = thatPiece.equalsRange(thisPiece, thisOffset, thisRemaining);
          }

          if (!rangeEqual) {
            return false;
          }

          // Stops when the compared count reaches the shared length. Going past it means the
          // pieces disagree with totalLength, which is reported through Failures.illegalState
          // before false is returned.
          totalComparedBytes += thisRemaining;
          if (totalComparedBytes >= this.totalLength) {
            if (totalComparedBytes == this.totalLength) {
              return true;
            }
            Failures.illegalState();
            return false;
          }

          // Advances whichever piece was used up, or both when they ended together; the other
          // piece keeps its place by moving its offset forward.
          if (thisRemaining == thisReusable) {
            thisPiece = (FlatByteSequence) thisIter.next();
            thisOffset = 0;
          } else {
            thisOffset += thisRemaining;
          }

          if (thisRemaining == thatReusable) {
            thatPiece = (FlatByteSequence) thatIter.next();
            thatOffset = 0;
          } else {
            thatOffset += thisRemaining;
          }
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    // Hashes the full range with the length as the starting value, then stores the result. A
    // result of 0 is changed to 1 so that 0 can keep meaning not yet computed.
    int h = this.cachedHashCode;
    if (h == 0) {
      int size = this.totalLength;
      h = this.partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }

      this.cachedHashCode = h;
    }

    return h;
  }

  @Override
  public final Iterator iterator() {
    return new ConcatenatedByteIterator(this);
  }

  @Override
  public final void copyTo(int sourceOffset, byte[] target, int targetOffset, int numberToCopy) {
    // There are three cases: the range lies wholly in left, wholly in right (offset shifted by
    // leftLength), or across the split. Example: leftLength 5, sourceOffset 3 and numberToCopy 4
    // copy bytes 3 and 4 of left, then bytes 0 and 1 of right into the next two target slots.
    if (sourceOffset + numberToCopy <= this.leftLength) {
      this.left.copyTo(sourceOffset, target, targetOffset, numberToCopy);
    } else if (sourceOffset >= this.leftLength) {
      this.right.copyTo(sourceOffset - this.leftLength, target, targetOffset, numberToCopy);
    } else {
      // Here leftLength is a local count of the bytes taken from left, and it shadows the field.
      int leftLength = this.leftLength - sourceOffset;
      this.left.copyTo(sourceOffset, target, targetOffset, leftLength);
      this.right.copyTo(0, target, targetOffset + leftLength, numberToCopy - leftLength);
    }
  }

  @Override
  public final int getDepth() {
    return this.depth;
  }

  @Override
  public final boolean isBalanced() {
    // Example: a node of depth 3 needs at least FIBONACCI_WEIGHTS[3] = 5 bytes to count as
    // balanced.
    return this.totalLength >= FIBONACCI_WEIGHTS[this.depth];
  }

  @Override
  public final boolean isValidUtf8() {
    int state = 0;
    // The state left by the left child is passed into the right one, so a check that is
    // mid-sequence at the join continues across it. The string is valid only when the final state
    // is 0.
    state = this.left.partialIsValidUtf8(state, 0, this.leftLength);
    state = this.right.partialIsValidUtf8(state, 0, this.right.size());
    return state == 0;
  }

  @Override
  public final int size() {
    return this.totalLength;
  }

  @Override
  public final int partialHash(int h, int leftOffset, int rightOffset) {
    // rightOffset acts as a byte count, not an end position, as the sum test shows. A range wholly
    // on one side is forwarded there. Otherwise left's result becomes right's starting hash, so
    // hashing proceeds over the bytes in order.
    if (leftOffset + rightOffset <= this.leftLength) {
      return this.left.partialHash(h, leftOffset, rightOffset);
    } else {
      if (leftOffset >= this.leftLength) {
        return this.right.partialHash(h, leftOffset - this.leftLength, rightOffset);
      } else {
        int leftRemaining = this.leftLength - leftOffset;
        h = this.left.partialHash(h, leftOffset, leftRemaining);
        return this.right.partialHash(h, 0, rightOffset - leftRemaining);
      }
    }
  }

  @Override
  public final int partialIsValidUtf8(int state, int leftOffset, int rightOffset) {
    // Uses the same split as partialHash: the second argument is a length, and the state from the
    // left part is carried into the right part.
    if (leftOffset + rightOffset <= this.leftLength) {
      return this.left.partialIsValidUtf8(state, leftOffset, rightOffset);
    } else {
      if (leftOffset >= this.leftLength) {
        return this.right.partialIsValidUtf8(state, leftOffset - this.leftLength, rightOffset);
      } else {
        int leftRemaining = this.leftLength - leftOffset;
        state = this.left.partialIsValidUtf8(state, leftOffset, leftRemaining);
        return this.right.partialIsValidUtf8(state, 0, rightOffset - leftRemaining);
      }
    }
  }

  @Override
  public final int getCachedHashCode() {
    return this.cachedHashCode;
  }

  @Override
  public final String toUtf8String() throws UnsupportedEncodingException {
    byte[] result;

    // An empty node uses the shared ProtoUtil.EMPTY_BYTES array instead of allocating. Otherwise
    // all bytes are flattened into one new array before decoding.
    if (totalLength == 0) {
      result = ProtoUtil.EMPTY_BYTES;
    } else {
      result = new byte[this.totalLength];
      this.copyTo(0, result, 0, this.totalLength);
    }

    return new String(result, "UTF-8");
  }

  @Override
  public final void writeTo(OutputStream output, int leftOffset, int rightOffset)  {
    // Writes the range in order, split at leftLength as in copyTo; rightOffset is the number of
    // bytes to write.
    if (leftOffset + rightOffset <= this.leftLength) {
      this.left.writeTo(output, leftOffset, rightOffset);
    } else if (leftOffset >= this.leftLength) {
      this.right.writeTo(output, leftOffset - this.leftLength, rightOffset);
    } else {
      int leftRemaining = this.leftLength - leftOffset;
      this.left.writeTo(output, leftOffset, leftRemaining);
      this.right.writeTo(output, 0, rightOffset - leftRemaining);
    }
  }
}
