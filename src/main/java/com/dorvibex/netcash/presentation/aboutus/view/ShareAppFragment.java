/*
 * Shows a list of share buttons and, on a tap, shares the app in one of two ways: through a
 * sharing service with a cached PNG, or by opening a fixed web share link in the browser. When the
 * view is created, it writes a bundled drawable to the cache as image.png and keeps a content URI
 * for it. It then builds five options in one untitled group and renders them into the bound
 * container. Every rendered option reports taps to one listener, which dispatches on the option's
 * group id. The injected fields must be filled in onComponentAttached before onViewCreated runs,
 * because rendering and page info read them.
 */
package com.dorvibex.netcash.presentation.aboutus.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.SimpleBaseFragment;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.ComponentImpl;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.email.IntentFactory;
import app.core.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class ShareAppFragment extends SimpleBaseFragment implements PageInfoProvider {

    @BindView(R.id.fragment_share_app_buttons_container)
    LinearLayout socialButtonsContainer;

    @Inject
    BrowserLauncher externalLinkNavigator;

    @Inject
    IntentFactory intentFactory;

    @Inject
    Logger logger;

    @Inject
    SessionManager userSession;

    @Inject
    SubMenuItemRender shareItemRender;

    @Inject
    SharingService sharingService;

    /**
     * One instance is passed to every render call, so each rendered option's tap ends in
     * onShareItemClicked.
     */
    private final SubMenuItemListener itemClickListener = item -> onShareItemClicked(item);

    /**
     * Set in onViewCreated. It stays null if there is no context or if writing the image throws,
     * and the email and generic share paths then hand null to the sharing service.
     */
    private Uri shareImageUri;

    private void shareByEmail() {
        // Passes the string "mail" with the cached image URI; shareByOthers makes the same call
        // with an empty string instead.
        sharingService.shareWithApps(getActivity(), "mail", shareImageUri);
    }

    private void shareOnFacebook() {
        // The web share links are built only from constants, so neither session data nor the
        // cached image goes into them.
        String shareMessage = "https://www.facebook.com/sharer/sharer.php?u=https%3A//play.google.com/store/apps/details?id=com.dorvibex.netcash";
        externalLinkNavigator.openUrl(shareMessage);
    }

    private void shareOnLinkedIn() {
        String shareMessage = "https://www.linkedin.com/shareArticle?mini=true&url=https%3A//play.google.com/store/apps/details?id=com.dorvibex.netcash&title=Acme%20Pay%20Hub&summary=&source=";
        externalLinkNavigator.openUrl(shareMessage);
    }

    private void shareByOthers() {
        sharingService.shareWithApps(getActivity(), "", shareImageUri);
    }

    private void shareOnTwitter() {
        String shareMessage = "https://twitter.com/home?status=This%20is%20the%20%40AcmeBank%20Pay%20Hub%20app%3A%20https%3A//play.google.com/store/apps/details?id=com.dorvibex.netcash";
        externalLinkNavigator.openUrl(shareMessage);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_share_app;
    }
    @Override
    public ScreenId getPresenter() {
        return null;
    }

    public static ShareAppFragment newInstance() {
        return new ShareAppFragment();
    }

    @Override
    public String getScreenName() {
        return "ShareAppFragment";
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.share_app);
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // Each session-dependent field checks isAnyUserLogged on its own. For example, with nobody
        // logged in the fields read "not logged" and "public", and both hashes are empty strings.
        // With a user logged in they read "logged" and "private", and the two hashes come from the
        // session.
        return new MultiContentConfig("general",
                userSession.isAnyUserLogged() ? "logged": "not logged",
                userSession.isAnyUserLogged() ? "private": "public",
                "information",
                userSession.isAnyUserLogged() ? userSession.getReferenceHash() : "",
                userSession.isAnyUserLogged() ? userSession.getUserReferenceHash() : "",
                "about us",
                "share the app"
        );
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        // The super call runs first; then a component built on top of the attached one fills this
        // fragment's @Inject fields.
        ComponentImpl.builder()
                .setApplicationComponent(component)
                .build().injectShareAppFragment(this);

    }

    /**
     * Clears the container, then for each group adds an optional header row followed by one
     * rendered view per option, in the order the group returns them. removeAllViews at the start
     * means a second call replaces the earlier buttons instead of appending to them.
     */
    public void renderShareGroups(ViewGroup container, SettingGroup ... groups) {
        container.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (SettingGroup group: groups) {
            // Only a name that is empty suppresses the header, so the single "" group built in
            // onViewCreated shows its buttons alone. If the inflater service returns null, headers
            // are skipped but the options still render.
            if(!group.getName().equalsIgnoreCase("") && inflater != null){
                View tv = inflater.inflate(R.layout.item_shdr01, container, false);
                CustomTextView tt = tv.findViewById(R.id.text);
                tt.setText(group.getName());
                container.addView(tv);
            }
            for (SettingOption option: group.getOptions()) {
                // Each option is rendered against the fragment's root view with the shared click
                // listener attached.
                View view = shareItemRender.render(getView(), container, option, itemClickListener);
                container.addView(view);
            }
        }
    }

    private void onShareItemClicked(SettingOption option) {
        // Compares the option's group id with the five share ids; any other id falls to default
        // and nothing happens.
        switch (option.getGroupId()) {
            case R.id.fragment_share_app_email:
                shareByEmail();
                break;
            case R.id.fragment_share_app_facebook:
                    shareOnFacebook();
                break;
            case R.id.fragment_share_app_linkedin:
                    shareOnLinkedIn();
                break;
            case R.id.fragment_share_app_others:
                    shareByOthers();
                break;
            case R.id.fragment_share_app_twitter:
                    shareOnTwitter();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState){
        super.onViewCreated(v, savedInstanceState);
        //Preparing image to be shared

        try {
            // Without a context the whole image step is skipped, and shareImageUri keeps its
            // previous value, which is null on first creation.
            if (getContext() != null) {
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(),
                        R.drawable.notifications);

                // mkdirs returns false when the folder already exists; the result is ignored
                // because the file is opened next in either case.
                File mat = new File(getContext().getCacheDir(),"images");
                mat.mkdirs();

                // The same image.png is overwritten each time the view is created, so one cache
                // file is reused. PNG is lossless, so the quality argument of 100 has no effect on
                // the output.
                FileOutputStream outputStream = new FileOutputStream(mat + "/image.png");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();

                // The path is rebuilt from the same cache folder and file name so that the URI
                // points at the file just written. getUriForFile needs the authority to match a
                // FileProvider declared by the app, and the images folder to be among that
                // provider's paths.
                File imagePath = new File(getContext().getCacheDir(), "images");
                File newFile = new File(imagePath, "image.png");

                Uri contentUri = FileProvider.getUriForFile(getContext(), "com.dorvibex.netcash.fileprovider", newFile);
                shareImageUri = contentUri;

            }
        } catch (IOException e) {
            // An IOException only prints its stack trace. The buttons below are still built, and
            // the URI remains as it was.
            e.printStackTrace();
        }

        //Setting up social buttons
        SettingOption.Builder linkedin = new SettingOption.Builder(R.id.fragment_share_app_linkedin);
        // Every option gets sort order 3. They are added to the group in the order LinkedIn,
        // Twitter, Facebook, email, others.
        linkedin.setSortOrder(3);
        linkedin.setTitle(getString(R.string.linkedin));
        linkedin.setIconResId(R.drawable.linkedin_icon);
        SettingOption linkedinBtn = linkedin.build();

        SettingOption.Builder twitter = new SettingOption.Builder(R.id.fragment_share_app_twitter);
        twitter.setSortOrder(3);
        twitter.setTitle(getString(R.string.twitter));
        twitter.setIconResId(R.drawable.twitter_icon);
        SettingOption twitterBtn = twitter.build();

        SettingOption.Builder facebook = new SettingOption.Builder(R.id.fragment_share_app_facebook);
        facebook.setSortOrder(3);
        facebook.setTitle(getString(R.string.facebook));
        facebook.setIconResId(R.drawable.facebook_icon);
        SettingOption facebookBtn = facebook.build();

        SettingOption.Builder email = new SettingOption.Builder(R.id.fragment_share_app_email);
        email.setSortOrder(3);
        email.setTitle(getString(R.string.email));
        email.setIconResId(R.drawable.icn_t_iconlib_m06_b1);
        SettingOption emailBtn = email.build();

        SettingOption.Builder others = new SettingOption.Builder(R.id.fragment_share_app_others);
        others.setSortOrder(3);
        others.setTitle(getString(R.string.others));
        others.setIconResId(R.drawable.icn_t_iconlib_g06_k);
        SettingOption othersBtn = others.build();

        // The group name is empty, which is what makes renderShareGroups skip the header row.
        SettingGroup.Builder groupBuilder = new SettingGroup.Builder("");
        groupBuilder.addOption(linkedinBtn);
        groupBuilder.addOption(twitterBtn);
        groupBuilder.addOption(facebookBtn);
        groupBuilder.addOption(emailBtn);
        groupBuilder.addOption(othersBtn);
        SettingGroup settingGroup = groupBuilder.build();

        // Needs socialButtonsContainer to be bound by this point, since the buttons are rendered
        // straight into it.
        renderShareGroups(this.socialButtonsContainer, settingGroup);
    }


}
