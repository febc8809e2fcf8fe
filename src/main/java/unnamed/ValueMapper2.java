package unnamed;

public interface ValueMapper2 {
    ResourceDecoder buildLoadData(Object model, ImageRequestOptions options);
}
