/*
 * Loads a page of check payments for a CheckFilter, sorts it by the field and order the filter
 * names, and passes a CheckListEvent with the sorted list to the scheduler. The filter must be set
 * through applySortDescriptor or setSortDescriptor before run, because sortItems reads its sort
 * criteria. The refreshing flag decides whether run resets the repository first: false resets it,
 * true leaves it as it is. clear empties the repository cache and sets the flag back to false.
 */
package com.dorvibex.netcash.n.c.o.checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.paging.repository.PagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public class SortTransactionsTask implements SortedListPresenter {

  private final RequestScheduler dataSource;
  private final PagedDataSource repository;
   private CheckFilter sortDescriptor;
  /**
   * When false, run resets the repository before it loads; setForced and setRefreshing change it,
   * and clear sets it back to false.
   */
  private boolean refreshing;


  @Inject
  public SortTransactionsTask(RequestScheduler dataSource, PagedDataSource repository) {
    this.dataSource = dataSource;
    this.repository = repository;
    this.refreshing = false;
  }

  /**
   * Compares by date, or by the value date where the date can't be read (getDate throws).
   * Payments with neither sort before the others.
   */
  public static Comparator<CheckPayment> DATE_ORDER = new Comparator<CheckPayment>() {
    @Override
    public int compare(CheckPayment left, CheckPayment right) {
      Date date1 = dateOf(left);
      Date date2 = dateOf(right);
      // Example: a payment with no readable date compared with a dated one gives -1, so undated
      // payments come first in ascending order and last once DESC reverses the comparator.
      if (date1 == null || date2 == null) {
        return date1 == null ? (date2 == null ? 0 : -1) : 1;
      }
      return date1.compareTo(date2);
    }

    // If getDate returns null without throwing, null is returned with no fallback; getValueDate is
    // tried only when getDate throws.
    private Date dateOf(CheckPayment payment) {
      try {
        return payment.getDate();
      } catch (Exception e) {
        try {
          return payment.getValueDate();
        } catch (Exception ignored) {
          return null;
        }
      }
    }
  };

  /**
   * Compares amount values; if reading either amount or its value throws, the exception is
   * swallowed and the pair counts as equal.
   */
  public static Comparator<CheckPayment> AMOUNT_ORDER = new Comparator<CheckPayment>() {
    @Override
    public int compare(CheckPayment left, CheckPayment right) {
      try {
        return left.getAmount().getValue().compareTo(right.getAmount().getValue());
      } catch (Exception e) {
        // ignore
      }
      return 0;
    }
  };
  
  /**
   * Statuses are lowercased with the default locale before the comparison, so "Paid" and "paid"
   * compare as equal.
   */
  public static Comparator<CheckPayment> STATUS_ORDER = new Comparator<CheckPayment>() {
    @Override
    public int compare(CheckPayment left, CheckPayment right) {
        return left.getStatus().toLowerCase(Locale.getDefault()).compareTo(right.getStatus().toLowerCase(Locale.getDefault()));        
    }
  };
  
  /**
   * Parses each bank code as an int and compares the numbers, so "9" sorts before "10", unlike a
   * plain string comparison.
   */
  public static Comparator<CheckPayment> SERIAL_ORDER = new Comparator<CheckPayment>() {
    @Override
    public int compare(CheckPayment left, CheckPayment right) {
        return Integer.valueOf(Integer.parseInt(left.getBankCode())).compareTo(Integer.valueOf(Integer.parseInt(right.getBankCode())));        
    }
  };



  /**
   * Copies the items into a new KeyedList and sorts that copy; DATE_ORDER is used for DATE and for
   * any field the chain does not list.
   */
  private KeyedList<CheckPayment> sortItems(CheckFilter sortDescriptor, List<CheckPayment> items) {
    KeyedList<CheckPayment> sorted = new KeyedList<>();
    sorted.addAll(items);
    Comparator<CheckPayment> comparator = DATE_ORDER;
    if (sortDescriptor.getSortCriteria().getField() == CheckFilter.CheckSortField.DATE) {
      comparator = DATE_ORDER;
    } else if (sortDescriptor.getSortCriteria().getField() == CheckFilter.CheckSortField.AMOUNT) {
      comparator = AMOUNT_ORDER;
    } else if (sortDescriptor.getSortCriteria().getField() == CheckFilter.CheckSortField.STATUS) {
      comparator = STATUS_ORDER;
    }else if (sortDescriptor.getSortCriteria().getField() == CheckFilter.CheckSortField.SERIALNUM) {
      comparator = SERIAL_ORDER;
    }
    // For DESC the chosen comparator is wrapped in Collections.reverseOrder; any other order keeps
    // it ascending.
    comparator = (sortDescriptor.getSortCriteria().getOrder() == SortOrder.DESC) ? Collections.reverseOrder(comparator) : comparator;
    // Collections.sort is stable, so payments that the comparator ties keep their loaded order.
    Collections.sort(sorted, comparator);
    return sorted;
  }

  @Override
  public int getId() {
    return 3649021;
  }

  @Override
  public SortedListPresenter applySortDescriptor(CheckFilter sortDescriptor) {
    setSortDescriptor(sortDescriptor);
    return this;
  }

  @Override
  public SortedListPresenter setForced(boolean forcedRefresh) {
    // A forced refresh maps onto the refreshing flag, so passing true skips the repository reset
    // on the next run.
    setRefreshing(forcedRefresh);
    return this;
  }

  @Override
  public void clear(){
    // Besides clearing the cache, this drops the refreshing flag, so the next run resets the
    // repository unless setForced(true) is called again.
    repository.clearCache();
    refreshing = false;
  }

  public SortTransactionsTask setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
    return this;
  }

  @Override
  public void run() {
    try {
      // The reset happens before loadPage, so the page is loaded from a reset repository; a forced
      // refresh skips this step.
      if (!refreshing) {
        repository.reset();
      }

      DataHolder result = repository.loadPage(sortDescriptor);
      // sortItems sorts its own copy, so the DataHolder's item list stays in its loaded order.
      KeyedList<CheckPayment> sorted = sortItems(sortDescriptor, new ArrayList<CheckPayment>(result.getItems()));
      // The event also carries result.isLoaded() from the page that was just loaded.
      dataSource.cancel(new CheckListEvent(this, new KeyedList<>(sorted), result.isLoaded()));
    } catch (MappingException e) {
      // A MappingException ends the run with a ResetEvent and no list; any other exception
      // propagates out of run.
      dataSource.cancel(new ResetEvent(this));
    }
  }

  public SortTransactionsTask setSortDescriptor(CheckFilter sortDescriptor) {
    this.sortDescriptor = sortDescriptor;
    return this;
  }
}
