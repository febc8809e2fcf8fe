/*
 * JSON primitive that holds a Boolean, String or Number and converts it on demand. Numeric getters
 * use the Number directly or parse the string form, and getAsString renders any of the three
 * types. equals compares numbers by value rather than by boxed type: integral types as longs or
 * BigIntegers, two BigDecimals by compareTo, and other numbers as doubles. hashCode uses the long
 * value for integral types and the double bits for other numbers.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends JsonElement {

  public final Serializable value;

  public PrimitiveValue(Boolean bool) {
    value = bool;
  }

  public PrimitiveValue(String string) {
    // Only the String constructor rejects null; the Boolean and Number constructors accept it,
    // which is why equals and hashCode handle a null value.
    Objects.requireNonNull(string);
    value = string;
  }

  public PrimitiveValue(Number number) {
    value = number;
  }

  /**
   * BigDecimal, Double, Float and string-backed numbers count as non-integral even when whole,
   * such as Double 2.0.
   */
  public static boolean isIntegral(PrimitiveValue primitive) {
    Serializable value = primitive.value;
    if (value instanceof Number) {
      Number number = (Number) value;
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  @Override
  public final boolean getAsBoolean() {
    Serializable value = this.value;
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    // Non-Boolean values go through parseBoolean, so Number 1 gives false and only the text
    // "true", in any case, gives true.
    return Boolean.parseBoolean(getAsString());
  }

  @Override
  public final int getAsInt() {
    // A String such as "42" is parsed, while "4.2" throws NumberFormatException.
    return value instanceof Number ? asNumber().intValue() : Integer.parseInt(getAsString());
  }

  @Override
  public final long getAsLong() {
    return value instanceof Number ? asNumber().longValue() : Long.parseLong(getAsString());
  }

  @Override
  public final String getAsString() {
    Serializable value = this.value;
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof Number) {
      return asNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      throw new AssertionError("Unexpected value type: " + value.getClass());
    }
  }

  public final BigInteger asBigInteger() {
    Serializable value = this.value;
    // An existing BigInteger is returned as is, Integer 7 is widened through its long value, and
    // anything else is parsed from its string form.
    return value instanceof BigInteger
        ? (BigInteger) value
        : isIntegral(this) ? BigInteger.valueOf(asNumber().longValue()) : Preconditions2.parseBigInteger(getAsString());
  }

  public final double asDouble() {
    return value instanceof Number ? asNumber().doubleValue() : Double.parseDouble(getAsString());
  }

  public final Number asNumber() {
    Serializable value = this.value;
    if (value instanceof Number) {
      return (Number) value;
    } else if (value instanceof String) {
      // String values are wrapped in a StringNumber, so callers get a Number without the string
      // being parsed here.
      return new StringNumber((String) value);
    }
    // A Boolean value reaches this line and is refused through the helper.
    ThrowingHelper.throwUnsupportedOperation("Primitive is neither a number nor a string");
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PrimitiveValue primitiveLeft = (PrimitiveValue) obj;
    Serializable left = value;
    Serializable right = primitiveLeft.value;
    if (left == null) {
      return right == null;
    } else if (isIntegral(this) && isIntegral(primitiveLeft)) {
      if (left instanceof BigInteger || right instanceof BigInteger) {
        BigInteger leftBigInteger = asBigInteger();
        BigInteger rightBigInteger = primitiveLeft.asBigInteger();
        return leftBigInteger.equals(rightBigInteger);
      }
      return asNumber().longValue() == primitiveLeft.asNumber().longValue();
    } else if (left instanceof Number && right instanceof Number) {
      // Two BigDecimals compare by value ignoring scale, so 1.0 equals 1.00. Other number pairs
      // fall back to doubles, where NaN is counted equal to NaN.
      if (left instanceof BigDecimal && right instanceof BigDecimal) {
        BigDecimal leftBigDecimal =
            left instanceof BigDecimal ? (BigDecimal) left : Preconditions2.parseBigDecimal(getAsString());
        BigDecimal rightBigDecimal =
            right instanceof BigDecimal
                ? (BigDecimal) right
                : Preconditions2.parseBigDecimal(primitiveLeft.getAsString());
        return leftBigDecimal.compareTo(rightBigDecimal) == 0;
      }
      double leftDouble = asDouble();
      double rightDouble = primitiveLeft.asDouble();
      return leftDouble == rightDouble || Double.isNaN(leftDouble) && Double.isNaN(rightDouble);
    } else {
      // Fallback to standard object equality check
      return left.equals(right);
    }
  }

  @Override
  public final int hashCode() {
    Serializable value = this.value;
    if (value == null) {
      // A null value hashes to the fixed 31.
      return 31;
    }
    long longValue;
    if (isIntegral(this)) {
      longValue = asNumber().longValue();
    } else {
      if (value instanceof Number) {
        longValue = Double.doubleToLongBits(asNumber().doubleValue());
      } else {
        return value.hashCode();
      }
    }
    // Folds the 64 bits into 32 by XOR of the halves, as Long.hashCode does; Long 5 hashes to 5.
    return (int) (longValue ^ (longValue >>> 32));
  }
}
