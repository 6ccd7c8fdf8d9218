/*
 * Describes a message attachment: its id, link, type, size and name, set once in the constructor,
 * with no setters. The id and size are boxed Integers, so they may be null.
 */
package com.dorvibex.netcash.domain.entities.message;

public class Attachment {

    private Integer id;
    private String url;
    private String type;
    private Integer size;
    private String name;

    public Attachment(Integer id, String url, String type, String serverFileName, Integer size, String name) {
        this.id = id;
        this.url = url;
        this.type = type;
        this.size = size;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public Integer getSize() {
        return size;
    }

    public String getName() {
        return name;
    }
}
