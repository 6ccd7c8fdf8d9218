/*
 * Renders a MenuItem2 as a modification row in a LinearLayout and picks the text by the item's id.
 * Id 0 is an added service, 1 a deleted service, and 2 a name change from subtitle to url. It
 * builds the same three kinds of row as ModificationAccountItemRender, but reads the values from
 * MenuItem2's url and subtitle. The Context for ItemBuilder comes from setContext.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.model.resume.MenuItem2;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ModificationItemRender extends ItemViewBinder<MenuItem2> {

    @BindView(R.id.modificationsLayout)
    LinearLayout modificationsLayout;

    @Inject
    ResourceProvider resourceProvider;

    private Context context;

    @Inject
    public ModificationItemRender(LayoutInflater inflater) {
        super(inflater);
    }


    @Override
    protected void onBind(MenuItem2 item) {
        String textOriginal;
        String textModified;
        int itemType = item.getId();
        // An id other than 0, 1 or 2 matches no case, so nothing is added to the layout.
        switch (itemType){
            case 0:
                //Add service
                textOriginal = resourceProvider.getString(R.string.profile_service_added);
                // For an added service, the added value is read from getUrl.
                com.dorvibex.netcash.base.components.items.rows.ItemBuilder.addItem(0, context, modificationsLayout, item.getTitle(), textOriginal + " " + item.getUrl());
                break;
            case 1:
                //Delete service
                textOriginal = resourceProvider.getString(R.string.profile_service_deleted);
                // For a deleted service, the removed value is read from getSubtitle.
                com.dorvibex.netcash.base.components.items.rows.ItemBuilder.addItem(0, context, modificationsLayout, item.getTitle(), textOriginal + " " + item.getSubtitle());
                break;
            case 2:
                //Modified Name
                textOriginal = item.getSubtitle();
                textModified = item.getUrl();

                // Example: subtitle A and url B give A in bold, then the change_to string, then B
                // in a fixed font color.
                String text = "<b>" + textOriginal + "</b> " + resourceProvider.getString(R.string.change_to) + " " + "<font color=\"#499900\">" + textModified + "</font>";

                com.dorvibex.netcash.base.components.items.rows.ItemBuilder.addItem(31, context, modificationsLayout, item.getTitle(), text);
                break;
        }
    }

    @Override
    protected String getViewTag() {
        return "ModificationItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_user_administration_modification;
    }

    /**
     * onBind passes this Context to ItemBuilder; it stays null until set.
     */
    public void setContext(Context context) {
        this.context = context;
    }

}
