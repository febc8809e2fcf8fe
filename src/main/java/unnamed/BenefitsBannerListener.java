package unnamed;

/**
 * Events of the prime benefits footer banner.
 */
public interface BenefitsBannerListener {
    void onClose();

    void onBannerClick();

    void onImpression();
}
