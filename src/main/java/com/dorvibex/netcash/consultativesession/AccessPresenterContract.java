/*
 * Actions the access password screen sends its presenter on top of the inherited lifecycle:
 * submitting a password and choosing an access type by index.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionView;

public interface AccessPresenterContract extends PresenterLifecycle<ConsultativeSessionView>
{
   void submitPassword(String password);
   void selectAccessType(int selectedIndex);
}
