/*
 * Builds one PlatformInformationDetailModel per call from app and device facts: the app's version
 * name and code, whether notifications are enabled, the Android ID, manufacturer, model, OS level
 * and release, default locale and time zone, and fixed SDK values. Only when the GET_ACCOUNTS
 * permission is granted does it add the name of the first account of the given type. Each group is
 * built with its own nested builder and then attached to the outer builder.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.seldelix.entity.sdk.ApplicationDetailModel;
import com.seldelix.entity.sdk.DeviceDetailModel;
import com.seldelix.entity.sdk.DeviceSettingDetailModel;
import com.seldelix.entity.sdk.PlatformInformationDetailModel;
import com.seldelix.entity.sdk.SdkDetailModel;

import java.util.Locale;
import java.util.TimeZone;

public final class PlatformInformationProvider implements SdkInfoSource {
    public final Context context;

    public PlatformInformationProvider(Context context) {
        // Fails fast with NullPointerException when context is null.
        context.getClass();
        this.context = context;
    }

    @Override
    public final PlatformInformationDetailModel buildPlatformInformation() {
        PlatformInformationDetailModel.Builder platformBuilder = new PlatformInformationDetailModel.Builder();
        String versionCode;
        String versionName = "";
        // If the package lookup throws, versionCode becomes "0" and versionName stays empty; a
        // null versionName is turned into the text "null" by String.valueOf.
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            versionName = String.valueOf(packageInfo.versionName);
            int num = packageInfo.versionCode;
            versionCode = String.valueOf(num);
        } catch (Exception e) {
            e.printStackTrace();
            versionCode = String.valueOf(0);
        } catch (Throwable e) {
            versionCode = String.valueOf(0);
        }
        ApplicationDetailModel appDetail = new ApplicationDetailModel.Builder().setVersionName(versionName)
                .setVersionCode(versionCode).build();
        boolean areNotificationsEnabled = androidx.core.app.NotificationManagerCompat.from(this.context).areNotificationsEnabled();
        // Settings.Secure.getString returns null when the setting is absent, so the model may
        // receive null.
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");

        DeviceDetailModel deviceDetail = new DeviceDetailModel.Builder().setDeviceManufacturer(Build.MANUFACTURER)
                .setDeviceModel(Build.MODEL).setOSAPILevel(Build.VERSION.SDK_INT).setOSVersion(Build.VERSION.RELEASE)
                .setAndroidID(androidId).build();
        // SDK build 96 and version "3.4.2" are literals here, not read at runtime.
        PlatformInformationDetailModel.Builder platformInfoModel = platformBuilder.setApplicationDetailModel(appDetail)
                .setNotificationsEnabled(areNotificationsEnabled).
                            setDeviceDetailModel(deviceDetail)
                .setDeviceSettingDetailModel(new DeviceSettingDetailModel.Builder().setDeviceDefaultLocale(
                                Locale.getDefault().toString()).setTimeZone(TimeZone.getDefault().getID()).build())
                .setSdkDetailModel(SdkDetailModel.builder().setSDKBuild(96)
                        .setSDKVersion("3.4.2").build());
        // Stays empty when the permission is missing, no account of that type exists or the lookup
        // throws.
        String userEmailId = "";
        if (UiHelpers.isPermissionGranted(this.context, "android.permission.GET_ACCOUNTS")) {
            try {
                Account[] accounts = AccountManager.get(this.context).getAccountsByType("com.google");
                accounts.getClass();
                if (accounts.length > 0) {
                    String string = accounts[0].name;
                    string.getClass();
                    userEmailId = string;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return platformInfoModel.setPrimaryEmailID(userEmailId).build();
    }
}
