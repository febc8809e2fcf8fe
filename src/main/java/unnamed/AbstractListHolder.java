/*
 * Abstract text content element that holds four public untyped lists for subclasses to fill.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractListHolder extends TextContentElement {
    public ArrayList fourthItems;
    public ArrayList firstItems;
    public ArrayList secondItems;
    public ArrayList thirdItems;

}
