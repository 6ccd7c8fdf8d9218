/*
 * Provider that builds a new MessageIntentFactory on every get() call, pulling one value from each
 * of its three providers at that moment. The static create wraps the providers. The static
 * newInstance skips providers and calls the constructor directly. Whether two factories share one
 * AttachmentDraft depends on what composerProvider returns on each call.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.content.Context;

import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;

import javax.inject.Provider;

public final class MessageIntentFactoryFactory implements Provider<MessageIntentFactory> {


    private final Provider<Context> contextProvider;

    private final Provider<AttachmentDraft> composerProvider;

    private final Provider<UserConfiguration> configurationProvider;

    public MessageIntentFactoryFactory(Provider<Context> contextProvider,
                                       Provider<AttachmentDraft> composerProvider,
                                       Provider<UserConfiguration> configurationProvider) {
        this.contextProvider = contextProvider;
        this.composerProvider = composerProvider;
        this.configurationProvider = configurationProvider;
    }

    /**
     * Resolves the providers lazily, here and not in the constructor, so each call sees their
     * current values.
     */
    @Override
    public MessageIntentFactory get() {
        return newInstance(contextProvider.get(),composerProvider.get(),configurationProvider.get());
    }

    public static MessageIntentFactoryFactory create(
            Provider<Context> contextProvider,
            Provider<AttachmentDraft> composerProvider,
            Provider<UserConfiguration> configurationProvider) {
        return new MessageIntentFactoryFactory(contextProvider, composerProvider, configurationProvider);
    }

    /**
     * Argument order matches the MessageIntentFactory constructor: context, draft, configuration.
     */
    public static MessageIntentFactory newInstance(Context context, AttachmentDraft composer, UserConfiguration userConfiguration) {
        return new MessageIntentFactory(context, composer, userConfiguration);
    }

}
