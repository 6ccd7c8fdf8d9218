/*
 * Groups accounts by their currency string into keyed lists and sums each group's current
 * balances, both once at construction. The totals are never recomputed, so later changes to a
 * group's list leave getTotal stale.
 */
package com.dorvibex.netcash.domain.entities.accounts;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AccountIndex<T extends Account> {
  private final HashMap<String, KeyedList<T>> groupsByKey;
  private final HashMap<String, Double> totalsByKey;

  /**
   * Keeps input order within each currency: USD 100, EUR 20, USD 50 yields USD holding the first
   * and third accounts and EUR the second.
   */
  private HashMap<String, KeyedList<T>> groupByKey(List<T> list) {
    HashMap<String, KeyedList<T>> map = new HashMap<>();

    for (T account : list) {
      if(map.containsKey(account.getCurrency())) {
        KeyedList<T> oldGroup = map.get(account.getCurrency());
        oldGroup.add(account);
      } else {
        KeyedList<T> newGroup = new KeyedList<>();
        newGroup.add(account);
        map.put(account.getCurrency(), newGroup);
      }
    }

    return map;
  }

  /**
   * Sums current balances, not available ones, as doubles; the example above gives USD 150.0 and
   * EUR 20.0.
   */
  private HashMap<String, Double> computeTotals(HashMap<String, KeyedList<T>> groups) {
    final HashMap<String, Double> map = new HashMap<>();

    for (String key : groups.keySet()) {
      double total = 0;
      final List<T> group = groups.get(key);
      for (T account : group) {
        total += account.getCurrentBalance().getAmount();
      }

      map.put(key, total);
    }

    return map;
  }

  public Set<String> getKeys() {
    return groupsByKey.keySet();
  }

  public Double getTotal(String key) {
    return totalsByKey.get(key);
  }


  /**
   * Scans the groups in HashMap order and returns the first hit; a null record, or a key found in
   * no group, raises SilentException.
   */
  public T findAccount(Keyed record) throws SilentException {
    if(record!=null) {
      for (KeyedList<T> group : groupsByKey.values()) {
        if(group.containsKey(record.getKey())) {
          return group.getByKey(record.getKey());
        }
      }
    }

    throw new SilentException();
  }

  public AccountIndex() {
    groupsByKey = new HashMap<>();
    totalsByKey = new HashMap<>();
  }

  /**
   * An unknown currency gets a fresh empty list that is not stored, so adding to it leaves the
   * index unchanged.
   */
  public KeyedList<T> getGroup(String key) {
    if(groupsByKey.containsKey(key)) {
      return groupsByKey.get(key);
    } else {
      return new KeyedList<>();
    }
  }

  public AccountIndex(List<T> list) {
    groupsByKey = groupByKey(list);

    totalsByKey = computeTotals(groupsByKey);
  }
}
