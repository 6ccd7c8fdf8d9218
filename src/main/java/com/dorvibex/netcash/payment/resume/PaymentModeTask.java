/*
 * Builds the list of payment mode options shown for one transaction category and posts it with a
 * matching title. A caller sets the category with withTransferType and then calls run(). run()
 * switches on the category, picks one of five builder methods and hands an AccountSelectionAction
 * holding the title and the built SettingGroup to the scheduler's cancel method. The transfer and
 * loan builders include options only where the PermissionChecker grants them, while the wire, ACH
 * and employee builders always return the same fixed options. Permissions are read during run(),
 * so two runs can post different options if permissions change in between.
 */
package com.dorvibex.netcash.payment.resume;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import javax.inject.Inject;

/**
 * Builds the payment mode options for the selected transfer type
 * and posts them together with a title.
 *
 */
public class PaymentModeTask implements TransferTypeTask {
  private final RequestScheduler eventBus;
  private final ResourceProvider resources;
  /**
   * Chosen by withTransferType and read by run(); a null value would make the switch throw a
   * NullPointerException.
   */
  private TransactionBase.TransactionCategory transferType;
  /**
   * Consulted only by the transfer and loan builders, on every run.
   */
  private PermissionChecker permissions;

  /**
   * Default constructor.
   *
   * @param eventBus The event bus.
   * @param resources Resources used for building options.
   * @param permissions The permission checker.
   */
  @Inject
  public PaymentModeTask(RequestScheduler eventBus, ResourceProvider resources, PermissionChecker permissions) {
    this.eventBus = eventBus;
    this.resources = resources;
    // Set as the default so that calling run() before withTransferType takes the UNKNOWN branch
    // and posts an empty title with null options instead of failing.
    this.transferType = TransactionBase.TransactionCategory.UNKNOWN;
    this.permissions = permissions;
  }

  /**
   * Builds the transfer options.
   *
   * @return Transfer payment options.
   */
  private SettingGroup buildTransferOptions() {
    // All four options are built up front, but which ones appear depends on the permission checks
    // below.
    final SettingOption.Builder optionBuilder5 = new SettingOption.Builder(
        R.id.fragment_payment_mode_template
    );
    optionBuilder5.setIconResId(R.drawable.icn_t_iconlib_c01_b1);
    optionBuilder5.setTitle(resources.getString(R.string.template));
    final SettingOption templateOption = optionBuilder5.build();

    final SettingOption.Builder optionBuilder1 = new SettingOption.Builder(
        R.id.fragment_payment_mode_free_form_transfer
    );
    optionBuilder1.setIconResId(R.drawable.icn_t_iconlib_c01_b1);
    optionBuilder1.setTitle(resources.getString(R.string.free_form));
    final SettingOption option_ff = optionBuilder1.build();

    final SettingOption.Builder optionBuilder2 = new SettingOption.Builder(
        R.id.fragment_payment_mode_one_to_many_transfer
    );
    optionBuilder2.setIconResId(R.drawable.icn_t_iconlib_c01_b1);
    optionBuilder2.setTitle(resources.getString(R.string.multiple_transfers_one_to_many));
    final SettingOption option_o_many = optionBuilder2.build();

    final SettingOption.Builder optionBuilder3 = new SettingOption.Builder(
        R.id.fragment_payment_mode_many_to_one_transfer
    );
    optionBuilder3.setIconResId(R.drawable.icn_t_iconlib_c01_b1);
    optionBuilder3.setTitle(resources.getString(R.string.multiple_transfers_many_to_one));
    final SettingOption option_many_o = optionBuilder3.build();

    // Starts with no options; the checks below add to the list returned by getOptions(), so the
    // group can stay empty and is still returned.
    final SettingGroup aGroup = new SettingGroup.Builder("").build();

    // Both halves must hold. For example, canCancelPayments true, canCloseAccounts false and
    // entries under "6402" add the three free-form and multiple-transfer options but not the
    // template.
    if ((permissions.canCloseAccounts() || permissions.canCancelPayments())
      && (permissions.hasUnvoidedEntries("6401") || permissions.hasUnvoidedEntries("6402"))) {
      aGroup.getOptions().add(option_ff);
      aGroup.getOptions().add(option_o_many);
      aGroup.getOptions().add(option_many_o);
    }

    // Independent of the entry checks, so the template can be the only option; when both blocks
    // run, it is added last.
    if (permissions.canCloseAccounts()) {
      aGroup.getOptions().add(templateOption);
    }

    return aGroup;
  }

  /**
   * Builds the wire options.
   *
   * @return Wire payment options.
   */
  private SettingGroup buildWireOptions() {
    // Wire and ACH each always get exactly one template option, with no permission check.
    final SettingOption.Builder optionBuilder3 = new SettingOption.Builder(
        R.id.fragment_payment_mode_template_wire);
    optionBuilder3.setIconResId(R.drawable.icn_t_iconlib_a04_b1);
    optionBuilder3.setTitle(resources.getString(R.string.template));
    final SettingOption templateOption = optionBuilder3.build();

    final SettingGroup.Builder groupBuilder = new SettingGroup.Builder("");
    groupBuilder.addOption(templateOption);

    return groupBuilder.build();
  }

  /**
   * Builds the ACH options.
   *
   * @return ACH payment options.
   */
  private SettingGroup buildAchOptions() {
    final SettingOption.Builder optionBuilder1 = new SettingOption.Builder(
        R.id.fragment_payment_mode_template_ach);
    optionBuilder1.setIconResId(R.drawable.icn_t_iconlib_a16_b1);
    optionBuilder1.setTitle(resources.getString(R.string.template));
    final SettingOption templateOption = optionBuilder1.build();

    final SettingGroup.Builder groupBuilder = new SettingGroup.Builder("");
    groupBuilder.addOption(templateOption);

    return groupBuilder.build();
  }

