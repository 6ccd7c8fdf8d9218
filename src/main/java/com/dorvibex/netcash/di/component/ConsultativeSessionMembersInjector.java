/*
 * Declares field injection for the consultative session screens: a startup activity and the
 * informative and password fragments, each filled in place by its own method.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionInformativeFragment;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionPasswordFragment;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionStartupActivity;

public interface ConsultativeSessionMembersInjector {
    void injectConsultativeSessionInformativeFragment(ConsultativeSessionInformativeFragment consultativeSessionFragment);

    /**
     * Injecting the activity does not touch either fragment; each fragment calls its own method.
     */
    void injectConsultativeSessionStartupActivity(ConsultativeSessionStartupActivity consultativeSessionStartupActivity);

    void injectConsultativeSessionPasswordFragment(ConsultativeSessionPasswordFragment consultativeSessionPasswordFragment);
}
