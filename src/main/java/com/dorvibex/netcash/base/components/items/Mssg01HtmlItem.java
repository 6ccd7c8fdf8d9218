/*
 * Binds an HTML message and an optional icon into a message item view. getHolder looks the two
 * child views up once and caches them in the view's tag, so rebinding a recycled view skips
 * findViewById.
 */
package com.dorvibex.netcash.base.components.items;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.InflateHelper;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Inflater wrapper to create and bind Mssg01Item layouts supporting HTML.
 *
 */
public class Mssg01HtmlItem extends InflateHelper {

    /**
     * ViewHolder implementation optimized for text views.
     */
    static class Mssg01HtmlHolder {

        CustomTextView messageView;
        ImageView iconView;
    }

    /**
     * Any tag other than a holder, including null, is replaced, so the view's previous tag is
     * lost.
     */
    private static Mssg01HtmlHolder getHolder(final View view) {
        Mssg01HtmlHolder holder;

        if (view.getTag() instanceof Mssg01HtmlHolder)
            holder = (Mssg01HtmlHolder) view.getTag();
        else {
            holder = new Mssg01HtmlHolder();
            holder.messageView = (CustomTextView) view.findViewById(android.R.id.message);
            holder.iconView =(ImageView) view.findViewById(R.id.mssg01Icon);

            view.setTag(holder);
        }

        return holder;
    }


    public static void bindHtmlMessage(final View view, String message, boolean visible) {
        Mssg01HtmlHolder holder = getHolder(view);

        // Null becomes empty text, so a recycled view's old message is cleared rather than kept.
        if (message == null) {
            message = "";
        }

        holder.messageView.setText(Html.fromHtml(message));
        setIconVisible(visible, holder);
    }

    private static void setIconVisible(boolean visible, Mssg01HtmlHolder holder) {
        // GONE rather than INVISIBLE, so a hidden icon also gives up its space.
        holder.iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
