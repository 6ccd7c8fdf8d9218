/*
 * Builds the navigator and router implementations that screens use. Each method takes its
 * collaborators as arguments and returns a new object of the implementation class. The
 * ScreenNavigator from createNetworkService feeds the review, dashboard, login and router methods,
 * and createNetworkService and createProfileService share the RouteStore, so those inputs must be
 * resolved first. Method names do not match the types they return, so go by the return type when
 * tracing a binding. No caching or scoping marks appear here, so any sharing depends on how
 * callers hold the results.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.navigation.accounts.DefaultAccountsNavigator;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;
import com.dorvibex.netcash.navigation.administration.DefaultAdministrationNavigator;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import com.dorvibex.netcash.navigation.consultative.DefaultConsultativeNavigator;
import com.dorvibex.netcash.navigation.publicarea.DefaultPublicAreaNavigator;
import com.dorvibex.netcash.navigation.publicarea.PublicAreaNavigator;
import com.dorvibex.netcash.navigation.routing.DefaultRouter;
import com.dorvibex.netcash.navigation.routing.Router;
import com.dorvibex.netcash.navigation2.DefaultScreenNavigator;
import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigatorImpl;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigatorImpl;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.navigation2.reports.ReportNavigatorImpl;
import com.dorvibex.netcash.r.home.HomeRouter;
import com.dorvibex.netcash.r.home.HomeRouterImpl;
import com.dorvibex.netcash.r.contactus.ContactUsRouter;
import com.dorvibex.netcash.r.contactus.ContactUsRouterImpl;
import com.dorvibex.netcash.r.dashboard.DashboardRouter;
import com.dorvibex.netcash.r.dashboard.DashboardRouterImpl;
import com.dorvibex.netcash.r.locator.BranchLocatorRouter;
import com.dorvibex.netcash.r.locator.BranchLocatorRouterImpl;
import com.dorvibex.netcash.r.login.LoginRouter;
import com.dorvibex.netcash.r.login.LoginRouterImpl;
import com.dorvibex.netcash.r.messages.MessagesRouter;
import com.dorvibex.netcash.r.messages.MessagesRouterImpl;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.r.operate.OperateRouterImpl;
import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;
import app.pdf.PdfUtils;

public class FeatureServiceModule {
	/**
	 * Sixteen accessors that match one to one the sixteen types this module's methods return.
	 */
	public interface FeatureServices {
		AccountsNavigator accountsNavigator();
		HomeRouter homeRouter();
		ReportNavigator reportNavigator();
		PaymentNavigator paymentNavigator();
		ApproveReviewNavigator approveReviewNavigator();
		DashboardRouter dashboardRouter();
		ContactUsRouter contactUsRouter();
		LoginRouter loginRouter();
		MessagesRouter messagesRouter();
		OperateRouter operateRouter();
		BranchLocatorRouter branchLocatorRouter();
		Router router();
		ScreenNavigator screenNavigator();
		ConsultativeNavigator consultativeNavigator();
		PublicAreaNavigator publicAreaNavigator();
		AdministrationNavigator administrationNavigator();
	}

	/**
	 * Produces the ScreenNavigator that four other methods here take as input. It holds the given
	 * BaseActivity and RouteStore.
	 */
	ScreenNavigator createNetworkService(
			BaseActivity baseActivity,
			RouteStore routeStore
	) {
		return new DefaultScreenNavigator(
				baseActivity,
				routeStore
		);
	}

	/**
	 * Arguments are passed in the DefaultAccountsNavigator constructor order. AccountsNavigatorFactory
	 * calls this method directly.
	 */
	AccountsNavigator createEventHandler(
		ActivityNavigator navigator,
		FragmentFlowContract flowContract,
		IntentFactory intentFactory,
		ResourceProvider resourceProvider
	) {
		// Builds a new DefaultAccountsNavigator on each call; AccountsNavigatorFactory adds the
		// null check on the result.
		return new DefaultAccountsNavigator(
			navigator,
			flowContract,
			intentFactory,
			resourceProvider
		);
	}

	/**
	 * The SessionState here comes from domain.entities.session, not the domain.entities.state type
	 * that SettingsFactory supplies. Swapping the imports would bind the wrong state.
	 */
	ReportNavigator createRuleHandler(
		ActivityNavigator navigator,
		FragmentFlowContract flowContract,
		PdfUtils pdfUtils,
		IntentFactory intentFactory,
		SessionState sessionState
	) {
		// Argument order matches the ReportNavigatorImpl constructor one to one, with pdfUtils
		// between the flow contract and the intent factory.
		return new ReportNavigatorImpl(
				navigator,
				flowContract,
				pdfUtils,
				intentFactory,
				sessionState
		);
	}

	/**
	 * Builds a PaymentNavigatorImpl even though the method name speaks of a review handler. It
	 * shares the permission checker and operative data types with createReviewService but needs no
	 * ScreenNavigator.
	 */
	PaymentNavigator createReviewHandler(
		ActivityNavigator navigator,
		FragmentFlowContract flowContract,
		PermissionChecker permissionChecker,
		ApproveReviewOperativeData approveReviewOperativeData
	) {
		return new PaymentNavigatorImpl(
				navigator,
				flowContract,
				permissionChecker,
				approveReviewOperativeData
		);
	}

	/**
	 * Takes the ScreenNavigator first, ahead of the activity navigator, matching the
	 * ApproveReviewNavigatorImpl constructor. The same ApproveReviewOperativeData type also feeds
	 * createReviewHandler.
	 */
	ApproveReviewNavigator createReviewService(
			ScreenNavigator screenNavigator,
			ActivityNavigator activityNavigator,
			FragmentFlowContract flowContract,
			PermissionChecker permissionChecker,
			ApproveReviewOperativeData operativeData
	) {
		return new ApproveReviewNavigatorImpl(
				screenNavigator,
				activityNavigator,
				flowContract,
				permissionChecker,
				operativeData
		);
	}

	/**
	 * Needs only the activity navigator and flow contract, the smallest dependency set here.
	 * createPaymentService, createBalanceService, createCardService and createLimitService share
	 * the same set.
	 */
	HomeRouter createAccountService(
			ActivityNavigator activityNavigator,
			FragmentFlowContract flowContract
	) {
		return new HomeRouterImpl(
				activityNavigator,
				flowContract
		);
	}

	/**
	 * Depends on ScreenNavigator, so it cannot be built until the result of createNetworkService
	 * is available.
	 */
	DashboardRouter createAlertService(
			ScreenNavigator screenNavigator,
			ActivityNavigator activityNavigator,
			FragmentFlowContract flowContract
	) {
		return new DashboardRouterImpl(
				screenNavigator,
				activityNavigator,
				flowContract
		);
	}
	ContactUsRouter createPaymentService(
			ActivityNavigator activityNavigator,
			FragmentFlowContract flowContract
	) {
		return new ContactUsRouterImpl(
				activityNavigator,
				flowContract
		);
	}
	/**
	 * Takes the same three inputs, in the same order, as createAlertService and passes them to
	 * LoginRouterImpl.
	 */
	LoginRouter createMessageService(
			ScreenNavigator screenNavigator,
			ActivityNavigator activityNavigator,
			FragmentFlowContract flowContract
	) {
		return new LoginRouterImpl(
				screenNavigator,
				activityNavigator,
				flowContract
		);
	}
	/**
	 * The only method here with a Context parameter, which is passed last to MessagesRouterImpl.
	 */
	MessagesRouter createContextService(
			ActivityNavigator activityNavigator,
			FragmentFlowContract fragmentNavigation,
			Context context
	) {
		return new MessagesRouterImpl(
				activityNavigator,
				fragmentNavigation,
				context
		);
	}
	/**
	 * Seven collaborators pass through in declaration order. It is the only method here that needs
	 * a session holder, session manager and customer details.
	 */
	OperateRouter createTransferService(
			ActivityNavigator activityNavigator,
			FragmentFlowContract fragmentNavigation,
			SessionHolder sessionHolder,
			SessionManager sessionManager,
			CustomerDetails customerDetails,
			ResourceProvider resourceProvider,
			IntentFactory intentFactory
	) {
		return new OperateRouterImpl(
				activityNavigator,
				fragmentNavigation,
				sessionHolder,
				sessionManager,
				customerDetails,
				resourceProvider,
				intentFactory
		);
	}

	BranchLocatorRouter createBalanceService(
            ActivityNavigator activityNavigator,
            FragmentFlowContract flowContract
	) {
		return new BranchLocatorRouterImpl(
				activityNavigator,
				flowContract
		);
	}

	/**
	 * Combines ScreenNavigator and RouteStore, the two inputs createNetworkService also relies on,
	 * with the activity navigator and flow contract to build a DefaultRouter.
	 */
	Router createProfileService(
			ScreenNavigator screenNavigator,
            ActivityNavigator activityNavigator,
            FragmentFlowContract flowContract,
            RouteStore routeStore

	) {
		return new DefaultRouter(
				screenNavigator,
				activityNavigator,
				flowContract,
				routeStore
		);
	}

	ConsultativeNavigator createCardService(
			ActivityNavigator activityNavigator,
			FragmentFlowContract flowContract
	) {
		return new DefaultConsultativeNavigator(
				activityNavigator,
				flowContract
		);
	}

	PublicAreaNavigator createLimitService(
			ActivityNavigator activityNavigator,
			FragmentFlowContract flowContract
	) {
		return new DefaultPublicAreaNavigator(
				activityNavigator,
				flowContract
		);
	}

	/**
	 * Takes both the general IntentFactory and the MessageIntentFactory from the messages view
	 * package, in that order.
	 */
	AdministrationNavigator createMessagesService(
			ActivityNavigator activityNavigator,
			FragmentFlowContract fragmentNavigation,
			IntentFactory intentFactory,
			MessageIntentFactory messageIntentFactory
	) {
		return new DefaultAdministrationNavigator(
				activityNavigator,
				fragmentNavigation,
				intentFactory,
				messageIntentFactory
		);
	}

}
