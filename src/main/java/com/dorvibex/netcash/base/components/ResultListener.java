/*
 * A callback pair: onResult receives a MenuGroup and onError receives an ActionSelector.
 */
package com.dorvibex.netcash.base.components;

import com.dorvibex.netcash.analytics2.MenuGroup;
import com.dorvibex.netcash.analytics2.ActionSelector;

public interface ResultListener {
    void onResult(MenuGroup menuGroup);
    void onError(ActionSelector actionSelector);
}
