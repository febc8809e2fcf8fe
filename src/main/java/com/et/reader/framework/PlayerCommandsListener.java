/*
 * Callbacks for pause, play, resume, stop, next and previous player commands and for showing error
 * toasts or dialogs. Next and previous also receive p_is_user_action and whether further data
 * exists.
 */
package com.et.reader.framework;

import com.et.reader.constants.Constants;

public interface PlayerCommandsListener {

    public void onPlayerPause();

    public void onPlayerPlay();

    public void onPlayerResume();

    public void onPlayerStop();


    public void onPlayNext(boolean p_is_user_action, boolean hasNextData);

    public void onPlayPrevious(boolean p_is_user_action, boolean hasPreviousData);

    public void displayErrorToast(final String p_message, final int errorCode);

    public void displayErrorDialog(final String p_message, final Constants.ErrorType type);

}
