// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): the options are
// accepted and unused, since the stand-in delivers no push.
package com.urbanairship;

public class AirshipConfigOptions {

    AirshipConfigOptions() {
    }

    public static class Builder {

        public Builder setDevelopmentAppKey(String developmentAppKey) {
            return this;
        }

        public Builder setDevelopmentAppSecret(String developmentAppSecret) {
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            return this;
        }

        public Builder setGcmSender(String gcmSender) {
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
