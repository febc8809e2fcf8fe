/*
 * A serializable response that is simply a list of UpdateBookmarkResponseItem.
 */
package com.et.reader.bookmarks.models

import java.io.Serializable

class UpdateBookmarkResponse : ArrayList<UpdateBookmarkResponseItem>(), Serializable
