/*
 * Describes one table column for DatabaseHelper: its name, SQL type, an optional length where 0
 * means none, and whether it is the primary key.
 */
package com.zalratra.util;

public class Column {
	final DatabaseHelper helper;
	String name, type;
	int length;
	boolean primaryKey;
	
	public Column (DatabaseHelper helper, String name, String type) {
		this.helper = helper;
		this.name = name;
		this.type = type;
		this.length = 0;
		this.primaryKey = false;
	}
	
	public Column (DatabaseHelper helper, String name, String type, boolean primaryKey) {
		this.helper = helper;
		this.name = name;
		this.type = type;
		this.length = 0;
		this.primaryKey = primaryKey;
	}
}
