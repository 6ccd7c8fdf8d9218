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

    /**
     * Every text field starts as an empty string, never null.
     */
    public AccountSummary() {
        code = "";
        label = "";
        currency = "";
        note = "";
    }


    /**
     * The icon argument is not stored. Flagged always starts false and is the only field that can
     * change.
     */
    public AccountSummary(final String code, final String label, final String currency, final String note, final String icon) {
        this.code = code;
        this.label = label;
        this.currency = currency;
        this.note = note;
        this.flagged = false;
    }


}
