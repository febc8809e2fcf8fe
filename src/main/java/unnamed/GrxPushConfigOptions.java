/*
 * Immutable settings for push notifications: a large icon ID, two ContextHolder3 collaborators and
 * a user opt-out flag. Equality and hashing also fold in fixed constants, so only the four fields
 * set two instances apart. toString reports those fields along with the fixed values.
 */
package unnamed;

import com.et.reader.activities.R;

public final class GrxPushConfigOptions {
    public final Integer largeIconId;
    /**
     * Compared by reference in equals, not by its own equals.
     */
    public final ContextHolder3 notificationProvider;
    public final ContextHolder3 actionsListener;
    public final boolean userOptOut;

    public GrxPushConfigOptions(final Integer largeIconId, final ContextHolder3 notificationProvider, final ContextHolder3 actionsListener, final boolean userOptOut) {
        this.largeIconId = largeIconId;
        this.notificationProvider = notificationProvider;
        this.actionsListener = actionsListener;
        this.userOptOut = userOptOut;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GrxPushConfigOptions)) {
            return false;
        }
        final GrxPushConfigOptions grxPushConfigOptions = (GrxPushConfigOptions)o;
        // The constant terms are always true, so equality rests on the four fields. largeIconId is
        // compared by value, both holders by identity, and userOptOut by value. A null largeIconId
        // in the receiver throws NullPointerException.
        return R.drawable.et_transpent_icon == R.drawable.et_transpent_icon && this.largeIconId.equals(grxPushConfigOptions.largeIconId) && this.notificationProvider == grxPushConfigOptions.notificationProvider && this.actionsListener == grxPushConfigOptions.actionsListener && this.userOptOut == grxPushConfigOptions.userOptOut && Boolean.TRUE.equals(Boolean.TRUE) && false == false;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over the same fields equals checks, plus constants. As a
        // result, equal objects hash alike, and largeIconId and both holders must be non-null.
        return Boolean.hashCode(false) + 31 * (Boolean.TRUE.hashCode() + CompatHelpers.combineBooleanHash(31 * (this.actionsListener.hashCode() + 31 * (this.notificationProvider.hashCode() + 31 * (this.largeIconId.hashCode() + Integer.hashCode(R.drawable.et_transpent_icon) * 31))), 31, this.userOptOut)) * 31;
    }

    @Override
    public String toString() {
        return "GrxPushConfigOptions(smallIconIdRes=2131231493, largeIconIdRes=" + this.largeIconId + ", notificationProvider=" + this.notificationProvider + ", grxPushActionsListener=" + this.actionsListener + ", isUserOptOut=" + this.userOptOut + ", isUserOptForPermissionPopup=" + Boolean.TRUE + ", notificationSmallIconColor=" + null + ", overrideNotificationOpenIntent=" + false + ')';
    }
}
