package unnamed;

/**
 * Events of the SR+ video disclaimer widget (VideoDisclaimerView) for its host: the widget was
 * inflated, its explainer video was tapped, or its CTA was tapped with the CTA's text.
 */
public interface OfferEventListener {
    void onViewInflated();

    void onExplainerClick();

    void onCtaClick(String ctaText);
}
