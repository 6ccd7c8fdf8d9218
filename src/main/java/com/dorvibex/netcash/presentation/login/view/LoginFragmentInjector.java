/*
 * Each static method assigns one dependency to the @Inject field of LoginFragment with the same
 * name. Because they assign from another class, those fields must not be private. No method checks
 * for null or for an earlier value, so a second call simply replaces the field. LoginFragment uses
 * several of these fields from onStart onward, so they must be set by then.
 */
package com.dorvibex.netcash.presentation.login.view;

import app.preferences.SecurePreferences;
import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.login.presenter.LoginScreenView;

public final class LoginFragmentInjector {
  public static void injectBrowserLauncher(LoginFragment target, BrowserLauncher browserLauncher) {
    target.browserLauncher = browserLauncher;
  }

  public static void injectImageLoader(LoginFragment target, ImageLoader imageLoader) {
    target.imageLoader = imageLoader;
  }

  /**
   * userInfo takes a SessionManager and sessionInfo a SessionStore; getPageInfo reads both.
   */
  public static void injectUserInfo(LoginFragment target, SessionManager userInfo) {
    target.userInfo = userInfo;
  }

  /**
   * onStart binds the fragment to this presenter, so it must be set before the first start.
   */
  public static void injectLoginPresenter(LoginFragment target, LoginScreenView loginPresenter) {
    target.loginPresenter = loginPresenter;
  }

  public static void injectStringProvider(LoginFragment target, ResourceProvider stringProvider) {
    target.stringProvider = stringProvider;
  }

  public static void injectSessionInfo(LoginFragment target, SessionStore sessionInfo) {
    target.sessionInfo = sessionInfo;
  }

  public static void injectSecurePreferences(LoginFragment target, SecurePreferences securePreferences) {
    target.securePreferences = securePreferences;
  }
}
