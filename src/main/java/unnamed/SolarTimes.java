/*
 * Computes, for a latitude, longitude and date, the two times the sun crosses a fixed altitude,
 * stored as epoch milliseconds along with a riseState flag; two static instances carry state -3.
 */
package unnamed;

public final class SolarTimes
{

    public long sunriseMillis;
    public long sunsetMillis;
    public int riseState;

    public static SolarTimes cachedResult = null;
    public static final SolarTimes NO_SUNRISE;
    public static final SolarTimes NO_SUNSET;

    public SolarTimes() {
    }

    public SolarTimes(int state, long sunrise, long sunset)
    {
        riseState = state;
        sunriseMillis = sunrise;
        sunsetMillis = sunset;
    }

    // Times are epoch milliseconds; 946728000000 is noon of 2000-01-01 (J2000).
    public void computeTimes(double latitude, double longitude, long dateMillis) {
        // 8.64E07 is milliseconds per day, so this gives fractional days since the reference noon,
        // computed in float.
        float daysSince2000 = (dateMillis - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        // Longitude in degrees becomes a negated fraction of a turn; for example, 90 gives -0.25.
        double westLongitude = -longitude / 360.0;
        // Example: daysSince2000 100.3 and westLongitude -0.25 give round(100.5491) = 101, so
        // transitDay is 101 + 0.0009 - 0.25 = 100.7509.
        double transitDay = Math.round(daysSince2000 - 0.0009F - westLongitude) + 0.0009F + westLongitude;
        double transitOffset = Math.sin(anomaly) * 0.0053 + transitDay;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transitOffset;
        double sinLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // A value at or above 1 means the sun stays below the altitude all day (state 1); at or
        // below -1 it stays above (state 0). In both cases the two times become -1.
        if (cosHourAngle >= 1.0D) {
            riseState = 1;
            sunriseMillis = -1L;
            sunsetMillis = -1L;
            return;
        }
        if (cosHourAngle <= -1.0D) {
            riseState = 0;
            sunriseMillis = -1L;
            sunsetMillis = -1L;
            return;
        }
        // acos divided by 2π gives half the span as a fraction of a day. For example, cosHourAngle
        // 0 yields 0.25 day, placing the two times 21,600,000 ms on either side of solarTransit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        sunriseMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        sunsetMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        // riseState is 0 only when dateMillis lies strictly between sunsetMillis and
        // sunriseMillis, and 1 otherwise.
        if (sunsetMillis < dateMillis && sunriseMillis > dateMillis) {
            riseState = 0;
            return;
        }
        riseState = 1;
    }

    static {
        // -9223372036854775807 is Long.MIN_VALUE + 1.
        NO_SUNRISE = new SolarTimes(-3, -9223372036854775807L, -1L);
        NO_SUNSET = new SolarTimes(-3, -9223372036854775807L, -1L);
    }

}
