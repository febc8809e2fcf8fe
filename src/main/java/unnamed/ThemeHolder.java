package unnamed;

/**
 * The push processor's link back to the SDK graph, from which the rich push side takes its
 * scoped objects when a rich push arrives.
 */
public final class ThemeHolder {
    public final AppComponent component;

    public ThemeHolder(AppComponent component) {
        component.getClass();
        this.component = component;
    }
}
