package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.payment.Metadata;

import java.util.List;

/**
 * View that receives originators as Metadata entries.
 */
public interface OriginatorListView extends PresenterView {

    /**
     * Shows the given originators to the user.
     *
     * @param originators The given originators.
     */
    void showOriginators(List<Metadata> originators);
}
