package unnamed;

/** Stand-in for the Google Mobile Ads mediation interscroller ad event callback (absent from the ads stand-in). */
public interface InterscrollerAdCallback {
}
