/*
 * Keeps two kinds of session token and the chosen language in SecurePreferences under fixed keys.
 * An empty string stands for no value: clearing writes it, getters default to it, and the has
 * methods treat it like a missing entry. Reading the language also pushes it, upper-cased, into
 * Analytics.language.
 */
package com.dorvibex.netcash.domain.entities.session2;

import app.preferences.SecurePreferences;
import com.dorvibex.netcash.analytics.Analytics;

import javax.inject.Inject;

public class SessionStore {
  private boolean initialized;

  private SecurePreferences preferences;

  /**
   * Marks the store initialized at once, so isInitialized is true for every constructed instance.
   */
  @Inject
  public SessionStore(SecurePreferences preferences) {
    this.preferences = preferences;
    markInitialized();
  }

  private void markInitialized() {
    initialized = true;
  }

  public String getConsultativeSessionToken() {
    return preferences.getString("consultative_session_token", "");
  }

  /**
   * hasLanguage calls this too, so merely checking for a language also updates the analytics
   * value.
   */
  public String getCurrentLanguage() {
    final String currentLanguage = preferences.getString("com.dorvibex.netcash.CurrentLanguage", "");
    Analytics.language = currentLanguage.toUpperCase();
    return currentLanguage;
  }

  public String getFingerprintSessionToken() {
    return preferences.getString("fingerprint_session_token", "");
  }

  public void clearConsultativeSessionToken() {
    preferences.putString("consultative_session_token", "");
  }

  public void clearFingerprintSessionToken() {
    preferences.putString("fingerprint_session_token", "");
  }

  public boolean hasConsultativeSessionToken() {
    // Reads with a null default so that a missing key and a stored empty string both count as no
    // token.
    final String sessionToken = preferences.getString("consultative_session_token", null);
    return sessionToken != null && sessionToken.length() > 0;
  }

  public boolean hasFingerprintSessionToken() {
    final String sessionToken = preferences.getString("fingerprint_session_token", null);
    return sessionToken != null && sessionToken.length() > 0;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public boolean hasLanguage() {
    return getCurrentLanguage().length() > 0;
  }

  // Only one kind of session token is kept at a time.
  public void setConsultativeSessionToken(String value) {
    preferences.putString("consultative_session_token", value);
    clearFingerprintSessionToken();
  }

  public void setCurrentLanguage(String language) {
    preferences.putString("com.dorvibex.netcash.CurrentLanguage", language);
  }

  /**
   * Storing an empty value here still clears the consultative token, leaving neither token set.
   */
  public void setFingerprintSessionToken(String value) {
    preferences.putString("fingerprint_session_token", value);
    clearConsultativeSessionToken();
  }
}
