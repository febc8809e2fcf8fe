package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class LoaderFactory implements ModelFactory {
  /**
   * Type 0, so create always returns the shared BasicPresenter.DEFAULT_INSTANCE.
   */
  public static final LoaderFactory DEFAULT_INSTANCE = new LoaderFactory(0);

  /**
   * type selects the presenter create returns; 0 to 7 have their own cases and any other value
   * uses the default branch.
   */
  public LoaderFactory(int switchingField) {
    this.type = switchingField;
  }

  @Override
  public final Presenter create(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
    switch (this.type) {
      case 0:
        return BasicPresenter.DEFAULT_INSTANCE;

      case 1:
        return new WrappedPresenter(new Processor(17), 0);

      case 2:
        return new WrappedPresenter(new SelectionConfig(), 0);

      case 3:
        return new BasicPresenter(1);

      case 4:
        return new UriPresenter(multiFactory.build(Uri.class, AssetFileDescriptor.class), 3);

      case 5:
        return new UriPresenter(multiFactory.build(Uri.class, ParcelFileDescriptor.class), 3);

      case 6:
        return new UriPresenter(multiFactory.build(Uri.class, InputStream.class), 3);

      case 7:
        return new WrappedPresenter(multiFactory.build(WebUrl.class, InputStream.class), 2);

      default:
        return new StreamPresenter(multiFactory.build(WebUrl.class, InputStream.class));
    }
  }

  public final int type;
}
