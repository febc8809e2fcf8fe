package unnamed;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.et.reader.sso.library.models.SSOResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder merged from several small roles; kind names the role and target the object it serves:
 * 0 Lottie file cache (target supplies the cache directory), 3 sign-up result listener (target =
 * MobileSignUpViewModel), 25 impression tracker of SPRecentDealsFragment. The Context form keeps
 * the application context and the image client in provider. registrar is the media session
 * controller registrar, products the queried product list.
 */
public final class ImageCache {

    public final Object target;
    public final int kind;
    public Object registrar;
    public Object provider;
    public final List<Object> products = new ArrayList<>();

    public ImageCache(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ImageCache(Context context) {
        this(context.getApplicationContext(), -1);
        this.provider = new okhttp3.OkHttpClient();
    }

    public final void onResponse(SSOResponse response) {
        if (this.kind == 3) {
            MobileSignUpViewModel viewModel = (MobileSignUpViewModel) this.target;
            viewModel.statusText = response.getErrorMsg();
            viewModel.setLoading(false);
        }
    }

    /** The cached file for url, stored under any of the known extensions, or null. */
    public final File getFile(String url) {
        File dir = this.target instanceof LottieNetworkCacheProvider ? ((LottieNetworkCacheProvider) this.target).getCacheDir()
                : this.target instanceof Context ? ((Context) this.target).getCacheDir() : (File) this.target;
        if (dir == null) {
            return null;
        }
        String name = url.replaceAll("\\W+", "");
        for (String ext : new String[]{".json", ".zip", ".gz"}) {
            File file = new File(dir, "lottie_cache_" + name + ext);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    public final void refresh() {
        this.products.clear();
    }

    public final void prepare() {
    }

    public final List getProducts() {
        return this.products;
    }
}
