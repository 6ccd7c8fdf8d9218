/*
 * Base account record in which most fields are final, while the name and the selected flag can
 * change after construction. The key is the plain id. Every constructor ends in the
 * eleven-argument one, and only the twelve-argument one sets an alias.
 */
package com.dorvibex.netcash.domain.entities.accounts;

import com.dorvibex.netcash.domain.entities.Money;

public class AccountRecord implements Account {
  private final String id;
  private String name;
  private final AccountType type;
  private final String description;
  private final Money currentBalance;
  private final Money availableBalance;

  private final String currency;
  private final boolean editable;
  /**
   * Boxed so they can hold null, as the no-argument constructor leaves them.
   */
  private final Double minimum;
  private final Double maximum;
  /**
   * Always starts false, whichever constructor builds the record.
   */
  private boolean selected;
  private final Double limit;
  /**
   * Marked transient, so Java serialization and any serializer that honours the modifier skip it,
   * and the alias reads null after such a round trip.
   */
  private transient String alias;

  /**
   * Placeholder record with empty strings, UNKNOWN type, new Money balances, USD currency, not
   * editable, no limit, minimum or maximum, and an empty alias.
   */
  public AccountRecord() {
    this("", "", AccountType.UNKNOWN, "", new Money(), new Money(), "USD", false, null, null, null, "");
  }

  public Double getMaximum() {
    return maximum;
  }

  public String getAlias() {
    return alias;
  }

  @Override public Money getAvailableBalance() {
    return availableBalance;
  }

  @Override public String getDescription() {
    return description;
  }

  public Double getLimit() {
    return limit;
  }

  @Override public Money getCurrentBalance() {
    return currentBalance;
  }

  @Override public String getCurrency() {
    return currency;
  }

  @Override public String getId() {
    return id;
  }

  @Override public Object getKey() {
    return id;
  }

  @Override public String getName() {
    return name;
  }

  @Override public AccountType getType() {
    return type;
  }

  public Double getMinimum() {
    return minimum;
  }

  public boolean isEditable() {
    return editable;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Leaves alias null; AccountDetailed builds through this constructor and supplies its own alias
   * through getAlias.
   */
  public AccountRecord(String id, String name, AccountType type, String description, Money currentBalance, Money availableBalance, String currency, boolean editable, Double limit, Double minimum, Double maximum) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.description = description;
    this.currentBalance = currentBalance;
    this.availableBalance = availableBalance;
    this.currency = currency;
    this.editable = editable;
    this.selected = false;
    this.limit = limit;
    this.minimum = minimum;
    this.maximum = maximum;
  }

  public AccountRecord(String id, String name, AccountType type, String description, Money currentBalance, Money availableBalance, String currency, boolean editable, Double limit, Double minimum, Double maximum, String alias) {
    this(id, name, type, description, currentBalance, availableBalance, currency, editable, limit, minimum, maximum);
    this.alias = alias;
  }
}
