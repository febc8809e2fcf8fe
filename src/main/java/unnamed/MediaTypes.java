package unnamed;

public abstract class MediaTypes
{

    public MediaTypes()
    {
    }

    public static final MediaType3 EVENT_STREAM;
    public static final MediaType3 HTML;

    /**
     * Only PLAIN_TEXT, HTML and EVENT_STREAM are kept. The other instances are built and dropped.
     */
    static 
    {
        new MediaType3("text", "*", EmptyList3.INSTANCE);
        PLAIN_TEXT = new MediaType3("text", "plain", EmptyList3.INSTANCE);
        new MediaType3("text", "css", EmptyList3.INSTANCE);
        new MediaType3("text", "csv", EmptyList3.INSTANCE);
        HTML = new MediaType3("text", "html", EmptyList3.INSTANCE);
        new MediaType3("text", "javascript", EmptyList3.INSTANCE);
        new MediaType3("text", "vcard", EmptyList3.INSTANCE);
        new MediaType3("text", "xml", EmptyList3.INSTANCE);
        EVENT_STREAM = new MediaType3("text", "event-stream", EmptyList3.INSTANCE);
    }

    public static final MediaType3 PLAIN_TEXT;
}
