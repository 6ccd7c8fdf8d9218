/*
 * Builds a header that lists the active user filters. onBind turns UserSettings into four strings,
 * some possibly null, and setFilterLines keeps the non-empty ones in filterLines. addFilterLines
 * then turns each kept string into a bulleted TextView inside filterLinesLayout. filterLinesLayout
 * and imageButton stay null until UserFilterItemRender_ViewBinding assigns them.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.mapper.UserStatusTextMapper;
import com.dorvibex.netcash.domain.entities.users.ProfileType;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.domain.entities.users.UserStatus;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Renders the active user filters as text lines of a header.
 * @see ItemViewBinder
 * @see UserFilterItemRender_ViewBinding
 */
public class UserFilterItemRender extends ItemViewBinder<UserSettings> {
    private final ResourceProvider stringSource;
    private final UserStatusTextMapper statusMapper;
    @BindView(R.id.filterLinesLayout) LinearLayout filterLinesLayout;
    @BindView(R.id.imageButton) ImageButton imageButton;
    /**
     * Holds the lines from the latest setFilterLines call; it is null until the first call, after
     * which the same list is cleared and reused.
     */
    private ArrayList<String> filterLines;

    @Inject
    public UserFilterItemRender(final LayoutInflater pLayoutInflater,
                                final ResourceProvider pResourceProvider,
                                final UserStatusTextMapper statusMapper) {
        super(pLayoutInflater);
        stringSource = pResourceProvider;
        this.statusMapper = statusMapper;
    }

    /**
     * Adds a single styled text line to the layout; the first line gets an extra top margin.
     */
    private static void addFilterLine(final Context context,
                                      final int pos,
                                      final CharSequence text,
                                      final LinearLayout linearLayout) {
        // Every line gets a 12 dp bottom margin, so stacked lines sit 12 dp apart.
        final TextView headerSearchEditText = new CustomTextView(context);
        headerSearchEditText.setTextAppearance(context, R.style.HeaderSearchTitleStyle);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (pos == 0) {
            layoutParams.topMargin = ResourceUtils.contextDpToPx(context, 6);
        }
        layoutParams.bottomMargin = ResourceUtils.contextDpToPx(context, 12);
        headerSearchEditText.setLayoutParams(layoutParams);
        headerSearchEditText.setText(text);

        linearLayout.addView(headerSearchEditText);
    }

    /**
     * Adds a bulleted line to the layout for each entry of the list.
     */
    public static void addFilterLines(final Context context, final List<String> pLine1, final LinearLayout linearLayout) {
        // A null list adds nothing; entries are appended in list order after any views already in
        // the layout.
        if (pLine1 != null) {
            for (int i = 0, u = pLine1.size(); i < u; i++) {
                // The bullet and the entry are parsed as HTML, so markup inside an entry is
                // rendered rather than shown literally; entries "Active" and "Admin" give two
                // bulleted lines.
                addFilterLine(context, i, Html.fromHtml("\u25CF " + pLine1.get(i)), linearLayout);
            }
        }
    }

    @Override
    protected void onBind(final UserSettings userSettings) {
        final String infoStatusChoose = stringSource.getString(R.string.payment_statuses);
        // An UNKNOWN status shows the generic payment_statuses label, and any other status shows
        // statusMapper's text.
        String infoStatus = userSettings.getStatus() != UserStatus.UNKNOWN ? statusMapper.map(userSettings.getStatus()): infoStatusChoose;
        final String infoTypeChoose = stringSource.getString(R.string.payment_types);
        // ADMIN maps to the admin label, any other known profile to the user label, and UNKNOWN to
        // the generic payment_types label.
        String infoType = userSettings.getProfile() != ProfileType.UNKNOWN ? userSettings.getProfile() == ProfileType.ADMIN ? stringSource.getString(R.string.admin)
                : stringSource.getString(R.string.user) : infoTypeChoose;
        // Locked true gives the signer label, false gives the no-signer label, and null gives no
        // line because setFilterLines drops nulls; the approved flag below follows the same rule.
        String signatureText = userSettings.getLocked() != null ? userSettings.getLocked() ? stringSource.getString(R.string.signer_substring) : stringSource.getString(R.string.no_signer_substring) : null;
        String pendingOperation = userSettings.getApproved() != null ? userSettings.getApproved() ? stringSource.getString(R.string.with_pending_ops_spinner_text) : stringSource.getString(R.string.without_pending_ops_spinner_text) : null;
        // This must run before addFilterLines, which reads the filterLines list rebuilt here.
        setFilterLines(infoStatus, infoType, signatureText, pendingOperation);
        addFilterLines(getView().getContext(), filterLines, filterLinesLayout);
    }

    /**
     * Fills the list in argument order, skipping null and empty strings; a null array leaves it
     * empty. For example, ("Active", "Admin", null, null) keeps two lines.
     */
    public void setFilterLines(final String... pFilterLines) {
        if (filterLines == null) {
            filterLines = new ArrayList<>();
        } else {
            filterLines.clear();
        }
        if (pFilterLines != null) {
            for (final String filterLine: pFilterLines) {
                if (!TextUtils.isEmpty(filterLine)) {
                    filterLines.add(filterLine);
                }
            }
        }
    }

    /**
     * This reads imageButton, so the view binding must have run first or the field is still null.
     */
    public void setImageButtonListener(final View.OnClickListener listener) {
        imageButton.setOnClickListener(listener);
    }

    @Override
    protected String getViewTag() {
        return UserFilterItemRender.class.getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_header_search;
    }
}
