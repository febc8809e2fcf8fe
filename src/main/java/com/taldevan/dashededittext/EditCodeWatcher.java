package com.taldevan.dashededittext;

/**
 * A watcher for edit code inputs.
 */
public interface EditCodeWatcher {

    /**
     * Called when the code changes.
     *
     * @param s the changed code
     */
    void onCodeChanged(String s);

}
