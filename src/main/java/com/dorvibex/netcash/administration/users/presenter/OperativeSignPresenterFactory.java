/*
 * Builds an OperativeSignPresenter by passing the nineteen given dependencies straight to its
 * constructor in the order received. Each call returns a new instance, and the factory keeps no
 * state of its own.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.accounts.tasks.LoadListTag;
import com.dorvibex.netcash.accounts.tasks.OtpInputStep;
import com.dorvibex.netcash.accounts.tasks.OtpValidationStep;
import com.dorvibex.netcash.accounts.tasks.ResultTag;
import com.dorvibex.netcash.accounts.tasks.ValidationTask;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.mapper.OperationSummaryMapper;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.mapper.PercentageValueMapper;
import com.dorvibex.netcash.presentation.mapper.TokenMapper;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;

public final class OperativeSignPresenterFactory {
  
  /**
   * The parameters follow the constructor's order, so a dependency added there must be added here
   * in the same place. Inside the presenter, activityNavigator becomes busyTracker and
   * sessionStore becomes resumeRouter.
   */
  public static OperativeSignPresenter create(PresenterHost presenterHost, ActivityNavigator activityNavigator, SessionState sessionState, SessionStore sessionStore, OperationSummaryMapper operationSummaryMapper, LoadListTag loadListTag, ResultTag resultTag, OtpInputStep otpInputStep, OtpValidationStep otpValidationStep, AccountListRequest accountListRequest, ActionHandler actionHandler, PasswordValidator passwordValidator, ResourceProvider resourceProvider, FragmentFlowContract fragmentFlowContract, OperationTypeLabelMapper operationTypeLabelMapper, ValidationTask validationTask, TokenMapper tokenMapper, SessionManager sessionManager, PercentageValueMapper percentageValueMapper) {
    return new OperativeSignPresenter(presenterHost, activityNavigator, sessionState, sessionStore, operationSummaryMapper, loadListTag, resultTag, otpInputStep, otpValidationStep, accountListRequest, actionHandler, passwordValidator, resourceProvider, fragmentFlowContract, operationTypeLabelMapper, validationTask, tokenMapper, sessionManager, percentageValueMapper);
  }
}
