/*
 * Maps ManualIssueSendTask instances to the ManualIssueTask type. get() pulls one from
 * manualIssueSendTaskProvider, and provideInstance runs it through
 * NetcashModule.provideTransferGroup and throws NullPointerException on a null result.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.ManualIssueSendTask;
import com.dorvibex.netcash.tasks2.ManualIssueTask;

import javax.inject.Provider;

public final class TransferGroupFactory implements Provider<ManualIssueTask> {
  private final NetcashModule module;
  private final Provider<ManualIssueSendTask> manualIssueSendTaskProvider;

  public TransferGroupFactory(NetcashModule module, Provider<ManualIssueSendTask> provider) {
    this.module = module;
    manualIssueSendTaskProvider = provider;
  }

  public static TransferGroupFactory create(
      NetcashModule module, Provider<ManualIssueSendTask> provider) {
    return new TransferGroupFactory(module, provider);
  }

  public static ManualIssueTask provideInstance(
      NetcashModule module, ManualIssueSendTask sendTask) {
    // provideTransferGroup returns sendTask itself, so the ManualIssueTask handed out is that same
    // send task object.
    ManualIssueTask result = module.provideTransferGroup(sendTask);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ManualIssueTask get() {
    return provideInstance(module, manualIssueSendTaskProvider.get());
  }
}
