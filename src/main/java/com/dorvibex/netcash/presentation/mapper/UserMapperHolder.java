/*
 * Supplies UserViewMapper to ListMapper as the element mapper from TransactionSummary to
 * FormField. createMapper returns the same injected instance on every call instead of building a
 * new one.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.FormField;

import javax.inject.Inject;

public class UserMapperHolder extends ListMapper<TransactionSummary, FormField> {
    private final UserViewMapper userViewMapper;

    @Inject
    public UserMapperHolder(UserViewMapper userViewMapper) {
        this.userViewMapper = userViewMapper;
    }

    @Override
    public Mapper<TransactionSummary, FormField> createMapper() {
        return userViewMapper;
    }
}
