package com.et.reader.models;

import java.util.ArrayList;

import unnamed.JsonField;

public class CommentItems extends BusinessObject {
	
	@JsonField("NewsItem")
	private ArrayList<CommentItem> commentItems;

	public final ArrayList<CommentItem> getCommentItems() {
		return commentItems;
	}

	public final void setCommentItems(ArrayList<CommentItem> commentItems) {
		this.commentItems = commentItems;
	}



	/**
	 * Inner class whose only constructor takes a name, so creating one needs an enclosing
	 * CommentItems and a name.
	 */
	public class CommentItem extends BusinessObject {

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

		@JsonField("Comment")
		private String comment;
		/**
		 * The key is spelled "FromeName"; changing this string changes which key fills name.
		 */
		@JsonField("FromeName")
		private String name;
		@JsonField("Date")
		private String time;
		@JsonField("Location")
		private String city;
	}

}
