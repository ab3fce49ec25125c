/*
 * Describes a table for DatabaseHelper: its name, its columns as Column objects, and the version
 * compared with the stored one to decide on an upgrade.
 */
package com.zalratra.util;

import java.util.ArrayList;

public class Table {
	final DatabaseHelper helper;
	private String name;
	int version;
	
	ArrayList columns;
	
	public Table(DatabaseHelper helper, String name, ArrayList columns, int version) {
		this.helper = helper;
		this.name = name;
		this.columns = columns;
		this.version = version;
	}
	
	public String getName() {
		return this.name;
	}
}
