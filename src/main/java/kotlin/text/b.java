/*
 * Checks whether a string has the shape of a Java floating-point literal before parsing it, so the
 * parse helpers can return null instead of throwing. e trims blanks from both ends and accepts an
 * optional sign. It then takes either a hex significand that must be followed by a p exponent, or
 * decimal digits with an optional fraction, or NaN or Infinity, then an optional exponent and a
 * single f or d suffix. f and g run the check, then parse to Double or Float.
 */
package kotlin.text;

public class b {
    public b() {
    }

    // Checks whether the text is a floating point literal that the JVM number parsers accept.
    public static final boolean e(String text) {
        int last = text.length() - 1;
        int index;
        // Characters at or below space count as blanks, as String.trim treats them; an empty or
        // all-blank string returns false here.
        for (index = 0; index <= last && text.charAt(index) <= ' '; index++) {}
        if (index > last) {
            return false;
        }
        for (; last > index && text.charAt(last) <= ' '; last--) {}
        if (text.charAt(index) == '+' || text.charAt(index) == '-') {
            index++;
        }
        if (index > last) {
            return false;
        }
        int isHex;
        // A lone "0" after trim and sign is accepted at once; "0x" or "0X" switches to hex, since
        // 120 is 'x' once the 0x20 bit lowercases an ASCII letter.
        if (text.charAt(index) == '0') {
            int next = index + 1;
            if (next > last) {
                return true;
            }
            if ((text.charAt(next) | 0x20) == 120) {
                index += 2;
                int pos;
                for (pos = index; pos <= last; pos++) {
                    char ch = text.charAt(pos);
                    // Stops at the first char that is neither 0-9 nor a-f in either case; the &
                    // 0xffff turns each subtraction into an unsigned range test.
                    if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasIntegerDigits = index != pos ? 1 : 0;
                if (pos <= last) {
                    int hasFractionDigits;
                    if (text.charAt(pos) == '.') {
                        pos++;
                        int fractionEnd;
                        for (fractionEnd = pos; fractionEnd <= last; fractionEnd++) {
                            char ch = text.charAt(fractionEnd);
                            if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = pos != fractionEnd ? 1 : 0;
                        pos = fractionEnd;
                    } else {
                        hasFractionDigits = 0;
                    }
                    if (hasIntegerDigits != 0 || hasFractionDigits != 0) {
                        index = pos;
                    } else {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
                // Hex needs at least one digit and something after it, because its p exponent is
                // mandatory; "0x1p3" stops at p with index 3 and goes on to the exponent check.
                if (index == -1 || index > last) {
                    return false;
                }
                isHex = 1;
            } else {
                isHex = 0;
            }
        } else {
            isHex = 0;
        }
        if (isHex == 0) {
            int pos;
            for (pos = index; pos <= last && (text.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
            int hasIntegerDigits = index != pos ? 1 : 0;
            if (pos > last) {
                index = pos;
            } else {
                int hasFractionDigits;
                if (text.charAt(pos) == '.') {
                    pos++;
                    for (index = pos; index <= last && (text.charAt(index) - 48 & 0xffff) < 10; index++) {}
                    if (pos != index) {
                        hasFractionDigits = 1;
                    } else {
                        hasFractionDigits = 0;
                    }
                } else {
                    index = pos;
                    hasFractionDigits = 0;
                }
                if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
                    String special;
                    // With no digits, the rest must be exactly NaN (3 chars, so last is index+2)
                    // or Infinity (8 chars, index+7), compared case-sensitively.
                    if (last == index + 2) {
                        special = "NaN";
                    } else if (last == index + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringsKt.indexOf(text, special, index, false) != index) {
                        index = -1;
                    } else {
                        index = last + 1;
                    }
                }
            }
            if (index == -1) {
                return false;
            }
            if (index > last) {
                return true;
            }
        }
        int next = index + 1;
        int marker = text.charAt(index) | 0x20;
        // 112 is 'p' and 101 is 'e' after lowercasing; without an exponent a decimal may end only
        // in one f or d suffix, as in "1.5f", while hex fails.
        if (marker != (isHex != 0 ? 112 : 101)) {
            return isHex == 0 && (marker == 102 || marker == 100) && next > last;
        }
        // An exponent needs digits, so "1e" and "1e+" fail. For "-1.5e10", digits stop at '.', the
        // fraction stops at 'e' with index 4, and the exponent digits run past the end, giving
        // true.
        if (next > last) {
            return false;
        }
        if (text.charAt(next) == '+' || text.charAt(next) == '-') {
            next = index + 2;
            if (next > last) {
                return false;
            }
        }
        for (; next <= last && (text.charAt(next) - 48 & 0xffff) < 10; next++) {}
        if (next > last) {
            return true;
        }
        // One char after the exponent digits may be f or d, as in "2e3d".
        if (next == last) {
            int suffix = text.charAt(next) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    public static Double f(String text) {
        try {
            // e only filters; a string it accepts that parseDouble still rejects throws
            // NumberFormatException, which is caught, so bad input yields null.
            if (e(text)) {
                return Double.parseDouble(text);
            }
        } catch (NumberFormatException ignored) {}
        return null;
    }

    /**
     * Same as f for Float; values beyond float range parse to infinity rather than failing.
     */
    public static Float g(String text) {
        try {
            if (e(text)) {
                return Float.parseFloat(text);
            }
        } catch (NumberFormatException ignored) {}
        return null;
    }

    public b(int ignored) {
    }
}
