package unnamed;

/**
 * Home-screen message asking for a bottom banner: its type ("bannerWhatsapp", "bannerTimesPrime",
 * "bannerGiftSubscription", "bannerReferral") and the banner's extra data (the BenefitsEligible of
 * the Times Prime banner, else null).
 */
public final class BannerEvent extends EmptyMessageBase {
    public final String bannerType;
    public final Object payload;

    public BannerEvent(String bannerType, Object payload) {
        this.bannerType = bannerType;
        this.payload = payload;
    }
}
