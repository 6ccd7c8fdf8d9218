/*
 * Shows a list of return reasons, one row per reason, above a submit button. showFilters builds
 * the rows from a list of reasons plus a map of preselected values keyed by reason id. Each row
 * reports a changed value through saveReturnReason to presenter.showMessage, and a tap on submit
 * calls presenter.showProgress. The button text and the HTML hint are set in onViewCreated, which
 * reads the injected string provider. The presenter is bound in onStart and receives attach in
 * onStop.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.Mssg01HtmlItem;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.presentation.reports.view.items.PositivePayReturnView;
import com.dorvibex.netcash.feature.report.model.ReturnReason;
import com.dorvibex.netcash.reports.presenter.ReportPresenterContract;

import app.core.resources.ResourceProvider;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PositivePayReturnFragment extends BaseFragment implements ReportFilterSummaryView {

    @Inject
    ResourceProvider strings;

    /**
     * Injected in onComponentAttached; it receives row changes, submit taps and close requests.
     */
    @Inject
    ReportPresenterContract presenter;

    /**
     * showFilters appends the reason rows to this container.
     */
    @BindView(R.id.positive_pay_return_container)
    LinearLayout returnContainerLayout;

    @BindView(R.id.positive_pay_return_label)
    View accountSelectionHint;

    @BindView(R.id.positive_pay_return_submit)
    CustomButton submitButton;

    public static PositivePayReturnFragment newInstance() {
        return new PositivePayReturnFragment();
    }

    /**
     * PositivePayReturnActivity.onClose calls this when this fragment is current.
     */
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void showError(String itemLabel) {
        ErrorSnackbar.show(null, itemLabel);
    }

    @Override
    public void showFilters(List<ReturnReason> returnReasons, HashMap<String, String> ids) {
        // The container is not cleared here, so each call appends its rows after any already
        // present. An empty list adds nothing.
        for (ReturnReason reason : returnReasons) {
            // Each row gets a callback that passes its (id, value) pair on to saveReturnReason.
            PositivePayReturnView returnView = new PositivePayReturnView(getContext(), (op, value) -> {
                saveReturnReason(op, value);
            });
            // The row's starting value is looked up in ids by the reason's id; a reason with no
            // entry in the map gets null.
            returnView.bind(reason, ids.get(reason.getId()));
            returnContainerLayout.addView(returnView);
        }
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return strings.getString(R.string.positive_pay_return);
    }

    /**
     * Hands a reason id and its chosen value to the presenter as they change.
     */
    private void saveReturnReason(String id, String value) {
        presenter.showMessage(id, value);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_positive_pay_return;
    }

    @Override
    public void onStop() {
        // Calls presenter.attach before super.onStop; the matching bindView happens in onStart.
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    /**
     * The binding class wires this to a debounced click listener on the submit button.
     */
    @OnClick(R.id.positive_pay_return_submit)
    void onSubmit() {
        presenter.showProgress();
    }

    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        super.onComponentAttached(accountsComponent);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(accountsComponent);
        builder.build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads strings, so injection must have happened before the view is created.
        submitButton.setText(strings.getString(R.string.submit));
        Mssg01HtmlItem.bindHtmlMessage(accountSelectionHint, strings.getString(R.string.you_must_select_return_reason), true);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    public String getScreenName() {
        return "PositivePayReturnFragment";
    }
}
