/*
 * Holds fixed English strings for the comment flow: the login prompt, the input hints, the
 * empty-list label, and the messages shown after a post succeeds or fails.
 */
package com.et.reader.util;

public class LConstants {
	
	public static final String LOGINTOCOMMENT ="LOGIN TO COMMENT" ;
	public static final String COMMENT ="COMMENT" ;
	public static final String AddYourReviewHere ="Add Your Review here" ;
	public static final String AddYourComment ="Add Your Comment." ;
	public static final String NoComments ="No Comments" ;
	public static final String ThankYouForCommenting ="Thank you for commenting. You will be intimated by email when your post appears in the comment's list." ;
	/**
	 * A shorter thank-you with no email notice, for the mobile-only user case.
	 */
	public static final String ThankYouForCommenting_Mobile_Only_User ="Thank you for commenting." ;
	public static final String UnableToPostComment ="Unable to post comment. Please try after some time." ;
	public static final String PleaseEnterCommentForPosting ="Please enter comment for posting" ;
	
	
	

}
