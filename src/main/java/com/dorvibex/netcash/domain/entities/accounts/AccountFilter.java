/*
 * Mutable filter for an account list, holding a search query and a mode; a new filter starts with
 * an empty query in FAVORITES mode.
 */
package com.dorvibex.netcash.domain.entities.accounts;

public class AccountFilter {
  private String query;
  private Mode mode;

  public AccountFilter() {
    resetDefaults();
  }

  private void resetDefaults() {
    query = "";
    mode = Mode.FAVORITES;
  }

  public String getQuery() {
    return query;
  }

  public Mode getMode() {
    return mode;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  public enum Mode {
    FAVORITES,
    ALL
  }
}
