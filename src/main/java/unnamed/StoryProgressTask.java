/*
 * Runnable that performs one of two actions on the QuickReadPagerAdapter. Action 0 skips back a
 * story, and any other value resumes the progress view at the adapter's current story index.
 */
package unnamed;


public final class StoryProgressTask implements Runnable {
	public final int action;
	public final QuickReadPagerAdapter adapter;

	public StoryProgressTask(QuickReadPagerAdapter act, int action) {
		super();
		this.action = action;
		this.adapter = act;
	}

	public final void run() {
		int action = this.action;
		QuickReadPagerAdapter act = this.adapter;
		switch(action) {
		case 0:
			act.skipBackward();
			break;
		default:
			(act.getProgressViews().get(act.getStoryIndex())).resume();
			break;
		}
	}
}
