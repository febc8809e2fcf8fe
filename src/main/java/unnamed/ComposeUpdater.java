package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Parses the player's initial bitrate estimates, written as "networkType:bitsPerSecond" pairs
 * separated by commas (e.g. "5:2000000,9:4000000"). Malformed pairs are skipped.
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static HashMap parseMap(String spec) {
        HashMap result = new HashMap();
        if (TextUtils.isEmpty(spec)) {
            return result;
        }
        for (String pair : spec.split(",")) {
            String[] parts = pair.split(":");
            if (parts.length != 2) {
                continue;
            }
            try {
                result.put(Integer.valueOf(parts[0].trim()), Long.valueOf(parts[1].trim()));
            } catch (NumberFormatException e) {
                // not a pair of numbers
            }
        }
        return result;
    }
}
