/*
 * Callback giving the position index of an item to remove.
 */
package com.sybezo.reader.util;

public interface RemoveListener {

    public void onRemove(int which);
}
