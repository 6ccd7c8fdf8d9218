package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.attachments.Cursor2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of Cursor2 with no dependencies. Each get() goes through the module, whose method
 * constructs a new Cursor2.
 */
public final class ProvidedAttachmentCursorFactory implements Provider {
  private final OperativeModule module;

  public ProvidedAttachmentCursorFactory(OperativeModule module) {
    this.module = module;
  }

  public static ProvidedAttachmentCursorFactory create(OperativeModule module) {
    return new ProvidedAttachmentCursorFactory(module);
  }

  public static Cursor2 provideAttachmentCursor(OperativeModule instance) {
    Cursor2 script = instance.provideAttachmentCursor();
    // A null cursor raises NullPointerException with this message.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Cursor2 get() {
    return provideAttachmentCursor(module);
  }
}
