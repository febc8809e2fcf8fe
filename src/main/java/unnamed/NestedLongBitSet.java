/*
 * One class with three roles chosen by type. Type 0 is a growable bit list kept as a chain of
 * 64-bit words, where bit i is in word i/64 along the next links. Type 2 is a success listener
 * that stores an app set id result in ErrorUtils and offers its name to a queue. Type 1 only holds
 * a byte source and a fixed bits value. The bit methods recurse down next, creating words as
 * needed, and insertBit and removeBit carry bits across word boundaries.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class NestedLongBitSet implements SuccessListener {
    public final int type;
    public long bits;
    public Object next;

    public NestedLongBitSet() {
        this.type = 0;
    }

    public NestedLongBitSet(LinkedBlockingQueue linkedBlockingQueue, long j) {
        this.type = 2;
        this.next = linkedBlockingQueue;
        this.bits = j;
    }

    public NestedLongBitSet(BufferedByteSource bufferedByteSource) {
        this.type = 1;
        bufferedByteSource.getClass();
        this.next = bufferedByteSource;
        this.bits = 262144L;
    }

    public void allocateNext() {
        if (this.next == null) {
            this.next = new NestedLongBitSet();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Only a type-2 instance keeps a queue in next, and the other types fail the cast below.
        NamedCode idResult = (NamedCode) obj;
        ErrorUtils.logger.debug("Utils: app set id success listener invoked.");
        ErrorUtils.appSetIdCode = idResult.code;
        ((LinkedBlockingQueue) this.next).offer(idResult.name);
        long currentTimeMillis = this.bits;
        // The stored time is the long given at construction, converted through timeConverter, not
        // the time of this callback.
        ErrorUtils.appSetIdTime = ErrorUtils.timeConverter.convert(currentTimeMillis);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                if (this.next == null) {
                    return Long.toBinaryString(this.bits);
                }
                // The farther word prints first, joined by "xx", so higher bits appear on the
                // left. For example, word0 = 1 and word1 = 2 print "10xx1".
                return ((NestedLongBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    public void clearBit(int i) {
        // Nothing is created past the end of the chain, because bits there already read as zero.
        if (i >= 64) {
            NestedLongBitSet nestedLongBitSet = (NestedLongBitSet) this.next;
            if (nestedLongBitSet != null) {
                nestedLongBitSet.clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    /**
     * Counts set bits strictly below i. For example, bits 0b1011 and i = 2 use mask 0b11 and
     * return 2.
     */
    public int countBitsBelow(int i) {
        NestedLongBitSet nestedLongBitSet = (NestedLongBitSet) this.next;
        if (nestedLongBitSet == null) {
            long j = this.bits;
            if (i >= 64) {
                return Long.bitCount(j);
            }
            return Long.bitCount(((1L << i) - 1L) & j);
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else {
            int countBitsBelow = nestedLongBitSet.countBitsBelow(i - 64);
            return Long.bitCount(this.bits) + countBitsBelow;
        }
    }

    public boolean getBit(int i) {
        if (i >= 64) {
            // Reading past the end creates an empty word, so getBit can lengthen the chain.
            allocateNext();
            return ((NestedLongBitSet) this.next).getBit(i - 64);
        } else if ((this.bits & (1L << i)) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public void insertBit(int i, boolean z) {
        boolean z2;
        if (i >= 64) {
            allocateNext();
            ((NestedLongBitSet) this.next).insertBit(i - 64, z);
            return;
        }
        long j = this.bits;
        // Saves bit 63, because the shift below pushes it out of this word.
        long j2 = Long.MIN_VALUE & j;
        if (j2 != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        long j3 = (1L << i) - 1L;
        // Bits below i stay put, and bits at i and above move up one. For example, 0b101 with i =
        // 1 becomes (0b100 << 1) | 0b1 = 0b1001, and then bit 1 is set or cleared.
        this.bits = ((j & (~j3)) << 1) | (j & j3);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // The old bit 63 becomes bit 0 of the next word. This also happens when the bit is false
        // but a next word exists, so that word's bits shift up too.
        if (z2 || this.next != null) {
            allocateNext();
            ((NestedLongBitSet) this.next).insertBit(0, z2);
        }
    }

    public boolean removeBit(int i) {
        if (i >= 64) {
            allocateNext();
            return ((NestedLongBitSet) this.next).removeBit(i - 64);
        }
        long mask = 1L << i;
        long j = this.bits;
        boolean z = (j & mask) != 0;
        long j2 = j & (~mask);
        this.bits = j2;
        long lowMask = mask - 1L;
        // Bit i was just cleared, so rotating the high part right moves a zero into bit 63. For
        // example, 0b1101 with i = 2 gives 0b01 | (0b1000 >>> 1) = 0b101 and returns true.
        long j3 = (j2 & lowMask) | Long.rotateRight((~lowMask) & j2, 1);
        this.bits = j3;
        NestedLongBitSet nestedLongBitSet = (NestedLongBitSet) this.next;
        if (nestedLongBitSet != null) {
            // The next word's bit 0 fills bit 63, and removing it there shifts the rest of the
            // chain down one.
            if (nestedLongBitSet.getBit(0)) {
                setBit(63);
            }
            ((NestedLongBitSet) this.next).removeBit(0);
        }
        return z;
    }

    public void setBit(int i) {
        if (i >= 64) {
            allocateNext();
            ((NestedLongBitSet) this.next).setBit(i - 64);
            return;
        }
        this.bits = (1L << i) | this.bits;
    }

    public void clearAll() {
        // Zeroes every word but keeps the chain's length.
        this.bits = 0L;
        NestedLongBitSet nestedLongBitSet = (NestedLongBitSet) this.next;
        if (nestedLongBitSet != null) {
            nestedLongBitSet.clearAll();
        }
    }
}
