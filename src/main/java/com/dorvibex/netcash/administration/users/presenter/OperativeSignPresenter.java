/*
 * Runs a user-administration signing screen where a pending operation is validated or rejected
 * with a code entered against a chosen authentication method. refreshScreen reads the operation
 * phase and request type from the shared SessionState, fills the title, page and message, and
 * dispatches loadListTag. ProductsLoadedEvent turns returned products into AuthMethod entries kept
 * on the session screen, which selectOtpOption and validateOtpInput later read. Confirming a code
 * dispatches otpInputStep for VALIDATE and otpValidationStep otherwise. Completion events refresh
 * the account list, and AccountListEvent replaces the tracked user and opens the resume fragment.
 * signType is set only in refreshScreen, so onSignConfirmed needs refreshScreen to have run first.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.accounts.tasks.AccountListEvent;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.accounts.tasks.BaseEvent;
import com.dorvibex.netcash.accounts.tasks.ChallengeErrorEvent;
import com.dorvibex.netcash.accounts.tasks.CompletedEvent;
import com.dorvibex.netcash.accounts.tasks.DeleteSuccessEvent;
import com.dorvibex.netcash.accounts.tasks.LoadListTag;
import com.dorvibex.netcash.accounts.tasks.LoadedOperationEvent;
import com.dorvibex.netcash.accounts.tasks.NoPayloadEvent;
import com.dorvibex.netcash.accounts.tasks.OtpErrorEvent;
import com.dorvibex.netcash.accounts.tasks.OtpInputStep;
import com.dorvibex.netcash.accounts.tasks.OtpMessageEvent;
import com.dorvibex.netcash.accounts.tasks.OtpValidationStep;
import com.dorvibex.netcash.accounts.tasks.ProductsLoadedEvent;
import com.dorvibex.netcash.accounts.tasks.ResultTag;
import com.dorvibex.netcash.accounts.tasks.ValidationTask;
import com.dorvibex.netcash.accounts.tasks.ValueEvent;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationMainView;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignOperativeResumeFragment;
import com.dorvibex.netcash.presentation.mapper.OperationSummaryMapper;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.mapper.PercentageValueMapper;
import com.dorvibex.netcash.presentation.mapper.TokenMapper;
import com.dorvibex.netcash.model.resume.OperationResultStyle;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Inject;

public class OperativeSignPresenter extends BasePresenter<UserAdministrationMainView> implements OperativeSignView {
  
  private final ValidationTask validationTask;
  private final ResourceProvider resourceProvider;
  private final OperationTypeLabelMapper operationTypeLabelMapper;
  private final PasswordValidator passwordValidator;
  private final AccountListRequest accountListRequest;
  private final LoadListTag loadListTag;
  private final OtpValidationStep otpValidationStep;
  private final FragmentFlowContract fragmentFlow;
  private final OtpInputStep otpInputStep;
  private final ResultTag resultTag;
  /**
   * ActivityNavigator whose confirm() is called when the screen closes or an operation finishes
   * loading.
   */
  private final ActivityNavigator busyTracker;
  private final SessionState userSession;
  private final SessionManager sessionManager;
  private final ActionHandler actionHandler;
  
  /**
   * SessionStore whose isInitialized() decides whether SMS and voice methods first ask the user to
   * accept a charge message.
   */
  private final SessionStore resumeRouter;
  private final PercentageValueMapper percentageValueMapper;
  private final TokenMapper tokenMapper;
  
  private final OperationSummaryMapper operationSummaryMapper;
  /**
   * Request type cached by refreshScreen; onSignConfirmed switches on it.
   */
  private ValidationAction signType;

  /**
   * The constructor stores activityNavigator as busyTracker, sessionStore as resumeRouter and
   * sessionState as userSession.
   */
  @Inject
  public OperativeSignPresenter(
      PresenterHost presenterHost,
      ActivityNavigator activityNavigator,
      SessionState sessionState,
      SessionStore sessionStore,
      OperationSummaryMapper operationSummaryMapper,
      LoadListTag loadListTag,
      ResultTag resultTag,
      OtpInputStep otpInputStep,
      OtpValidationStep otpValidationStep,
      AccountListRequest accountListRequest,
      ActionHandler actionHandler,
      PasswordValidator passwordValidator,
      ResourceProvider resourceProvider,
      FragmentFlowContract fragmentFlowContract,
      OperationTypeLabelMapper operationTypeLabelMapper,
      ValidationTask validationTask,
      TokenMapper tokenMapper,
      SessionManager sessionManager,
      PercentageValueMapper percentageValueMapper
  ) {
    super(presenterHost);
    this.validationTask = validationTask;
    this.percentageValueMapper = percentageValueMapper;
    this.userSession = sessionState;

    this.resumeRouter = sessionStore;
    this.sessionManager = sessionManager;
    this.operationSummaryMapper = operationSummaryMapper;
    this.loadListTag = loadListTag;
    this.resultTag = resultTag;
    this.otpInputStep = otpInputStep;
    this.otpValidationStep = otpValidationStep;
    this.accountListRequest = accountListRequest;
    this.actionHandler = actionHandler;
    this.passwordValidator = passwordValidator;
    this.resourceProvider = resourceProvider;
    this.fragmentFlow = fragmentFlowContract;
    this.busyTracker = activityNavigator;
    this.operationTypeLabelMapper = operationTypeLabelMapper;
    this.tokenMapper = tokenMapper;
  }

  @Override public void hideOtpProgress() {
    // Always clean temporary data
    userSession.getScreen().reset();

    // Clearing the shown name and the loading flag undoes what selectOtpOption set before the
    // screen navigates back.
    view.showEmail("");
    view.showEmptyState();
    view.setLoading(false);
    view.navigateBack();
  }

  @Override public void showOtpOptions() {
    AuthMethod selectedOption = userSession.getScreen().getSelectedMethod();

    // An id of -1 means no method is chosen. validateOtpInput applies the same check.
    if(selectedOption.getId() == -1) {
      view.showConfirm();
    } else {
      // SMS and voice methods each show their own view state plus the dialog. Any other type hides
      // the dialog. Progress is shown for every chosen method.
      if (selectedOption.getType() == AuthMethod.AuthMethodType.SMS_OTP){
        view.showSuccess();
        view.showDialog();
      } else if (selectedOption.getType() == AuthMethod.AuthMethodType.VOICE_OTP){
        view.showNoDevices();
        view.showDialog();
      }else {
        view.hideDialog();
      }
      view.showProgress();
    }
  }

  @Override public void selectOtpOption(int position) {
    // The position from the view is used as the key for getByKey and the result is cast to
    // AuthMethod, so it must match a key in the stored methods list.
    AuthMethod selectedOption = (AuthMethod) userSession.getScreen().getMethods().getByKey(position);

    userSession.getScreen().setSelectedMethod(selectedOption);

    view.showEmail(selectedOption.getName());
    view.showPhone(selectedOption.getName());
    view.showTabIndex(position);
    view.setLoading(true);

    // SMS and voice methods with an initialized SessionStore stop at a confirmation built from the
    // attention, charge, accept and cancel strings. Without an initialized store, resultTag is
    // dispatched at once. Other method types only show the details and dispatch nothing.
    if (selectedOption.getType() == AuthMethod.AuthMethodType.SMS_OTP || selectedOption.getType() == AuthMethod.AuthMethodType.VOICE_OTP){
      if(resumeRouter.isInitialized()){
        view.showUserData(
                resourceProvider.getString(R.string.attention),
                resourceProvider.getString(R.string.sms_charge_message),
                resourceProvider.getString(R.string.accept),
                resourceProvider.getString(R.string.cancel));
      }
      else{
        view.hideProgress();
        view.showDetails();
        dispatchItem(resultTag);
      }
    }
    else{
      view.hideProgress();
      view.showDetails();
    }
  }

  /**
   * Dispatches resultTag again, the same task selectOtpOption sends when no charge confirmation is
   * needed.
   */
  @Override public void onResend() {
    view.showEmptyView();
    dispatchItem(resultTag);
  }

  @Override public void refreshScreen() {
    super.refreshScreen();

    OperationType operationType = userSession.getPhase();

    OperationResultStyle style = operationSummaryMapper.map(operationType);
    signType = userSession.getRequest();
    view.setTitle(style.getTitle());
    view.showPage(style.getPage());

    String operationLabel = operationTypeLabelMapper.map(signType);

    // REJECT shows the style message as a search error, and VALIDATE shows it with the capped
    // percentage. Any other request type shows neither, but the label and the list load still
    // happen.
    if(signType == ValidationAction.REJECT) {
      view.showSearchError(style.getMessage());

    } else if(signType == ValidationAction.VALIDATE) {
      int weight = computeValidationPercent();
      view.showItemMessage(weight, style.getMessage());
    }
    view.showUserName(operationLabel);

    // Load current user signing options
    dispatchItem(loadListTag);
  }

  /**
   * Adds the tracked user's current weight to the configured user validation power, after
   * PercentageValueMapper converts that power.
   */
  private int computeValidationPercent() {
    Double currentWeight = userSession.getTracker().getWeight();
    Double powerWeight = percentageValueMapper.map(sessionManager.loadConfiguration().getUserValidationPower());

    // Validation will count up to a 100% only
    Double totalWeight = currentWeight + powerWeight;
    // For example, 60 + 25 gives 85, 80 + 40 gives 100, and 33.7 + 10 truncates through intValue
    // to 43.
    return totalWeight >= 100D ? 100 : totalWeight.intValue();
  }

  @Override public void onSignConfirmed(String message) {
    // Only VALIDATE checks the input before dispatching. REJECT and any other value send the code
    // unchecked.
    switch (signType) {
      case VALIDATE:
        verifyToken(message);
        break;
      case REJECT:
        submitSignature(message);
        break;
      default:
        submitSignature(message);
        break;
    }
  }

  private void verifyToken(String message) {
    boolean isValid = validateOtpInput(message);

    // Invalid input only shows validateOtpInput's message. Nothing is dispatched and no busy state
    // starts.
    if(isValid) {
      actionHandler.onPause();
      dispatchItem(otpInputStep.setOtp(message));
    }
  }

  /**
   * actionHandler.onPause() precedes each dispatch here. The event handlers below call onDestroy
   * when results arrive.
   */
  private void submitSignature(String message) {
    actionHandler.onPause();
    dispatchItem(otpValidationStep.setOtp(message));
  }

  /**
   * The checks run in order, method first and then the code. The first failure shows its message
   * and returns false.
   */
  private boolean validateOtpInput(String message) {

    AuthMethod currentMethod = userSession.getScreen().getSelectedMethod();

    if (currentMethod.getId() == -1) {
      String errorMessage = resourceProvider.getString(R.string.mfa_option_empty_error);
      view.showMessage(errorMessage);
      return false;
    }

    if (passwordValidator.isEmpty(message)) {
      String errorMessage = resourceProvider.getString(R.string.mfa_token_empty_error);
      view.showMessage(errorMessage);
      return false;
    }

    return true;
  }

  private void resumeValidated() {
    refreshOperativeName();
    checkOperativeStatus();

    // Otp validation is completed
    fragmentFlow.addFragment(UserAdministrationSignOperativeResumeFragment.newInstance());
  }

  /**
   * Unlike resumeValidated, this clears the session screen data before opening the resume
   * fragment.
   */
  private void resumeRejected() {
    refreshOperativeName();

    // Otp validation is completed
    userSession.getScreen().clear();
    fragmentFlow.addFragment(UserAdministrationSignOperativeResumeFragment.newInstance());
  }

  private void refreshOperativeName() {
    AuthMethod selectedOtpOption = userSession.getScreen().getSelectedMethod();
    // The selected option's name is only read; nothing depends on it
    selectedOtpOption.getName().hashCode();
  }

  private void checkOperativeStatus() {
    OperationType operationType = userSession.getPhase();

    // No action is taken for any operation type
    if (operationType != OperationType.UNSUBSCRIPTION
        && operationType != OperationType.LDAP_OPERATION
        && operationType != OperationType.DEVICE_BLOCK
        && operationType != OperationType.DEVICE_UNBLOCK
        && operationType != OperationType.USER_BLOCK) {
      OperationType unblockType = OperationType.USER_UNBLOCK;
    }
  }

  @Override public void prepareBinding() {
    // Passes the six tasks this presenter dispatches to setItems.
    setItems(loadListTag, resultTag, otpValidationStep, otpInputStep, validationTask, accountListRequest);
  }

  @Override public void onClose() {
    if(userSession.getScreen() != null) userSession.getScreen().clear();

    // busyTracker.confirm() runs when there is no tracked user or its operation type is known.
    // Only a tracked user with UNKNOWN type dispatches validationTask instead.
    if(userSession.getTracker() == null || userSession.getTracker().getOperationType() != OperationType.UNKNOWN) {
      busyTracker.confirm();
    } else {
      dispatchItem(validationTask);
    }

  }

  /**
   * A loaded operation closes through busyTracker directly, without the onDestroy that other
   * handlers call.
   */
  public void onEventMainThread(LoadedOperationEvent event) {
    busyTracker.confirm();
  }

  public void onEventMainThread(BaseEvent event) {
    dispatchCommand(event);
    actionHandler.onDestroy();
  }

  /**
   * BaseAction results carry no text, so the generic unknown-error string is shown.
   */
  public void onEventMainThread(BaseAction event) {
    dispatchCommand(event);
    actionHandler.onDestroy();
    view.showMessage(resourceProvider.getString(R.string.error_unknown));
  }

  public void onEventMainThread(ValueEvent event) {
    dispatchCommand(event);
    actionHandler.onDestroy();
    view.showMessage(event.getValue());
  }

  /**
   * Unlike the error handlers, this keeps the busy state and requests a fresh account list with an
   * empty UserSettings filter; AccountListEvent ends it.
   */
  public void onEventMainThread(NoPayloadEvent event) {
    dispatchCommand(event);
    dispatchItem(accountListRequest.setFilterAndRefresh(new UserSettings()));
  }

  public void onEventMainThread(ProductsLoadedEvent event) {
    dispatchCommand(event);
    actionHandler.onDestroy();
    KeyedList<AuthMethod> authMethods = new KeyedList<>();

    // Each product is mapped to an AuthMethod. An empty result leaves the previously stored
    // methods and the view unchanged.
    for (int i = 0 ; i < event.getProducts().size() ; i++){
      authMethods.add(tokenMapper.map(event.getProducts().get(i)));
    }

    if (authMethods.size() > 0){
      userSession.getScreen().setDevices(authMethods);
      view.showDevices(authMethods);
    }
  }

  public void onEventMainThread(OtpErrorEvent event) {
    dispatchCommand(event);
    actionHandler.onDestroy();
    view.showMessage(event.getMessage());
  }

  /**
   * OtpMessageEvent and ChallengeErrorEvent skip dispatchCommand, mark the session ready and reuse
   * onClose's exit logic.
   */
  public void onEventMainThread(OtpMessageEvent event){
    actionHandler.onDestroy();
    userSession.setReady(true);
    onClose();
  }

  public void onEventMainThread(ChallengeErrorEvent event){
    actionHandler.onDestroy();
    userSession.setReady(true);
    onClose();
  }

  public void onEventMainThread(CompletedEvent event) {
    dispatchCommand(event);
    dispatchItem(accountListRequest.setFilterAndRefresh(new UserSettings()));
  }

  public void onEventMainThread(AccountListEvent event) {
    dispatchCommand(event);
    actionHandler.onDestroy();
    // The tracked user must be refreshed before resumeValidated or resumeRejected runs. A request
    // that is neither VALIDATE nor REJECT opens no fragment.
    storeSignOptions(event.getResult());

    if(userSession.getRequest() == ValidationAction.VALIDATE) {
      resumeValidated();

    } else if(userSession.getRequest() == ValidationAction.REJECT) {
      resumeRejected();
    }
  }

  public void onEventMainThread(DeleteSuccessEvent event){
    dispatchCommand(event);
    actionHandler.onDestroy();
  }

  private void storeSignOptions(KeyedList<User> options) {
    // The new user is found by the current tracker's id, so the tracker must be set before this
    // runs.
    User source = options.getByKey(userSession.getTracker().getId());
    userSession.setTracker(source);
  }

}
