/*
 * Describes one settings entry: the group it belongs to, a sort position, an icon resource id and
 * three display texts. Instances can only be made through the nested Builder, because the
 * constructor is private. Values left unset on the Builder fall back to empty strings and -1.
 */
package com.dorvibex.netcash.presentation.operate.model.accounts;

public class SettingOption {
    private final int groupId;
    private final int iconResId;
    private final int sortOrder;
    /**
     * The three text fields are not final, but this class has no setters, so after construction
     * they can only be read.
     */
    private String description;
    private String subtitle;
    private String title;

    public int getIconResId() {
        return this.iconResId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Private, so the Builder's build is the only way to obtain an instance.
     */
    private SettingOption(int groupId, int sortOrder, String title, String subtitle, String description, int iconResId) {
        this.groupId = groupId;
        this.sortOrder = sortOrder;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconResId = iconResId;
    }

    /**
     * Only the group id is required up front. Every other value has a default, so a caller may set
     * any subset in any order before build. For example, new Builder(3).setTitle("A").build()
     * yields sortOrder -1, iconResId -1, and empty subtitle and description.
     */
    public static class Builder {
        private final int groupId;
        private String description = "";
        /**
         * -1 stands for "not set" for both the icon and the sort order. Code reading these values
         * has to treat -1 as the absence of a value.
         */
        private int iconResId = -1;
        private int sortOrder = -1;
        private String subtitle = "";
        private String title = "";

        public Builder(int groupId) {
            this.groupId = groupId;
        }

        public SettingOption build() {
            return new SettingOption(this.groupId, this.sortOrder, this.title, this.subtitle, this.description, this.iconResId);
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
