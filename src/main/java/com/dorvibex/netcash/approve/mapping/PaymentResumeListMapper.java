/*
 * Converts a list of payment resumes into a list of selection summaries by passing each element,
 * in order, to the injected single-item PaymentResumeMapper.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResume;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.approve.review.model.SelectionSummary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentResumeListMapper implements Mapper<List<PaymentResume>, List<SelectionSummary>> {
    private final PaymentResumeMapper resumeMapper;

    @Inject
    public PaymentResumeListMapper(PaymentResumeMapper resumeMapper){
        this.resumeMapper = resumeMapper;
    }

    @Override
    public List<SelectionSummary> map(List<PaymentResume> values) {
        // A new ArrayList is built on every call, so an empty input gives an empty list and a null
        // input throws NullPointerException at the loop.
        List<SelectionSummary> selectionSummaries = new ArrayList<>();
        for(PaymentResume resume :values){
            selectionSummaries.add(resumeMapper.map(resume));
        }
        return selectionSummaries;
    }
}
