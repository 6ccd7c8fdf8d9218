/*
 * Supplies NachaCompanyTask instances from seven injected Provider handles, one for each task
 * dependency. This set includes a QueryResponseParser where the beneficiary provider takes a
 * JsonProcessor and a BeneficiaryListMapper. Each call to get resolves all seven handles and hands
 * them to the static build method, which returns a new task, so repeated calls never share a task
 * instance. The static create method is an alternative to the constructor.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.data.remote.mapper.QueryResponseParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class NachaCompanyTaskProvider
    implements Provider<NachaCompanyTask> {
  /**
   * Holds the RequestScheduler handle despite the name create; build receives it as its first
   * argument.
   */
  private final Provider<RequestScheduler> create;

  private final Provider<Localizer> localizer;

  private final Provider<HttpClient> httpClient;

  private final Provider<QueryResponseParser> responseParser;

  private final Provider<LoginDelegate> loginDelegate;

  private final Provider<SessionManager> sessionManager;

  private final Provider<PermissionChecker> permissionChecker;

  public NachaCompanyTaskProvider(Provider<RequestScheduler> create, Provider<Localizer> localizer,
      Provider<HttpClient> httpClient, Provider<QueryResponseParser> responseParser,
      Provider<LoginDelegate> loginDelegate, Provider<SessionManager> sessionManager,
      Provider<PermissionChecker> permissionChecker) {
    this.create = create;
    this.localizer = localizer;
    this.httpClient = httpClient;
    this.responseParser = responseParser;
    this.loginDelegate = loginDelegate;
    this.sessionManager = sessionManager;
    this.permissionChecker = permissionChecker;
  }

  public static NachaCompanyTaskProvider create(Provider<RequestScheduler> create,
      Provider<Localizer> localizer, Provider<HttpClient> httpClient,
      Provider<QueryResponseParser> responseParser, Provider<LoginDelegate> loginDelegate,
      Provider<SessionManager> sessionManager, Provider<PermissionChecker> permissionChecker) {
    return new NachaCompanyTaskProvider(create, localizer, httpClient, responseParser, loginDelegate, sessionManager, permissionChecker);
  }

  /**
   * Builds the task from objects that are already resolved; the argument order mirrors the
   * NachaCompanyTask constructor call.
   */
  public static NachaCompanyTask build(RequestScheduler create, Localizer localizer,
      HttpClient httpClient, QueryResponseParser responseParser, LoginDelegate loginDelegate,
      SessionManager sessionManager, PermissionChecker permissionChecker) {
    return new NachaCompanyTask(create, localizer, httpClient, responseParser, loginDelegate, sessionManager, permissionChecker);
  }

  @Override
  public NachaCompanyTask get() {
    // Every handle is resolved on every call, so each task gets its own lookup of all seven
    // dependencies.
    return build(create.get(), localizer.get(), httpClient.get(), responseParser.get(), loginDelegate.get(), sessionManager.get(), permissionChecker.get());
  }
}
