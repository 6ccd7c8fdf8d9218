/*
 * Runs a filter dialog with four spinners for user status, user type, signer and pending
 * operations, plus a search button. onComponentReady injects the filter presenter through a
 * UserAdministrationComponent. onCreateView binds the views, builds the label-to-value maps and
 * fills each spinner with a placeholder followed by the map's labels. Each selection is pushed to
 * the presenter at once. onStart binds the dialog to the presenter, which can then move spinner
 * positions through the view callbacks, and onStop and onDismiss call attach and onClose on it.
 * The search button saves the changes and asks the target fragment to dismiss the dialog.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.administration.users.presenter.UserPermissionsView;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.domain.entities.users.ProfileType;
import com.dorvibex.netcash.domain.entities.users.UserStatus;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.inject.Inject;

public class UserAdministrationFilterDialog extends CustomizableDialogFragment implements UserStatusView {

    @BindView(R.id.users_admin_filter_status)
    CustomSpinner userStatusSpinner;

    @BindView(R.id.users_admin_filter_type)
    CustomSpinner userTypeSpinner;

    @BindView(R.id.users_admin_filter_signer)
    CustomSpinner signerSpinner;

    @BindView(R.id.users_admin_filter_pending_operations)
    CustomSpinner pendingOpsSpinner;

    @BindView(R.id.users_admin_filter_search)
    CustomButton search;

    private HashMap<String, UserStatus> userStatusOptions;
    private HashMap<String, ProfileType> userTypeOptions;
    /**
     * Static, so every instance of the dialog shares these two maps, and each onCreateView
     * replaces them with new ones.
     */
    private static HashMap<String, Boolean> signerOptions;
    private static HashMap<String, Boolean> pendingOpsOptions;

    private Unbinder unbinder;

    @Inject
    UserPermissionsView filterPresenter;

    /**
     * Needs the fragment attached, since getString reads resources. LinkedHashMap keeps the put
     * order, so spinner position 1 is the first label put, position 2 the second, and so on. If
     * two labels resolve to the same text, the later put overwrites the earlier one and the
     * spinner shows one entry fewer.
     */
    private void populateOptions() {
        userStatusOptions = new LinkedHashMap<>();
        userStatusOptions.put(getString(R.string.user_status_active_text), UserStatus.ACTIVE);
        userStatusOptions.put(getString(R.string.user_status_awaiting_activation_text), UserStatus.PENDING_ACTIVATION);
        userStatusOptions.put(getString(R.string.user_status_helpdesk_block_text), UserStatus.HELPDESK_BLOCK);
        userStatusOptions.put(getString(R.string.user_status_blocked_text), UserStatus.BLOCKED);
        userTypeOptions = new LinkedHashMap<>();
        userTypeOptions.put(getString(R.string.admin), ProfileType.ADMIN);
        userTypeOptions.put(getString(R.string.user), ProfileType.USER);
        signerOptions = new LinkedHashMap<>();
        signerOptions.put(getString(R.string.user_type_signer), true);
        signerOptions.put(getString(R.string.user_type_non_signer), false);
        pendingOpsOptions = new LinkedHashMap<>();
        pendingOpsOptions.put(getString(R.string.with_pending_ops_spinner_text), true);
        pendingOpsOptions.put(getString(R.string.without_pending_ops_spinner_text), false);
    }

    /**
     * Creates the dialog with no arguments bundle; all of its state is built in onCreateView.
     */
    public static UserAdministrationFilterDialog newInstance() {
        return new UserAdministrationFilterDialog();
    }

    /**
     * Adapter position 0 is the placeholder and positions 1 and 2 follow pendingOpsOptions'
     * insertion order. For example, position 1 is the with-pending-ops label, which maps to true.
     */
    private void setupPendingOpsSpinner(){
        Set<String> optionsList = pendingOpsOptions.keySet();
        if(optionsList != null){
            ArrayAdapter<String> signerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_simple_line, R.id.textView);
            signerAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
            // First entry is the "all" placeholder, which maps to no filter value
            signerAdapter.add(getString(R.string.all_pending_ops_spinner_text));
            signerAdapter.addAll(optionsList);
            pendingOpsSpinner.setAdapter(signerAdapter);
            pendingOpsSpinner.setOnItemSelectedListener(pendingOpsListener);
        }
    }

    /**
     * Same layout as the pending-ops spinner: a placeholder at position 0, then the signer label
     * (true) and the non-signer label (false).
     */
    private void setupSignerSpinner(){
        Set<String> optionsList = signerOptions.keySet();
        if(optionsList != null){
            ArrayAdapter<String> signerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_simple_line, R.id.textView);
            signerAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
            signerAdapter.add(getString(R.string.select_signer_spinner_text));
            signerAdapter.addAll(optionsList);
            signerSpinner.setAdapter(signerAdapter);
            signerSpinner.setOnItemSelectedListener(signerListener);
        }
    }

    /**
     * Position 0 holds the status placeholder. Positions 1 to 4 follow the put order in
     * populateOptions: ACTIVE, PENDING_ACTIVATION, HELPDESK_BLOCK and BLOCKED.
     */
    private void setupUserStatusSpinner(){
        Set<String> optionsList = userStatusOptions.keySet();
        if(optionsList != null){
            ArrayAdapter<String> userStatusAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_simple_line, R.id.textView);
            userStatusAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
            userStatusAdapter.add(getString(R.string.select_user_status_spinner_text));
            userStatusAdapter.addAll(optionsList);
            userStatusSpinner.setAdapter(userStatusAdapter);
            userStatusSpinner.setOnItemSelectedListener(userStatusListener);
        }
    }

    /**
     * Position 0 holds the type placeholder, then ADMIN at 1 and USER at 2.
     */
    private void setupUserTypeSpinner(){
        Set<String> optionsList = userTypeOptions.keySet();
        if(optionsList != null){
            ArrayAdapter<String> userTypeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_simple_line, R.id.textView);
            userTypeAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
            userTypeAdapter.add(getString(R.string.select_user_type_spinner_text));
            userTypeAdapter.addAll(optionsList);
            userTypeSpinner.setAdapter(userTypeAdapter);
            userTypeSpinner.setOnItemSelectedListener(userTypeListener);
        }
    }

    /**
     * The position counts the placeholder, so 0 selects the placeholder and 1 selects the first
     * status label.
     */
    @Override
    public void selectTab(int pageNumber) {
        userStatusSpinner.setSelection(pageNumber);
    }

    @Override
    public void onComponentReady(AccountsComponent accountsComponent) {
        super.onComponentReady(accountsComponent);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(accountsComponent);

        // Injects filterPresenter. This must happen before onStart, which calls bindView on it.
        builder.build().injectFilterDialog(this);
    }

    @Override
    public void showCount(int usersCount) {
        // Moves the user-type spinner to the given adapter position, where 0 is the placeholder.
        userTypeSpinner.setSelection(usersCount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = super.createViewWithContent(inflater, container, savedInstanceState, R.layout.fragment_user_administration_filter);

        // Binding must come before the setup calls, because they use the spinner fields it
        // assigns.
        unbinder = ButterKnife.bind(this, root);
        setTitleRes(R.string.users_search_title);
        populateOptions();
        setupUserStatusSpinner();
        setupUserTypeSpinner();
        setupSignerSpinner();
        setupPendingOpsSpinner();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, so the guard skips unbinding in that
        // case.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The presenter is notified before the dialog's own dismiss handling runs.
        filterPresenter.onClose();
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        // attach is called on the presenter before the fragment's own stop handling.
        filterPresenter.attach();
        super.onStop();
    }

    private final AdapterView.OnItemSelectedListener userStatusListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // getSelectedItem returns the label string, which is looked up in the map. The
            // placeholder is not a key, so choosing it passes null. For example, position 2 passes
            // PENDING_ACTIVATION.
            filterPresenter.setStatus(userStatusOptions.get(userStatusSpinner.getSelectedItem()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private final AdapterView.OnItemSelectedListener userTypeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The placeholder yields null; the other labels yield ADMIN or USER.
            filterPresenter.setRole(userTypeOptions.get(userTypeSpinner.getSelectedItem()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private final AdapterView.OnItemSelectedListener signerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The signer spinner's Boolean goes to setPasswordReset: true, false, or null for the
            // placeholder.
            filterPresenter.setPasswordReset(signerOptions.get(signerSpinner.getSelectedItem()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private final AdapterView.OnItemSelectedListener pendingOpsListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The pending-ops spinner's Boolean goes to setBlocked: true, false, or null for the
            // placeholder.
            filterPresenter.setBlocked(pendingOpsOptions.get(pendingOpsSpinner.getSelectedItem()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Changes are saved first, then the target fragment is asked to dismiss the dialog. If the
     * target is null or neither of the two fragment types, both instanceof checks fail and the
     * dialog stays open.
     */
    @OnClick(R.id.users_admin_filter_search)
    void onSearchClicked() {
        filterPresenter.onSaveChanges();
        Fragment targetFragment = getTargetFragment();

        if (targetFragment instanceof UsersAdministrationFragment) {
            UsersAdministrationFragment parent = (UsersAdministrationFragment) targetFragment;
            parent.dismissFilterDialog(this);
        } else if (targetFragment instanceof UsersAdministrationFilteredResultFragment) {
            UsersAdministrationFilteredResultFragment parent = (UsersAdministrationFilteredResultFragment) targetFragment;
            parent.dismissFilterDialog(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding runs after super.onStart, so the presenter callbacks can reach views that
        // onCreateView has already set up.
        filterPresenter.bindView(this);
    }

    @Override
    public void setPage(int pend_opd) {
        // Moves the pending-ops spinner to the given position, where 0 is the placeholder.
        pendingOpsSpinner.setSelection(pend_opd);
    }

    @Override
    public void setStatus(int stat) {
        // Moves the signer spinner to the given position, where 0 is the placeholder.
        signerSpinner.setSelection(stat);
    }
}
