/*
 * Serves three uses, selected by the constructor. Kind 2 is a typed preference with a default.
 * Kind 1 is a status line holding a protocol, code and message. Kind 0 is a holder built around a
 * disk cache provider. get reads the preference from the SharedPreferences held by
 * ReferenceHolder3.primaryRef and falls back to the default when nothing is held. toString formats
 * the status line only for kind 1.
 */
package unnamed;

import android.content.SharedPreferences;

public class PreferenceEntry2 {
    public final Object key;
    public final Object defaultValue;
    /**
     * For preferences, 1 means boolean, 2 long and 3 double, and any other value reads a string.
     * For kind 1 this field holds the status code.
     */
    public int valueType;
    public final int kind;

    /**
     * Parameter order is value first, then key.
     */
    public static PreferenceEntry2 ofLong(long j, String str) {
        return new PreferenceEntry2(str, Long.valueOf(j), 2);
    }

    public static PreferenceEntry2 ofBoolean(String str, boolean booleanValue) {
        return new PreferenceEntry2(str, Boolean.valueOf(booleanValue), 1);
    }

    public Object get() {
        String str = (String) this.key;
        PrefsHolder holder = (PrefsHolder) ReferenceHolder3.primaryRef.get();
        Object obj = this.defaultValue;
        if (holder == null) {
            // With no held preferences, the secondary reference is passed to checkNull and the
            // default is returned without any read.
            CompatHelpers.checkNull(ReferenceHolder3.secondaryRef.get());
            return obj;
        }
        SharedPreferences sharedPreferences = holder.preferences;
        int i = this.valueType - 1;
        if (i == 0) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            try {
                return Boolean.valueOf(sharedPreferences.getBoolean(str, booleanValue));
            } catch (ClassCastException e) {
                return Boolean.valueOf(sharedPreferences.getString(str, String.valueOf(booleanValue)));
            }
        } else if (i == 1) {
            long longValue = ((Long) obj).longValue();
            try {
                return Long.valueOf(sharedPreferences.getLong(str, longValue));
            } catch (ClassCastException e) {
                // Falls back to an int entry, using the default cast to int; a long default
                // outside int range wraps.
                return Long.valueOf(sharedPreferences.getInt(str, (int) longValue));
            }
        } else if (i != 2) {
            return sharedPreferences.getString(str, (String) obj);
        } else {
            double doubleValue = ((Double) obj).doubleValue();
            // The double default is narrowed to float for the read, so 0.1 comes back as about
            // 0.10000000149.
            float f = (float) doubleValue;
            try {
                return Double.valueOf(sharedPreferences.getFloat(str, f));
            } catch (ClassCastException e) {
                // The string fallback is parsed with Double.valueOf, which throws
                // NumberFormatException on non-numeric text.
                return Double.valueOf(sharedPreferences.getString(str, String.valueOf(doubleValue)));
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                // Only HTTP_1_0 prints as HTTP/1.0, and every other protocol prints HTTP/1.1. For
                // example, HTTP_1_1 with 200 and "OK" gives "HTTP/1.1 200 OK".
                if (((HttpProtocol) this.key) == HttpProtocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ');
                sb.append(this.valueType);
                sb.append(' ');
                sb.append((String) this.defaultValue);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public PreferenceEntry2(LazyDiskCacheProvider lazyDiskCacheProvider) {
        kind = 0;
        // For kind 0, the default slot holds the result of ThemeHolder2.create with 150 and a
        // ThemeHolder bound to this entry.
        this.defaultValue = ThemeHolder2.create(150, new ThemeHolder(this, 23));
        this.key = lazyDiskCacheProvider;
    }

    public PreferenceEntry2(String str, Object obj, int i) {
        kind = 2;
        this.key = str;
        this.defaultValue = obj;
        this.valueType = i;
    }

    public PreferenceEntry2(HttpProtocol httpProtocol, int i, String str) {
        kind = 1;
        this.key = httpProtocol;
        this.valueType = i;
        this.defaultValue = str;
    }
}
