/*
 * Contact screen that lists contact options, grouped under optional headers, and acts on taps.
 * Dependencies are injected in onComponentAttached through ContactUsComponent. ContactUsPresenter
 * is bound to this view in onResume and delivers data through showLocations, which rebuilds
 * locationsContainer from SettingGroup lists using SubMenuItemRender. Taps reach itemListener,
 * which opens an email composer or a call confirmation depending on the option's group id, and
 * getPageInfo supplies analytics values based on whether any user is logged in.
 */
package com.dorvibex.netcash.presentation.contactus.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.SimpleBaseFragment;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.commons.util.call.CallUtils;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponent;
import com.dorvibex.netcash.di.component.ContactUsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenter;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.context.DeviceIdentity;
import app.core.email.IntentFactory;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Contact Us screen.
 */
public class ContactUsFragment extends SimpleBaseFragment implements View.OnClickListener, ContactUsView, PageInfoProvider {

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @BindView(R.id.fragment_contact_us_phone_title)
    CustomTextView locationsTitle;

    @BindView(R.id.fragment_contact_us_locations_container)
    ViewGroup locationsContainer;

    @Inject
    IntentFactory emailIntentFactory;

    @Inject
    SubMenuItemRender subMenuItemRender;

    @Inject
    Logger errorLogger;

    @Inject
    ContactUsPresenter contactUsPresenter;

    @Inject
    ResourceProvider resourceProvider;
    @Inject
    SessionManager userSession;

    @Inject
    DeviceIdentity deviceIdentity;

    /**
     * One listener is shared by every rendered item and dispatches on the option's group id, so an
     * option whose group id is neither sendEmailButton nor callButton does nothing when tapped.
     */
    private final SubMenuItemListener itemListener = new SubMenuItemListener() {
        @Override
        public void onItemClick(SettingOption settingOption) {
            switch (settingOption.getGroupId()) {
                case R.id.sendEmailButton:
                    // The subtitle becomes the only recipient, and the two trailing arguments are
                    // passed as null. Options with a null or empty subtitle are ignored.
                    if (!TextUtils.isEmpty(settingOption.getSubtitle())) {
                        Intent sendEmailIntent = emailIntentFactory.createSendIntent(
                                getString(R.string.send_email),
                                new String[]{settingOption.getSubtitle()},
                                null,
                                null);
                        // If no installed app handles the send intent, startActivity throws
                        // ActivityNotFoundException; it is caught and logged, so the tap fails
                        // quietly instead of crashing the screen.
                        try {
                            startActivity(sendEmailIntent);
                        } catch (ActivityNotFoundException anfe) {
                            errorLogger.logError("com.dorvibex.netcash.modules.personal_area.ContactUsFragment", anfe);
                        }
                    }
                    break;

                // The description is used twice: once as the value handed to the confirmation, and
                // once as the argument formatted into the call question string.
                case R.id.callButton:
                    CallUtils.showCallConfirmationWithMessage(getActivity(),
                            deviceIdentity,
                            settingOption.getDescription(),
                            getString(R.string.call_bbva_line_question, settingOption.getDescription()));
                    break;
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        ContactUsComponent.Builder builder = ContactUsComponent.newBuilder();
        builder.component(appComponent);
        builder.build().injectContactUsFragment(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showLocations(List<SettingGroup> locationGroups) {
        // The list is rebuilt from scratch, and clearing first stops repeated calls from stacking
        // duplicate rows. For example, a group named with two options plus a group with an empty
        // name and one option gives one header and three items, four children in all.
        locationsContainer.removeAllViews();
        final LayoutInflater inflater = (LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (SettingGroup locationGroup : locationGroups) {

            // A header row is added only for a non-empty group name and only when an inflater was
            // obtained. The group's options are rendered in either case.
            if (!locationGroup.getName().equalsIgnoreCase("") && inflater != null) {
                final View headerView = inflater.inflate(R.layout.item_shdr01, locationsContainer, false);
                CustomTextView headerTextView = headerView.findViewById(R.id.text);
                headerTextView.setText(locationGroup.getName());
                locationsContainer.addView(headerView);
            }

            for (SettingOption settingOption : locationGroup.getOptions()) {
                View view = subMenuItemRender.createItemView(getView(), locationsContainer, settingOption, itemListener);
                locationsContainer.addView(view);
            }
        }

        // If nothing was added (an empty list, or only unnamed groups without options), the title
        // view is hidden.
        if (locationsContainer.getChildCount() < 1) {
            locationsTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ContactUs;
    }

    @Override
    public void onPause() {
        contactUsPresenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        contactUsPresenter.bindView(this);
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // Uses the same logged-in or anonymous split as the web screens: reference hashes are
        // included only for a logged-in user, and empty strings otherwise. This call passes the
        // single label "contact us".
        return new MultiContentConfig("general", userSession.isAnyUserLogged() ? "logged" : "not logged" ,
                userSession.isAnyUserLogged() ? "private" : "public", "information", userSession.isAnyUserLogged() ? userSession.getReferenceHash() : "",
                userSession.isAnyUserLogged() ? userSession.getUserReferenceHash() : "" , "contact us");
    }

    @Override
    public String getScreenName() {
        // A fixed string, the same one used as the log tag when the email intent cannot be
        // started.
        return "com.dorvibex.netcash.modules.personal_area.ContactUsFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the welcome message as the title text; showLocations hides this same view when no
        // rows were added.
        locationsTitle.setText(resourceProvider.getString(R.string.contact_us_welcome_message));
    }

    @Override
    public String getTitleText(Resources resources){
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources){
        return resourceProvider.getString(R.string.contact_us_option);
    }

    @Override
    public void onFragmentShown(){

    }
}
