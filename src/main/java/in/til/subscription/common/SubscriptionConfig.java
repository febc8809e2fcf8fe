/*
 * Builds one mutable settings object that the Builder and the config share: each Builder setter
 * writes straight into the config that the Builder created, and build() returns that same object.
 * Later Builder calls therefore change a config that is already in use; no copy is made. String
 * setters turn null into an empty string, and environment and urls fall back to their defaults. So
 * those getters never return null, while hyperServices and cronetEngine keep whatever was passed,
 * null included.
 */
package in.til.subscription.common;

import android.content.Context;

import in.dortarix.services.HyperServices;
import org.chromium.net.CronetEngine;
import in.til.subscription.model.pojo.SdkUrls;

/**
 * Configuration of the subscription SDK, handed to SubscriptionSdk.initSDK. The merchant, client,
 * site app and product codes are fixed when the Builder is created; the other values are set on
 * the Builder. The config keeps its Builder, so SubscriptionSdk can later change single values
 * (country code, SSO id, ticket id, grx id, HyperServices) through it: build() writes into the same
 * config instance and returns it.
 */
public final class SubscriptionConfig {

    /**
     * The Builder that created this config; any setter called on it later changes this instance.
     */
    private final Builder builder;

    private final Context context;

    private final String merchantCode;

    private final String clientId;

    private final String siteAppCode;

    private final String productCode;

    /**
     * Defaults to PRODUCTION; environment(null) also resets it to PRODUCTION.
     */
    private Environment environment = Environment.PRODUCTION;

    private String deviceId = "";

    private boolean enableLogging;

    private String ssoId = "";

    private String ticketId = "";

    private String grxId = "";

    private String countrycode = "";

    /**
     * Never null: it starts as an empty SdkUrls and urls(null) puts a new empty one in place.
     */
    private SdkUrls urls = new SdkUrls();

    private HyperServices hyperServices;

    private boolean dortarixSdkEnabled;

    // The API client routes calls through Cronet only when an engine is given and HTTP/3 is on.
    private CronetEngine cronetEngine;

    private boolean http3Enabled;

    private SubscriptionConfig(Builder builder, Context context, String merchantCode, String clientId, String siteAppCode, String productCode) {
        this.builder = builder;
        // Only the application context is kept, so a config that outlives an Activity does not
        // hold that Activity; a null context stays null.
        this.context = context != null ? context.getApplicationContext() : null;
        this.merchantCode = merchantCode;
        this.clientId = clientId;
        this.siteAppCode = siteAppCode;
        this.productCode = productCode;
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * Name under which the SDK's own Java classes read the builder.
     */
    public Builder getBuilder$subscription_android() {
        // Returns the same Builder as getBuilder().
        return builder;
    }

    public Context getContext() {
        return context;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSiteAppCode() {
        return siteAppCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean getEnableLogging() {
        return enableLogging;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getGrxId() {
        return grxId;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public SdkUrls getUrls() {
        return urls;
    }

    public HyperServices getHyperServices() {
        return hyperServices;
    }

    public boolean isDortarixSdkEnabled() {
        return dortarixSdkEnabled;
    }

    public CronetEngine getCronetEngine() {
        return cronetEngine;
    }

    public boolean isHttp3Enabled() {
        return http3Enabled;
    }

    public static final class Builder {

        private final SubscriptionConfig config;

        public Builder(Context context, String merchantCode, String clientId, String siteAppCode, String productCode) {
            // The config is created up front with this Builder as its owner, so the Builder and
            // the config point at each other from the start.
            this.config = new SubscriptionConfig(this, context, merchantCode, clientId, siteAppCode, productCode);
        }

        public Builder environment(Environment environment) {
            // A null environment falls back to PRODUCTION, so getEnvironment() never returns null.
            config.environment = environment != null ? environment : Environment.PRODUCTION;
            return this;
        }

        public Builder deviceId(String deviceId) {
            config.deviceId = deviceId != null ? deviceId : "";
            return this;
        }

        public Builder enableLogging(boolean enableLogging) {
            config.enableLogging = enableLogging;
            return this;
        }

        public Builder ssoId(String ssoId) {
            config.ssoId = ssoId != null ? ssoId : "";
            return this;
        }

        public Builder ticketId(String ticketId) {
            config.ticketId = ticketId != null ? ticketId : "";
            return this;
        }

        public Builder grxId(String grxId) {
            config.grxId = grxId != null ? grxId : "";
            return this;
        }

        public Builder countrycode(String countrycode) {
            config.countrycode = countrycode != null ? countrycode : "";
            return this;
        }

        public Builder urls(SdkUrls urls) {
            config.urls = urls != null ? urls : new SdkUrls();
            return this;
        }

        public Builder hyperServices(HyperServices hyperServices) {
            // Stored as given; null is not replaced, unlike the string setters.
            config.hyperServices = hyperServices;
            return this;
        }

        public Builder dortarixSdkEnabled(boolean dortarixSdkEnabled) {
            config.dortarixSdkEnabled = dortarixSdkEnabled;
            return this;
        }

        public Builder cronetEngine(CronetEngine cronetEngine) {
            // Stored as given, null included; the API client also needs http3Enabled before it
            // uses Cronet.
            config.cronetEngine = cronetEngine;
            return this;
        }

        public Builder http3Enabled(boolean http3Enabled) {
            config.http3Enabled = http3Enabled;
            return this;
        }

        /**
         * No validation and no copy: every call returns the same instance, and it keeps reflecting
         * later setter calls.
         */
        public SubscriptionConfig build() {
            return config;
        }
    }
}
