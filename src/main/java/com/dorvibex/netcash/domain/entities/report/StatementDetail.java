package com.dorvibex.netcash.domain.entities.report;

/**
 * A statement image file: its name, its content (as the service sends it) and content type.
 */
public class StatementDetail {
    private String name;
    private String content;
    private String contentType;

    public StatementDetail(String name, String content, String contentType) {
        this.name = name;
        this.content = content;
        this.contentType = contentType;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }
}
