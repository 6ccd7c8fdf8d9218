/*
 * Presents the session's originator metadata for picking. refreshScreen shows every entry from
 * originatorSource.getMovements(), and filterByText keeps the entries whose code contains the text
 * regardless of case. selectMatchingOriginators reports each entry whose code equals the
 * reference's account number to the listener given through setSelectionListener, which must be
 * called first.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.payment.Metadata;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.presentation.operate.model.ReferenceItem;
import com.dorvibex.netcash.presentation.operate.view.smb.OriginatorListView;
import com.dorvibex.netcash.presentation.operate.view.smb.OriginatorSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OriginatorPresenterImpl extends BasePresenter<OriginatorListView> implements OriginatorPresenter {

    private OriginatorSelectionDialog.OriginatorListener selectionListener;
    private final SessionState originatorSource;

    @Inject
    public OriginatorPresenterImpl(PresenterHost context, SessionState originatorSource) {
        super(context);
        this.originatorSource = originatorSource;
    }

    @Override
    public void selectMatchingOriginators(ReferenceItem reference) {
        // Matching is exact and case-sensitive; each equal code fires the listener once, and no
        // match fires nothing.
        List<Metadata> originatorList = originatorSource.getMovements();

        for(Metadata originator : originatorList){
            if(originator.getCode().equals(reference.getAccountNumber())){
                selectionListener.onOriginatorSelected(originator);
            }
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        view.showOriginators(originatorSource.getMovements());
    }

    @Override
    public void filterByText(String text) {
        List<Metadata> filteredList = originatorSource.getMovements();
        List<Metadata> newList = new ArrayList<>();

        // Empty text shows the whole list. Otherwise "ab" matches the codes "AB12" and "xab",
        // because both sides are lower-cased. A null text throws here.
        if (!text.equals("")) {
            for (Metadata originator : filteredList) {
                if (originator.getCode().toLowerCase().contains(text.toLowerCase())) {
                    newList.add(originator);
                }
            }
            filteredList = newList;
        }

        view.showOriginators(filteredList);
    }

    @Override
    public void setSelectionListener(OriginatorSelectionDialog.OriginatorListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onClose() {

    }

    @Override
    public void prepareBinding() {
    }

}
