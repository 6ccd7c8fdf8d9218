/*
 * Maps each formatter interface to its default implementation. Both methods return their argument
 * unchanged, so the implementation object itself serves as the interface binding.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.formatter.number.DefaultNumberFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

public class ConverterModule {

    NumberFormatter bindQuestionAdapter(DefaultNumberFormatter adapter) {
        return adapter;
    }

    DateFormatter bindDateFormatter(DefaultDateFormatter adapter) {
        return adapter;
    }
}
