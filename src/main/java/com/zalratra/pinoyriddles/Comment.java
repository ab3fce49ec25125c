package com.zalratra.pinoyriddles;

import java.util.Date;

/**
 * One comment on a joke: recno is the joke's record number, commentsRecNo the comment's own key,
 * createdbyID and createdBy its author's id and name.
 */
public class Comment {
	String id;
	String commentsRecNo;
	String recno;
	String comments;
	String createdBy;
	String createdbyID;
	Date dateCreated;
	Date lastUpdated;

	/**
	 * Fields are kept as given, with no check. A comment typed in CommentsActivity gets an empty
	 * id and a random UUID as commentsRecNo.
	 */
	public Comment(String id, String commentsRecNo, String recno, String comments, String createdBy,
			String createdbyID, Date dateCreated, Date lastUpdated) {
		this.id = id;
		this.commentsRecNo = commentsRecNo;
		this.recno = recno;
		this.comments = comments;
		this.createdBy = createdBy;
		this.createdbyID = createdbyID;
		this.dateCreated = dateCreated;
		this.lastUpdated = lastUpdated;
	}
}
