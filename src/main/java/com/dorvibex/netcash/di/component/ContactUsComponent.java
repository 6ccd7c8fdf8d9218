/*
 * Supplies a ContactUsFragment with its dependencies, each requested from an AccountsComponent at
 * the moment of injection. Every injectContactUsFragment call builds a new SubMenuItemRender and
 * runs the whole presenter chain again. That chain creates the presenter from three constructor
 * values, fills ten setters, then passes it with the CardModule to
 * CardDataFactory.provideCardRepository, and the fragment receives that result. Instances come
 * only from Builder, which requires an AccountsComponent and always creates the CardModule itself.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.di.providers.CardDataFactory;
import com.dorvibex.netcash.di.providers.CardModule;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenter;
import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenterFactory;
import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenterImpl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.contactus.view.ContactUsFragment;
import com.dorvibex.netcash.presentation.contactus.view.ContactUsFragmentInjector;

import dagger.internal.Preconditions;

import app.core.resources.ResourceProvider;

public final class ContactUsComponent implements ContactUsMembersInjector {
  /**
   * Source of every dependency; a null return from any of its methods stops injection with a
   * NullPointerException from Preconditions.checkNotNull.
   */
  private final AccountsComponent component;

  /**
   * Handed unchanged to CardDataFactory.provideCardRepository each time a presenter is created.
   */
  private final CardModule module;

  private ContactUsComponent(CardModule cardModuleParam, AccountsComponent accountsComponentParam) {
    this.component = accountsComponentParam;
    this.module = cardModuleParam;

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private PresenterHost getPresenterHost() {
    return Preconditions.checkNotNull(component.presenterHost(), "Cannot return null from a non-@Nullable component method");
  }

  private LegalTermsPreferences getLegalTermsPreferences() {
    return Preconditions.checkNotNull(component.legalTermsPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  private ResourceProvider getResourceProvider() {
    return Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Sets seven members in the order shown; if a component method returns null partway, the
   * exception propagates and the members set before it stay set. sessionManager() feeds both the
   * user session here and setPreferences on the presenter.
   */
  private ContactUsFragment injectContactUsFragmentMembers(ContactUsFragment fragment) {
    ContactUsFragmentInjector.injectDeviceIdentity(fragment, Preconditions.checkNotNull(component.deviceIdentity(), "Cannot return null from a non-@Nullable component method"));
    ContactUsFragmentInjector.injectEmailIntentFactory(fragment, Preconditions.checkNotNull(component.intentFactory(), "Cannot return null from a non-@Nullable component method"));
    ContactUsFragmentInjector.injectSubMenuItemRender(fragment, createSubMenuItemRender());
    ContactUsFragmentInjector.injectErrorLogger(fragment, Preconditions.checkNotNull(component.logger(), "Cannot return null from a non-@Nullable component method"));
    ContactUsFragmentInjector.injectContactUsPresenter(fragment, createPresenter());
    ContactUsFragmentInjector.injectResourceProvider(fragment, getResourceProvider());
    ContactUsFragmentInjector.injectUserSession(fragment, Preconditions.checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Each setter is paired with the component method on its own line, and the names do not match,
   * so go by these pairs rather than the names when changing one.
   */
  private ContactUsPresenterImpl injectContactUsPresenterImpl(ContactUsPresenterImpl instance) {
    PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(component.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(component.authState(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(component.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(component.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(component.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(component.syncRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(component.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(component.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(component.actionHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectContactUsFragment(ContactUsFragment target) {
    injectContactUsFragmentMembers(target);
  }

  /**
   * The fragment receives whatever provideCardRepository returns for the module and the fully set
   * presenter, not the ContactUsPresenterImpl itself.
   */
  private ContactUsPresenter createPresenter() {
    return CardDataFactory.provideCardRepository(module, buildPresenter());
  }

  /**
   * A new instance per injection, built around the component's layout inflater.
   */
  private SubMenuItemRender createSubMenuItemRender() {
    SubMenuItemRender instance = new SubMenuItemRender(Preconditions.checkNotNull(component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Constructor values first, setters second; the setters run here so that no half-filled
   * presenter reaches createPresenter.
   */
  private ContactUsPresenterImpl buildPresenter() {
    ContactUsPresenterImpl instance = ContactUsPresenterFactory.create(getPresenterHost(), getLegalTermsPreferences(), getResourceProvider());
    injectContactUsPresenterImpl(instance);
    return instance;
  }

  public static final class Builder {
    private CardModule module;

    private AccountsComponent component;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build.
     */
    public Builder component(AccountsComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * No setter exists for the module, so it is always the default created here; a second build
     * call reuses that same CardModule. checkBuilderRequirement throws IllegalStateException if
     * component was never called.
     */
    public ContactUsMembersInjector build() {
      if (module == null) {
        this.module = new CardModule();
      }
      Preconditions.checkBuilderRequirement(component, AccountsComponent.class);
      return new ContactUsComponent(module, component);
    }
  }
}
