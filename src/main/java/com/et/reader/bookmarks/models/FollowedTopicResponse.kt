/*
 * A concrete ArrayList of FollowedTopicResponseItem, giving the list its own non-generic type.
 */
package com.et.reader.bookmarks.models

import java.util.ArrayList

class FollowedTopicResponse : ArrayList<FollowedTopicResponseItem>()
