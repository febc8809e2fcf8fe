/*
 * Builds a protocol request that wraps an event header and a config payload, stamped with the
 * current time. The event carries the ad id and, when given, an error reason and a positive
 * response info. The config adds the app id from manifest metadata, a settings message, device
 * details, the package name with its version code, and tags read from shared preferences. Lookups
 * that succeed are cached in fields and reused by later calls, while failed ones run again on the
 * next call. Every write to a builder's message is preceded by ensureMutable.
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;
import android.icu.impl.data.TokenIterator;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class RequestBuilder5 {

    /**
     * These nullable fields are lazy caches shared across buildRequest calls; each is assigned
     * only while still null, so once filled it is not replaced.
     */
    public StringFieldMessage2 settings;
    public DeviceInfoMessage deviceInfo;
    public NamedValueMessage appInfo = null;
    public String applicationId = null;
    public final Application application;

    public RequestBuilder5(Application application) {
        this.application = application;
    }

    public final ProtoMessage2 buildRequest(int adId, long responseInfo, String errorReason) {
        ComponentBase2 requestBuilder = ProtoMessage2.newBuilder();
        ComponentBase2 configBuilder = ConfigMessage9.newBuilder();
        ComponentBase2 eventBuilder = EventMessage.newBuilder();

        // Set adId
        eventBuilder.ensureMutable();
        // The ad id is always set; the other event fields only when supplied.
        EventMessage.setAdId((EventMessage) eventBuilder.message, adId);

        // if error reason present
        if (errorReason != null) {
            eventBuilder.ensureMutable();
            EventMessage.setErrorReason((EventMessage) eventBuilder.message, errorReason);
        }

        // if responseInfo present
        if (responseInfo > 0) {
            // Zero or negative values count as absent and leave the field unset.
            eventBuilder.ensureMutable();
            EventMessage.setResponseInfo((EventMessage) eventBuilder.message, responseInfo);
        }

        EventMessage header = (EventMessage) eventBuilder.build();
        configBuilder.ensureMutable();
        ConfigMessage9.setHeader((ConfigMessage9) configBuilder.message, header);

        String appId = this.applicationId;
        // if appId is not loaded yet
        if (appId == null) {
            // A missing package or absent metadata leaves applicationId null, so the lookup is
            // repeated on the next call.
            BaseBundle bundle = null;

            try {
                ApplicationInfo ai = application.getPackageManager().getApplicationInfo(
                        application.getPackageName(),
                        PackageManager.GET_META_DATA
                );

                bundle = ai.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // if request package data fails
            }

            // read the app id from the manifest metadata
            if (bundle != null) {
                // Read from the manifest meta-data key used by the Google Mobile Ads SDK; stays
                // null if that key is absent.
                this.applicationId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            }

            TextUtils.isEmpty(this.applicationId);
            appId = applicationId;
        }

        // if app id present
        if (appId != null) {
            configBuilder.ensureMutable();
            ConfigMessage9.setName((ConfigMessage9) configBuilder.message, appId);
        }

        StringFieldMessage2 stringFieldMessage2 = this.settings;
        // if settings message is not built yet
        if (stringFieldMessage2 == null) {
            // Built once with its name cleared, then shared by every later request.
            ComponentBase2 stringMessageBuilder = StringFieldMessage2.newBuilder();
            stringMessageBuilder.ensureMutable();
            StringFieldMessage2.clearName((StringFieldMessage2) stringMessageBuilder.message);

            stringFieldMessage2 = (StringFieldMessage2) stringMessageBuilder.build();
            this.settings = stringFieldMessage2;
        }
        configBuilder.ensureMutable();
        ConfigMessage9.setMetadata((ConfigMessage9) configBuilder.message, stringFieldMessage2);

        DeviceInfoMessage deviceInfo2 = this.deviceInfo;
        // if device info is not built yet
        if (deviceInfo2 == null) {
            // Device fields come from android.os.Build, which does not change while the app runs,
            // so building them once is enough.
            ComponentBase2 deviceInfoBuilder = DeviceInfoMessage.newBuilder();

            // Set SDK version
            int compileVersion = Build.VERSION.SDK_INT;
            deviceInfoBuilder.ensureMutable();
            DeviceInfoMessage.setSdkVersion((DeviceInfoMessage) deviceInfoBuilder.message, compileVersion);

            // Set device model
            String model = Build.MODEL;
            deviceInfoBuilder.ensureMutable();
            DeviceInfoMessage.setModel((DeviceInfoMessage) deviceInfoBuilder.message, model);

            deviceInfoBuilder.ensureMutable();
            DeviceInfoMessage.setOsType((DeviceInfoMessage) deviceInfoBuilder.message);

            // Set os version
            String osVersion = Build.VERSION.RELEASE;
            deviceInfoBuilder.ensureMutable();
            DeviceInfoMessage.setOsVersion((DeviceInfoMessage) deviceInfoBuilder.message, osVersion);

            deviceInfo2 = (DeviceInfoMessage) deviceInfoBuilder.build();
            this.deviceInfo = deviceInfo2;
        }
        configBuilder.ensureMutable();
        ConfigMessage9.setDetails((ConfigMessage9) configBuilder.message, deviceInfo2);

        NamedValueMessage options = this.appInfo;

        // if app info message is not built yet
        if (options == null) {
            String packageName = application.getPackageName();
            PackageInfo packageInfo = null;

            try {
                packageInfo = application.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {

            }

            // if package info is available
            if (packageInfo != null) {
                ComponentBase2 optionsBuilder = NamedValueMessage.newBuilder();
                // API 28 and up use the long version code, older releases the int field; a version
                // code of 42 becomes the string "42".
                String value = Long.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
                optionsBuilder.ensureMutable();
                NamedValueMessage.setValue((NamedValueMessage) optionsBuilder.message, value);

                optionsBuilder.ensureMutable();
                NamedValueMessage.setName((NamedValueMessage) optionsBuilder.message, packageName);

                options = (NamedValueMessage) optionsBuilder.build();
                this.appInfo = options;
            }
            // Re-reads the cache so a failed package lookup leaves options null and the setter
            // below is skipped.
            options = this.appInfo;
        }

        // if namedvalue is present
        if (options != null) {
            configBuilder.ensureMutable();
            ConfigMessage9.setOptions((ConfigMessage9) configBuilder.message, options);
        }

        // get eIds from pref
        String tstNvtecIds = PreferenceManager.getDefaultSharedPreferences(application).getString("UMP_eids", "");

        // if eids is not empty
        if (tstNvtecIds != null && !tstNvtecIds.isEmpty()) {
            // Each token from the stored preference becomes one tag; a missing or empty preference
            // adds no tags.
            TokenIterator eids = new TokenIterator(tstNvtecIds);

            // for each item in eid
            while (eids.hasNext()) {
                String eid = (String) eids.next();
                configBuilder.ensureMutable();
                ConfigMessage9.addTag((ConfigMessage9) configBuilder.message, eid);
            }
        }

        // The config is finished only after all optional parts are set, then placed into the
        // request.
        ConfigMessage9 configHeader = (ConfigMessage9) configBuilder.build();
        requestBuilder.ensureMutable();
        ProtoMessage2.setPayload((ProtoMessage2) requestBuilder.message, configHeader);

        // Set current time as the request's timestamp
        long currentTimeMillis = System.currentTimeMillis();
        // Milliseconds since the epoch, taken when the request is built.
        requestBuilder.ensureMutable();
        ProtoMessage2.setTimestamp((ProtoMessage2) requestBuilder.message, currentTimeMillis);

        return (ProtoMessage2) requestBuilder.build();
    }
}
