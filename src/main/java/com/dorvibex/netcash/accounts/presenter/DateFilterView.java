/*
 * Declares the calls a presenter makes on a TransactionSearchResultView-bound screen to show a
 * date range, picker or field, clear dates, report progress or an error, and hide the keyboard.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchResultView;

public interface DateFilterView extends PresenterLifecycle<TransactionSearchResultView> {
  void showDateRange();

  void showDatePicker();

  void showDateField(IndexedItem date);

  void clearDates();

  void showDateProgress();

  void showDateError();

  void hideKeyboard();

}
