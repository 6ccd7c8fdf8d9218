/*
 * Builds the PDF viewer's object graph on top of an AccountsComponent parent and injects it into a
 * PdfViewerFragment. builder() returns a Builder that needs the parent through setComponent, and
 * build() creates the modules and returns the component. On injection the fragment gets an item
 * renderer, an empty-state renderer, a presenter and the parent's sharing service. The presenter
 * is made from parent services, five list mappers over new item mappers, and a PdfRequest that
 * wraps a new PdfExporter. It then receives ten more parent services through setters. The private
 * getters store nothing in fields, and those that call a constructor directly build a new object
 * on each call.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.interactors.pdf.PdfExporter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.providers.ValidatorFactory;
import com.dorvibex.netcash.di.factory.pdf.ConfigBindingFactory;
import com.dorvibex.netcash.di.factory.pdf.ConfigBindingModule;
import com.dorvibex.netcash.di.factory.pdf.SettingsBindingFactory;
import com.dorvibex.netcash.di.factory.pdf.SettingsBindingModule;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitleMapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.pdf.mapper.DocumentQueueItemMapper;
import com.dorvibex.netcash.pdf.mapper.DocumentQueueListMapper;
import com.dorvibex.netcash.pdf.mapper.LockboxDetailListMapper;
import com.dorvibex.netcash.pdf.mapper.LockboxDetailSecureMapper;
import com.dorvibex.netcash.pdf.mapper.PaymentSecureListMapper;
import com.dorvibex.netcash.pdf.mapper.PaymentSecureMapper;
import com.dorvibex.netcash.pdf.mapper.ProductTransactionListMapper;
import com.dorvibex.netcash.pdf.mapper.ProductTransactionMapper;
import com.dorvibex.netcash.pdf.mapper.StopPaymentListMapper;
import com.dorvibex.netcash.pdf.mapper.StopPaymentMapper;
import com.dorvibex.netcash.pdf.queue.PdfQueuePresenter;
import com.dorvibex.netcash.pdf.queue.PdfQueueView;
import com.dorvibex.netcash.pdf.queue.SlideMenuPresenterProviderFactory;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.pdf.view.PdfViewerFragment;
import com.dorvibex.netcash.presentation.pdf.view.PdfViewerFragmentInjector;
import com.dorvibex.netcash.presentation.pdf.view.items.PdfItemRender;

import dagger.internal.Preconditions;

/**
 * The three module fields are passed to the static ValidatorFactory, SettingsBindingFactory and
 * ConfigBindingFactory calls. component supplies every object taken from the activity graph.
 */
public final class DaggerPdfViewerComponent implements PdfViewerMembersInjector {
  /**
   * ConfigBindingFactory receives this together with the concrete presenter and returns the
   * PdfQueueView the fragment gets.
   */
  private final ConfigBindingModule configBindingModule;
  
  /**
   * ValidatorFactory.provideValidator receives this together with each new DefaultDateFormatter.
   */
  private final ConverterModule converterModule;
  
  /**
   * SettingsBindingFactory receives this when it builds the PdfRequest.
   */
  private final SettingsBindingModule settingsBindingModule;
  
  /**
   * Every result read from this parent goes through Preconditions.checkNotNull. That call throws
   * NullPointerException with the given message when a getter returns null, so a missing parent
   * binding fails during injection.
   */
  private final AccountsComponent component;
  
  /**
   * The argument order is config module, settings module, converter module, then parent, and
   * build() passes them in that order.
   */
  private DaggerPdfViewerComponent(ConfigBindingModule configBindingModule, SettingsBindingModule settingsBindingModule, ConverterModule converterModule, AccountsComponent component) {  
    this.component = component;
    this.converterModule = converterModule;
    this.configBindingModule = configBindingModule;
    this.settingsBindingModule = settingsBindingModule;
  }
  
  /**
   * To build the component, call builder(), then setComponent with the parent, then build().
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Builds a new exporter from three arguments, in this order: the parent's RequestScheduler, a
   * new date formatter, and the parent's FileStorage.
   */
  private PdfExporter getPdfExporter() {  
    return new PdfExporter(Preconditions.checkNotNull(component.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"), getDateFormatter2(), Preconditions.checkNotNull(component.getFileStorage(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Each call builds a new DefaultDateFormatter and passes it with the converter module to
   * ValidatorFactory.provideValidator. The DateFormatter that call returns is what the mappers and
   * the exporter receive.
   */
  private DateFormatter getDateFormatter2() {  
    return ValidatorFactory.provideValidator(converterModule, getDefaultDateFormatter());
  }
  
  private DefaultDateFormatter getDefaultDateFormatter() {  
    return new DefaultDateFormatter(Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private PdfRequest getPdfRequest() {  
    // The settings module provides the PdfRequest, wrapping a fresh exporter.
    return SettingsBindingFactory.provideConfig(settingsBindingModule, getPdfExporter());
  }
  
  /**
   * This list mapper wraps a new item mapper. Its item mapper is the only one that also takes a
   * ScreenTitleMapper.
   */
  private DocumentQueueListMapper getDocumentQueueListMapper() {  
    return new DocumentQueueListMapper(getDocumentQueueItemMapper());
  }
  
  private DocumentQueueItemMapper getDocumentQueueItemMapper() {  
    return new DocumentQueueItemMapper(Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), getDateFormatter2(), getScreenTitleMapper());
  }
  
  /**
   * The lockbox, payment, stop-payment and product-transaction list mappers all follow one
   * pattern: a list mapper around a new item mapper, built from the parent's ResourceProvider and
   * a new date formatter.
   */
  private LockboxDetailListMapper getLockboxDetailListMapper() {  
    return new LockboxDetailListMapper(getLockboxDetailSecureMapper());
  }
  
  private LockboxDetailSecureMapper getLockboxDetailSecureMapper() {  
    return new LockboxDetailSecureMapper(Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), getDateFormatter2());
  }
  
  private PaymentSecureListMapper getPaymentSecureListMapper() {  
    return new PaymentSecureListMapper(getPaymentSecureMapper());
  }
  
  private PaymentSecureMapper getPaymentSecureMapper() {  
    return new PaymentSecureMapper(Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), getDateFormatter2());
  }
  
  private ProductTransactionListMapper getProductTransactionListMapper() {  
    return new ProductTransactionListMapper(getProductTransactionMapper());
  }
  
  private ProductTransactionMapper getProductTransactionMapper() {  
    return new ProductTransactionMapper(Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), getDateFormatter2());
  }
  
  private StopPaymentListMapper getStopPaymentListMapper() {  
    return new StopPaymentListMapper(getStopPaymentMapper());
  }
  
  private StopPaymentMapper getStopPaymentMapper() {  
    return new StopPaymentMapper(Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), getDateFormatter2());
  }

