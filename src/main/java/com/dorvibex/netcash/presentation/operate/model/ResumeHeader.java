package com.dorvibex.netcash.presentation.operate.model;

/**
 * Header of an operation result: the operation's title, the validation or rejection text, the
 * date, and the operation's icon. The summary shows the three texts in that order, one a line.
 */
public class ResumeHeader {

    private final String title;
    private final String text;
    private final String date;
    private final int imageResource;

    public ResumeHeader(String title, String text, String date, int imageResource) {
        this.title = title;
        this.text = text;
        this.date = date;
        this.imageResource = imageResource;
    }

    /** First line: the operation's title. */
    public String getToAccount() {
        return title;
    }

    /** Second line: the validation or rejection text. */
    public String getToAmount() {
        return text;
    }

    /** Third line: the date. */
    public String getType() {
        return date;
    }

    public int getImageResource() {
        return imageResource;
    }
}
