/*
 * Callback that receives a live blog's title, description and id.
 */
package com.et.reader.interfaces;

public interface LiveblogNotifier {

     void notifyLiveBlogView(String title , String desc , String id);
}
