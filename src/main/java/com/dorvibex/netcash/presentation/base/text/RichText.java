/*
 * Wraps an already built markup string, and its Builder assembles that string from a title, body,
 * separator and detail. build always starts with a bullet and a space. It then adds each part only
 * when that part is non-empty, wrapping the title and the detail in bold tags.
 */
package com.dorvibex.netcash.presentation.base.text;

import android.text.TextUtils;

public class RichText {

	private final String value;

	public RichText(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}

	public static class Builder {
		private String title;
		private String body;
		private String detail;
		private String detailSuffix;
		private String titleSeparator;
		private String separator;

		public Builder(String title, String body) {
			this.title = title;
			this.body = body;
		}

		public RichText build() {
			StringBuilder sb = new StringBuilder();

			// Example: title "From" with withColon, body "x" and no detail give the bullet, a
			// space, and "<b>From:</b> x".
			sb.append("\u25CF").append(" ");

			if (!TextUtils.isEmpty(title)) {
				sb.append("<b>").append(title);
	
				// The colon goes inside the bold tags and appears only when a title is present.
				if (!TextUtils.isEmpty(titleSeparator)) {
					sb.append(titleSeparator);
				}
	
				sb.append("</b>").append(" ");
			}

			if (!TextUtils.isEmpty(body)) {
				sb.append(body);
			}

			if (!TextUtils.isEmpty(separator)) {
				sb.append(separator);
			}

			if (!TextUtils.isEmpty(detail)) {
				// The detail is padded with a space on both sides, so the suffix follows it
				// directly without extra spacing.
				sb.append(" ").append("<b>").append(detail).append("</b>").append(" ");
			}

			if (!TextUtils.isEmpty(detailSuffix)) {
				sb.append(detailSuffix);
			}

			String val = sb.toString();
			return new RichText(val);
		}

		public Builder withColon() {
			titleSeparator = ":";
			return this;
		}

		public Builder withDash() {
			separator = " - ";
			return this;
		}

		public Builder withDetail(String detail, String detailSuffix) {
			this.detail = detail;
			this.detailSuffix = detailSuffix;
			return this;
		}
	}
}
