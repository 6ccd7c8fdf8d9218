/*
 * Shows the about screen: an app header, a list of device and version details, seven
 * settings-style options and a row of social links. Dependencies are injected in
 * onComponentAttached. onViewCreated builds the static content and then binds the presenter, which
 * drives the rest through showItems (adds the social icons) and showMessage (opens a URL). Option
 * clicks go through menuListener to presenter methods, and onDestroy unbinds the presenter before
 * the fragment is torn down.
 */
package com.dorvibex.netcash.presentation.aboutus.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.core.resources.ResourceProvider;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.SimpleBaseFragment;
import com.dorvibex.netcash.base.components.items.IconTextItem;
import com.dorvibex.netcash.base.components.items.ItemRenderers;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AboutUsComponent;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.features.aboutus.model.AboutUsItems;
import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenter;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import javax.inject.Inject;

public class AboutUsFragment extends SimpleBaseFragment implements AboutUsView, PageInfoProvider {

    /**
     * The presenter, renderer, session, resources and launcher are all filled by AboutUsComponent
     * in onComponentAttached, which has to run before onViewCreated uses them.
     */
    @Inject
    AboutUsPresenter presenter;
    @Inject
    SubMenuItemRender menuItemRenderer;
    @Inject
    SessionManager session;
    @Inject
    ResourceProvider resourceProvider;
    @Inject
    BrowserLauncher urlLauncher;

    /**
     * These four views are assigned by AboutUsFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.fragment_app_info_social_buttons_container)
    LinearLayout socialMediaContainer;
    @BindView(R.id.pnl12Item)
    View pnl12Item;
    @BindView(R.id.otherInformationLinearLayout)
    LinearLayout otherInformationLinearLayout;
    @BindView(R.id.buttonGroupsComponent)
    LinearLayout buttonGroupsComponent;

    /**
     * Any exception from the launcher, including one caused by a null item, is caught and logged
     * with a fixed message instead of being thrown from the click handler.
     */
    private void openLinkedIn(AboutUsItems item, View view) {
        try {
            urlLauncher.openUrl(item.getLinkedinUrl());
        } catch (Exception ex) {
            messagesPresenter.logError(null, "error getting linkedin URL");
        }
    }

    /**
     * Follows the same catch-and-log pattern as openLinkedIn, using the Twitter URL.
     */
    private void openTwitter(AboutUsItems item, View view) {
        try {
            urlLauncher.openUrl(item.getTwitterUrl());
        } catch (Exception ex) {
            messagesPresenter.logError(null, "error getting twitter URL");
        }
    }

    /**
     * Follows the same catch-and-log pattern as openLinkedIn, using the Facebook URL.
     */
    private void openFacebook(AboutUsItems item, View view) {
        try {
            urlLauncher.openUrl(item.getFacebookUrl());
        } catch (Exception ex) {
            messagesPresenter.logError(null, "error getting facebook URL");
        }
    }

    /**
     * Takes no arguments; everything the screen needs arrives through injection and the presenter.
     */
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    /**
     * The container is cleared first, so calling this again replaces the rows instead of appending
     * to them.
     */
    private void renderButtonGroups(ViewGroup view, SettingGroup... groups) {
        view.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (SettingGroup item : groups) {
            // A group with an empty name gets no header, which is the case for the single group
            // onViewCreated passes. A null inflater also skips the header, but the options are
            // still added.
            if (!item.getName().equalsIgnoreCase("") && inflater != null) {
                View groupItem = inflater.inflate(R.layout.item_shdr01, view, false);
                ((CustomTextView)groupItem.findViewById(R.id.text)).setText(item.getName());

                view.addView(groupItem);
            }
            for (SettingOption option : item.getOptions()) {
                // Each option row comes from the injected renderer wired to menuListener, so
                // clicks on it reach onItemClick.
                view.addView(menuItemRenderer.render(getView(), view, option, menuListener));
            }
        }
    }

