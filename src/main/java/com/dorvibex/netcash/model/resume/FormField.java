/*
 * Immutable description of one input field. It holds the key and current value, the display texts
 * (title, subtitle, hint, placeholder) and five independent behaviour flags. The class only
 * carries these values and does no validation of its own.
 */
package com.dorvibex.netcash.model.resume;

public class FormField {
    private final String key;
    private final String value;
    private final String title;
    private final String subtitle;
    private final String hint;
    /**
     * required, enabled, editable, visible and multiline are stored exactly as passed. Nothing
     * here ties them together, so a field may, for example, be required yet not visible.
     */
    private final boolean required;
    private final boolean enabled;
    private final String placeholder;
    private final boolean editable;
    private final boolean visible;
    private final boolean multiline;

    /**
     * minLength and pattern are accepted but not stored, so no length or pattern rule travels with
     * the field. placeHolder is stored as placeholder.
     */
    public FormField(String key, String value,int minLength, String pattern, String title, boolean required, String subtitle, boolean enabled, String placeHolder, boolean editable, String hint, boolean visible, boolean multiline) {
        this.key = key;
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.required = required;
        this.enabled = enabled;
        this.placeholder = placeHolder;
        this.editable = editable;
        this.visible = visible;
        this.multiline = multiline;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getHint() {
        return hint;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isMultiline() {
        return multiline;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
