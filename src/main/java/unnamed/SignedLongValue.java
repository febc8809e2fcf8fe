/*
 * Ordered wrapper around a long. Values compare by kind first, then by absolute value. kind() maps
 * the sign byte, 0 for non-negative and 32 for negative, through OrderedValue.kindOf. Equality
 * requires the exact class and the same value.
 */
package unnamed;

import java.util.Arrays;

public final class SignedLongValue extends OrderedValue {
  public final long value;

  public SignedLongValue(long value) {
    this.value = value;
  }

  @Override
  public final int compareTo(Object o) {
    OrderedValue other = (OrderedValue) o;
    if (this.kind() != other.kind()) {
      return this.kind() - other.kind();
    }
    SignedLongValue that = (SignedLongValue) other;
    // Within one kind, magnitude decides. For example, -5 orders before -9 because 5 < 9, and 3
    // before 7.
    long thisAbs = Math.abs(value);
    long thatAbs = Math.abs(that.value);
    if (thisAbs < thatAbs) {
      return -1;
    }
    if (thisAbs > thatAbs) {
      return +1;
    }
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (SignedLongValue.class != obj.getClass()) return false;
    SignedLongValue other = (SignedLongValue) obj;
    return this.value == other.value;
  }

  @Override
  public final int hashCode() {
    // kind is derived from value, so equal values always produce equal hashes.
    return Arrays.hashCode(new Object[] { kind(), value });
  }

  @Override
  public final String toString() {
    return Long.toString(this.value);
  }

  @Override
  public final int kind() {
    return OrderedValue.kindOf((byte) (value >= 0 ? 0 : 32));
  }
}