    private final SubMenuItemListener menuListener = new SubMenuItemListener() {
        @Override
        public void onItemClick(SettingOption option) {
            // Dispatches on the id each option was built with in onViewCreated. The rate option
            // calls showFaq, the about option calls showContactInfo, and any id not listed does
            // nothing.
            switch (option.getGroupId()) {
                case R.id.shareAppButton:
                    presenter.shareApp();
                    break;
                case R.id.aboutUsButton:
                    presenter.showContactInfo();
                    break;
                case R.id.privacyPolicyButton:
                    presenter.showPrivacyPolicy();
                    break;
                case R.id.rateApplicationButton:
                    presenter.showFaq();
                    break;
                case R.id.termsConditionsButton:
                    presenter.showLegalTerms();
                    break;
                case R.id.seeNewFeaturesButton:
                    presenter.openWalkthrough();
                    break;
                case R.id.securityButton:
                    presenter.showSecurity();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public MultiContentConfig getPageInfo() {
        // A logged-in user reports "logged", "private" and both reference hashes; otherwise the
        // fields are "not logged", "public" and two empty strings.
        MultiContentConfig config = new MultiContentConfig("general", session.isAnyUserLogged() ?
                "logged" : "not logged", session.isAnyUserLogged() ? "private" : "public",
                "information", session.isAnyUserLogged() ? session.getReferenceHash() : "",
                session.isAnyUserLogged() ? session.getUserReferenceHash() : "", "about us");

        return config;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resourceProvider.getString(R.string.app_info_menu_title);
    }

    @Override
    public void showMessage(String message) {
        // The presenter's message is treated as a URL and opened directly.
        urlLauncher.openUrl(message);
    }

    @Override
    public void showItems(AboutUsItems item) {
        // Removing the old children stops repeated calls from stacking a second set of icons.
        if (socialMediaContainer.getChildCount() > 0) {
            socialMediaContainer.removeAllViews();
        }

        // All three icons share one params object with weight 1, so the row's spare width is
        // divided evenly among them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

        ImageView imgView = new ImageView(getActivity());
        imgView.setImageResource(R.drawable.linkedin);
        imgView.setContentDescription(getString(R.string.follow_us_on_linkedin));
        // Each click handler captures this item, so the URLs come from the most recent showItems
        // call.
        imgView.setOnClickListener(view -> {
            openLinkedIn(item, view);
        });
        imgView.setLayoutParams(layoutParams);
        socialMediaContainer.addView(imgView);

        imgView = new ImageView(getActivity());
        imgView.setImageResource(R.drawable.ic_twitter);
        imgView.setContentDescription(getString(R.string.follow_us_on_twitter));
        imgView.setOnClickListener(view -> openTwitter(item, view));
        imgView.setLayoutParams(layoutParams);
        socialMediaContainer.addView(imgView);

        imgView = new ImageView(getActivity());
        imgView.setImageResource(R.drawable.facebook_logo);
        imgView.setContentDescription(getString(R.string.follow_us_on_facebook));
        imgView.setOnClickListener(view -> openFacebook(item, view));
        imgView.setLayoutParams(layoutParams);
        socialMediaContainer.addView(imgView);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        // Builds AboutUsComponent on top of the accounts component and fills this fragment's
        // @Inject fields.
        AboutUsComponent.builder()
                .component(component)
                .build().inject(this);
    }

    @Override
    public ScreenId getScreenId() {
        return ScreenId.AboutUs;
    }

    @Override
    public void onDestroy() {
        // This pairs with the bindView call at the end of onViewCreated, and the unbinding happens
        // before super.onDestroy runs.
        presenter.unbindView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The progress view is hidden on every resume, not only the first.
        hideProgressView();
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // The header item shows the two-line app name with the launcher icon.
        IconTextItem.bindIconText(pnl12Item, getString(R.string.app_name_in_two_lines_ios));
        IconTextItem.setIcon(pnl12Item, R.mipmap.ic_launcher);

        // The OS release and device model are read from android.os.Build when the view is created.
        String operatingSystem = Build.VERSION.RELEASE;
        String model = Build.MODEL;

        // Four info rows are appended in this order: app version, the fixed "Android" label, OS
        // version and device model.
        ItemRenderers.ItemBuilder.addItem(1, activity, otherInformationLinearLayout, resourceProvider.getString(R.string.app_version_label), resourceProvider.getString(R.string.app_version));
        ItemRenderers.ItemBuilder.addItem(1, activity, otherInformationLinearLayout, resourceProvider.getString(R.string.operating_system), "Android");
        ItemRenderers.ItemBuilder.addItem(1, activity, otherInformationLinearLayout, resourceProvider.getString(R.string.operating_system_version), operatingSystem);
        ItemRenderers.ItemBuilder.addItem(1, activity, otherInformationLinearLayout, resourceProvider.getString(R.string.device), model);

        // All seven options share sort order 3, so sort order does not rank them against each
        // other.
        SettingOption.Builder builder = new SettingOption.Builder(R.id.termsConditionsButton);
        builder.setSortOrder(3);
        builder.setTitle(resourceProvider.getString(R.string.terms_of_use));
        builder.setIconResId(R.drawable.icn_t_iconlib_l13_b1);

        SettingOption termsConditions = builder.build();

        builder = new SettingOption.Builder(R.id.aboutUsButton);
        builder.setSortOrder(3);
        builder.setTitle(resourceProvider.getString(R.string.app_info_menu_title));
        builder.setIconResId(R.drawable.icn_t_iconlib_a03_b1);

        SettingOption aboutUs = builder.build();

        builder = new SettingOption.Builder(R.id.privacyPolicyButton);
        builder.setSortOrder(3);
        builder.setTitle(resourceProvider.getString(R.string.privacy_policy));
        builder.setIconResId(R.drawable.icn_t_iconlib_k12_b1);

        SettingOption privacyPolicy = builder.build();

        builder = new SettingOption.Builder(R.id.securityButton);
        builder.setSortOrder(3);
        builder.setTitle(resourceProvider.getString(R.string.security));
        builder.setIconResId(R.drawable.icn_t_iconlib_g05_b1);

        SettingOption security = builder.build();

        builder = new SettingOption.Builder(R.id.rateApplicationButton);
        builder.setSortOrder(3);
        builder.setTitle(resourceProvider.getString(R.string.give_us_your_opinion));
        builder.setIconResId(R.drawable.icn_t_iconlib_a04_b1);

        SettingOption rateApplication = builder.build();

        builder = new SettingOption.Builder(R.id.shareAppButton);
        builder.setSortOrder(3);
        builder.setTitle(resourceProvider.getString(R.string.share_app));
        builder.setIconResId(R.drawable.icn_t_iconlib_n11_b1);

        SettingOption shareApp = builder.build();

        builder = new SettingOption.Builder(R.id.seeNewFeaturesButton);
        builder.setSortOrder(3);
        builder.setTitle(resourceProvider.getString(R.string.see_new_features));
        builder.setIconResId(R.drawable.icn_t_iconlib_a16_b1);

        SettingOption seeNewFeatures = builder.build();

        // The group name is empty, so renderButtonGroups adds no header above these seven options.
        SettingGroup.Builder groupBuilder = new SettingGroup.Builder("");
        groupBuilder.addOption(termsConditions);
        groupBuilder.addOption(aboutUs);
        groupBuilder.addOption(privacyPolicy);
        groupBuilder.addOption(security);
        groupBuilder.addOption(rateApplication);
        groupBuilder.addOption(shareApp);
        groupBuilder.addOption(seeNewFeatures);

        SettingGroup myAccountGroup = groupBuilder.build();

        renderButtonGroups(buttonGroupsComponent, myAccountGroup);

        // Binding comes only after all static content is built, so anything the presenter pushes
        // through showItems or showMessage meets a populated layout.
        presenter.bindView(this);
    }

    @Override
    protected int getLayoutResId() {
        // This layout supplies the four ids that AboutUsFragment_ViewBinding looks up.
        return R.layout.fragment_app_info;
    }

    @Override
    public String getScreenName() {
        return "AboutUsFragment";
    }

    @Override
    public void onFragmentShown() {

    }
}
