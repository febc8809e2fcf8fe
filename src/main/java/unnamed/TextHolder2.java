/*
 * Copies a hash algorithm's name at construction and returns it from getText.
 */
package unnamed;

public final class TextHolder2 {
    public final String text;

    public TextHolder2(HashAlgorithm algorithm) {
        this.text = algorithm.algorithmName;
    }

    public final String getText() {
        return text;
    }
}
