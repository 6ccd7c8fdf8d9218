/*
 * Supplies a ContactUsPresenter by passing a ContactUsPresenterImpl to
 * CardModule.bindCardRepository, which returns its argument unchanged. The presenter handed out is
 * therefore the very object the inner provider produced. Instances of this class come only from
 * its public constructor, and a null from the module throws NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenter;
import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenterImpl;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardDataFactory implements Provider<ContactUsPresenter> {
  private final CardModule module;

  private final Provider<ContactUsPresenterImpl> contactUsPresenterImplProvider;

  public CardDataFactory(CardModule module,
      Provider<ContactUsPresenterImpl> contactUsPresenterImplProvider) {
    this.module = module;
    this.contactUsPresenterImplProvider = contactUsPresenterImplProvider;
  }

  @Override
  public ContactUsPresenter get() {
    // The implementation is taken from contactUsPresenterImplProvider on every call, so reuse depends on
    // that provider's scope.
    return provideCardRepository(module, contactUsPresenterImplProvider.get());
  }

  public static ContactUsPresenter provideCardRepository(CardModule module,
      ContactUsPresenterImpl cardDataSource) {
    // bindCardRepository is package-private, so this call compiles only because the factory is in
    // the same package as CardModule.
    ContactUsPresenter i = module.bindCardRepository(cardDataSource);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
