/*
 * Supplies ShareTextTask objects for injection, holding providers for the scheduler, resources and
 * the two formatters and resolving all four on every get(), so each call builds a new task with no
 * account or transactions set.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ShareTextTaskFactory implements Provider {
  private final Provider<RequestScheduler> eventBus;
  private final Provider<ResourceProvider> resources;
  private final Provider<NumberFormatter> amountFormatter;
  private final Provider<DateFormatter> dateFormatter;

  public ShareTextTaskFactory(Provider<RequestScheduler> eventBus, Provider<ResourceProvider> resources, Provider<NumberFormatter> amountFormatter, Provider<DateFormatter> dateFormatter) {
    this.eventBus = eventBus;
    this.resources = resources;
    this.amountFormatter = amountFormatter;
    this.dateFormatter = dateFormatter;
  }

  public static ShareTextTaskFactory create(Provider<RequestScheduler> eventBus, Provider<ResourceProvider> resources, Provider<NumberFormatter> amountFormatter, Provider<DateFormatter> dateFormatter) {
    return new ShareTextTaskFactory(eventBus, resources, amountFormatter, dateFormatter);
  }

  /**
   * Builds the task from resolved objects; the account and transactions must still be supplied
   * through setAccountAndTransactions before it runs.
   */
  public static ShareTextTask newInstance(RequestScheduler eventBus, ResourceProvider resources, NumberFormatter amountFormatter, DateFormatter dateFormatter) {
    return new ShareTextTask(eventBus, resources, amountFormatter, dateFormatter);
  }

  @Override
  public ShareTextTask get() {
    // Providers are looked up per call; nothing is kept between calls.
    return newInstance(eventBus.get(), resources.get(), amountFormatter.get(), dateFormatter.get());
  }
}
