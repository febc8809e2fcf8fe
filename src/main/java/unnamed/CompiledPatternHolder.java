package unnamed;

import com.google.android.gms.ads.internal.client.zzbe;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class CompiledPatternHolder {

    public final Pattern pattern;

    /**
     * Compiled once from a config value. Invalid syntax leaves pattern null, so users must check
     * for null.
     */
    public CompiledPatternHolder() {
        Pattern p;
        try {
            p = Pattern.compile((String) zzbe.zzc().a(AdConfigKeys.patternFlag));
        } catch (PatternSyntaxException e) {
            p = null;
        }
        pattern = p;
    }
}
