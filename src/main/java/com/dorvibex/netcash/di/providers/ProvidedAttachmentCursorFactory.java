/*
 * Exposes OperativeModule's attachment-cursor method in two ways: as a static call for callers
 * that already hold the module, and as a Provider whose get() passes its stored module to that
 * call.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of AttachmentCursor with no dependencies. Each get() goes through the module, whose method
 * constructs a new AttachmentCursor.
 */
public final class ProvidedAttachmentCursorFactory implements Provider {
  private final OperativeModule module;

  public ProvidedAttachmentCursorFactory(OperativeModule module) {
    this.module = module;
  }

  public static ProvidedAttachmentCursorFactory create(OperativeModule module) {
    return new ProvidedAttachmentCursorFactory(module);
  }

  public static AttachmentCursor provideAttachmentCursor(OperativeModule instance) {
    AttachmentCursor script = instance.provideAttachmentCursor();
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AttachmentCursor get() {
    return provideAttachmentCursor(module);
  }
}
