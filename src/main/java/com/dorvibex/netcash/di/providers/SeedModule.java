/*
 * Supplies the Masker by building a new MaskerImp with the argument 6 each call.
 */
package com.dorvibex.netcash.di.providers;

import app.masking.Masker;
import app.masking.MaskerImp;

public class SeedModule {

    Masker createSeed() {
        return new MaskerImp(6);
    }
}
