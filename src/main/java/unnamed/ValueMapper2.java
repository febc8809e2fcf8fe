/*
 * Single-method contract that turns a model and image request options into a Glide
 * ResourceDecoder.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

public interface ValueMapper2 {
    ResourceDecoder buildLoadData(Object model, ImageRequestOptions options);
}
