/*
 * Lists the tracked user's phone numbers as selectable options and shows the description of the
 * one chosen. Each refreshScreen reads the tracker from SessionState, builds one SettingOption per
 * phone and hands the whole list to the view. showService then displays the chosen option's
 * description.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.users.PhoneNumber;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.UserProcessView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServicesListPresenter
        extends BasePresenter<UserProcessView>
        implements ServicesListView {
    private final SessionState configRepository;


    @Inject
    public ServicesListPresenter(PresenterHost host, SessionState configRepository) {
        super(host);
        this.configRepository = configRepository;

    }

    @Override
    public void showService(SettingOption service) {
        view.showDescription(service.getDescription());
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        List<PhoneNumber> phoneNumbers = configRepository.getTracker().getPhoneList();
        List<SettingOption> services = new ArrayList<>();
        SettingOption service;
        // Ids count up from 0 in list order, so the first phone gets 0 and the second 1. They mark
        // position in this list, not anything about the phone.
        int id = 0;
        for (PhoneNumber phone: phoneNumbers){
            SettingOption.Builder builder = new SettingOption.Builder(id);
            builder.setTitle(phone.format());
            // The description is the formatted number with every space removed; a title "555 123
            // 4567" gives "5551234567", which showService displays.
            builder.setDescription(phone.format().replaceAll(" ", ""));
            builder.setIconResId(R.drawable.icn_t_iconlib_t01_b1);
            service = builder.build();
            id++;
            services.add(service);
        }
        // An empty phone list still reaches the view, as an empty list.
        view.showProcesses(services);
    }

    @Override
    public void prepareBinding() {

    }

}
