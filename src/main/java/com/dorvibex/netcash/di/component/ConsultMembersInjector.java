/*
 * Declares the single injection method for the consult screen's fragment.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.consult.view.ConsultFragment;

public interface ConsultMembersInjector {
    void injectConsultFragment(ConsultFragment consultFragment);
}
