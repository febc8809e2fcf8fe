package unnamed;

/** The title formatters of the player controls. */
public final class TitleFormatters {

    public static final TitleFormatter DEFAULT = new TitleFormatter();

    private TitleFormatters() {
    }
}
