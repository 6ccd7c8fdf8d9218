/*
 * Lists the payment modes the presenter supplies as tappable rows, and records analytics around
 * that choice. After injection, onResume binds the presenter, which calls showPaymentModes; each
 * row shares one listener, which maps the row's group id to a step event and then to one presenter
 * open call. When the view is created, a page visit is recorded with labels chosen from the
 * SessionHolder status and the CustomerDetails isComplete flag. The page config built by
 * createPageEvent is reused by every tracking helper.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.AnalyticsPageView;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.operate.presenter.OperateMenuView;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.analytics2.ScreenId;

import javax.inject.Inject;

public class PaymentModeSelectionFragment extends BaseFragment implements PaymentModeSelectionView {

  /**
   * Row container; showPaymentModes empties and refills it, and the view binding class sets and
   * clears it.
   */
  @BindView(R.id.fragment_transfer_mode_selection_container)
  LinearLayout container;

  @Inject
  OperateMenuView presenter;

  @Inject
  SubMenuItemRender subMenuItemRender;

  /**
   * isComplete picks "corporate" over "smb" labels, setBranch stores the chosen branch, and
   * getOwnerName goes into every analytics record.
   */
  @Inject
  CustomerDetails operationContext;

  /**
   * getLoanStatus picks the product labels; when it is null, no page visit is tracked and
   * createPageEvent keeps "transfers".
   */
  @Inject
  SessionHolder operationTypeProvider;

  /**
   * Supplies the two reference hashes for page configs and the pending reference that follows
   * every product code.
   */
  @Inject
  SessionManager productInfo;

  public static PaymentModeSelectionFragment newInstance() {
    return new PaymentModeSelectionFragment();
  }

  /**
   * Shared by all rendered rows; a group id that no case matches does nothing.
   */
  SubMenuItemListener itemListener = new SubMenuItemListener() {

    @Override
    public void onItemClick(SettingOption settingOption) {
      // The tracking call runs before the presenter call, so the step event goes out before the
      // flow opens; the many-to-one and one-to-many rows are also tracked as "free form"
      // transfers.
      switch (settingOption.getGroupId()) {
        case R.id.fragment_payment_mode_free_form_transfer:
          trackTransfersStart("free form");
          presenter.openTransferTransfer();
          break;
        case R.id.fragment_payment_mode_many_to_one_transfer:
          trackTransfersStart("free form");
          presenter.openTransferManyToOne();
          break;
        case R.id.fragment_payment_mode_one_to_many_transfer:
          trackTransfersStart("free form");
          presenter.openOneToMany();
          break;
        case R.id.fragment_payment_mode_template:
          trackTransfersStart("template");
          presenter.openTransferTemplate();
          break;
        case R.id.fragment_payment_mode_template_wire:
          trackWireStart("template");
          presenter.openWireTemplate();
          break;
        case R.id.fragment_payment_mode_template_ach:
          trackAchStart("template");
          presenter.openAchTemplate();
          break;
        case R.id.fragment_payment_mode_free_form_loan_draw:
          trackLoanStart("free form loan draw");
          presenter.openLoanDraw();
          break;
        case R.id.fragment_payment_mode_loan_template:
          trackLoanStart("template");
          presenter.openLoanDrawTemplate();
          break;
        case R.id.fragment_payment_mode_free_form_loan_payment:
          trackLoanStart("free form loan payment");
          presenter.openLoanPayment();
          break;
        case R.id.fragment_smb_employee_payroll:
          trackEmployeesStart("payroll");
          presenter.openSmbPayroll();
          break;
        case R.id.fragment_smb_employee_reimburse_expenses:
          trackEmployeesStart("reimburse expences");
          presenter.openSmbReimburse();
          break;
      }

    }
  };

  @Override
  public String getSubtitleText(Resources resources) {
    // This screen shows no subtitle.
    return null;
  }

  @Override
  public void setTitle2(String title) {
    setTitle(title);
  }

  @Override
  public void onComponentAttached(AccountsComponent component) {
    super.onComponentAttached(component);

    // Builds a component from the attached AccountsComponent and fills the @Inject fields; until
    // this runs they are null.
    AppComponentImpl.builder()
        .setComponent(component)
        .build()
        .injectPaymentModeSelectionFragment(this);
  }

  @Override
  public void showPaymentModes(SettingGroup options) {
    // Clearing first keeps a repeated call from stacking duplicate rows; an options list with no
    // entries leaves the container empty.
    container.removeAllViews();
    for (SettingOption option : options.getOptions()) {
      // Every row gets the same itemListener, so the click dispatch lives in one place.
      View view = subMenuItemRender.render(getView(), container, option, itemListener);
      container.addView(view);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_transfer_mode_selection;
  }

  @Override
  public String getScreenName() {
    return "PaymentModeSelectionFragment";
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Operate;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any result, whatever its request or result code, pops this screen and refreshes the toolbar.
    popBackStack();
    fragmentNavigator.refreshToolbar();
  }

  @Override
  public void onPause() {
    // The presenter's attach call runs before the fragment's own pause handling.
    presenter.attach();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Binding after super.onResume means the presenter reaches this view only while it is resumed.
    presenter.bindView(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The page visit is recorded once each time the view is created.
    trackSourcePageVisit(view);
  }

  /**
   * Builds the shared page config; the status sets the product label, and a null or unmatched
   * status keeps "transfers". Example: status ACH with isComplete false gives "smb", then "ach"
   * and "1 select source" among the fixed values.
   */
  public MultiContentConfig createPageEvent() {

    String st = "transfers";
    if (operationTypeProvider.getLoanStatus() != null) {
      switch (operationTypeProvider.getLoanStatus()) {
        case WIRE:
          st = "wire transfers";
          break;
        case ACH:
          st = "ach";
          break;
        case LOAN:
          st = "loan";
          break;
        case SMB_EMPLOYEE:
          st = "employee";
          break;
        case SMB_PAYMENT:
          st = "smb payments";
          break;
      }
    }
    return new MultiContentConfig(
        operationContext.isComplete() ? "corporate" : "smb",
        "logged",
        "private",
        "transaction",
        productInfo.getReferenceHash(),
        productInfo.getUserReferenceHash(),
        "payment management",
        st,
        "1 select source");
  }

  /**
   * Does nothing when the status is null. The root view is cast to ViewGroup, so it must be one or
   * the cast throws ClassCastException.
   */
  private void trackSourcePageVisit(View view) {
    if (operationTypeProvider.getLoanStatus() != null) {
      String pageName = null;
      String productId = null;
      String subProduct = null;
      switch (operationTypeProvider.getLoanStatus()) {
        case WIRE:
          pageName = "wire transfers:app page visit:1 select source";
          // Every product id is the product line's code followed by the pending reference string.
          productId = Analytics.ProductLine.WIRE_TRANSFERS.getProductCode() + productInfo.getPendingReference();
          subProduct = "operation:wire transfers";
          break;
        case ACH:
          pageName = "ach:app page visit:1 select source";
          productId = Analytics.ProductLine.ACH.getProductCode() + productInfo.getPendingReference();
          subProduct = "operation:ach";
          break;
        case LOAN:
          // The loan branch is the only named case that splits corporate and smb, in the page
          // name, the product id and the sub-product.
          pageName = operationContext.isComplete() ?
              "corporate loan:app page visit:1 select source" :
              "smb loan:app page visit:1 select source";
          productId = operationContext.isComplete() ?
              Analytics.ProductLine.CORPORATE_LOAN.getProductCode() + productInfo.getPendingReference() :
              Analytics.ProductLine.SMB_LOAN.getProductCode() + productInfo.getPendingReference();
          subProduct = operationContext.isComplete() ?
              "operation:corporate loan" :
              "operation:smb loan";
          break;
        case SMB_EMPLOYEE:
          pageName = "employees:app page visit:1 select source";
          productId = Analytics.ProductLine.EMPLOYEES.getProductCode() + productInfo.getPendingReference();
          subProduct = "operation:employees";
          break;
        case SMB_PAYMENT:
          pageName = "smb payment:app page visit:1 select source";
          productId = Analytics.ProductLine.SMB_PAYMENTS.getProductCode() + productInfo.getPendingReference();
          subProduct = "operation:smb payments";
          break;
        // Any status not listed above is tracked as corporate or smb transfers.
        default:
          pageName = operationContext.isComplete() ?
              "corporate transfers:app page visit:1 select source" :
              "smb transfers:app page visit:1 select source";
          productId = operationContext.isComplete() ?
              Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode() + productInfo.getPendingReference() :
              Analytics.ProductLine.SMB_TRANSFERS.getProductCode() + productInfo.getPendingReference();
          subProduct = operationContext.isComplete() ?
              "operation:corporate transfers" :
              "operation:smb transfers";
          break;
      }
      // Sends the shared page config together with a page view built from the labels chosen above.
      Analytics.trackStateChange(createPageEvent(),
          (ViewGroup) view,
          new AnalyticsPageView(subProduct, pageName, "online", productId, "inicio", operationContext.getOwnerName()));
    }
  }

  /**
   * Unlike the other helpers, this one stores the branch only when it is non-empty. The flag named
   * loanFlow holds isComplete and picks corporate or smb. Example: isComplete true and branch
   * "template" give navTree "corporate transfers:app started:template", passed twice.
   */
  private void trackTransfersStart(String branch) {
    boolean loanFlow = operationContext.isComplete();

    if (!branch.isEmpty()) {
      operationContext.setBranch(branch);
    }

    String subProduct = loanFlow ? "operation:corporate transfers" : "operation:smb transfers";
    String navTree = loanFlow ? "corporate transfers:app started:" + branch : "smb transfers:app started:" + branch;
    String productId = loanFlow ?
        Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode() + productInfo.getPendingReference() :
        Analytics.ProductLine.SMB_TRANSFERS.getProductCode() + productInfo.getPendingReference();
    Analytics.trackStepEvent(
        createPageEvent(),
        container,
        new ContentConfig(
            subProduct,
            "online",
            branch,
            navTree,
            navTree,
            operationContext.getOwnerName(),
            productId
        ));
  }

  /**
   * Same shape as the transfers helper, but with loan labels and product codes, and the branch is
   * always stored.
   */
  private void trackLoanStart(String branch) {
    boolean loanFlow = operationContext.isComplete();

    operationContext.setBranch(branch);

    String subProduct = loanFlow ? "operation:corporate loan" : "operation:smb loan";
    String navTree = loanFlow ? "corporate loan:app started:" + branch : "smb loan:app started:" + branch;
    String productId = loanFlow ?
        Analytics.ProductLine.CORPORATE_LOAN.getProductCode() + productInfo.getPendingReference() :
        Analytics.ProductLine.SMB_LOAN.getProductCode() + productInfo.getPendingReference();
    Analytics.trackStepEvent(
        createPageEvent(),
        container,
        new ContentConfig(
            subProduct,
            "online",
            branch,
            navTree,
            navTree,
            operationContext.getOwnerName(),
            productId
        ));
  }

  /**
   * Wire labels have no corporate or smb split; the branch is stored, then one step event is sent.
   */
  private void trackWireStart(String branch) {
    operationContext.setBranch(branch);
    String navTree = "wire transfers:app started:" + branch;
    Analytics.trackStepEvent(
        createPageEvent(),
        container,
        new ContentConfig(
            "operation:wire transfers",
            "online",
            branch,
            navTree,
            navTree,
            operationContext.getOwnerName(),
            Analytics.ProductLine.WIRE_TRANSFERS.getProductCode() + productInfo.getPendingReference()
        ));
  }

  /**
   * Employee flows send a fixed "employees" sub-product, with the branch added to the navigation
   * tree.
   */
  private void trackEmployeesStart(String branch) {
    operationContext.setBranch(branch);
    String navTree = "employees:app started:" + branch;
    Analytics.trackStepEvent(
        createPageEvent(),
        container,
        new ContentConfig(
            "operation:employees",
            "online",
            branch,
            navTree,
            navTree,
            operationContext.getOwnerName(),
            Analytics.ProductLine.EMPLOYEES.getProductCode() + productInfo.getPendingReference()
        ));
  }

  /**
   * ACH flows send a fixed "ach" sub-product, with the branch added to the navigation tree.
   */
  private void trackAchStart(String branch) {
    operationContext.setBranch(branch);
    String navTree = "ach:app started:" + branch;
    Analytics.trackStepEvent(
        createPageEvent(),
        container,
        new ContentConfig(
            "operation:ach",
            "online",
            branch,
            navTree,
            navTree,
            operationContext.getOwnerName(),
            Analytics.ProductLine.ACH.getProductCode() + productInfo.getPendingReference()
        ));
  }

}
