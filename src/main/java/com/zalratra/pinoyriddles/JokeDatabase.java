/*
 * Keeps jokes, comments, and the user's own likes and shares in a local SQLite database named
 * pinoyriddles, reached through DatabaseHelper. createTables registers the four table definitions.
 * The save methods upsert: findValue looks up the record number first, then the row is inserted
 * when absent or updated when present. Likes toggle by inserting or deleting a row, shares are
 * only ever added, and the list queries page through jokes with LIMIT and OFFSET under three
 * orderings. Queries open the database with getDatabase(true) and changes use getDatabase(false).
 */
package com.zalratra.pinoyriddles;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalratra.util.Column;
import com.zalratra.util.DatabaseHelper;
import com.zalratra.util.DateUtils;
import com.zalratra.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;

public class JokeDatabase {
    Context context;
    DatabaseHelper dbHelper;

    /**
     * Column names for MYJokes; jokesRecNo holds the joke's id, the same value ServerClient posts
     * as recno.
     */
    static final String jokesID = "jokesID";
    static final String jokesRecNo = "recno";
    static final String jokesTitle = "title";
    static final String jokesContent = "content";
    static final String jokesTotalshares = "totalshares";
    static final String jokesTotallikes = "totalLikes";
    static final String jokesTotalcomments = "totalComments";
    static final String jokesImage = "image";
    static final String jokesCreatedby = "createdby";
    static final String jokesDateCreated = "dateCreated";
    static final String jokesLastUpdated = "lastUpdated";

    /**
     * Columns of MYLikes, where a row exists for each joke recno the user has liked.
     */
    static final String likesID = "likesID";
    static final String likesRecNo = "recno";
    static final String likesLastUpdated = "lastUpdated";

    /**
     * Columns of MYShares, where a row marks a joke recno as shared.
     */
    static final String sharesID = "sharesID";
    static final String sharesRecNo = "recno";
    static final String sharesLastUpdated = "lastUpdated";

    /**
     * Columns of MYComments. commentsRecNo identifies the comment and is the upsert key, while
     * recno holds the joke's record number that getComments and hasComment filter by.
     */
    static final String commentsID = "commentsID";
    static final String commentsCommentsRecNo = "commentsRecNo";
    static final String commentsRecNo = "recno";
    static final String commentsComments = "comments";
    static final String commentsCreatedBy = "createdby";
    static final String commentsCreatedbyID = "createdbyID";
    static final String commentsDateCreated = "dateCreated";
    static final String commentsLastUpdated = "lastUpdated";

    public JokeDatabase(Context context) {
        this.context = context;
        this.dbHelper = new DatabaseHelper(this.context, "pinoyriddles");
    }

    /**
     * Returns the getThisparameter column of the first row in tableName whose anyparameter column
     * equals anyvalue, or null when no row matches. Table and column names are spliced into the
     * SQL text, so they must be this class's constants; only anyvalue is bound. Callers pass the
     * same column twice to make it an existence check: findValue("MYLikes", "recno", "42",
     * "recno") returns "42" once joke 42 is liked, and null otherwise.
     */
    public String findValue(String tableName, String anyparameter, String anyvalue, String getThisparameter) {
        String thisvalue = null;

        SQLiteDatabase db = dbHelper.getDatabase(true);
        // String.valueOf turns a null anyvalue into the text "null", so it matches only a stored
        // "null" rather than failing.
        Cursor cur =db.rawQuery("Select " + getThisparameter + " from " + tableName + " where " + anyparameter + " = ? ", new String[] {String.valueOf(anyvalue)});

        if (cur.getCount() <= 0) {
            cur.close();
        } else {
            cur.moveToFirst();
            // With several matches only the first row SQLite returns is used, since no ORDER BY
            // fixes which one.
            thisvalue = cur.getString(cur.getColumnIndex(getThisparameter));
            cur.close();
        }

        return thisvalue;
    }

