/*
 * Lookup table that turns each profile property constant into a fixed case number from 1 to 21. A
 * switch over the properties can then branch on a stable integer instead of the enum's ordinal.
 * The array is indexed by ordinal and filled once, when the class loads.
 */
package unnamed;

import com.seldelix.entity.keys.ProfileProperties;

public abstract class ProfileSwitchMap {
    /**
     * Index this array with a constant's ordinal(). Values 1 through 21 select cases, and 0 marks
     * a constant with no mapping, which a switch sends to its default branch.
     */
    public static final int[] $SwitchMap$com$seldelix$entity$keys$ProfileProperties;

    static {
        // Sized from the enum as it is loaded at run time, so constants added later still index
        // within bounds and read 0.
        int[] map = new int[ProfileProperties.values().length];
        try {
            // Each entry is guarded on its own: if a constant no longer exists, NoSuchFieldError
            // skips only that entry. For example, if LAST_NAME has ordinal 1, map[1] becomes 2
            // even when FIRST_NAME is missing.
            map[ProfileProperties.FIRST_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.LAST_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.GENDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.DATE_OF_BIRTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.AGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.ADDRESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.PIN_CODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.UA_CHANNEL_ID.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.DISABLE_PUSH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.DISABLE_EMAIL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.DISABLE_SMS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.EMAIL_ID.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.MOBILE_NUMBER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.ACQUISITION_SOURCE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.APP_STORE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.CARRIER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.UTM_SOURCE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.UTM_MEDIUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.UTM_CAMPAIGN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.UTM_CONTENT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileProperties.USER_ID.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$seldelix$entity$keys$ProfileProperties = map;
    }
}
