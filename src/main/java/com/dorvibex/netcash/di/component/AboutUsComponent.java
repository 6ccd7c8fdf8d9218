/*
 * Builds an about-us fragment's dependencies from an AccountsComponent that supplies every shared
 * object. A caller gets a Builder, sets the AccountsComponent, calls build, and then passes each
 * AboutUsFragment to inject. The presenter is made by constructor, then completed through ten
 * setter calls, and is finally passed with the Resolver to ResolvedFactory before it reaches the
 * fragment. Only the two references set at construction are kept here, so each inject call builds
 * every new object again.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.mapper.SummaryMapper;
import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenter;
import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenterFactory;
import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenterImpl;
import com.dorvibex.netcash.injection.providers.resolver.ResolvedFactory;
import com.dorvibex.netcash.injection.providers.resolver.Resolver;
import com.dorvibex.netcash.presentation.aboutus.view.AboutUsFragment;
import com.dorvibex.netcash.presentation.aboutus.view.AboutUsFragmentInjector;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import dagger.internal.Preconditions;

public final class AboutUsComponent implements AboutUsInjector {
    /**
     * Source of every dependency; its accessors are called again on each injection instead of
     * their results being stored here.
     */
    private final AccountsComponent component;
    /**
     * Handed to ResolvedFactory.providePresenter along with each newly built presenter.
     */
    private final Resolver module;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds and fully wires a new presenter implementation first, so ResolvedFactory only
     * receives a presenter whose setters have run; whatever it returns is what the fragment gets.
     */
    private AboutUsPresenter getAboutUsPresenter() {
        return ResolvedFactory.providePresenter(module, getAboutUsPresenterImpl());
    }

    private AboutUsPresenterImpl getAboutUsPresenterImpl() {
        // Each checkNotNull throws a NullPointerException with the given message if the component
        // returns null, so a missing dependency fails here instead of inside the presenter;
        // SummaryMapper is the one argument created locally instead of taken from the component.
        AboutUsPresenterImpl presenter = AboutUsPresenterFactory.newInstance(
                Preconditions.checkNotNull(component.presenterHost(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.legalTermsPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.activityNavigator(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method"),
                new SummaryMapper());
        // Setter injection runs after construction and before the presenter is returned, so no
        // caller sees it without its remaining collaborators.
        injectAboutUsPresenterImpl(presenter);
        return presenter;
    }

    /**
     * A new launcher per injection, built from the component's context, intent factory and logger.
     */
    private BrowserLauncher getBrowserLauncher() {
        return new BrowserLauncher(
                Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.intentFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.logger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SubMenuItemRender getSubMenuItemRender() {
        return new SubMenuItemRender(
                Preconditions.checkNotNull(component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The resource provider and session manager are read straight from the component on every
     * call. The other three fields receive newly built objects.
     */
    private AboutUsFragment injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
        // Fields are set in this order; if a later accessor returns null, the NullPointerException
        // leaves the earlier fields already set on the fragment.
        AboutUsFragmentInjector.injectLinkNavigator(aboutUsFragment, getBrowserLauncher());
        AboutUsFragmentInjector.injectItemRender(aboutUsFragment, getSubMenuItemRender());
        AboutUsFragmentInjector.injectResourceProvider(aboutUsFragment,
                Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        // Triggers the whole presenter chain, so a null from any of its fifteen component accessor
        // calls also surfaces at this step.
        AboutUsFragmentInjector.injectAboutUsPresenter(aboutUsFragment, getAboutUsPresenter());
        AboutUsFragmentInjector.injectUserSession(aboutUsFragment,
                Preconditions.checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        return aboutUsFragment;
    }

    /**
     * Applies the setter injections in a fixed order and returns the same instance it was given.
     */
    private AboutUsPresenterImpl injectAboutUsPresenterImpl(AboutUsPresenterImpl presenter) {
        PresenterInjector.setAccountSettings(presenter,
                Preconditions.checkNotNull(component.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(presenter,
                Preconditions.checkNotNull(component.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(presenter,
                Preconditions.checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(presenter,
                Preconditions.checkNotNull(component.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(presenter,
                Preconditions.checkNotNull(component.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(presenter,
                Preconditions.checkNotNull(component.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(presenter,
                Preconditions.checkNotNull(component.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(presenter,
                Preconditions.checkNotNull(component.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(presenter,
                Preconditions.checkNotNull(component.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(presenter,
                Preconditions.checkNotNull(component.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * The helper's returned fragment is ignored because the argument itself is the object being
     * filled.
     */
    @Override
    public void inject(AboutUsFragment aboutUsFragment) {
        injectAboutUsFragment(aboutUsFragment);
    }

    /**
     * Only Builder.build calls this, after checking that the component is present.
     */
    private AboutUsComponent(Resolver module, AccountsComponent component) {
        this.component = component;
        this.module = module;
    }

    public static final class Builder {
        /**
         * No Builder method sets it, so build always fills it with a new Resolver.
         */
        private Resolver module;
        private AccountsComponent component;

        private Builder() {
        }

        public AboutUsComponent.Builder component(AccountsComponent component) {
            // Rejects null at once, so build's requirement check can only fail when this method
            // was never called.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Returns the instance typed as AboutUsInjector; checkBuilderRequirement throws an
         * IllegalStateException naming AccountsComponent when component was not set.
         */
        public AboutUsInjector build() {
            if (this.module == null) {
                this.module = new Resolver();
            }

            Preconditions.checkBuilderRequirement(this.component, AccountsComponent.class);
            return new AboutUsComponent(this.module, this.component);
        }
    }
}
