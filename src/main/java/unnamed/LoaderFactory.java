/*
 * Creates a Glide model-loader presenter chosen by type: 0 returns the shared BasicPresenter, and
 * any other value wraps a loader from WebUrl to InputStream.
 */
package unnamed;


import java.io.InputStream;

public final class LoaderFactory implements ModelFactory {
  public static final LoaderFactory DEFAULT_INSTANCE = new LoaderFactory(0);

  public LoaderFactory(int switchingField) {
    this.type = switchingField;
  }

  @Override
  public final Presenter create(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
    switch (this.type) {
      case 0:
        return BasicPresenter.DEFAULT_INSTANCE;

      default:
        return new StreamPresenter(multiFactory.build(WebUrl.class, InputStream.class));
    }
  }

  public final int type;
}
