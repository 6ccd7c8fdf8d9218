/*
 * Builds a menu of localized labels that depends on the user's permissions, optionally narrows it
 * by a search query, and passes the result as a HeadersResponse to the scheduler's cancel method.
 * A caller sets the query with withQuery and then calls run. run builds the menu, filters it only
 * when the query is non-empty, and posts it. Matching ignores case and accents and looks for a
 * substring of each label, and categories left with no matches are dropped.
 */
package com.dorvibex.netcash.approvereview.payments;

import android.text.TextUtils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class PaymentMenuLoader implements PaymentTypeFilter {

    private final RequestScheduler eventBus;
    private final ResourceProvider resources;
    private PermissionChecker permissions;

    /**
     * Current query; it starts empty, so run skips filtering until withQuery supplies text.
     */
    private String searchText;

    @Inject
    public PaymentMenuLoader(RequestScheduler eventBus, ResourceProvider resources, PermissionChecker permissions) {
        this.eventBus = eventBus;
        this.resources = resources;
        this.searchText = "";
        this.permissions = permissions;
    }

    /**
     * Keeps the input's category order through LinkedHashMap. Example: the query "pagó" normalizes
     * to "pago", and the label "Pagos" becomes "pagos", so it is kept. Null or empty labels are
     * skipped, and a category whose list ends up empty is left out.
     */
    private Map<String, List<String>> filterMenu(Map<String, List<String>> items, String searchText) {
        Map<String, List<String>> filteredItems = new LinkedHashMap<String, List<String>>();
        Locale locale = Locale.getDefault();

        if (!TextUtils.isEmpty(searchText)) {
            searchText = removeAccents(searchText).toLowerCase(locale);
        }

        for (String categoria : items.keySet()) {
            List<String> itemList = new ArrayList<String>();
            for (String item : items.get(categoria)) {
                if (!TextUtils.isEmpty(item)) {
                    String itemText = removeAccents(item).toLowerCase(locale);
                    if (itemText.contains(searchText)) {
                        itemList.add(item);
                    }
                }
            }
            if (!itemList.isEmpty()) {
                filteredItems.put(categoria, itemList);
            }
        }
        return filteredItems;
    }

    /**
     * Replaces only the ten listed acute-accented vowels, each with the plain letter at the same
     * index; every other character passes through, including other accents. Example: "Éxito" gives
     * "Exito". Null in gives null out.
     */
    private String removeAccents(String text) {
        if (text == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        int n = text.length();
        String ACCENTS = "ÁáÉéÍíÓóÚú";
        String NON_ACCENTS = "AaEeIiOoUu";
        for (int i = 0; i < n; i++) {
            char c = text.charAt(i);
            int pos = ACCENTS.indexOf(c);
            if (pos > -1) {
                sb.append(NON_ACCENTS.charAt(pos));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Each label is added only when its permission check passes. Example: if only canEditSchedules
     * is true, the list is payments, then employees. All labels share one header key, and the map
     * stays empty when no label qualifies.
     */
    private Map<String, List<String>> buildMenu() {
        Map<String,List<String>> headersMap = new LinkedHashMap<String, List<String>>();

        List<String> items = new ArrayList<>();

        if (permissions.canCancelPayments() || permissions.canArchive() || permissions.canEditProfile()) {
            items.add(resources.getString(R.string.transfers));
        }

        if (permissions.canViewAudit() || permissions.canEditSchedules()) {
            items.add(resources.getString(R.string.payments));
        }

        if (permissions.canEditSchedules()) {
            items.add(resources.getString(R.string.employees));
        }

        if (items.size() > 0) {
            headersMap.put("", items);
        }

        return headersMap;
    }

    @Override
    public PaymentTypeFilter withQuery(String searchText) {
        this.searchText = searchText;
        return this;
    }

    @Override
    public void run() {
        Map<String,List<String>> headersMap = buildMenu();

        if (!searchText.isEmpty()) {
            headersMap = filterMenu(headersMap, searchText);
        }

        eventBus.cancel(new HeadersResponse(this, headersMap));
    }

    @Override
    public int getId() {
        return 664356778;
    }
}