    /**
     * Loads one page of jokes: most liked first, then most shared, then newest creation date. With
     * iPageSize 20 and iOffset 40 it returns rows 41 to 60, and an offset past the end gives an
     * empty list.
     */
    public ArrayList getTopJokes(int iPageSize, int iOffset) {
        ArrayList jokes = new ArrayList();

        String sql = "";
        sql = sql + "SELECT * FROM " + "MYJokes" + " ";
        sql = sql + "ORDER BY " + jokesTotallikes + " DESC, " + jokesTotalshares + " DESC, " + jokesDateCreated + " DESC ";
        sql = sql + "LIMIT " + iPageSize + " OFFSET " + iOffset;


        SQLiteDatabase db = dbHelper.getDatabase(true);
        Cursor cursor = db.rawQuery(sql, null);


        // moveToFirst is false on an empty result, which skips the loop and leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                // Each row becomes a Joke, with columns looked up by name and the two date columns
                // parsed back from stored text by DateUtils.
                jokes.add(new Joke(
                        cursor.getString(cursor.getColumnIndex(jokesID)),
                        cursor.getString(cursor.getColumnIndex(jokesRecNo)),
                        cursor.getString(cursor.getColumnIndex(jokesTitle)),
                        cursor.getString(cursor.getColumnIndex(jokesContent)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotallikes)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotalcomments)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotalshares)),
                        DateUtils.parseDate(cursor.getString(cursor.getColumnIndex(jokesDateCreated))),
                        DateUtils.parseDate(cursor.getString(cursor.getColumnIndex(jokesLastUpdated))),
                        cursor.getString(cursor.getColumnIndex(jokesImage)),
                        cursor.getString(cursor.getColumnIndex(jokesCreatedby))
                ));
            } while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return jokes;
    }

    /**
     * Describes the four tables column by column, registers each with the helper, then calls
     * checkTables. The true flag appears only on each table's ID column. A new list is built
     * before each table, so earlier definitions are not altered.
     */
    public void createTables() {
        ArrayList columns = new ArrayList();
        columns.add(new Column(dbHelper, jokesID, "INTEGER", true));
        columns.add(new Column(dbHelper, jokesRecNo, "VARCHAR"));
        columns.add(new Column(dbHelper, jokesTitle, "VARCHAR"));
        columns.add(new Column(dbHelper, jokesContent, "VARCHAR"));
        columns.add(new Column(dbHelper, jokesTotalshares, "INTEGER"));
        columns.add(new Column(dbHelper, jokesTotallikes, "INTEGER"));
        columns.add(new Column(dbHelper, jokesTotalcomments, "INTEGER"));
        columns.add(new Column(dbHelper, jokesImage, "VARCHAR"));
        columns.add(new Column(dbHelper, jokesCreatedby, "VARCHAR"));
        columns.add(new Column(dbHelper, jokesDateCreated, "DATETIME"));
        columns.add(new Column(dbHelper, jokesLastUpdated, "DATETIME"));

        dbHelper.addTable("MYJokes", columns, 1);

        columns = new ArrayList();
        columns.add(new Column(dbHelper, likesID, "INTEGER", true));
        columns.add(new Column(dbHelper, likesRecNo, "VARCHAR"));
        columns.add(new Column(dbHelper, likesLastUpdated, "DATETIME"));

        dbHelper.addTable("MYLikes", columns, 1);

        columns = new ArrayList();
        columns.add(new Column(dbHelper, sharesID, "INTEGER", true));
        columns.add(new Column(dbHelper, sharesRecNo, "VARCHAR"));
        columns.add(new Column(dbHelper, sharesLastUpdated, "DATETIME"));

        dbHelper.addTable("MYShares", columns, 1);

        columns = new ArrayList();
        columns.add(new Column(dbHelper, commentsID, "INTEGER", true));
        columns.add(new Column(dbHelper, commentsCommentsRecNo, "VARCHAR"));
        columns.add(new Column(dbHelper, commentsRecNo, "VARCHAR"));
        columns.add(new Column(dbHelper, commentsComments, "VARCHAR"));
        columns.add(new Column(dbHelper, commentsCreatedBy, "VARCHAR"));
        columns.add(new Column(dbHelper, commentsCreatedbyID, "VARCHAR"));
        columns.add(new Column(dbHelper, commentsDateCreated, "DATETIME"));
        columns.add(new Column(dbHelper, commentsLastUpdated, "DATETIME"));

        dbHelper.addTable("MYComments", columns, 1);

        // Runs only after all four addTable calls, so every table definition is known to the
        // helper by then.
        dbHelper.checkTables();
    }

    /**
     * Inserts or updates one comment keyed on its commentsRecNo. lastUpdated is set to the current
     * time on every save. dateCreated is set to the current time only on insert, so an update
     * keeps the first stored creation time; the comment's own date fields are not written.
     */
    public void saveComment(Comment comment) {
        // Non-null exactly when a row with this comment's commentsRecNo already exists.
        String commentsRecNo = findValue("MYComments", commentsCommentsRecNo, comment.commentsRecNo, commentsCommentsRecNo);

        SQLiteDatabase db = dbHelper.getDatabase(false);
        ContentValues cv = new ContentValues();

        cv.put(commentsCommentsRecNo, comment.commentsRecNo);
        cv.put(JokeDatabase.commentsRecNo, comment.recno);
        cv.put(commentsComments, comment.comments);
        cv.put(commentsCreatedBy, comment.createdBy);
        cv.put(commentsCreatedbyID, comment.createdbyID);
        cv.put(commentsLastUpdated, NetworkUtils.convertDateToString(new Date()));

        if (commentsRecNo == null) {
            cv.put(commentsDateCreated, NetworkUtils.convertDateToString(new Date()));
            db.insert("MYComments", null, cv);

        } else {
            db.update("MYComments", cv, commentsCommentsRecNo + " = ?", new String[] {String.valueOf(comment.commentsRecNo)});
        }

        db.close();

    }

    /**
     * Inserts or updates one joke keyed on jokeParam.id in the recno column, with both dates
     * converted by NetworkUtils. Unlike saveComment, both dates come from the joke itself, so an
     * update overwrites dateCreated too.
     */
    public void saveJoke(Joke jokeParam) {
        String recno = findValue("MYJokes", jokesRecNo, jokeParam.id, jokesRecNo);

        SQLiteDatabase db = dbHelper.getDatabase(false);
        ContentValues cv = new ContentValues();

        cv.put(jokesRecNo, jokeParam.id);
        cv.put(jokesTitle, jokeParam.title);
        cv.put(jokesContent, jokeParam.content);
        cv.put(jokesTotalshares, jokeParam.shareCount);
        cv.put(jokesTotallikes, jokeParam.likeCount);
        cv.put(jokesTotalcomments, jokeParam.commentCount);
        cv.put(jokesImage, jokeParam.image);
        cv.put(jokesCreatedby, jokeParam.createdBy);
        cv.put(jokesDateCreated, NetworkUtils.convertDateToString(jokeParam.dateCreated));

        cv.put(jokesLastUpdated, NetworkUtils.convertDateToString(jokeParam.lastUpdated));

        if (recno == null) {
            db.insert("MYJokes", null, cv);

        } else {
            // recno equals jokeParam.id here, because findValue only returns a value matching it.
            db.update("MYJokes", cv, jokesRecNo + " = ?", new String[] {String.valueOf(recno)});
        }

        db.close();
    }

    /**
     * Saves each joke in order, opening and closing the database once per joke. A null list does
     * nothing, and every element must be a Joke or the cast throws.
     */
    public void saveJokes(ArrayList jokes) {

        if (jokes != null) {
            for (int i = 0; i < jokes.size(); i++) {
                saveJoke((Joke) jokes.get(i));
            }
        }
    }

    /**
     * Flips a joke's like state. When no MYLikes row exists it inserts one and returns true;
     * otherwise it deletes the row and returns false. Two calls with "42" return true, then false,
     * leaving no row.
     */
    public boolean toggleLike(String recno) {
        boolean isLiked = false;
        String likedRecNo = findValue("MYLikes", likesRecNo, recno, likesRecNo);

        SQLiteDatabase db = dbHelper.getDatabase(false);
        ContentValues cv = new ContentValues();

        cv.put(likesRecNo, recno);
        cv.put(likesLastUpdated, NetworkUtils.convertDateToString(new Date()));

        // The values in cv are used only on insert; the delete matches on recno alone.
        if (likedRecNo == null) {
            db.insert("MYLikes", null, cv);
            isLiked = true;
        } else {
            db.delete("MYLikes", likesRecNo + " = ?", new String[] {String.valueOf(likedRecNo)});
        }

        db.close();

        return isLiked;
    }

    /**
     * Tells whether MYComments holds at least one comment for joke paramRecno written by
     * paramCreatedbyID. LIMIT 1 stops at the first match because only presence matters.
     */
    public boolean hasComment(String paramRecno, String paramCreatedbyID) {
        boolean hasComment = true;

        String sql = "";
        sql = sql + "Select * FROM " + "MYComments" + " ";
        sql = sql + "WHERE " + commentsRecNo + " = ? ";
        sql = sql + "AND " + commentsCreatedbyID + " = ? ";
        sql = sql + "LIMIT 1 ";

        SQLiteDatabase db = dbHelper.getDatabase(true);
        Cursor cur = db.rawQuery(sql, new String[] {String.valueOf(paramRecno), String.valueOf(paramCreatedbyID)});

        // An empty cursor means no match; otherwise the default of true stands.
        if (cur.getCount() <= 0) {
            hasComment = false;
            cur.close();
        } else {
            cur.moveToFirst();
            cur.close();
        }


        return hasComment;
    }

    /**
     * Same paging as getTopJokes, but newest creation date first, with ties broken by most likes
     * and then title A to Z.
     */
    public ArrayList getJokesByDate(int iPageSize, int iOffset) {
        ArrayList jokes = new ArrayList();

        String sql = "";
        sql = sql + "SELECT * FROM " + "MYJokes" + " ";
        sql = sql + "ORDER BY " + jokesDateCreated + " DESC, " + jokesTotallikes + " DESC, " + jokesTitle + " ASC ";
        sql = sql + "LIMIT " + iPageSize + " OFFSET " + iOffset;


        SQLiteDatabase db = dbHelper.getDatabase(true);
        Cursor cursor = db.rawQuery(sql, null);


        if (cursor.moveToFirst()) {
            do {
                jokes.add(new Joke(
                        cursor.getString(cursor.getColumnIndex(jokesID)),
                        cursor.getString(cursor.getColumnIndex(jokesRecNo)),
                        cursor.getString(cursor.getColumnIndex(jokesTitle)),
                        cursor.getString(cursor.getColumnIndex(jokesContent)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotallikes)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotalcomments)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotalshares)),
                        DateUtils.parseDate(cursor.getString(cursor.getColumnIndex(jokesDateCreated))),
                        DateUtils.parseDate(cursor.getString(cursor.getColumnIndex(jokesLastUpdated))),
                        cursor.getString(cursor.getColumnIndex(jokesImage)),
                        cursor.getString(cursor.getColumnIndex(jokesCreatedby))
                ));
            } while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return jokes;
    }

    /**
     * Saves each comment in turn through saveComment. A null list does nothing, and each element
     * must be a Comment.
     */
    public void saveComments(ArrayList comments) {
        if (comments != null) {
            for (int i = 0; i < comments.size(); i++) {
                saveComment((Comment) comments.get(i));
            }
        }
    }

    /**
     * True when a MYLikes row exists for this recno; it reads the state that toggleLike changes,
     * without changing it.
     */
    public boolean isLiked(String recno) {
        boolean isLiked = false;
        String likedRecNo = findValue("MYLikes", likesRecNo, recno, likesRecNo);

        if (likedRecNo != null) {
           isLiked = true;
        }

        return isLiked;
    }

    /**
     * Pages jokes by lastUpdated, most recent first, with equal times in ascending jokesID order.
     */
    public ArrayList getJokesByUpdate(int iPageSize, int iOffset) {
        ArrayList jokes = new ArrayList();

        String sql = "";
        sql = sql + "SELECT * FROM " + "MYJokes" + " ";
        sql = sql + "ORDER BY " + jokesLastUpdated + " DESC, " + jokesID + " ASC ";
        sql = sql + "LIMIT " + iPageSize + " OFFSET " + iOffset;


        SQLiteDatabase db = dbHelper.getDatabase(true);
        Cursor cursor = db.rawQuery(sql, null);


        if (cursor.moveToFirst()) {
            do {
                jokes.add(new Joke(
                        cursor.getString(cursor.getColumnIndex(jokesID)),
                        cursor.getString(cursor.getColumnIndex(jokesRecNo)),
                        cursor.getString(cursor.getColumnIndex(jokesTitle)),
                        cursor.getString(cursor.getColumnIndex(jokesContent)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotallikes)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotalcomments)),
                        cursor.getInt(cursor.getColumnIndex(jokesTotalshares)),
                        DateUtils.parseDate(cursor.getString(cursor.getColumnIndex(jokesDateCreated))),
                        DateUtils.parseDate(cursor.getString(cursor.getColumnIndex(jokesLastUpdated))),
                        cursor.getString(cursor.getColumnIndex(jokesImage)),
                        cursor.getString(cursor.getColumnIndex(jokesCreatedby))
                ));
            } while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return jokes;
    }

    /**
     * Marks a joke as shared by inserting a MYShares row only when none exists. Repeated calls
     * leave a single row, and no method here removes it.
     */
    public void addShare(String recno) {
        String sharedRecNo = findValue("MYShares", sharesRecNo, recno, sharesRecNo);

        SQLiteDatabase db = dbHelper.getDatabase(false);
        ContentValues cv = new ContentValues();

        cv.put(sharesRecNo, recno);
        cv.put(sharesLastUpdated, NetworkUtils.convertDateToString(new Date()));

        if (sharedRecNo == null) {
            db.insert("MYShares", null, cv);
        }

        db.close();
    }

    /**
     * True when a MYShares row exists for this recno.
     */
    public boolean isShared(String recno) {
        boolean isShared = false;
        String sharedRecNo = findValue("MYShares", sharesRecNo, recno, sharesRecNo);

        if (sharedRecNo != null) {
            isShared = true;
        }

        return isShared;
    }

    /**
     * Returns every stored comment for one joke recno, oldest dateCreated first, built from
     * columns by name. No match gives an empty list.
     */
    public ArrayList getComments(String paramRecno) {
        ArrayList comments = new ArrayList();

        String sql = "";
        sql = sql + "SELECT * FROM " + "MYComments" + " ";
        sql = sql + "WHERE " + commentsRecNo + " = ? ";
        sql = sql + "ORDER BY " + commentsDateCreated + " ASC ";


        SQLiteDatabase db = dbHelper.getDatabase(true);
        Cursor cursor = db.rawQuery(sql, new String[] {String.valueOf(paramRecno)});


        if (cursor.moveToFirst()) {
            do {
                // The row id comes first, then the comment's commentsRecNo, then the joke recno,
                // mirroring the argument order CommentsListener uses for server data.
                comments.add(new Comment(
                        cursor.getString(cursor.getColumnIndex(commentsID)),
                        cursor.getString(cursor.getColumnIndex(commentsCommentsRecNo)),
                        cursor.getString(cursor.getColumnIndex(commentsRecNo)),
                        cursor.getString(cursor.getColumnIndex(commentsComments)),
                        cursor.getString(cursor.getColumnIndex(commentsCreatedBy)),
                        cursor.getString(cursor.getColumnIndex(commentsCreatedbyID)),
                        DateUtils.parseDate(cursor.getString(cursor.getColumnIndex(commentsDateCreated))),
                        DateUtils.parseDate(cursor.getString(cursor.getColumnIndex(commentsLastUpdated)))
                ));
            } while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return comments;
    }

    /**
     * Deletes every MYComments row with this commentsRecNo; saveComment's upsert normally leaves
     * one, and a missing one changes nothing.
     */
    public void deleteComments(String paramCommentsRecNo) {
        SQLiteDatabase db = dbHelper.getDatabase(false);
        db.delete("MYComments", commentsCommentsRecNo + " = ?", new String[] {String.valueOf(paramCommentsRecNo)});
        db.close();
    }
}
