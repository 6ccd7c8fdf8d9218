/*
 * Declares field injection for the consultative session login activity and its informative
 * fragment.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginActivity;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginInformativeFragment;

public interface ConsultativeSessionLoginMembersInjector {
    void injectConsultativeSessionLoginActivity(ConsultativeSessionLoginActivity consultativeSessionLoginActivity);

    /**
     * The activity's method does not fill this fragment, so the fragment needs its own call.
     */
    void injectConsultativeSessionLoginInformativeFragment(ConsultativeSessionLoginInformativeFragment consultativeSessionLoginInformativeFragment);
}
