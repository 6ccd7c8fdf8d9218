/*
 * Provider that builds ActionHandlerImp instances, pulling a delegate from the wrapped provider on
 * each get() call.
 */
package app.actions;

import javax.inject.Provider;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ActionHandlerFactory implements Provider<ActionHandlerImp> {
  private final Provider<ActionDelegate> delegateProvider;

  public ActionHandlerFactory(Provider<ActionDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ActionHandlerImp get() {
    // Each call constructs a new handler; no instance is cached here.
    return newInstance(delegateProvider.get());
  }

  public static ActionHandlerFactory create(Provider<ActionDelegate> delegateProvider) {
    return new ActionHandlerFactory(delegateProvider);
  }

  // Direct path for callers that already hold a delegate; get() goes through it too.
  public static ActionHandlerImp newInstance(ActionDelegate delegate) {
    return new ActionHandlerImp(delegate);
  }
}
