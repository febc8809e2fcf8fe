/*
 * Arrangeable collection that returns an ArticleCallbacks built from two helpers, a list of
 * large-image items and a pair.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public interface ArticleCallbacks extends ArrangeableCollection {

    ArticleCallbacks withCallbacks(
            AbstractAnnotatedType helper,
            ArrayList absLargeImageItems,
            AbstractAnnotatedType helper2,
            Pair pair
    );
}
