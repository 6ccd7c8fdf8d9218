package com.dorvibex.netcash.feature.report.model;

import com.dorvibex.netcash.domain.entities.report.StringPair;

import java.util.List;

/**
 * One Positive Pay exception offered for return: its id, the text that describes it and the return
 * reasons to choose from (reason code first, label second).
 */
public class ReturnReason {
    private final String id;
    private final String text;
    private final List<StringPair> reasons;

    public ReturnReason(String id, String text, List<StringPair> reasons) {
        this.id = id;
        this.text = text;
        this.reasons = reasons;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<StringPair> getReasons() {
        return reasons;
    }
}
