/*
 * View contract through which the presenter hands WalkthroughActivity the TermsGroup whose items
 * become slides.
 */
package com.dorvibex.netcash.presentation.startup.view;

import com.dorvibex.netcash.domain.entities.legal.TermsGroup;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface WalkthroughView extends PresenterView {

    void showSlides(TermsGroup data);
}
