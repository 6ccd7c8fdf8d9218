/*
 * ArrayList that keeps a HashMap from each element's key to its position, so containsKey and
 * getByKey answer without scanning. Appending updates the map in place. Inserting, removing,
 * replacing and bulk adds rebuild the map from scratch, because they shift or change positions.
 * The map stays in step only through the methods overridden here.
 */
package com.dorvibex.netcash.infrastructure.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class KeyedList<T extends Keyed> extends ArrayList<T> {

    private HashMap<Object, Integer> indexByKey = new HashMap<>();

    public KeyedList() {
        rebuildIndex();
    }

    private void rebuildIndex() {
        indexByKey.clear();
        for (int i = 0; i < size(); i++) {
            indexByKey.put(get(i).getKey(), i);
        }
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        rebuildIndex();
    }

    @Override
    public boolean add(T e) {
        boolean added = super.add(e);
        if (added) {
            indexByKey.put(e.getKey(), this.size() - 1);
        }
        return added;
    }

    public boolean containsKey(Object id) {
        return indexByKey.containsKey(id);
    }

    /**
     * With duplicate keys the map holds the last position, so this returns the last element with
     * that key.
     */
    public T getByKey(Object id) {
        if (indexByKey.containsKey(id)) {
            return (T) super.get(indexByKey.get(id));
        }
        return null;
    }

    /**
     * Uses the map only as a presence check, then scans from the start with equals, so with
     * duplicate keys it returns the first match.
     */
    public int indexOfKey(Object key) {
        if (indexByKey.containsKey(key)) {
            for(int i =0;i<size();i++)
            {
                if(get(i).getKey().equals(key))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Every later element moves down one place; removing index 0 from [A, B] leaves B at 0, so the
     * map is rebuilt.
     */
    @Override
    public T remove(int index) {
        Keyed e = super.remove(index);
        rebuildIndex();
        return (T) e;
    }

    @Override
    public void clear() {
        super.clear();
        indexByKey.clear();
    }

    @Override
    public T set(int index, T element) {
        T old = super.set(index, element);
        rebuildIndex();
        return old;
    }

    /**
     * Matches by key, not identity, removes the first element with that key and reports whether
     * one was removed.
     */
    public boolean removeItem(T item){

        int index = indexOfKey(item.getKey());
        if(index!=-1)
            remove(index);
        return index!=-1;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        boolean e = super.addAll(c);
        if (e) {
            rebuildIndex();
        }
        return e;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        boolean e = super.addAll(index, c);
        if (e) {
            rebuildIndex();
        }
        return e;
    }

    public KeyedList(Collection<? extends T> c) {
        super(c);
        rebuildIndex();
    }
}
