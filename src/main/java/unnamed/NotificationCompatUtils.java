/*
 * Mostly one-line static pass-throughs to platform calls on DisplayCutout, Icon, TextView,
 * StaticLayout, Typeface, NetworkRequest and JobInfo. buildNetworkRequest has real logic: it
 * assembles a NetworkRequest from capability and transport arrays, skipping capabilities the
 * platform rejects. getSigningCertSha1 also does real work. It chains getPackageSignatures and
 * sha1Hex to turn the app's first signing certificate into Base64-encoded hex text. Null comes
 * back at each step that cannot produce a value, such as a missing package or no signatures.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.util.Base64;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewStructure;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

public abstract class NotificationCompatUtils {

    public static void setSemanticAction(Notification.Action.Builder builder, int action) {
        builder.setSemanticAction(action);
    }

    public static final void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static android.graphics.Typeface createTypeface(Typeface typeface, int weight, boolean
            italic) {
        return Typeface.create(typeface, weight, italic);
    }

    public static NetworkRequestWrapper buildNetworkRequest(int[] capabilities, int[] transports) {
        // A new NetworkRequest.Builder starts with NOT_RESTRICTED, TRUSTED and NOT_VPN set, which
        // is why the second loop strips those not requested.
        final NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (final int cap : capabilities) {
            try {
                builder.addCapability(cap);
            } catch (IllegalArgumentException e) {
                // Capabilities the platform rejects are skipped.
                AppLogger.getInstance();
            }
        }
        // Drops each of the first three GROUP_ATTRS capabilities that was not asked for.
        final int[] groupAttrs = new int[]{android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN};
        // With capabilities holding only NOT_VPN, NOT_RESTRICTED and TRUSTED are removed and
        // NOT_VPN stays; repeats in capabilities change nothing.
        for (int i = 0; i < 3; i++) {
            final int cap = groupAttrs[i];
            boolean missing = true;
            for (final int r : capabilities) {
                if (cap == r) {
                    missing = false;
                    break;
                }
            }
            if (missing) {
                try {
                    // A removal the builder rejects is skipped the same way as a rejected add.
                    builder.removeCapability(cap);
                } catch (IllegalArgumentException e) {
                    AppLogger.getInstance();
                }
            }
        }
        for (final int transport : transports) {
            // Transports are added without a catch, so an exception here ends the call before
            // build.
            builder.addTransportType(transport);
        }
        return new NetworkRequestWrapper(Objects.requireNonNull(builder.build()));
    }

    /**
     * Returns null when the package is not found or has no signatures; with several signers only
     * the first is hashed.
     */
    public static String getSigningCertSha1(FragmentActivity activity) {
        final String packageName = activity.getPackageName();
        final Signature[] signatures = getPackageSignatures(activity, packageName);
        if ((signatures != null) && (signatures.length != 0)) {
            final String hexString = sha1Hex(signatures[0].toByteArray());
            // Flag 2 is Base64.NO_WRAP: the 40 hex chars of a SHA-1 digest encode to 56 chars with
            // no line break.
            return Base64.encodeToString(hexString.getBytes(), 2);
        }
        return null;
    }

    public static List getBoundingRects(DisplayCutout display) {
        return display.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static Signature[] getPackageSignatures(Context ctx, String packageName) {
        // From P on, signers come from signingInfo under GET_SIGNING_CERTIFICATES; earlier
        // releases read the signatures field under GET_SIGNATURES, and both branches map a missing
        // package to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                return ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        final PackageManager packageManager = ctx.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

    }


    public static int getIconResId(Object object) {
        // The Object argument is cast to Icon, so anything else throws ClassCastException; the
        // same holds for the other Icon accessors below.
        return ((Icon) object).getResId();
    }

    public static String getIconResPackage(Object object) {
        return ((Icon) object).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout display) {
        return display.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout display) {
        return display.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout display) {
        return display.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout display) {
        return display.getSafeInsetTop();
    }

    /**
     * Writes two lowercase hex digits per digest byte, high nibble first, so a 20-byte SHA-1
     * digest gives 40 characters; returns null if SHA-1 is unavailable.
     */
    public static String sha1Hex(byte[] input) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        md.update(input);
        final byte[] digest = md.digest();
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            final byte b = digest[i];
            // The mask drops sign extension: byte -1 (0xFF) shifts to -1, masks to 15 and prints
            // f, then b & 0xF adds a second f.
            final String hexString = Integer.toHexString((b >> 4) & 0xF);
            builder.append(hexString).append(Integer.toHexString(b & 0xF));
        }
        return builder.toString();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView view) {
        return view.getTextMetricsParams();
    }

    public static int getIconType(Object object) {
        return ((Icon) object).getType();
    }

    public static Uri getIconUri(Object object) {
        return ((Icon) object).getUri();
    }

    public static final long getLongVersionCodeCompat(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static boolean hasCapabilityCompat(NetworkRequest request, int networkCapabilities) {
        return request.hasCapability(networkCapabilities);
    }

    public static boolean hasTransportCompat(NetworkRequest request, int transport) {
        return request.hasTransport(transport);
    }

    public static void resetViewPivot(View view) {
        view.resetPivot();
    }

    public static void setFirstBaselineToTop(TextView view, int textSize) {
        view.setFirstBaselineToTopHeight(textSize);
    }

    public static void setMaxTextLength(ViewStructure view, int number) {
        view.setMaxTextLength(number);
    }

    public static void setOutlineAmbientShadowColor(View view, int color) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setOutlineSpotShadowColor(View view, int color) {
        view.setOutlineSpotShadowColor(color);
    }

    public static final void setRequiredNetworkCompat(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static CharSequence toCharSequence(PrecomputedText precomputedText) {
        // PrecomputedText is itself a CharSequence, so the same object is returned with no
        // conversion.
        return precomputedText;
    }
}
