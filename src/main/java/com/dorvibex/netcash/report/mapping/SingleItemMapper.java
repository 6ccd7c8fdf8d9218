package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.feature.report.model.TypeOption;

import javax.inject.Inject;

/**
 * Class used to handle the mapping from {@link IndexedName} Domain entity to the TypeOption
 * class used by presentation layer.
 */
public class SingleItemMapper implements Mapper<IndexedName, TypeOption> {

    @Inject
    public SingleItemMapper() {
    }

    @Override
    public TypeOption map(IndexedName input) {
        // The code and name are copied straight across. A null input throws NullPointerException.
        return new TypeOption(input.getCode(), input.getName());
    }
}
