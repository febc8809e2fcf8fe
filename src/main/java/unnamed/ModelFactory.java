/*
 * Factory interface that creates a Presenter from a Glide MultiModelLoaderFactory.
 */
package unnamed;

public interface ModelFactory {
    Presenter create(com.bumptech.glide.load.model.MultiModelLoaderFactory tabLayoutStyler);
}
