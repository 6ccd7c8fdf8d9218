/*
 * Wraps TokenMapper as a ListMapper from IdentifiedLabel to AuthMethod. createMapper returns the
 * injected instance each time, so all list mapping goes through that one TokenMapper.
 */
package com.dorvibex.netcash.approvepayment.authmethod;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.labels.IdentifiedLabel;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class TokenSource extends ListMapper<IdentifiedLabel, AuthMethod> {

    private final TokenMapper mapper;

    @Inject
    public TokenSource(TokenMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Mapper<IdentifiedLabel, AuthMethod> createMapper() {
        return mapper;
    }

}
