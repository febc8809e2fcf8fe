/*
 * Holds one cue list and delivers it in two ways: as media items to a repository, or as cues to a
 * listener.
 */
package unnamed;

import java.util.List;

// Carries a cue list: passes it to the repository for a controller, or to a listener's onCues.
public final class CueDispatchAction implements Consumer2, Resolvable {
    public final int kind;
    public final List cues;

    public CueDispatchAction(int i, ImmutableObjectArrayList immutableObjectArrayList) {
        this.kind = i;
        this.cues = immutableObjectArrayList;
    }

    @Override
    public Object resolve(ArticleRepository articleRepository, ControllerInfo controllerInfo, int i) {
        List list = this.cues;
        switch (this.kind) {
            case 1:
                return articleRepository.addMediaItems(controllerInfo, list);
            default:
                return articleRepository.addMediaItems(controllerInfo, list);
        }
    }

    @Override
    public void invoke(Object obj) {
        // obj must be a PlayerEventListener2, or the cast throws ClassCastException.
        List list = this.cues;
        ((PlayerEventListener2) obj).onCues(list);
    }
}
