package unnamed;

/**
 * One-argument transform, so a lambda can implement it. TransformedList applies it to each element
 * it hands out.
 */
public interface Transformer6 {
    Object apply(Object input);
}
