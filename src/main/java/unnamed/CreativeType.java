package unnamed;

/** The kind of ad creative a measurement session covers; HTML sessions are web-view creatives. */
public enum CreativeType {
    HTML
}
