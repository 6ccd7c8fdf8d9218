/*
 * Renders one ModificationItem as a row added to a LinearLayout through ItemBuilder.addItem.
 * onBind chooses one of three texts: an added text when the old value is null, a deleted text when
 * the new value is null, or an old-to-new change text otherwise. The Context given to ItemBuilder
 * comes only from setContext, while resourceProvider is injected into the field.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.model.resume.ModificationItem;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ModificationAccountItemRender extends ItemViewBinder<ModificationItem> {

    @BindView(R.id.modificationsLayout)
    LinearLayout modificationsLayout;

    @Inject
    ResourceProvider resourceProvider;

    private Context context;

    @Inject
    public ModificationAccountItemRender(LayoutInflater inflater) {
        super(inflater);
    }


    @Override
    protected void onBind(ModificationItem item) {
        String textOriginal;
        String textModified;
        // The null checks run in this order. An item with both values null takes this branch, and
        // Java string concatenation then appends the word null.
        if(item.getOldValue() == null){
            textOriginal = resourceProvider.getString(R.string.profile_service_added);
            ItemBuilder.addItem(0, context, modificationsLayout, item.getTitle(), textOriginal + " "  + item.getNewValue());
            return;
        }

        if(item.getNewValue() == null){
            textOriginal = resourceProvider.getString(R.string.profile_service_deleted);
            ItemBuilder.addItem(0, context, modificationsLayout, item.getTitle(), textOriginal + " "  + item.getOldValue());
            return;
        }

        textOriginal = item.getOldValue();
        textModified = item.getNewValue();

        // Shows the old value in bold, then the change_to string, then the new value in a fixed
        // font color. This row passes 31 as the first argument to addItem, while the added and
        // deleted rows pass 0.
        String text = "<b>" + textOriginal + "</b> " + resourceProvider.getString(R.string.change_to) + " " + "<font color=\"#499900\">" + textModified + "</font>";

        ItemBuilder.addItem(31, context, modificationsLayout, item.getTitle(), text);
    }

    @Override
    protected String getViewTag() {
        return "ModificationItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_user_administration_modification_account;
    }

    /**
     * Stores the Context that onBind passes to ItemBuilder; it stays null until this is called.
     */
    public void setContext(Context context) {
        this.context = context;
    }

}
