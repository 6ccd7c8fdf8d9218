package com.dorvibex.netcash.base.android;

/**
 * Basic implementation for {@link BaseFragment}
 */

public abstract class SimpleBaseFragment extends BaseFragment {

}
