package unnamed;

public abstract class Defaults {

    /** Site root that relative feed links are resolved against (see BaseUrlConfig). */
    public static final String baseUrl = BaseUrlConfig.baseUrl;
}
