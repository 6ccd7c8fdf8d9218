/*
 * Binds AboutUsPresenter to AboutUsPresenterImpl: resolve returns its argument unchanged, only
 * widened to the interface.
 */
package com.dorvibex.netcash.injection.providers.resolver;

import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenter;
import com.dorvibex.netcash.aboutus.presenter.AboutUsPresenterImpl;

public class Resolver {
  AboutUsPresenter resolve(AboutUsPresenterImpl aboutUsPresenter){
    return aboutUsPresenter;
  }
}
