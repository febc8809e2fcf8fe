/*
 * Routes each change notification to one of three static ArticleState handlers, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import com.et.reader.articleShow.model.state.ArticleState;
import com.et.reader.models.NewsItem;

public final class ArticleStateObserver implements ChangeObserver {

    public final ArticleState state;
    public final int kind;

    public ArticleStateObserver(ArticleState articleState,int kind) {

        this.kind = kind;
       this.state = articleState;
    }

    @Override
    public final void onChanged(Object obj) {

        int kind = this.kind;
        ArticleState articleState = this.state;
        // Kind 0 sends the value as a NewsItem to onNextStoriesFetched, and kind 1 sends it as a
        // NewsItem to bindNewsItemStory. Any other kind sends it as a Boolean to
        // onNextStoryTriggerChanged, so a value of the wrong type fails with ClassCastException.
        switch (kind){
            case 0:{
                ArticleState.onNextStoriesFetched(articleState,(NewsItem) obj);
                break;
            }
            case 1:{
                ArticleState.bindNewsItemStory(articleState,(NewsItem) obj);
                break;
            }
            default:{
                ArticleState.onNextStoryTriggerChanged(articleState,(Boolean) obj);
                break;
            } }

    }
}
