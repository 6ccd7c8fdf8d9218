/*
 * Maps a Period to its label from string resources, one resource for each of the six listed
 * periods, from today through a custom date range.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class PeriodLabelMapper implements Mapper<Period, String> {
  private final ResourceProvider preferences;
  
  @Inject
  public PeriodLabelMapper(ResourceProvider preferences) {
    this.preferences = preferences;
  }
  
  @Override
  public String map(Period input) {
    // The empty default is returned for null input, and also for any Period constant the switch
    // does not list, since there is no default branch.
    String label = "";

    if(input == null)
      return label;

    // Example: last_week looks up R.string.last_week; no case falls through, because each one ends
    // in break.
    switch (input) {
      case today:
        label = preferences.getString(R.string.today);
        break;
      case yesterday:
        label = preferences.getString(R.string.yesterday);
        break;
      case last_month:
        label = preferences.getString(R.string.last_month);
        break;
      case last_week:
        label = preferences.getString(R.string.last_week);
        break;
      case last_year:
        label = preferences.getString(R.string.last_year);
        break;
      case date_range:
        label = preferences.getString(R.string.date_range);
        break;
    }
    
    return label;
  }
}
