package com.dorvibex.netcash.presentation.model;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

/**
 * Selectable account entry with a String id as its key. Only the selected flag can change after
 * construction.
 */
public class SelectableAccountItem implements Keyed {
    private final String id;
    private final String name;
    private final String email;
    private final Double latitude;
    private final Double longitude;
    private final String phone;
    private boolean selected;

    /**
     * The description argument is stored as email, and iconUrl is not kept.
     */
    public SelectableAccountItem(String id, String name, String description, String iconUrl, boolean selected, Double latitude, Double longitude, String phone) {
        this.latitude = latitude;
        this.id = id;
        this.name = name;
        this.email = description;
        this.selected = selected;
        this.longitude = longitude;
        this.phone = phone;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getEmail() {
        return email;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the id, so keyed collections match entries by id.
     */
    @Override
    public Object getKey() {
        return this.id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
