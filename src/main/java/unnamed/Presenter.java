package unnamed;

/**
 * Turns a model into the data a load needs (the model-loader role): handles says whether the model
 * is accepted, buildLoadData gives the cache key and fetcher, or null when nothing is loaded.
 */
public interface Presenter {
    DataHolder2 buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options);

    boolean handles(Object model);
}
