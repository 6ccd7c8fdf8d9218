/*
 * Mutable draft state: title, subtitle, selected index, enabled and dirty flags, Document entries
 * keyed by string, a KeyedList of User items and an optional pending KeyedList. The constructor
 * and reset both run initialize, which does not touch dirty, so reset leaves that flag as it was.
 * Pending items exist only between setPendingItems and clearPendingItems or reset.
 */
package com.dorvibex.netcash.domain.entities.attachments;

import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttachmentDraft {
    private String title;
    private String subtitle;
    private int selectedIndex;
    private HashMap<String, Document> entries;
    private boolean enabled;
    private KeyedList<User> items;
    private KeyedList<User> pendingItems;
    private boolean dirty = false;

    public AttachmentDraft() {
        initialize();
    }

    /**
     * Builds a Document whose size, offset and modified values are zero and whose parameters are
     * empty; only key, name, content, mime and data come from the caller.
     */
    private Document createEntry(String key, String name, String content, String mime, byte[] data) {
        Integer size = 0;
        Integer offset = 0;
        String parameters = "";
        int modified = 0;
        return new Document(size, offset, name, parameters, key, mime, modified, content, data);
    }

    private void initialize() {
        this.title = "";
        this.subtitle = "";
        // Starts at -1, outside any valid list index.
        this.selectedIndex = -1;
        this.entries = new HashMap<>();
        this.enabled = true;
        this.items = new KeyedList<>();
        this.pendingItems = null;
    }

    public void addEntry(String key, String name, String content, String mime, byte[] data) {
        // The first write wins: calling addEntry twice with key "a" keeps the first Document,
        // along with its name and data.
        if (this.entries.containsKey(key)) {
            return;
        }
        Document document = createEntry(key, name, content, mime, data);
        this.entries.put(key, document);
    }

    public void reset() {
        initialize();
    }

    public List<Document> getEntries() {
        // Returns a new list built from the map values, so callers can change it without touching
        // the draft. The order follows HashMap iteration, not insertion order.
        return new ArrayList<>(this.entries.values());
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public KeyedList<User> getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    public KeyedList<User> getPendingItems() throws SilentException {
        // A missing pending list is signalled by throwing rather than by returning null, so
        // callers must call setPendingItems first or catch SilentException.
        if (this.pendingItems == null) {
            throw new SilentException();
        }
        return this.pendingItems;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void clearPendingItems() {
        this.pendingItems = null;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void removeEntry(String key) {
        if (!this.entries.containsKey(key)) {
            return;
        }
        this.entries.remove(key);
    }

    public void removeItem(String key) {
        if (!this.items.containsKey(key)) {
            return;
        }
        User item = this.items.getByKey(key);
        this.items.removeItem(item);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setItems(KeyedList<User> items) {
        // Wraps the argument in a new KeyedList instead of keeping the caller's instance.
        this.items = new KeyedList<>(items);
    }

    public void addItem(User user) {
        this.items.add(user);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public KeyedList<User> setPendingItems(KeyedList<User> pendingItems) {
        // Returns the stored instance, so the caller goes on working with the same list the draft
        // now holds.
        this.pendingItems = new KeyedList<>(pendingItems);
        return this.pendingItems;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
