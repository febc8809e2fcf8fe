/*
 * Routes clicks for a VideoViewModelHolder to one of three actions, chosen by the int given at
 * construction, so one class can serve several click targets.
 */
package unnamed;

import android.view.View;

import com.et.reader.videoShowRevamp.view.PlayerRecyclerView;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final VideoViewModelHolder owner;

    public ClickActionListener(VideoViewModelHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int actionType = this.action;
        VideoViewModelHolder viewModelHolder = this.owner;
        // Action 0 toggles the player controls, 1 collapses the binding by setting expanded to
        // false, and any other value, such as 2, expands it.
        switch(actionType) {
            case 0: {
                int defaultPosition = PlayerRecyclerView.DEFAULT_POSITION;
                viewModelHolder.playerView.getControl().toggleControls();
                return;
            }
            case 1: {
                viewModelHolder.binding.setExpanded(false);
                return;
            }
            default: {
                viewModelHolder.binding.setExpanded(true);
            }
        }
    }
}
