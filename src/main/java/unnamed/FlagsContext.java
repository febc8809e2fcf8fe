/*
 * Pairs a Context with an optional ValueProvider2 and gives the pair value-based equals, hashCode
 * and toString. context must be non-null, because all three methods call methods on it.
 * hermeticFileOverrides may be null, and then it compares equal only to another null.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final ValueProvider2 hermeticFileOverrides;

    public FlagsContext(Context context, ValueProvider2 valueProvider2) {
        this.context = context;
        this.hermeticFileOverrides = valueProvider2;
    }

    @Override
    public final boolean equals(Object obj) {
        ValueProvider2 valueProvider2;
        boolean result = true;
        if (obj != this) {
            if (obj instanceof FlagsContext) {
                FlagsContext flagsContext = (FlagsContext)obj;
                if (this.context.equals(flagsContext.context)) {
                    valueProvider2 = flagsContext.hermeticFileOverrides;
                    ValueProvider2 valueProvider22 = this.hermeticFileOverrides;
                    if (valueProvider22 == null) {
                        if (valueProvider2 == null) return result;
                    } else if (valueProvider22.equals(valueProvider2)) return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int contextHash = this.context.hashCode();
        ValueProvider2 valueProvider2 = this.hermeticFileOverrides;
        int overridesHash = valueProvider2 == null ? 0 : valueProvider2.hashCode();
        // XORs and multiplies by the prime 1000003. A null overrides value contributes 0, which
        // matches equals treating two nulls as equal.
        return (contextHash ^ 1000003) * 1000003 ^ overridesHash;
    }

    @Override
    public final String toString() {
        String contextString = this.context.toString();
        String overridesString = String.valueOf(this.hermeticFileOverrides);
        // 45 is the combined length of the two literal labels (21 plus 24 characters), and the
        // extra 1 is for the closing brace.
        int capacity = 45 + contextString.length() + overridesString.length();
        StringBuilder stringBuilder = new StringBuilder(capacity + 1);
        StringFormatter.appendAll(stringBuilder, "FlagsContext{context=", contextString, ", hermeticFileOverrides=", overridesString);
        return stringBuilder.append("}").toString();
    }
}
