/*
 * Extends the base account record with a branch name, a reference, a display alias and three extra
 * balances, all set once at construction. Its key joins id and reference, so two detailed entries
 * with the same id but different references stay distinct in keyed lists. The second constructor
 * lifts a plain record into this type and leaves every extra field null.
 */
package com.dorvibex.netcash.domain.entities.accounts;

import com.dorvibex.netcash.domain.entities.Money;

public class AccountDetailed extends AccountRecord {
  private final String branchName;
  private final transient String displayAlias;
  private final String reference;
  private final Money ledgerBalance;
  private final Money pendingBalance;
  private final Money holdBalance;

  public AccountDetailed(String id, String name, AccountType type, String description, Money currentBalance, Money availableBalance, String currency, boolean editable, Double limit, Double minimum, Double maximum, String branchName, String displayAlias, String reference, Money ledgerBalance, Money pendingBalance, Money holdBalance) {
    super(id, name, type, description, currentBalance, availableBalance, currency, editable, limit, minimum, maximum);
    this.branchName = branchName;
    this.displayAlias = displayAlias;
    this.reference = reference;
    this.ledgerBalance = ledgerBalance;
    this.pendingBalance = pendingBalance;
    this.holdBalance = holdBalance;
  }

  /**
   * Returns only the display alias given to this class; the base record's alias field is never
   * consulted.
   */
  @Override
  public String getAlias() {
    return displayAlias;
  }

  /**
   * Concatenates with no separator: id "A1" with reference "R9" gives key "A1R9". With a null
   * reference the key is just the id, as in the base record.
   */
  @Override public Object getKey() {
    if(reference!=null) {
      return getId()+reference;
    }
    return getId();
  }

  /**
   * The status flag that the parser hands in as editable (a depository account).
   */
  public boolean isActive() {
    return isEditable();
  }

  public Money getHoldBalance() {
    return holdBalance;
  }

  public String getReference() {
    return reference;
  }

  public Money getPendingBalance() {
    return pendingBalance;
  }

  public Money getLedgerBalance() {
    return ledgerBalance;
  }

  public String getBranchName() {
    return branchName;
  }

  /**
   * The copy starts unselected, and its alias reads null even if the source record had one,
   * because getAlias returns the null displayAlias.
   */
  public AccountDetailed(AccountRecord account) {
    super(account.getId(), account.getName(), account.getType(), account.getDescription(), account.getCurrentBalance(), account.getAvailableBalance(), account.getCurrency(), account.isEditable(),
      account.getLimit(), account.getMinimum(), account.getMaximum());
    branchName = null;
    displayAlias = null;
    reference = null;
    ledgerBalance = null;
    pendingBalance = null;
    holdBalance = null;
  }
}
