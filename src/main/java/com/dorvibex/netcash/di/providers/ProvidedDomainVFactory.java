/*
 * Supplies an AttachmentDraft by calling provideAttachmentDraft on the OperativeModule captured at
 * construction. get() and the static provideDomainV share this one path.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedDomainVFactory implements Provider<AttachmentDraft> {

    private final OperativeModule module;

    public ProvidedDomainVFactory(OperativeModule module) {
        this.module = module;
    }

    public static ProvidedDomainVFactory create(OperativeModule module) {
        return new ProvidedDomainVFactory(module);
    }

    public static AttachmentDraft provideDomainV(OperativeModule instance) {
        // A null from provideAttachmentDraft becomes a NullPointerException carrying this message
        // instead of a null injection.
        return Preconditions.checkNotNull(instance.provideAttachmentDraft(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AttachmentDraft get() {
        return provideDomainV(this.module);
    }
}
