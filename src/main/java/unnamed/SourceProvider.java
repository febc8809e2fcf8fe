/*
 * Abstract DataProvider whose subclasses supply a Compose TextLinkStyles value.
 */
package unnamed;

public abstract class SourceProvider implements DataProvider {


    public abstract androidx.compose.ui.text.TextLinkStyles provideSource();


}
