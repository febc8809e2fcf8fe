/*
 * An immutable latitude and longitude pair, made only through the nested builder because the
 * constructor is private. The builder holds mutable copies of both values, and each build() call
 * copies them into a new model, so one builder can produce several models.
 */
package com.seldelix.entity.sdk;

/**
 * A device location: latitude and longitude in degrees.
 */
public class LocationModel {
    private final double latitude;
    private final double longitude;

    private LocationModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static Builder builder() {
        return new Builder();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LocationModel{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                "}";
    }

    /**
     * The builder's fields start at 0.0, the Java default for a double. Each setter returns the
     * same builder, so calls can be chained before build().
     */
    public static class Builder {
        private double latitude;
        private double longitude;

        /**
         * A coordinate left unset is 0 in the built model.
         */
        public LocationModel build() {
            return new LocationModel(latitude, longitude);
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }
    }
}
