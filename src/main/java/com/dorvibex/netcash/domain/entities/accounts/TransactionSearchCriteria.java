/*
 * Mutable set of transaction search options: concept filter, sorting, period, date and amount
 * bounds, movement type, categories, free text and a flag. Unset bounds are stored as sentinel
 * values, and their getters throw SilentException instead of returning the sentinel, so callers
 * must catch it to learn that a bound is absent. The static sortTransactions applies a sort choice
 * to a list in place using the Transaction comparators.
 */
package com.dorvibex.netcash.domain.entities.accounts;

import com.dorvibex.netcash.domain.entities.AmountRange;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TransactionSearchCriteria implements DateRange, AmountRange {
  private ConceptFilter conceptFilter;
  private SortCriteria<SortField> sorting;
  private Period period;
  private Date startDate;
  private Date endDate;
  private Double startAmount;
  private Double endAmount;
  private MovementType movementType;
  private List<SelectableAccountItem> categories;
  private String searchText;
  private Boolean flagged;

  /**
   * Copies field by field instead of calling initDefaults; sorting and categories end up as the
   * other object's own instances, so changing the list through one criteria object shows in the
   * other.
   */
  public TransactionSearchCriteria(TransactionSearchCriteria other) {
    conceptFilter = other.getConceptFilter();
    sorting = other.getSorting();
    period = other.getPeriod();
    // The bound getters throw when a bound is unset, so each catch puts the same sentinel back and
    // the copy keeps the unset state.
    try {
      startDate = other.getStart();
    } catch (SilentException ignored) {
      startDate = new Date(0);
    }
    try {
      endDate = other.getEnd();
    } catch (SilentException ignored) {
      endDate = new Date(0);
    }
    try {
      startAmount = other.getStartAmount();
    } catch (SilentException ignored) {
      startAmount = Double.NaN;
    }
    try {
      endAmount = other.getEndAmount();
    } catch (SilentException ignored) {
      endAmount = Double.NaN;
    }
    movementType = other.getMovementType();
    categories = other.getCategories();
    searchText = other.getSearchText();
    flagged = other.getFlagged();
  }

  /**
   * Sorts source in place; Collections.sort is stable, so transactions with equal keys keep their
   * previous relative order.
   */
  public static void sortTransactions(SortCriteria<SortField> sortCriteria, List<Transaction> source) {
    Comparator<Transaction> activeComparator;

    switch (sortCriteria.getCriterion()) {
      case DATE:
        activeComparator = Transaction.BY_DATE;
        break;
      case AMOUNT:
        activeComparator = Transaction.BY_AMOUNT;
        break;
      case CONCEPT:
        activeComparator = Transaction.BY_CONCEPT;
        break;
      default:
        activeComparator = Transaction.BY_DATE;
        break;
    }

    // DESC wraps the comparator with Collections.reverseOrder: amounts 5, 20, 10 come out as 5,
    // 10, 20 ascending and as 20, 10, 5 under DESC.
    final Comparator<Transaction> finalComparator = sortCriteria.getOrder() == SortOrder.DESC ? Collections.reverseOrder(activeComparator) : activeComparator;

    Collections.sort(source, finalComparator);
  }

  /**
   * Defaults are no concept filter, newest first by date, no date or amount bounds, no period,
   * empty text, a new empty category list, no movement type and flagged left null.
   */
  private void initDefaults() {
    conceptFilter = ConceptFilter.UNKNOWN;
    sorting = new SortCriteria<>(SortField.DATE, SortOrder.DESC);
    startDate = new Date(0);
    endDate = new Date(0);
    endAmount = startAmount = Double.NaN;
    period = Period.UNKNOWN;
    searchText = "";
    categories = new ArrayList<>();

    movementType = MovementType.NONE;
    flagged = null;
  }

  public List<SelectableAccountItem> getCategories() {
    return categories;
  }

  public ConceptFilter getConceptFilter() {
    return conceptFilter;
  }

  public MovementType getMovementType() {
    return movementType;
  }

  public SortCriteria<SortField> getSorting() {
    return sorting;
  }

  public Period getPeriod() {
    return period;
  }

  public String getSearchText() {
    return searchText;
  }

  // An epoch date or a NaN amount marks a bound that is not set.
  @Override
  public Date getEnd() throws SilentException {
    // Time 0 is the unset marker, so a real bound at exactly the epoch instant cannot be told
    // apart from no bound.
    if(endDate.getTime()==0) {
      throw new SilentException();
    }
    return endDate;
  }

  @Override
  public Double getEndAmount() throws SilentException {
    // Double.equals compares bit patterns, so NaN equals NaN here even though NaN == NaN is false;
    // a null amount also counts as unset.
    if(endAmount==null || endAmount.equals(Double.NaN)) {
      throw new SilentException();
    }
    return endAmount;
  }

  @Override
  public Date getStart() throws SilentException {
    if(startDate.getTime()==0) {
      throw new SilentException();
    }
    return startDate;
  }

  @Override
  public Double getStartAmount() throws SilentException {
    if(startAmount==null || startAmount.equals(Double.NaN)) {
      throw new SilentException();
    }
    return startAmount;
  }

  public void reset() {
    initDefaults();
  }

  public Boolean getFlagged() {
    return flagged;
  }

  public void setCategories(List<SelectableAccountItem> categories) {
    this.categories = categories;
  }

  public void setMovementType(MovementType movementType) {
    this.movementType = movementType;
  }

  /**
   * Takes a primitive, so flagged can become true or false, and only reset returns it to null.
   */
  public void setFlagged(boolean value) {
    flagged = value;
  }

  public void setPeriod(Period period) {
    this.period = period;
  }

  public void setSearchText(String searchText) {
    this.searchText = searchText;
  }

  @Override public void setEnd(Date endDate) {
    this.endDate = endDate;
  }

  /**
   * Passing NaN or null makes this bound unset again.
   */
  @Override public void setEndAmount(Double endAmount) {
    this.endAmount = endAmount;
  }

  @Override public void setStart(Date startDate) {
    this.startDate = startDate;
  }

  @Override public void setStartAmount(Double startAmount) {
    this.startAmount = startAmount;
  }

  public TransactionSearchCriteria() {
    initDefaults();
  }

  public enum MovementType {
    CREDIT,
    DEBIT,
    NONE
  }

  public enum ConceptFilter {
    CONCEPT1,
    CONCEPT2,
    UNKNOWN
  }

  public enum Period {
    FIVE,
    TEN,
    TWENTY,
    THIRTY,
    FORTY_FIVE,
    LAST_DAY,
    UNKNOWN
  }

  public enum SortField {
    DATE,
    CONCEPT,
    AMOUNT
  }
}
