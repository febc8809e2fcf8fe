package unnamed;

import com.bumptech.glide.load.model.ByteArrayLoader;

/**
 * Turns the bytes a ByteArrayLoader was given into the data class it loads (Glide
 * ByteArrayLoader.Converter).
 */
public interface InputStreamProcessor extends ByteArrayLoader.Converter {
}
