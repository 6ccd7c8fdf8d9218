/*
 * Holds a message document: its id and descriptive metadata and, when built with the longer
 * constructor, its raw bytes and checksum. The shorter constructor leaves content null and sets
 * checksum to an empty string, so callers must handle a null getContent for documents built from
 * metadata only.
 */
package com.dorvibex.netcash.domain.entities.message;

public class Document {

    private Integer documentId;
    /**
     * The array is stored and returned as the same reference, so changes a caller makes to it show
     * through this object.
     */
    private byte[] content;
    private final String contentType;
    private final String fileName;
    private final String path;
    private final String description;
    private final String checksum;
    private Integer extension;

    public Document(Integer extension, Integer documentId, String description, String contentType, String path, String fileName, int index, String checksum, byte[] content) {
        this.documentId = documentId;
        this.fileName = fileName;
        this.contentType = contentType;
        this.extension = extension;
        this.description = description;
        this.path = path;
        this.checksum = checksum;
        this.content = content;
    }

    public Document(Integer extension, Integer documentId, String description, String contentType, String path, String fileName) {
        this.documentId = documentId;
        this.fileName = fileName;
        this.contentType = contentType;
        this.extension = extension;
        this.description = description;
        this.path = path;
        // Checksum is never null from this constructor, while content stays null.
        this.checksum = "";
    }

    public Integer getDocumentId() {
        return documentId;
    }

    public byte[] getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getExtension() {
        return checksum;
    }

    public String getDescription() {
        return description;
    }

    public Integer getSize() {
        return extension;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }
}
