/*
 * Turns a SystemMessage into an AccountCard. The id and title come from the message, the body is
 * always the fixed system_notification_content string, and the date is formatted by DateFormatter
 * with the day, short month and year pattern.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.model.AccountCard;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class NotificationMapper implements Mapper<SystemMessage, AccountCard> {
  private final DateFormatter notificationRepository;
  private final ResourceProvider preferences;
  
  @Inject
  public NotificationMapper(DateFormatter notificationRepository,
      ResourceProvider preferences) {
    this.notificationRepository = notificationRepository;
    this.preferences = preferences;
  }

  @Override
  public AccountCard map(SystemMessage input) {
    // Without a date, the card gets an empty date string and the formatter is never called with
    // null.
    String date = "";
    if (input.getDate() != null) {
      date = notificationRepository.formatWithPattern(input.getDate(), "dd MMM yyyy");
    }
    return new AccountCard(input.getId(), input.getTitle(), preferences.getString(R.string.system_notification_content), date);
  }
}
