package com.dorvibex.netcash.base.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over a plain list of items of any type. Subclasses build each row from its item in
 * getItemView; the older hook names (getView with the item, bindView, createItemView, buildView)
 * are called in turn when it is not overridden. The list changes only through the item methods,
 * which leave notifyDataSetChanged to the caller.
 */
public abstract class BaseItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> items = new ArrayList<>();

    public BaseItemAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public void addItems(Collection items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** Replaces the items with the given ones. */
    public void setItems(Collection items) {
        clearItems();
        addItems(items);
    }

    public void clearItems() {
        items.clear();
    }

    public List<Object> getItems() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, getItem(position), convertView, parent);
    }

    protected View getItemView(int position, Object item, View convertView, ViewGroup parent) {
        return getView(position, item, convertView, parent);
    }

    protected View getView(int position, Object item, View convertView, ViewGroup parent) {
        return bindView(position, item, convertView, parent);
    }

    protected View bindView(int position, Object item, View convertView, ViewGroup parent) {
        return createItemView(position, item, convertView, parent);
    }

    protected View createItemView(int position, Object item, View convertView, ViewGroup parent) {
        return buildView(position, item, convertView, parent);
    }

    protected View buildView(int position, Object item, View convertView, ViewGroup parent) {
        return convertView;
    }
}
