/*
 * Maps lockbox detail entities to PDF list rows in input order by passing each element to
 * LockboxDetailSecureMapper; an empty source gives an empty list.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.queue.LockboxDetailSecureEntity;
import com.dorvibex.netcash.presentation.pdf.entities.UiLockboxDetailSecurePdfListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LockboxDetailListMapper implements Mapper<List<LockboxDetailSecureEntity>, List<UiLockboxDetailSecurePdfListItem>> {
    private final LockboxDetailSecureMapper itemMapper;

    @Inject
    public LockboxDetailListMapper(LockboxDetailSecureMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public List<UiLockboxDetailSecurePdfListItem> map(List<LockboxDetailSecureEntity> source) {
        // Built new on each call. PdfQueuePresenter fills the source from the values of its
        // lockbox map, so row order follows that map's iteration order.
        List<UiLockboxDetailSecurePdfListItem> items = new ArrayList<>();
        for (LockboxDetailSecureEntity queueItem : source) {
            UiLockboxDetailSecurePdfListItem uiModel = itemMapper.map(queueItem);
            items.add(uiModel);
        }
        return items;
    }
}
