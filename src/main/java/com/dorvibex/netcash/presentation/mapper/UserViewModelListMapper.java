/*
 * Adapts UserViewModelMapper to the generic ListMapper so that lists of User become lists of
 * AccountViewModel.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.model.resume.AccountViewModel;

import javax.inject.Inject;

public class UserViewModelListMapper extends ListMapper<User, AccountViewModel> {

    /**
     * Injected once and returned by createMapper, so every conversion shares this single instance
     * and its collaborators.
     */
    private final UserViewModelMapper accountMapper;

    @Inject
    public UserViewModelListMapper(UserViewModelMapper accountMapper) {
        this.accountMapper = accountMapper;
    }

    /**
     * Returns the same injected UserViewModelMapper on every call; nothing is created per call.
     */
    @Override
    public Mapper<User, AccountViewModel> createMapper() {
        return accountMapper;
    }
}
