/*
 * Shows the stop-payment detail of one check. refreshScreen pauses the ActionHandler and
 * dispatches the FilterSortPresenter. Each onEventMainThread handler first passes its event to
 * dispatchCommand and then calls bus.onDestroy. The two list events search their payments for the
 * id held in OperativeSession's certificate. A hit is mapped with TransactionMapper and shown on
 * the view. prepareBinding gives setItems the two dispatchable collaborators, the
 * FilterSortPresenter and the ActionBuilder.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.mapping2.TransactionMapper;
import com.dorvibex.netcash.n.c.o.checks.ActionBuilder;
import com.dorvibex.netcash.n.c.o.checks.FilterSortPresenter;
import com.dorvibex.netcash.n.c.o.checks.FlaggedEntriesAction;
import com.dorvibex.netcash.n.c.o.checks.GenericFailedEvent;
import com.dorvibex.netcash.n.c.o.checks.NoOpEvent;
import com.dorvibex.netcash.n.c.o.checks.SortedItemsResult;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentDetailView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.q.o.d.model.StopPaymentDetailModel;

import app.actions.ActionHandler;

import java.util.List;

import javax.inject.Inject;

public class CheckDetailPresenter extends BasePresenter<StopPaymentDetailView> implements CheckDetailView {
    private final OperativeSession operative;
    private final ActionHandler bus;
    private final FilterSortPresenter detailCard;
    private final ActionBuilder emptyCard;
    private final TransactionMapper cardMapper;

    @Inject
    public CheckDetailPresenter(PresenterHost context, OperativeSession operative,
                                ActionHandler bus,
                                FilterSortPresenter detailCard,
                                ActionBuilder emptyCard, TransactionMapper cardMapper) {
        super(context);
        this.operative = operative;
        this.bus = bus;
        this.detailCard = detailCard;
        this.emptyCard = emptyCard;
        this.cardMapper = cardMapper;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // The handler is paused before the dispatch, and every result handler below calls
        // onDestroy on it once its event arrives.
        bus.onPause();
        dispatchItem(detailCard);
    }

    @Override
    public void prepareBinding() {
        setItems(detailCard, emptyCard);
    }

    public void onEventMainThread(SortedItemsResult event) {
        dispatchCommand(event);

        bus.onDestroy();

        // The certificate id is read again for each event, so a change in OperativeSession between
        // refreshes is picked up.
        Integer id = operative.getCertificate().getId();

        List<CheckPayment> items = event.getItems();
        CheckPayment selectedItem = null;
        // The last item with a matching id wins
        for (CheckPayment item : items) {
            // Integer.valueOf turns the payment id into an Integer, and that object is never null.
            // equals is then false when the certificate id is null, so no item is selected.
            // Example: ids 3, 7, 7 with certificate id 7 select the third item.
            Integer itemId = Integer.valueOf(item.getId());
            boolean isSameId = itemId.equals(id);
            if (isSameId) {
                selectedItem = item;
            }
        }

        if (selectedItem != null) {
            StopPaymentDetailModel detail = cardMapper.map(selectedItem);
            view.showDetail(detail);
        } else {
            // No matching payment, or an empty list, dispatches the ActionBuilder instead of
            // showing a detail.
            dispatchItem(emptyCard);
        }
    }

    /**
     * Only ends the round trip: the event is dispatched and the handler released, with no change
     * to the view.
     */
    public void onEventMainThread(NoOpEvent event) {
        dispatchCommand(event);

        bus.onDestroy();
    }

    public void onEventMainThread(FlaggedEntriesAction event) {
        dispatchCommand(event);

        bus.onDestroy();

        Integer id = operative.getCertificate().getId();

        List<CheckPayment> items = event.getEntries();
        CheckPayment selectedItem = null;
        // This is the same last-match search as for SortedItemsResult, but a miss here leaves the
        // view unchanged and dispatches nothing.
        for (CheckPayment item : items) {
            Integer itemId = Integer.valueOf(item.getId());
            boolean isSameId = itemId.equals(id);
            if (isSameId) {
                selectedItem = item;
            }
        }

        if (selectedItem != null) {
            StopPaymentDetailModel detail = cardMapper.map(selectedItem);
            view.showDetail(detail);
        }
    }

    /**
     * A failure only releases the handler; the view shows nothing new here.
     */
    public void onEventMainThread(GenericFailedEvent event) {
        dispatchCommand(event);

        bus.onDestroy();
    }
}
