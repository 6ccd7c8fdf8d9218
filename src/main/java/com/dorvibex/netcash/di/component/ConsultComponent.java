package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.consult.view.ConsultFragment;

/**
 * What DaggerConsultComponent's builder hands to the consult screen.
 */
public interface ConsultComponent {
    void inject(ConsultFragment fragment);
}
