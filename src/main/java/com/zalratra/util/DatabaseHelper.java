/*
 * Keeps a list of tables registered through addTable. On checkTables it creates each table that
 * has no stored version, and adds missing columns to each table whose registered version is above
 * the stored one. Versions are kept per table as "table_<name>_ver" values through NetworkUtils
 * and are written only after a create or upgrade succeeds. The SQLite schema version stays 1, and
 * onCreate and onUpgrade do nothing, so all schema changes go through these methods.
 */
package com.zalratra.util;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
	private DatabaseHelper self;
	private String name;
	private Context context;	
	private ArrayList tables = new ArrayList();
	
	public DatabaseHelper(Context context, String name) {
		super(context, name, null, 1);
		
		this.context = context;
		this.self = this;
		this.name = name;
	}
	
	@Override
	public void onCreate(SQLiteDatabase database) {}
	
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
	
	private void createTable(Table table) {
		SQLiteDatabase database = self.getWritableDatabase();
		// Counts the sqlite_master rows of type table with this name; a count above zero means the
		// table exists.
		Cursor cursor = database.rawQuery("SELECT count(*) FROM sqlite_master WHERE " +
					"type='table' AND name='" + table.getName() + "'", null);
		
		boolean tableExists = false;
		
		if (cursor.moveToFirst())
		{
		   tableExists = (cursor.getInt(0) > 0);
		}
		
		cursor.close();
		
		if (!tableExists) {
			String createTable = "CREATE TABLE " + table.getName();
			createTable = createTable + "( ";
			
			for (int i = 0; i < table.columns.size(); i ++) {
				String length = "";
				String columnName = ((Column)table.columns.get(i)).name;
				String columnType = ((Column)table.columns.get(i)).type;
				
				if (((Column)table.columns.get(i)).length > 0) {
					length = String.valueOf(((Column)table.columns.get(i)).length);
				}
				
				// Example: columns id INTEGER primary key and title TEXT with length 40 give
				// "CREATE TABLE t( id INTEGER  primary key, title TEXT 40 ) ".
				createTable = createTable + columnName + " " + columnType + " " + length + " " +
						(((Column)table.columns.get(i)).primaryKey ? "primary key" : "") + 
						(i == (table.columns.size() - 1) ? "" : ", ");
			}
			
			createTable = createTable + ") ";
			
			try {
				database.execSQL(createTable);
				// The version is stored only after the CREATE succeeds; a rethrown SQLException
				// leaves no version, so the next checkTables tries again.
				new NetworkUtils(context).setValue("table_" + table.getName() + "_ver", String.valueOf(table.version));
				database.close();
			} catch (SQLException e) {
				throw e;
			}			
		}
	}
	
	private void upgradeTable(Table table) {
		SQLiteDatabase database = self.getWritableDatabase();
		Cursor cursor = database.rawQuery("SELECT count(*) FROM sqlite_master WHERE " +
				"type='table' AND name='" + table.getName() + "'", null);

		boolean tableExists = false;

		if (cursor.moveToFirst()) {
			tableExists = (cursor.getInt(0) > 0);
		}
		
		cursor.close();
		
		if (tableExists) {
			for (int i = 0; i < table.columns.size(); i ++) {				
				String columnName = ((Column)table.columns.get(i)).name;
				String columnType = ((Column)table.columns.get(i)).type;
				boolean columnExists = true;
				
				try {
					// Reading zero rows is enough to get the column names; if the query fails, a
					// toast is shown and the upgrade stops without storing a new version.
					Cursor c = database.rawQuery("SELECT * FROM " + table.getName() + " LIMIT 0", null);																
					columnExists = (c.getColumnIndex(columnName) != -1) ? true : false;					
					c.close();
				} catch (Exception ex) {
					Toast.makeText(context, "Unable to create table " + table.getName(), Toast.LENGTH_LONG).show();
					return;
				}
				
				if (!columnExists) {
					String length = "";
					
					if (((Column)table.columns.get(i)).length > 0) {
						length = String.valueOf(((Column)table.columns.get(i)).length);
					}
					
					boolean primaryKey = ((Column)table.columns.get(i)).primaryKey;
					
					String alterStatement =  "ALTER TABLE " + table.getName() + " ADD COLUMN " + columnName + " " +
							columnType + " ";
					
					try {
						database.execSQL(alterStatement);
					} catch (SQLException e) {
						throw e;
					}
				}
				
			}	
			
			// Storing the new version once every missing column is added keeps later checks from
			// repeating the upgrade.
			new NetworkUtils(context).setValue("table_" + table.getName() + "_ver", String.valueOf(table.version));
			database.close();			
		}
	}
	
	public SQLiteDatabase getDatabase(boolean isReadOnly) {
		return isReadOnly ? self.getReadableDatabase() : self.getWritableDatabase();
	}
	
	public void checkTables() {
		NetworkUtils networkUtil = new NetworkUtils(context);
		String version;
		int tableVersion;
		
		for (int i = 0; i < tables.size(); i ++) {
			version = networkUtil.getValue("table_" + ((Table)tables.get(i)).getName() + 
					"_ver");
			// An empty stored value means the table was never created through this helper; a
			// non-numeric stored value makes parseInt throw NumberFormatException.
			if (version.isEmpty()) {
				createTable((Table)tables.get(i));
			} else {
				tableVersion = Integer.parseInt(version);
				
				// Example: stored version 1 and registered version 2 run upgradeTable; an equal or
				// lower registered version does nothing.
				if (((Table)tables.get(i)).version > tableVersion) {
					upgradeTable((Table)tables.get(i));
				}
			}
		}
	}
	
	/**
	 * Tables must be added before checkTables, which walks only this list.
	 */
	public void addTable(String tableName, ArrayList columns, int version) {
		tables.add(new Table(self, tableName, columns, version));
	}
}
