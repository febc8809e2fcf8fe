/*
 * Registers three measurement collection flags on one ValueHolder4 when the class loads, and keeps
 * only the last deep link referrer campaign flag, which defaults to false.
 */
package unnamed;

public final class MeasurementFlags2 {

    public static final PhenotypeFlag lastDeepLinkCampaignFlag;

    static {
        ValueHolder4 o = new ValueHolder4(UriFactory.create(), true, true);
        o.newBooleanWrapper("measurement.sdk.collection.enable_extend_user_property_size", true);
        lastDeepLinkCampaignFlag = o.newBooleanWrapper("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        o.newLongWrapper(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