  /**
   * Builds the loan options.
   *
   * @return Loan payment options.
   */
  private SettingGroup buildLoanOptions() {
    // Filled below in a fixed order of free-form payment, then free-form draw, then template,
    // regardless of the order in which the options are built.
    final SettingGroup group = new SettingGroup.Builder("").build();

    final SettingOption.Builder optionBuilder1 = new SettingOption.Builder(
        R.id.fragment_payment_mode_free_form_loan_draw
    );
    optionBuilder1.setIconResId(R.drawable.icn_t_iconlib_c10_b1);
    // The title joins two localized strings with a single space between them.
    optionBuilder1.setTitle(resources.getString(R.string.free_form) + " " + resources.getString(R.string.loan_draw));
    final SettingOption option_ff_d = optionBuilder1.build();

    final SettingOption.Builder optionBuilder2 = new SettingOption.Builder(
        R.id.fragment_payment_mode_free_form_loan_payment
    );
    optionBuilder2.setIconResId(R.drawable.icn_t_iconlib_c10_b1);
    optionBuilder2.setTitle(resources.getString(R.string.free_form) + " " + resources.getString(R.string.loan_payment));
    final SettingOption option_ff_p = optionBuilder2.build();

    final SettingOption.Builder optionBuilder3 = new SettingOption.Builder(
        R.id.fragment_payment_mode_loan_template
    );
    optionBuilder3.setIconResId(R.drawable.icn_t_iconlib_c10_b1);
    optionBuilder3.setTitle(resources.getString(R.string.template));
    final SettingOption option_template = optionBuilder3.build();

    // For example, canLinkAccounts true with entries under "6501" adds the payment option here
    // and, through the last check, the template, but no draw option unless the next check also
    // passes.
    if ((permissions.canLinkAccounts() || permissions.canEditProfile())
      && (permissions.hasUnvoidedEntries("6501") || permissions.hasUnvoidedEntries("6504"))) {
      group.getOptions().add(option_ff_p);
    }

    if ((permissions.canDeleteRecords() || permissions.canArchive())
      && (permissions.hasUnvoidedEntries("6502") || permissions.hasUnvoidedEntries("6503"))) {
      group.getOptions().add(option_ff_d);
    }

    // Needs neither entry check; canLinkAccounts or canDeleteRecords alone is enough.
    if (permissions.canDeleteRecords() || permissions.canLinkAccounts()) {
      group.getOptions().add(option_template);
    }

    return group;
  }

  /**
   * Builds the employee options.
   *
   * @return Employee payment options.
   */
  private SettingGroup buildEmployeeOptions() {
    // Both employee options are always returned, in this order, without any permission check.
    final SettingOption.Builder optionBuilder1 = new SettingOption.Builder(
        R.id.fragment_smb_employee_reimburse_expenses);
    optionBuilder1.setIconResId(R.drawable.icn_t_iconlib_a03_b1);
    optionBuilder1.setTitle(resources.getString(R.string.reimburse_expenses));
    final SettingOption employeeOption1 = optionBuilder1.build();

    final SettingOption.Builder optionBuilder2 = new SettingOption.Builder(
        R.id.fragment_smb_employee_payroll);
    optionBuilder2.setIconResId(R.drawable.icn_t_iconlib_a03_b1);
    optionBuilder2.setTitle(resources.getString(R.string.ach_payroll));
    final SettingOption employeeOption2 = optionBuilder2.build();

    final SettingGroup.Builder groupBuilder = new SettingGroup.Builder("");
    groupBuilder.addOption(employeeOption1);
    groupBuilder.addOption(employeeOption2);

    return groupBuilder.build();
  }

  /**
   * Sets the payment type by which to determine which options
   * to show on the source payment list.
   *
   * @param transferType The payment type used to determine which
   * options to show on the source payment list.
   * @return This task, allowing for chaining methods in a single statement.
   */
  @Override
  public TransferTypeTask withTransferType(TransactionBase.TransactionCategory transferType) {
    this.transferType = transferType;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void run() {
    // These stay null and empty for UNKNOWN and for any category without a case, and are posted
    // that way.
    SettingGroup options = null;
    String title = "";

    switch (transferType) {
      case TRANSFER:
        title = resources.getString(com.dorvibex.netcash.R.string.select_transfer_source);
        options = buildTransferOptions();
        break;
      case LOAN:
        title = resources.getString(com.dorvibex.netcash.R.string.select_loan_source);
        options = buildLoanOptions();
        break;
      case WIRE:
        title = resources.getString(com.dorvibex.netcash.R.string.select_wire_source);
        options = buildWireOptions();
        break;
      case ACH:
        title = resources.getString(com.dorvibex.netcash.R.string.select_ach_source);
        options = buildAchOptions();
        break;
      case SMB_EMPLOYEE:
        title = resources.getString(com.dorvibex.netcash.R.string.select_employee_source);
        options = buildEmployeeOptions();
        break;
      case UNKNOWN:
      default:
    }

    // Posted on every run, whatever branch was taken, so listeners always get a result even when
    // options is null.
    eventBus.cancel(new AccountSelectionAction(this, title, options));
  }

  /**
   * Gets the static task ID.
   *
   * @return The ID unique to this task.
   */
  @Override
  public int getId() {
    // The same fixed value is returned by every instance of this class.
    return 788521;
  }
}
