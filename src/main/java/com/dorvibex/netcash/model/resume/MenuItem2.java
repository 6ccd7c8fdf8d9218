/*
 * Menu entry with an int id, title, subtitle and url. Its constructor is private and it has no
 * setters, so the values chosen on MenuItemBuilder are the only way to fill it, and they do not
 * change after build.
 */
package com.dorvibex.netcash.model.resume;

public class MenuItem2 {
    private final int id;
    private String title;
    private String subtitle;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getId() {
        return id;
    }

    /**
     * Only reachable from MenuItemBuilder.build. The fields other than id are not final, but
     * nothing in the class writes to them after this.
     */
    private MenuItem2(int id, String title, String subtitle, String url) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }

    public static class MenuItemBuilder {
        /**
         * Unset values default to id -1 and empty strings. For example, new
         * MenuItemBuilder().withTitle("Home").build() yields id -1, title "Home", subtitle "" and
         * url "".
         */
        private int id = -1;
        private String title = "";
        private String subtitle = "";
        private String url = "";

        /**
         * Each call creates a new MenuItem2 from the current builder values, so one builder can
         * produce several items. The with methods return this, so calls can be chained.
         */
        public MenuItem2 build() {
            return new MenuItem2(id, title, subtitle, url);
        }

        public MenuItemBuilder() {

        }

        public MenuItemBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public MenuItemBuilder withUrl(String url) {
            this.url = url;
            return this;
        }

        public MenuItemBuilder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public MenuItemBuilder withId(int id) {
            this.id = id;
            return this;
        }
    }
}
