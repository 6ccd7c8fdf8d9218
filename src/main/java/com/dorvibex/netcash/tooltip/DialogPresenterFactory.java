/*
 * Provider that builds a new DialogPresenterImpl on each get(), bound to the FragmentManager the
 * wrapped provider returns at that moment. create and newInstance are static shortcuts for the
 * same construction.
 */
package com.dorvibex.netcash.tooltip;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class DialogPresenterFactory implements Provider {
    private final Provider<FragmentManager> fragmentManagerProvider;

    public DialogPresenterFactory(Provider<FragmentManager> fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    public static DialogPresenterFactory create(Provider<FragmentManager> fragmentManagerProvider) {
        return new DialogPresenterFactory(fragmentManagerProvider);
    }

    public static DialogPresenterImpl newInstance(FragmentManager fragmentManager) {
        return new DialogPresenterImpl(fragmentManager);
    }

    @Override
    public DialogPresenterImpl get() {
        return newInstance(fragmentManagerProvider.get());
    }
}
