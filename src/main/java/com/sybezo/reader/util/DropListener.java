/*
 * Callback giving the from and to position indexes of a dropped item.
 */
package com.sybezo.reader.util;

public interface DropListener {

    public void onDrop(int from, int to);

}
