/*
 * Builds the payments menu as an ordered map from category titles to item titles, chosen by
 * entitlement checks, and posts it to the request scheduler with a full-access flag. run first
 * calls buildMenu, which both returns the map and sets fullAccess. It then filters the items by
 * the search text when one was set. Filtering ignores case and the accents á, é, í, ó and ú in
 * upper and lower case, and it drops categories left without items.
 */
package com.dorvibex.netcash.payment.resume;

import android.text.TextUtils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Builds the payments menu from the user's entitlements and filters it by a search text.
 */

public class PaymentMenuLoader implements GridNameSetter {

    private final RequestScheduler callback;
    private final ResourceProvider resources;

    /**
     * Written by buildMenu and read by run afterwards, so it has meaning only after buildMenu has
     * executed in the same run.
     */
    private boolean fullAccess;
    private PermissionChecker entitlements;
    private String searchText;

    @Inject
    public PaymentMenuLoader(RequestScheduler callback,
                             ResourceProvider resources,
                             PermissionChecker entitlements) {
        this.callback = callback;
        this.resources = resources;
        // An empty search text makes run skip filtering and post the whole menu.
        this.searchText = "";
        this.entitlements = entitlements;
    }

    private Map<String, List<String>> filterMenu(Map<String, List<String>> menu, String searchText) {

        // LinkedHashMap keeps the categories in the order buildMenu inserted them.
        Map<String, List<String>> filteredMenu = new LinkedHashMap<>();
        Locale locale = Locale.getDefault();

        // The query is normalized once, before the loop, in the same way as each item, so both
        // sides are compared in the same form.
        if (!TextUtils.isEmpty(searchText))
            searchText = stripAccents(searchText).toLowerCase(locale);

        Set<String> keys = menu.keySet();
        for (String category : keys) {

            List<String> items = new ArrayList<>();

            for (String menuItem : menu.get(category)) {

                // Empty or null item titles are skipped rather than matched.
                if (!TextUtils.isEmpty(menuItem)) {
                    // For example, the query "TRANSFÉR" becomes "transfer" and matches the item
                    // "Wire transfers", which is also lowercased before the test.
                    String lowerCaseText = stripAccents(menuItem).toLowerCase(locale);

                    if (lowerCaseText.contains(searchText)) {
                        items.add(menuItem);
                    }
                }
            }

            // A category with no matching item is left out of the result rather than kept empty.
            if (!items.isEmpty())
                filteredMenu.put(category, items);
        }

        return filteredMenu;
    }

    private String stripAccents(String s) {

        if (s == null) {
            return null;
        }

        // Characters map by position between the two strings, so 'é' at index 3 becomes 'e'.
        // Characters not listed, such as 'ñ', pass through unchanged.
        String accents = "ÁáÉéÍíÓóÚú";
        String noAccents = "AaEeIiOoUu";
        StringBuilder sb = new StringBuilder();
        int n = s.length();

        for (int i = 0; i < n; i++) {
            char c = s.charAt(i);
            int pos = accents.indexOf(c);

            if (pos > -1) {
                c = noAccents.charAt(pos);
            }

            sb.append(c);
        }

        return sb.toString();
    }

    /**
     * Builds a map of grid items to be displayed in the view based on different entitlements
     * that, in turn, should be enabling specific behaviors for the controller.
     */
    private Map<String, List<String>> buildMenu() {

        // Starts true and is cleared by any item granted through a limited branch below. The final
        // value becomes fullAccess.
        boolean paymentsWritable = true;

        List<String> paymentsMenu = new ArrayList<>();

        // Transfers, without full access when granted through entitlement 6402
        if (entitlements.canCloseAccounts()) {
            paymentsMenu.add(resources.getString(R.string.transfers));
        } else if (entitlements.canCancelPayments()
                && entitlements.hasUnvoidedEntries("6402")) {
            paymentsMenu.add(resources.getString(R.string.transfers));
            // Transfers are shown here only through the weaker checks, so full access is
            // withdrawn.
            paymentsWritable = false;
        }

        // Loan transfers, without full access when granted through entitlements 6504 or 6503
        if (entitlements.canDeleteRecords() || entitlements.canLinkAccounts()) {
            paymentsMenu.add(resources.getString(R.string.loan_transfers));
        } else if (entitlements.canArchive() || entitlements.canEditProfile()) {

            // Loan transfers in this branch also need unvoided entries for 6504 or 6503. Without
            // them the item is not shown at all.
            if (entitlements.hasUnvoidedEntries("6504") || entitlements.hasUnvoidedEntries("6503")) {
                paymentsMenu.add(resources.getString(R.string.loan_transfers));
                paymentsWritable = false;
            }
        }

        // Wire transfers
        if (entitlements.canRefund())
            paymentsMenu.add(resources.getString(R.string.wire_transfers));

        // Initiate ACH
        if (entitlements.canCreateTransactions())
            paymentsMenu.add(resources.getString(R.string.initiate_ach));
        // SMB payments
        if (entitlements.canViewAudit() && entitlements.canEditSchedules()) {
            paymentsMenu.add(resources.getString(R.string.smb_payments));
            // SMB payments need both checks and always clear full access, as Employees does below.
            // A user passing canViewAudit and canEditSchedules gets both items.
            paymentsWritable = false;
        }

        // Employees
        if (entitlements.canEditSchedules()) {
            paymentsMenu.add(resources.getString(R.string.employees));
            paymentsWritable = false;
        }

        List<String> rmMenu = new ArrayList<>();

        // Stop payments
        if (entitlements.canManageUsers())
            rmMenu.add(resources.getString(R.string.stop_payments));
        // Check inquiry
        if (entitlements.canPrintStatements())
            rmMenu.add(resources.getString(R.string.check_inquiry));

        Map<String, List<String>> gridItems = new LinkedHashMap<>();

        // Categories with no items are omitted, so the map holds zero, one or two entries.
        if (paymentsMenu.size() > 0)
            gridItems.put(resources.getString(R.string.payments), paymentsMenu);
        if (rmMenu.size() > 0)
            gridItems.put(resources.getString(R.string.risk_management), rmMenu);

        // For example, if only canEditSchedules passes, the menu is {payments: [employees]} and
        // fullAccess is false.
        fullAccess = paymentsWritable;

        return gridItems;
    }

    /**
     * Sets the text used to filter the menu items.
     *
     * @param searchText Any search text entered by the user.
     */
    @Override
    public GridNameSetter setGridName(String searchText) {
        this.searchText = searchText;
        return this;
    }

    @Override
    public void run() {

        Map<String, List<String>> gridItems = buildMenu();


        if (!"".equalsIgnoreCase(searchText)) {
            gridItems = filterMenu(gridItems, searchText);
        }

        // The full-access flag travels with the possibly filtered map; filtering does not change
        // it.
        callback.cancel(new HeaderFlagAction(this, fullAccess, gridItems));
    }

    @Override
    public int getId() {
        // Fixed identifier returned for this task.
        return 788534;
    }
}
