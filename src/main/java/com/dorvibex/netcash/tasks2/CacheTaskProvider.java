/*
 * Builds ExportTask instances from three injected providers: an account repository, a PdfUtils
 * client and a request scheduler. get pulls one value from each provider and passes them to
 * newInstance, which calls the ExportTask constructor directly. create is a static shortcut for
 * this provider's own constructor.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.repository.AccountRepository;

import app.pdf.PdfUtils;

public final class CacheTaskProvider
        implements Provider<ExportTask> {

    private final Provider<AccountRepository> cacheProvider;

    private final Provider<PdfUtils> clientProvider;

    private final Provider<RequestScheduler> executorProvider;

    public CacheTaskProvider(Provider<AccountRepository> cacheProvider, Provider<PdfUtils> clientProvider,
                             Provider<RequestScheduler> executorProvider) {
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    public static CacheTaskProvider create(Provider<AccountRepository> cacheProvider, Provider<PdfUtils> clientProvider,
                                           Provider<RequestScheduler> executorProvider) {
        return new CacheTaskProvider(cacheProvider, clientProvider, executorProvider);
    }

    public static ExportTask newInstance(AccountRepository cache, PdfUtils client, RequestScheduler executor) {
        return new ExportTask(cache, client, executor);
    }

    @Override
    public ExportTask get() {
        // Each call asks every provider again and constructs a new ExportTask, so no task instance
        // is shared between callers.
        return newInstance(cacheProvider.get(), clientProvider.get(), executorProvider.get());
    }
}
