/*
 * Builds BeneEntitlementTask instances from eight injected Provider handles, one for each task
 * dependency. The static create method is an alternative to the constructor for making the
 * provider. Each call to get resolves every handle once and passes the results to the static build
 * method, which constructs a new task. Nothing is cached here, so a caller that needs the same
 * task twice must keep the instance that get returns.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.mapping.BeneficiaryListMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class BeneEntitlementTaskProvider
    implements Provider<BeneEntitlementTask> {
  /**
   * Despite its name, this field holds the Provider for the RequestScheduler; get resolves it
   * first and build receives it as its first argument.
   */
  private final Provider<RequestScheduler> create;

  private final Provider<Localizer> localizer;

  private final Provider<HttpClient> httpClient;

  private final Provider<JsonProcessor> jsonProcessor;

  private final Provider<BeneficiaryListMapper> beneficiaryMapper;

  private final Provider<LoginDelegate> loginDelegate;

  private final Provider<SessionManager> sessionManager;

  private final Provider<PermissionChecker> permissionChecker;

  public BeneEntitlementTaskProvider(Provider<RequestScheduler> create, Provider<Localizer> localizer,
      Provider<HttpClient> httpClient, Provider<JsonProcessor> jsonProcessor,
      Provider<BeneficiaryListMapper> beneficiaryMapper, Provider<LoginDelegate> loginDelegate,
      Provider<SessionManager> sessionManager, Provider<PermissionChecker> permissionChecker) {
    this.create = create;
    this.localizer = localizer;
    this.httpClient = httpClient;
    this.jsonProcessor = jsonProcessor;
    this.beneficiaryMapper = beneficiaryMapper;
    this.loginDelegate = loginDelegate;
    this.sessionManager = sessionManager;
    this.permissionChecker = permissionChecker;
  }

  /**
   * Static factory equivalent to the constructor, so callers can obtain a provider without calling
   * new directly.
   */
  public static BeneEntitlementTaskProvider create(Provider<RequestScheduler> create,
      Provider<Localizer> localizer, Provider<HttpClient> httpClient,
      Provider<JsonProcessor> jsonProcessor, Provider<BeneficiaryListMapper> beneficiaryMapper,
      Provider<LoginDelegate> loginDelegate, Provider<SessionManager> sessionManager,
      Provider<PermissionChecker> permissionChecker) {
    return new BeneEntitlementTaskProvider(create, localizer, httpClient, jsonProcessor, beneficiaryMapper, loginDelegate, sessionManager, permissionChecker);
  }

  /**
   * Constructs a task directly from dependencies that are already resolved, bypassing the Provider
   * handles, for code that already holds the objects.
   */
  public static BeneEntitlementTask build(RequestScheduler create, Localizer localizer,
      HttpClient httpClient, JsonProcessor jsonProcessor, BeneficiaryListMapper beneficiaryMapper,
      LoginDelegate loginDelegate, SessionManager sessionManager,
      PermissionChecker permissionChecker) {
    return new BeneEntitlementTask(create, localizer, httpClient, jsonProcessor, beneficiaryMapper, loginDelegate, sessionManager, permissionChecker);
  }

  @Override
  public BeneEntitlementTask get() {
    // Calls get on each handle in field order, so whether each dependency is a fresh or a shared
    // object depends on how that handle was bound.
    return build(create.get(), localizer.get(), httpClient.get(), jsonProcessor.get(), beneficiaryMapper.get(), loginDelegate.get(), sessionManager.get(), permissionChecker.get());
  }
}
