package unnamed;

/**
 * Value provider holding a tag string. Its getValue returns the same fixed integer for every
 * instance, whatever the tag.
 */
public final class TaggedString implements ValueProvider4 {
    public final String tag;

    public TaggedString(String tag) {
        this.tag = tag;
    }

    @Override
    public final int getValue() {
        return 1852994675;
    }
}
