/*
 * Maps a list of Message entities to TransactionSummary rows in input order, using the injected
 * TransactionSummaryMapper. map() returns a new list whose rows start unselected. markSelected()
 * can then update those same row objects in place.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;

public class TransactionSummaryListMapper
    implements Mapper<List<Message>, List<TransactionSummary>> {

  private final TransactionSummaryMapper mapper;

  @Inject
  public TransactionSummaryListMapper(TransactionSummaryMapper mapper) {
    this.mapper = mapper;
  }

  public List<TransactionSummary> markSelected(final List<TransactionSummary> list, final Set<Integer> selection) {
    // Every row is reset, not only the chosen ones: a row's flag becomes true exactly when its id
    // is in the set. An empty set therefore clears all selections, and the list passed in is
    // returned.
    for (TransactionSummary selectable : list) selectable.setSelected(selection.contains(selectable.getId()));
    return list;
  }

  @Override
  public List<TransactionSummary> map(final List<Message> transactions) {
    List<TransactionSummary> mapped = new ArrayList<>();
    for (Message transaction : transactions) mapped.add(mapper.map(transaction));
    return mapped;
  }
}
