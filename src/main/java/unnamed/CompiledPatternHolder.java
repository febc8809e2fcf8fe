/*
 * Compiles the regular expression held in the ad configuration under patternFlag once, at
 * construction, and leaves pattern null when that expression does not parse.
 */
package unnamed;


import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class CompiledPatternHolder {

    public final Pattern pattern;

    public CompiledPatternHolder() {
        Pattern p;
        try {
            p = Pattern.compile((String) AdConfigKeys.get(AdConfigKeys.patternFlag));
        } catch (PatternSyntaxException e) {
            p = null;
        }
        pattern = p;
    }
}
