/*
 * Presents a pending user operation for signing and lets the signer validate it, reject it, or
 * open its service changes or services list. refreshScreen must run first. It stores the tracked
 * user's operation type as the session phase, loads the saved configuration and calls updateView,
 * which compares saved and current configuration to flag modifications. validate and reject only
 * write the request into SessionState and add the sign-operative fragment, which reads it back
 * from there.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.users.SignatureLevel;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.ServiceAccountView;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceChangesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServicesListFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignOperativeFragment;
import com.dorvibex.netcash.presentation.mapper.OperationSummaryMapper;
import com.dorvibex.netcash.presentation.mapper.UserDetailMapper;
import com.dorvibex.netcash.model.resume.AccountSummary;

import javax.inject.Inject;

import app.actions.ActionHandler;

public class SignOperativePresenter
        extends BasePresenter<ServiceAccountView> implements SignOperativeView {
    private final ActivityNavigator navigator;
    private final UserDetailMapper signerMapper;
    private final OperationSummaryMapper userTypeMapper;
    private final FragmentFlowContract router;
    private final ActionHandler analytics;
    private final SessionState userConfigRepository;
    /**
     * Null until refreshScreen loads it; updateView dereferences it, so updateView must not run
     * before refreshScreen.
     */
    private UserConfiguration savedConfiguration;




    @Inject
    public SignOperativePresenter(PresenterHost host, ActivityNavigator navigator,
                                  UserDetailMapper signerMapper, OperationSummaryMapper userTypeMapper,
                                  FragmentFlowContract router, ActionHandler analytics,
                                  SessionState userConfigRepository) {
        super(host);
        this.navigator = navigator;
        this.signerMapper = signerMapper;
        this.userTypeMapper = userTypeMapper;
        this.router = router;
        this.analytics = analytics;
        this.userConfigRepository = userConfigRepository;
    }

    /**
     * Marks the operation modified if any pending result is urgent, or if full name, user type,
     * signer power or signer type differ between current and saved configuration. canValidate is
     * false only when the tracked user's id matches the configuration's identification ignoring
     * case, e.g. "ab12" and "AB12", and the company is not self-administered.
     */
    private void updateView(){
        UserConfiguration configuration = userConfigRepository.getConfiguration();
        User user = userConfigRepository.getTracker();
        boolean modified = false;
        for (TransactionSummary item : this.userConfigRepository.getPendingResult()){
            if(item.isUrgent()){
                modified = true;
            }
        }

        // Each line ORs with the earlier value, so once true it stays true, while every comparison
        // still runs.
        modified = !configuration.getFullName().equals(savedConfiguration.getFullName()) || modified;
        modified = !configuration.getUserType().equals(savedConfiguration.getUserType()) || modified;
        modified = hasSignerPower(configuration) != hasSignerPower(savedConfiguration) || modified;
        modified = configuration.getSignerType() != savedConfiguration.getSignerType() || modified;
        boolean canValidate = !user.getId().equalsIgnoreCase(configuration.getIdentification())
                || configuration.isCompanySelfAdmin();


        AccountSummary modelAccountSummary = signerMapper.map(user);
        String title = userTypeMapper.map(user.getOperationType()).getTitle();
        view.setTitle(title);
        view.showAccountStatus(canValidate, modified, modelAccountSummary);

    }

    /**
     * Returns false only when the signer type is NO_SIGNER and the validation power is NO_POWERS
     * together. A change between two non-empty signer types therefore leaves this unchanged and is
     * caught by the signer-type comparison instead.
     */
    private boolean hasSignerPower(UserConfiguration configuration ){
        UserConfiguration.SignerType type = configuration.getSignerType();
        return (type != UserConfiguration.SignerType.NO_SIGNER)
                || (configuration.getUserValidationPower() != SignatureLevel.NO_POWERS);
    }

    @Override
    public void reject() {
        this.analytics.onPause();
        // Only the request changes here. The phase stays as refreshScreen set it from the tracked
        // user's operation type.
        userConfigRepository.setRequest(ValidationAction.REJECT);
        router.addFragment(UserAdministrationSignOperativeFragment.newInstance());
    }

    @Override
    public void openServiceChanges() {
        router.addFragment(UserAdministrationServiceChangesFragment.newInstance());

    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        User user = userConfigRepository.getTracker();
        // The phase is stored here so that validate, reject and the later summary all see the
        // tracked user's operation type.
        userConfigRepository.setPhase(user.getOperationType());
        savedConfiguration = userConfigRepository.getSavedConfiguration();
        updateView();
    }

    @Override
    public void validate() {
        userConfigRepository.setRequest(ValidationAction.VALIDATE);
        router.addFragment(UserAdministrationSignOperativeFragment.newInstance());
    }

    @Override
    public void openServicesList() {
        router.addFragment(UserAdministrationServicesListFragment.newInstance());
    }

    @Override
    public void onClose() {
        navigator.confirm();
    }

    @Override
    public void prepareBinding() {

    }
}
