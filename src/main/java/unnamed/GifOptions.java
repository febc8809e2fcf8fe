package unnamed;

public abstract class GifOptions {
    /**
     * Load options looked up by these keys. Animation stays enabled unless disableAnimation is
     * set.
     */
    public static final LoadOption decodeFormat = LoadOption.create(ImageDecodeFormat.defaultFormat, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final LoadOption disableAnimation = LoadOption.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
