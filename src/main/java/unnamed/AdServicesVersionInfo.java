/*
 * Works out an ad-services SDK extension version, subject to config flags, and later writes it
 * into a Bundle under the key "aos". fromParcel runs the version lookup and wraps the result.
 * onResult then adds it to a Bundle it receives. When the feature flag is off, version is null and
 * onResult leaves the Bundle unchanged.
 */
package unnamed;

import android.util.Log;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;

import androidx.annotation.Nullable;


public final class AdServicesVersionInfo implements ResultCallback13
{
    /**
     * Null means the feature flag was off. 0 means the flag was on but neither branch matched or
     * the lookup threw.
     */
    @Nullable
    public final Integer version;

    public AdServicesVersionInfo(@Nullable Integer num) { version = num; }

    public static AdServicesVersionInfo fromParcel(VersionInfoParcel versionInfoParcel)
    {
        if (((Boolean) AdConfigKeys.get(AdConfigKeys.AD_SERVICES_VERSION_ENABLED)).booleanValue())
        {
            int i = 0;
            try
            {
                // This branch is tried first and wins whenever it applies. It needs API level R or
                // later and extension level 30 above 3, and then reads extension 0xf4240.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(30) > 3)
                {
                    i = SdkExtensions.getExtensionVersion(0xf4240);
                }
                else if (((Boolean) AdConfigKeys.get(AdConfigKeys.CLIENT_JAR_VERSION_CHECK_ENABLED)).booleanValue() && versionInfoParcel.clientJarVersion >= ((Integer) AdConfigKeys.get(AdConfigKeys.MIN_CLIENT_JAR_VERSION)).intValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && SdkExtensions.getExtensionVersion(31) >= 9)
                {
                    // This branch is reached only when the first did not apply. It requires
                    // client-jar checking to be on, the parcel's clientJarVersion to be at or
                    // above the configured minimum, API level S or later, and extension 31 to be
                    // at least 9.
                    i = SdkExtensions.getExtensionVersion(31);
                }
            }
            catch (Exception exception)
            {
                // Any exception during the lookup is logged and swallowed, and i stays 0, so the
                // caller still gets a non-null version.
                Log.e("Ads", "AdUtil.getAdServicesExtensionVersion", exception);
            }
            return new AdServicesVersionInfo(Integer.valueOf(i));
        }
        return new AdServicesVersionInfo(null);
    }

    @Override
    public final void onResult(Object obj)
    {
        // obj must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        if (version != null)
        {
            bundle.putInt("aos", version.intValue());
        }
    }
}
