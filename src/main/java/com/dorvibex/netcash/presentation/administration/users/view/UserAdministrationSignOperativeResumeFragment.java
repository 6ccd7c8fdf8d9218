/*
 * Shows the outcome of a signed operation from an Announcement handed over by the presenter. Its
 * priority, code, subject and message fill the header, and its account fills the user detail area.
 * The presenter is bound in onStart and released through attach in onStop, so it drives the view
 * only while the fragment is started. Back presses and the activity's close item both go to
 * presenter.onClose.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.administration.users.presenter.UserSummaryView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.ThreeTextItem;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.model.resume.Announcement;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;

import javax.inject.Inject;

public class UserAdministrationSignOperativeResumeFragment extends BaseFragment
        implements SignOperativeView {

    @BindView(R.id.user_admin_operative_resume_header)
    View header;

    @BindView(R.id.user_admin_operative_resume_user_detail)
    LinearLayout userDetail;

    @Inject
    UserItemRender userItemRender;

    @Inject
    UserSummaryView presenter;

    public static UserAdministrationSignOperativeResumeFragment newInstance() {
        return new UserAdministrationSignOperativeResumeFragment();
    }

    @Override
    public String getScreenName() {
        return "UserAdministrationSignOperativeResumeFragment";
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public String getTitleText(final Resources resources) {
        return null;
    }

    /**
     * Notifies the presenter and returns false, so a back press never pops this fragment on its
     * own.
     */
    @Override
    public boolean canPopOnBack() {
        presenter.onClose();
        return false;
    }

    /**
     * No title, only the operation-result subtitle.
     */
    @Override
    public String getSubtitleText(final Resources resources) {
        return resources.getString(R.string.operation_result);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_administration_operative_resume;
    }

    /**
     * Arguments to bindThreeTexts go in the order priority, code, subject, message. The detail row
     * is built by passing null instead of an existing view. It then replaces whatever the
     * container held, so repeated calls keep a single row.
     */
    @Override
    public void showSignOperativeResult(final Announcement announcement) {
        final String title = announcement.getSubject();
        final String code = announcement.getCode();
        final String message = announcement.getMessage();
        final int priority = announcement.getPriority();

        ThreeTextItem.bindThreeTexts(header, priority, code, title, message);
        final View detail = userItemRender.bindView(null, userDetail,
                announcement.getAccount());
        userDetail.removeAllViews();
        userDetail.addView(detail);
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public void onComponentAttached(final AccountsComponent param) {
        super.onComponentAttached(param);
        final UserAdministrationComponent.Builder builder =
                UserAdministrationComponent.builder();
        builder.setDependencies(param);
        final UserAdministrationComponent component = builder.build();
        component.injectSignOperativeResume(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    /**
     * attach is called before super.onStop, as the counterpart of bindView in onStart.
     */
    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }
}
