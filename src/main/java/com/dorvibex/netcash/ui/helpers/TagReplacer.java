package com.dorvibex.netcash.ui.helpers;

import android.text.TextUtils;

/**
 * A small helper class that can apply some text to tags replacement tasks.
 */
public class TagReplacer {

    /**
     * Substitute the given <code>ReplacementTag</code> across the given <code>text</code>.
     *
     * @param text           string where {@code ReplacementTag}'s must be replaced.
     * @param replacementTag a single tag to replace.
     * @return the provided {@code text} with the specified tag replaced.
     */
    private static String replaceTag(final String text, final ReplacementTag replacementTag) {

        // Null or empty text is returned unchanged. Opening and closing markers are replaced
        // separately and case-sensitively, so an unmatched "[bold01]" is still replaced. For
        // example, "[bold01]Hi[/bold01]" becomes "<b>Hi</b>".
        return TextUtils.isEmpty(text) ? text : text.replace("[" + replacementTag.getTagName() + "]", replacementTag.getOpeningReplacement()).replace("[/" + replacementTag.getTagName() + "]", replacementTag.getClosingReplacement());
    }

    /**
     * Substitute all supported <code>ReplacementTag</code>'s across the given <code>text</code>.
     *
     * @param text string where {@code ReplacementTag}'s must be replaced.
     * @return the provided {@code text} with all supported {@code ReplacementTag}'s replaced.
     */
    public static String replaceAllTags(final String text) {

        // values() lists the tags in declaration order, so LNK02 is applied before BOLD01.
        final ReplacementTag[] allReplacementTags = ReplacementTag.values();

        return replaceTags(text, allReplacementTags);
    }

    /**
     * Substitute the given <code>ReplacementTag</code>'s across the given <code>text</code>.
     *
     * @param text            string where {@code ReplacementTag}'s must be replaced.
     * @param replacementTags desired {@code ReplacementTags} to replace.
     * @return the provided {@code text} with the specified {@code ReplacementTag}'s replaced.
     */
    public static String replaceTags(final String text, final ReplacementTag[] replacementTags) {

        // A null array returns the text untouched.
        String replacedText = text;
        if (replacementTags != null) {
            // Each tag works on the previous result, so a replacement that produced another tag's
            // marker would itself be replaced later.
            for (final ReplacementTag tag : replacementTags) {
                replacedText = replaceTag(replacedText, tag);
            }
        }

        return replacedText;
    }

    /**
     * Supported replacement tags. This class enumerates all the corresponding information
     * for the additional text tag replacements.
     */
    public enum ReplacementTag {
        /**
         * LNK02: Link in bold, color #006EC1
         */
        LNK02("lnk02", "<font color='#006EC1'><b>", "</b></font>"),

        /**
         * BOLD01: Bold
         */
        BOLD01("bold01", "<b>", "</b>");

        /**
         * Tag names appear in the text inside square brackets, for example "[lnk02]...[/lnk02]".
         */
        private String tagName;
        private String openingReplacement;
        private String closingReplacement;

        ReplacementTag(final String tagName, final String openingReplacement, final String closingReplacement) {
            this.tagName = tagName;
            this.openingReplacement = openingReplacement;
            this.closingReplacement = closingReplacement;
        }

        public String getClosingReplacement() {
            return closingReplacement;
        }

        public String getOpeningReplacement() {
            return openingReplacement;
        }

        public String getTagName() {
            return tagName;
        }
    }

}
