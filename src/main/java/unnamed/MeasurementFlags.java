/*
 * Defines one boolean config flag, false by default, on a holder built from UriFactory's content
 * URI.
 */
package unnamed;

public final class MeasurementFlags {
    public static final ConfigFlag removeConflictingApisFlag;
    static {
        ValueHolder4 holder = new ValueHolder4(UriFactory.getContentUri(), true, true);
        removeConflictingApisFlag = holder.newBooleanWrapper("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