  /**
   * This is the public injection entry point. It ignores the instance the helper returns.
   */
  @Override
  public void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment) {
    injectPdfViewerFragment2(pdfViewerFragment);
  }
  
  /**
   * Fills the fragment through the static PdfViewerFragmentInjector setters. Each call builds a
   * whole new presenter graph, so injecting a fragment twice gives it a second, separately built
   * presenter.
   */
  private PdfViewerFragment injectPdfViewerFragment2(PdfViewerFragment instance) {
    PdfViewerFragmentInjector.setItemRenderer(instance, getPdfItemRender());
    PdfViewerFragmentInjector.setEmptyItemRender(instance, getEmptyItemRender());
    PdfViewerFragmentInjector.setPresenter(instance, getPdfQueuePresenter());
    PdfViewerFragmentInjector.setSharingService(instance, Preconditions.checkNotNull(component.getSharingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  private PdfQueueView getPdfQueuePresenter() {  
    // The config module receives the concrete presenter and decides which PdfQueueView the
    // fragment gets.
    return ConfigBindingFactory.provideValidation(configBindingModule, getPdfQueuePresenterImpl());
  }
  
  /**
   * Both renderers use the parent's LayoutInflater. The empty-state renderer also needs the
   * ResourceProvider.
   */
  private PdfItemRender getPdfItemRender() {  
    return new PdfItemRender(Preconditions.checkNotNull(component.getLayoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private EmptyItemRender getEmptyItemRender() {  
    return new EmptyItemRender(Preconditions.checkNotNull(component.getLayoutInflater(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private ScreenTitleMapper getScreenTitleMapper() {  
    return new ScreenTitleMapper(Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private PdfQueuePresenter getPdfQueuePresenterImpl() {  
    // Arguments must follow the order create declares. The session manager, activity
    // navigator and action handler are fetched again later for setter injection, so the parent
    // getters are called twice.
    PdfQueuePresenter instance = SlideMenuPresenterProviderFactory.create(Preconditions.checkNotNull(component.presenterHost(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getActivityNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getDocumentsQueueOperativeData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getApproveReviewPdfBuilder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getSessionManager(), "Cannot return null from a non-@Nullable component method"), getLockboxDetailListMapper(), getPaymentSecureListMapper(), getStopPaymentListMapper(),
        getDocumentQueueListMapper(), getProductTransactionListMapper(), Preconditions.checkNotNull(component.getActionHandler(), "Cannot return null from a non-@Nullable component method"), getPdfRequest());
    // The constructor arguments alone do not complete the presenter. The setter injection below
    // runs before the presenter goes to the config module.
    return injectPdfQueuePresenter(instance);
  }
  
  /**
   * Applies ten parent services in a fixed order. The setter names do not match the types they
   * receive (for example, setPaymentSession gets the AuthState and setLoadingIndicator the
   * SessionTimeoutControl), so match each setter by its parent getter when changing it.
   */
  private PdfQueuePresenter injectPdfQueuePresenter(PdfQueuePresenter instance) {
    PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(component.getScreenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(component.getAuthState(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(component.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(component.getActivityNavigator(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(component.getReviewCallback(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(component.getResetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(component.getSyncRequest(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(component.getRequestScheduler(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(component.getSessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(component.getActionHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * Only the parent has a public setter, so the three module fields are still null when build()
   * runs and get default instances there.
   */
  public static final class Builder {
    private ConfigBindingModule configBindingModule;
    
    private ConverterModule converterModule;
    
    private SettingsBindingModule settingsBindingModule;
    
    private AccountsComponent component;

    /**
     * Private, so a Builder can only come from builder().
     */
    private Builder() {}

    /**
     * A null parent is rejected here with NullPointerException, before build() is called.
     */
    public Builder setComponent(AccountsComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Unset modules are made with their no-argument constructors. checkBuilderRequirement throws
     * IllegalStateException if setComponent was never called.
     */
    public PdfViewerMembersInjector build() {
      if (configBindingModule == null) {
        this.configBindingModule = new ConfigBindingModule();
      }
      if (settingsBindingModule == null) {
        this.settingsBindingModule = new SettingsBindingModule();
      }
      if (converterModule == null) {
        this.converterModule = new ConverterModule();
      }
      Preconditions.checkBuilderRequirement(component, AccountsComponent.class);
      return new DaggerPdfViewerComponent(configBindingModule, settingsBindingModule, converterModule, component);
    }
  }
}
