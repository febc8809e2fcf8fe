/*
 * Models one page of a comment list: a list of CommentListItem entries plus a Pagination object of
 * four strings. Item fields are keyed by @SerializedName, while the outer fields and Pagination's
 * fields carry none, so under Gson's default naming their JSON keys are the field names.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CommentListModel extends BusinessObject {



	public final ArrayList<CommentListItem> getCommentList() {
		return it;
	}

	/**
	 * Starts as an empty list, so getCommentList returns an empty list rather than null when
	 * nothing assigns it.
	 */
	private ArrayList<CommentListItem> it = new ArrayList<CommentListModel.CommentListItem>();
	private Pagination pg;

	public final Pagination getPg() {
		return pg;
	}

	public class CommentListItem extends BusinessObject {

		public final String getDownVoteCount() {
			return downVoteCount;
		}

		/**
		 * Overrides the base getId, which returns null, to return the value read from _id.
		 */
		@Override
		public final String getId() {
			return id;
		}

		/**
		 * A boxed Boolean, so it is null when Mine is absent, and unboxing it straight to boolean
		 * would then throw NullPointerException.
		 */
		public final Boolean getMine() {
			return mine;
		}

		public final String getProfile() {
			return profile;
		}

		public final String getUpVoteCount() {
			return upVoteCount;
		}

		/**
		 * A primitive long, so an absent A_DT leaves 0 rather than null.
		 */
		public final long getaDT() {
			return aDT;
		}

		public final String getaUI() {
			return aUI;
		}

		public final String getcITY() {
			return cITY;
		}

		public final String getcommentText() {
			return cT;
		}

		public final String getfLN() {
			return fLN;
		}

		@SerializedName("AC_D_C")
		public String downVoteCount;
		@SerializedName("_id")
		public String id;
		@SerializedName("Mine")
		public Boolean mine;
		@SerializedName("profile")
		public String profile;
		@SerializedName("AC_A_C")
		public String upVoteCount;
		@SerializedName("A_DT")
		public long aDT;
		@SerializedName("A_U_I")
		public String aUI;
		@SerializedName("CITY")
		public String cITY;
		@SerializedName("C_T")
		public String cT;

		@SerializedName("FL_N")
		public String fLN;

		public CommentListItem() {
		}

	}

	public class Pagination extends BusinessObject {

		public final String getCp() {
			return cp;
		}

		public final String getPp() {
			return pp;
		}

		public final String getTp() {
			return tp;
		}

		public final String getTr() {
			return tr;
		}
	

		private String cp;
		private String pp;
		private String tp;
		private String tr;

	}

}
