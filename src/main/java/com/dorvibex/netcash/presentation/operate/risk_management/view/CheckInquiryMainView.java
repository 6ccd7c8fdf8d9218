/*
 * Callbacks for a check search form that also extends DecimalView. It has four option pickers,
 * each with an int selection, where A to C take strings and D takes objects. It also has two
 * date-range setters with a maximum date, date picker and filter badge toggles, search progress,
 * results and empty states, and error messages for the type, status, date, number and amount
 * fields.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.base.form.DecimalView;

import java.util.Date;
import java.util.List;

public interface CheckInquiryMainView extends PresenterView, DecimalView {

  void showAdvancedFilters();

  void showSearchScreen();

  void showSearchProgress();

  void showResults();

  void showNoChecks();

  void showOptionsA(List<String> optionString, int selection);

  void showDateRangeA(Date startPaidDate, Date endPaidDate, Date maxDate);

  void showDateRangeB(Date startDate, Date endDate, Date maxDate);

  void showStartDate();

  void showEndDate();

  void showTypeError(String message);

  void showOptionsB(List<String> optionString, int selection);

  void showFilterBadge();

  void hideDatePicker();

  void showOptionsC(List<String> optionString, int selection);

  void hideFilterBadge();

  void showStatusError(String message);

  void showSearchHint();

  void showOptionsD(List<Object> optionObject, int selection);

  void clearFilters();

  void showDatePicker();

  void showDateError(String message);

  void showNumberError(String message);

  void showAmountError(String message);
}
