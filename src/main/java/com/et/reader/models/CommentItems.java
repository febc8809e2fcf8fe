/*
 * Wraps a list of comments read from the JSON key NewsItem; each CommentItem maps the keys
 * Comment, FromeName, Date and Location onto comment, name, time and city.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CommentItems extends BusinessObject {
	
	@SerializedName("NewsItem")
	private ArrayList<CommentItem> commentItems;

	public final ArrayList<CommentItem> getCommentItems() {
		return commentItems;
	}

	public final void setCommentItems(ArrayList<CommentItem> commentItems) {
		this.commentItems = commentItems;
	}



	public class CommentItem extends BusinessObject {

		/**
		 * Sets only the name; comment, time and city stay null on an item built this way.
		 */
		public CommentItem(String name) {
		this.name=name;
		}

		public final String getCity() {
			return city;
		}

		public final String getComment() {
			return comment;
		}

		public final String getName() {
			return name;
		}

		public final String getTime() {
			return time;
		}

		@SerializedName("Comment")
		private String comment;
		@SerializedName("FromeName")
		private String name;
		@SerializedName("Date")
		private String time;
		@SerializedName("Location")
		private String city;
	}

}
