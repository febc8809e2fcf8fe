package unnamed;

/** Stand-in for the Google Mobile Ads mediation interscroller ad an adapter loads (absent from the ads stand-in). */
public interface InterscrollerAd {
}
