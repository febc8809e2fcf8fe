/*
 * Kind subtype that exposes one shared DEFAULT instance built with 21.
 */
package unnamed;

public final class DefaultVersionHolder extends Kind {

    public static final DefaultVersionHolder DEFAULT = new DefaultVersionHolder(21);


    public DefaultVersionHolder(int version) {
        super(version);
    }
}
