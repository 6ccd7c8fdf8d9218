package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;
import com.dorvibex.netcash.model.resume.FormField;
import com.dorvibex.netcash.model.resume.ModificationItem2;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceAccountDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserServiceDetailView;
import com.dorvibex.netcash.presentation.mapper.PermissionListMapper;
import com.dorvibex.netcash.presentation.mapper.UserViewMapper;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the service account detail screen.
 */
public class ServiceAccountDetailPresenter extends BasePresenter<UserServiceDetailView> implements ServiceAccountDetailActions {

	/**
	 * Set by markChanged and cleared by clearChanged. It only reaches the view through showLoading
	 * on the next refresh.
	 */
	private boolean editing = false;
    private final ActivityNavigator activityNavigator;
    private final FragmentFlowContract fragmentNavigator;
	private final PermissionListMapper itemMapper;
	private final UserViewMapper detailMapper;
    private final SessionState serviceAccountInteractor;

	private final TransactionSummary serviceAccount;

    /**
     * Instances a new service account details presenter.
     * @param host The host of the presenter.
     * @param navigator The navigator to handle navigations between
     * activities.
     * @param fragmentFlow The navigator to handle navigations between
     * fragments.
     * @param itemMapper The mapper for the service account items.
     * @param detailMapper The mapper for the service account detailed information.
     * @param serviceAccountInteractor The state holding the service account details.
     */
	@Inject
	public ServiceAccountDetailPresenter(PresenterHost host, ActivityNavigator navigator, FragmentFlowContract fragmentFlow,
                                         PermissionListMapper itemMapper, UserViewMapper detailMapper,
                                         SessionState serviceAccountInteractor) {
		super(host);
		this.activityNavigator = navigator;
		this.fragmentNavigator = fragmentFlow;
		this.itemMapper = itemMapper;
		this.detailMapper = detailMapper;
        this.serviceAccountInteractor = serviceAccountInteractor;

        // The agreement is read once, at construction. Later changes to it in session state are
        // not seen by refreshScreen.
        this.serviceAccount = serviceAccountInteractor.getAgreement();
    }

	@Override
	public void prepareBinding() {
		// No relations to prepare.
	}
	
	@Override
	public void refreshScreen() {
		super.refreshScreen();
		// With no agreement, nothing on the screen is populated.
		if (serviceAccount != null) {
			FormField details = detailMapper.map(serviceAccount);
			view.showServiceDetail(details);
			// The agreement's steps are mapped into the service list shown below the details.
			List<AccountEntitlement> chunk = serviceAccount.getSteps();
			List<ModificationItem2> services = itemMapper.map(chunk);
			view.showServices(services);
			view.showLoading(editing);
		}
	}

	@Override
	public void markChanged() {
		editing = true;
	}

	@Override
	public void clearChanged() {
		editing = false;
	}

	@Override
	public void onClose() {
		activityNavigator.confirm();
	}

	@Override
	public void onServiceAccountSelected(ModificationItem2 item) {
        // The selected item is stored in session state before the detail fragment is added.
        serviceAccountInteractor.setStep(item);
		fragmentNavigator.addFragment(UserAdministrationServiceAccountDetailFragment.newInstance());
	}

}
