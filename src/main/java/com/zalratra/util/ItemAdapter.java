/*
 * ArrayAdapter that inflates a fresh row from the layout resource for each position and lets an
 * ItemBinder fill it from the item list.
 */
package com.zalratra.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter {
	int layoutResId;
	Context context;
	ItemBinder binder;
	@SuppressWarnings("rawtypes")
	ArrayList items;	
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ItemAdapter(Context context, int layoutResId, ArrayList items, ItemBinder binder) {
		super(context, layoutResId, items);
		this.context = context;
		this.layoutResId = layoutResId;
		this.binder = binder;
		this.items = items;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The convertView passed in isn't reused, so each call inflates a new view; without a
		// binder the row keeps its layout defaults.
		View v = inflater.inflate(layoutResId, parent, false);
		
		if (binder != null) {
			binder.bind(position, v, items);
		}
		
		return v;
	}
}
