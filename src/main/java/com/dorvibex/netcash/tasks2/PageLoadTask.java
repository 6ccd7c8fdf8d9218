package com.dorvibex.netcash.tasks2;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class PageLoadTask implements TitledFilterable {
    private final RequestScheduler repository;
    private final CheckRepository pageSource;

    private int pageIndex;
    private String pageKey;

    @Inject
    public PageLoadTask(RequestScheduler repository, CheckRepository pageSource) {
        this.repository = repository;
        this.pageSource = pageSource;
        // Stays -1 until withBatch is called, so a run before withBatch asks for page -1 with a null
        // key.
        pageIndex =-1;
    }

    @Override
    public void run() {
        try {
            // Index and key are read at run time, so the last withBatch call before run wins.
            List<Deposit> transactionData = pageSource.getTransactionsPage(pageIndex, pageKey);
            KeyedList<Deposit> items = new KeyedList<Deposit>(transactionData);
            repository.cancel(new ItemListResult(this, items));
        } catch (MappingException e) {
            // A mapping failure posts SimpleTask in place of a list result.
            repository.cancel(new SimpleTask(this));
        }
    }

    @Override
    public TitledFilterable withBatch(int index, String key) {
        pageIndex = index;
        pageKey = key;
        return this;
    }


    @Override
    public int getId() {
        return 6953;
    }
}
