package unnamed;

/**
 * Events of the referral footer banner at the bottom of the home screen: it was shown, the user
 * closed it, or the user tapped its benefits section.
 */
public interface ReferralFooterListener {
    void onReferralFooterShown();

    void onReferralFooterClosed();

    void onBenefitsClicked();
}
