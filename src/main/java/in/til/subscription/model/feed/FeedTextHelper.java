/*
 * Forwards to FieldGroupReader.readIndexed, passing the index first and the text second.
 */
package in.til.subscription.model.feed;

import unnamed.FieldGroupReader;

public abstract class FeedTextHelper {
    public static String processText(String text, int index) {
        return FieldGroupReader.readIndexed(index, text);
    }
}
