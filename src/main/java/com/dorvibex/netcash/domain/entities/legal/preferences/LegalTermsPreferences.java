/*
 * Persists legal-terms state in SecurePreferences: the date of the last legal terms, the last
 * release notes version and a VersionInfo stored as JSON. Reads and writes go straight to the
 * preferences under fixed string keys, and this class caches nothing.
 */
package com.dorvibex.netcash.domain.entities.legal.preferences;

import com.dorvibex.netcash.domain.entities.VersionInfo;

import app.preferences.SecurePreferences;

import com.google.gson.Gson;

import java.util.Date;

import javax.inject.Inject;

public class LegalTermsPreferences {
  private SecurePreferences preferences;

  @Inject
  public LegalTermsPreferences(SecurePreferences securePreferences) {
    this.preferences = securePreferences;
    init();
  }

  public Date getLastLegalTermsDate() {
    // When no date is stored the epoch, new Date(0), is returned instead of null, so callers
    // always get a Date.
    Date date = this.preferences.getDate("com.dorvibex.netcash.LastLegalTermsDate");
    if (date != null) {
      return date;
    }
    return new Date(0);
  }

  public VersionInfo getVersionConfiguration() {
    String versionString =
        this.preferences.getString("com.dorvibex.netcash.VersionConfiguration", "");
    // Parses the JSON written by setVersionConfiguration; the key must match the one used there.
    Gson gson = new Gson();
    return gson.fromJson(versionString, VersionInfo.class);
  }

  public void setLastLegalTermsDate(Date date) {
    this.preferences.putDate("com.dorvibex.netcash.LastLegalTermsDate", date);
  }

  public void setLastReleaseNotesVersion(String version) {
    this.preferences.putString("com.dorvibex.netcash.LastReleaseNotesVersion", version);
  }

  public void setVersionConfiguration(VersionInfo versionInfo) {
    // Serializes the whole VersionInfo with Gson and overwrites any value stored earlier under the
    // same key.
    Gson gson = new Gson();
    String json = gson.toJson(versionInfo);
    this.preferences.putString("com.dorvibex.netcash.VersionConfiguration", json);
  }

  private void init() {}
}
