package unnamed;

import android.widget.ImageView;

import com.et.reader.listener.BookmarkResultListener;

/**
 * Bookmark-state result of a prime card row (kind 3): shows the card's selected bookmark icon when
 * the story is bookmarked and the normal one otherwise. Both icons follow the card's theme.
 */
public final class MultiAdView implements BookmarkResultListener {
    public final int kind;
    public final ImageView imageView;
    public final BookmarkPrimeCard card;

    public MultiAdView(int kind, ImageView imageView, BookmarkPrimeCard card) {
        this.kind = kind;
        this.imageView = imageView;
        this.card = card;
    }

    @Override
    public final void resultStatus(boolean success) {
        BookmarkPrimeCard card = this.card;
        this.imageView.setImageResource(success ? card.getBookmarkSelectedIcon() : card.getBookmarkNormalIcon());
    }
}
