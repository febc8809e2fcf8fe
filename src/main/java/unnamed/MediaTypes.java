/*
 * Gives shared MediaType3 constants for plain text, HTML and event streams, all of type "text"
 * with empty parameter lists. They are built once when the class initialises.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MediaTypes
{

    public MediaTypes()
    {
    }

    public static final MediaType3 EVENT_STREAM;
    public static final MediaType3 HTML;

    static 
    {
        new MediaType3("text", "*", EmptyList.INSTANCE);
        // PLAIN_TEXT is declared below but may be assigned here, because a static initialiser can
        // assign a later field by simple name.
        PLAIN_TEXT = new MediaType3("text", "plain", EmptyList.INSTANCE);
        new MediaType3("text", "css", EmptyList.INSTANCE);
        new MediaType3("text", "csv", EmptyList.INSTANCE);
        HTML = new MediaType3("text", "html", EmptyList.INSTANCE);
        new MediaType3("text", "javascript", EmptyList.INSTANCE);
        new MediaType3("text", "vcard", EmptyList.INSTANCE);
        new MediaType3("text", "xml", EmptyList.INSTANCE);
        EVENT_STREAM = new MediaType3("text", "event-stream", EmptyList.INSTANCE);
    }

    public static final MediaType3 PLAIN_TEXT;
}
