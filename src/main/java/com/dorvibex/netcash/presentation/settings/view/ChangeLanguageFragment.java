/*
 * Lets the user pick Spanish or English with two radio buttons and hands the choice to the
 * injected presenter through setAccessCode. showWarning preselects a language, and showError
 * applies one. It updates the locale first, then the host decides the rest: the private and public
 * areas refresh their labels in place, and the two selection activities finish with the language.
 * The presenter is bound in onResume, and onPause calls attach on it before the base pause.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.android.SimpleBaseFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerSettingsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessCodeView;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.presentation.public_area.LanguageSelectionActivity;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.ui.helpers.LocaleUtils;
import com.dorvibex.netcash.widget.DashboardAppWidgetProvider;

import app.core.resources.ResourceProvider;

import java.util.Locale;

import javax.inject.Inject;

public class ChangeLanguageFragment extends SimpleBaseFragment implements BiometricsAccessView, PageInfoProvider {
    @BindView(R.id.languageRadioGroup)
    RadioGroup languageRadioGroup;
    @BindView(R.id.spanishRadioButton)
    RadioButton spanishRadioButton;
    @BindView(R.id.englishRadioButton)
    RadioButton englishRadioButton;
    @BindView(R.id.acceptButton)
    CustomButton acceptButton;

    @Inject
    AutomaticAccessCodeView presenter;
    @Inject
    ResourceProvider stringResources;
    @Inject
    SessionManager userSession;

    public static ChangeLanguageFragment newInstance() {
        return new ChangeLanguageFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_language;
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return stringResources.getString(R.string.select_your_language);
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        DaggerSettingsComponent.builder()
                .setAppComponent(appComponent)
                .build()
                .injectChangeLanguageFragment(this);
    }

    @Override
    public void showError(String language) {
        // The locale is updated before any host call, so labels refreshed afterwards read the new
        // language.
        LocaleUtils.updateLocaleIfNeeded(getNetCashApplication(), language);
        BaseActivity activity = getHostActivity();
        // The host's type picks the follow-up; a host that is none of these four gets only the
        // locale update.
        if (activity instanceof PrivateAreaActivity) {
            ((PrivateAreaActivity) activity).changeLanguage(language);
            refreshLabels();
        } else if (activity instanceof PublicAreaActivity) {
            ((PublicAreaActivity) activity).showError(language);
            refreshLabels();
        } else if (activity instanceof ChangeLanguageActivity) {
            ((ChangeLanguageActivity) activity).finishWithLanguage(language);
        } else if (activity instanceof LanguageSelectionActivity) {
            ((LanguageSelectionActivity) activity).finishWithLanguage(language);
        }
    }

    @Override
    public void showWarning(String language) {
        // A null code falls back to the device locale. For example, a French device gives "fr",
        // which is not "es", so English is preselected.
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }
        // Only an exact "es" selects Spanish; "ES" or "es-ES" select English.
        if (language.equals("es")) {
            spanishRadioButton.setChecked(true);
        } else {
            englishRadioButton.setChecked(true);
        }
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Settings;
    }

    @Override
    public String getScreenName() {
        return "com.dorvibex.netcash.modules.settings.ChangeLanguageFragment";
    }

    @Override
    public void hideProgress() {
        // Sends two broadcasts: the regular update, then the forced one.
        DashboardAppWidgetProvider.sendUpdateBroadcast(getNetCashApplication());
        DashboardAppWidgetProvider.sendForcedUpdateBroadcast(getNetCashApplication());
    }

    @Override
    public void onPause() {
        // attach runs before super.onPause, pairing with bindView in onResume.
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
        // The listener and labels are set on every resume, so the texts follow the locale in force
        // at that time.
        acceptButton.setOnClickListener(this::onAcceptClicked);
        spanishRadioButton.setText(stringResources.getString(R.string.lang_castellano));
        englishRadioButton.setText(stringResources.getString(R.string.lang_english));
        acceptButton.setText(stringResources.getString(R.string.confirm));
    }

    /**
     * Rereads the labels and the host's title in the language just applied.
     */
    private void refreshLabels() {
        // Only a BaseNavigableActivity host can refresh its title; other hosts get just the label
        // updates.
        if (getHostActivity() instanceof BaseNavigableActivity) {
            ((BaseNavigableActivity) getHostActivity()).refreshTitle();
        }
        // These three texts match the ones set in onResume and must stay in step with them.
        spanishRadioButton.setText(stringResources.getString(R.string.lang_castellano));
        englishRadioButton.setText(stringResources.getString(R.string.lang_english));
        acceptButton.setText(stringResources.getString(R.string.confirm));
    }

    /**
     * The accept button only forwards the choice; nothing is applied until showError is called.
     */
    private void onAcceptClicked(View v) {
        saveSelectedLanguage();
    }

    private void saveSelectedLanguage() {
        // English is the fallback when Spanish is not selected
        String selectedLanguage =
                        spanishRadioButton.isChecked() ? "es" :
                        englishRadioButton.isChecked() ? "en" : "en";
        // For example, with neither button checked the English test fails too and falls through to
        // "en", which setAccessCode receives.
        presenter.setAccessCode(selectedLanguage);
    }

    @Override
    public MultiContentConfig getPageInfo() {

        // Each value depends on whether any user is logged in. Logged in gives "logged",
        // "private", the two session hashes, "profile and settings" and "language"; otherwise the
        // values are "not logged", "public", two empty hashes, "language" and an empty last value.
        return new MultiContentConfig("general", userSession.isAnyUserLogged() ? "logged" : "not logged",
                userSession.isAnyUserLogged() ? "private" : "public", "information",
                userSession.isAnyUserLogged() ? userSession.getReferenceHash() : "",
                userSession.isAnyUserLogged() ? userSession.getUserReferenceHash() : "",
                userSession.isAnyUserLogged() ? "profile and settings" : "language",
                userSession.isAnyUserLogged() ? "language" : "");
    }
}
