/*
 * Holds a number as its decimal text and parses that text each time a value is requested, so
 * malformed text only fails when it is read. equals and hashCode compare the text alone, which
 * means "1" and "1.0" are not equal.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumericString extends Number {
    public final String text;

    public NumericString(String str) {
        this.text = str;
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return Double.parseDouble(this.text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericString)) {
            return false;
        }
        String str = this.text;
        String str2 = ((NumericString) obj).text;
        return str == str2 || str.equals(str2);
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override // java.lang.Number
    public final int intValue() {
        // Tries int first, then long cut down to 32 bits, then BigDecimal. For example,
        // "3000000000" gives -1294967296 and "2.5" gives 2.
        String str = this.text;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException ignored) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException ignored2) {
                return new BigDecimal(str).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        // Text that Long.parseLong rejects goes to BigDecimal, so "1e3" gives 1000 and "7.9" gives
        // 7.
        String str = this.text;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException ignored) {
            return new BigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
