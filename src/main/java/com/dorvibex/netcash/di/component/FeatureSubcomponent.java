/*
 * Declares no methods itself and exposes only what ActivityViewModule.ActivityViewProvider
 * declares.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.di.providers.ActivityViewModule;

public interface FeatureSubcomponent extends ActivityViewModule.ActivityViewProvider {
}
