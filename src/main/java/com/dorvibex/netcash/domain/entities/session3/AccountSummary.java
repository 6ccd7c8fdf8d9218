package com.dorvibex.netcash.domain.entities.session3;

public class AccountSummary {

    public String getCode() {
		return code;
	}

	public String getNote() {
		return note;
	}


	public String getLabel() {
		return label;
	}

    public String getCurrency() {
		return currency;
	}

	private boolean flagged = false;
	public boolean isFlagged() {
		return flagged;
	}

	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

    private final String code;
    private final String label;
    private final String currency;
    private final String note;
    private final String locale;

    /**
     * Every text field starts as an empty string, never null.
     */
    public AccountSummary() {
        code = "";
        label = "";
        currency = "";
        note = "";
        locale = "";
    }


    /**
     * As the session configuration parser fills it: code is the session token, label the decimal
     * separator, currency the thousands separator, note the date pattern and icon the locale
     * (e.g. "en_US"). Flagged always starts false and is the only field that can change: login
     * sets it once the session is open.
     */
    public AccountSummary(final String code, final String label, final String currency, final String note, final String icon) {
        this.code = code;
        this.label = label;
        this.currency = currency;
        this.note = note;
        this.locale = icon == null ? "" : icon;
        this.flagged = false;
    }

    public String getToken() {
        return code;
    }

    public String getDecimalSeparator() {
        return label;
    }

    public String getGroupingSeparator() {
        return currency;
    }

    public String getThousandsSeparator() {
        return currency;
    }

    public String getDatePattern() {
        return note;
    }

    public String getDateFormat() {
        return note;
    }

    public String getDateFormatPattern() {
        return note;
    }

    public String getSecond() {
        return note;
    }

    /** The language part of the locale: "en" for "en_US" or "en-US". */
    public String getLanguage() {
        return locale.split("[_-]")[0];
    }

    /** The country part of the locale, or "" when it has none. */
    public String getCountry() {
        String[] parts = locale.split("[_-]");
        return parts.length > 1 ? parts[1] : "";
    }

    /** True before any session configuration has been read. */
    public boolean isEmpty() {
        return code == null || code.isEmpty();
    }

    /** A session is valid once login has opened it with a token. */
    public boolean isValid() {
        return flagged && !isEmpty();
    }

    public boolean isSessionActive() {
        return isValid();
    }

    public boolean isActive() {
        return isValid();
    }

    public boolean isLoggedIn() {
        return isValid();
    }

    public boolean isTokenValid() {
        return isValid();
    }

    public boolean isAuthenticated() {
        return isValid();
    }

    public boolean isConnected() {
        return isValid();
    }

    public boolean isLoaded() {
        return isValid();
    }


}
