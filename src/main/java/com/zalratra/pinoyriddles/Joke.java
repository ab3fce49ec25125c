package com.zalratra.pinoyriddles;

import java.util.Date;

/**
 * One joke. id is its record number, the key that the server and the local stores use; number is
 * the joke's own number in the local store, and null for a joke that comes from the server.
 */
public class Joke {
	String id;
	String number;
	String title;
	String content;
	int likeCount;
	int commentCount;
	int shareCount;
	Date dateCreated;
	Date lastUpdated;
	String image;
	String createdBy;

	/**
	 * number comes before recno, and recno becomes id. A swap here would key the joke by its local
	 * number.
	 */
	public Joke(String number, String recno, String title, String content, int totalLikes, int totalComments,
			int totalShares, Date dateCreated, Date lastUpdated, String image, String createdBy) {
		this.number = number;
		this.id = recno;
		this.title = title;
		this.content = content;
		this.likeCount = totalLikes;
		this.commentCount = totalComments;
		this.shareCount = totalShares;
		this.dateCreated = dateCreated;
		this.lastUpdated = lastUpdated;
		this.image = image;
		this.createdBy = createdBy;
	}

	/**
	 * For jokes from the server. number stays null, which is what sets them apart from jokes in
	 * the local store.
	 */
	public Joke(String recno, String title, String content, int totalLikes, int totalComments,
			int totalShares, Date dateCreated, Date lastUpdated, String image, String createdBy) {
		this(null, recno, title, content, totalLikes, totalComments, totalShares, dateCreated, lastUpdated,
				image, createdBy);
	}
}
