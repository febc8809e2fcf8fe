package unnamed;


public enum ValueMode {
    Count,
    Per;

    /**
     * Created once when ValueMode initialises, with argument 27.
     */
    public static final ResourceHelper factory = new ResourceHelper(27);
}
