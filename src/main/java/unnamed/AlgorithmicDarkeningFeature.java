/*
 * Flag for algorithmic darkening that is on by default from Android 13 (TIRAMISU). When the base
 * flag is enabled on a release below Q, it also needs the current WebView package's versionName to
 * start with a number of at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends BuildFlag {
    public final Pattern leadingDigitsPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // The \A anchor matches digits only at the start of the string, so "105.0.1" gives "105",
        // while "beta-110" gives no match and the flag is off.
        this.leadingDigitsPattern = Pattern.compile("\\A\\d+");
    }

    @Override // unnamed.BuildFlag
    public final boolean computeDefault() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override // unnamed.BuildFlag
    public final boolean isFlagEnabled() {
        boolean enabled = super.isFlagEnabled();
        // A disabled flag, or Q and above, returns the base result unchanged. Only older releases
        // reach the WebView version check.
        if (!enabled || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return enabled;
        }
        int state = WebViewSupport.state;
        PackageInfo currentWebViewPackage = WebViewHelper.getCurrentWebViewPackage();
        // If no current WebView package can be found, the feature is reported as off.
        if (currentWebViewPackage == null) {
            return false;
        }
        Matcher matcher = this.leadingDigitsPattern.matcher(currentWebViewPackage.versionName);
        if (matcher.find()) {
            String substring = currentWebViewPackage.versionName.substring(matcher.start(), matcher.end());
            if (Integer.parseInt(substring) >= 105) {
                return true;
            }
        }
        return false;
    }
}
