/*
 * Holds two Glide memory options, identified by string keys: the GIF decode format, defaulting to
 * DecodeFormat.DEFAULT, and a disable-animation flag, defaulting to false.
 */
package unnamed;

public abstract class GifOptions {
    public static final com.bumptech.glide.load.Option decodeFormat = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", com.bumptech.glide.load.DecodeFormat.DEFAULT);
    public static final com.bumptech.glide.load.Option disableAnimation = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
