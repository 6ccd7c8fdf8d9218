/*
 * Keeps the stored menu ranking current. reset seeds every default destination at count 0, sorted,
 * but only when nothing is stored yet. Each destination change adds one visit to that destination
 * and merges the stored ranks with the destinations configured for the session. It then sorts the
 * result and writes it back. Ranks are read from the ItemSource and written to the ItemSink, and
 * the sorter holds no list between calls. A shown screen is first mapped to a destination by its
 * type, and unmatched screens are ignored.
 */
package com.dorvibex.netcash.menu;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.menu.features.ItemSink;
import com.dorvibex.netcash.menu.features.ItemSource;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.accounts.presenter.AccountFilterView;
import com.dorvibex.netcash.administration.users.presenter.UserEditView;
import com.dorvibex.netcash.compose.ComposeView;
import com.dorvibex.netcash.compose.MessagesView;
import com.dorvibex.netcash.reports.presenter.ArpReportView;
import com.dorvibex.netcash.reports.presenter.PositivePayReportView;
import com.dorvibex.netcash.reports.presenter.LockboxFilterContract;
import com.dorvibex.netcash.navigation2.Destination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DestinationSorter implements DestinationObserver {
    private final ItemSource routingRepository;
    private final ItemSink menuStore;
    private final SessionManager userProfile;

    @Inject
    public DestinationSorter(ItemSource routingRepository, ItemSink menuStore,
                             SessionManager userProfile) {
        this.routingRepository = routingRepository;
        this.menuStore = menuStore;
        this.userProfile = userProfile;
    }

    /**
     * Builds one rank per destination, keyed in a map. Stored ranks go in first, so their counts
     * survive. Configured destinations not yet stored join at count 0, and stored destinations
     * missing from the configuration are kept. The result is in HashMap order, so callers must
     * sort it.
     */
    private List<DestinationRank> mergeDestinations(Destination current,
                                                    List<DestinationRank> saved,
                                                    List<Destination> counts) {
        DestinationRank rank;
        Map<Destination, DestinationRank> temp = new HashMap<>();

        // This appends to the caller's list, so saved must be mutable whenever it is empty.
        if (saved.isEmpty()) {
            for (int i = 0; i < counts.size(); i++) {
                saved.add(new DestinationRank(counts.get(i), 0));
            }
        }

        // If saved holds the same destination twice, the later rank replaces the earlier one in
        // the map.
        for (DestinationRank item : saved) {
            temp.put(item.getDestination(), item);
        }

        for (int i = 0; i < counts.size(); i++) {
            Destination destination = counts.get(i);

            if (!temp.containsKey(destination)) {
                rank = new DestinationRank(destination, 0);
                temp.put(destination, rank);
            }
        }

        // Counts one more visit to the current destination
        if (temp.containsKey(current)) {
            // Ranks are immutable, so the entry is replaced by a new rank with count + 1. Example:
            // Lockbox at 4 becomes Lockbox at 5. If current is in neither list, nothing is
            // incremented.
            rank = temp.get(current);
            if (rank != null) {
                rank = new DestinationRank(rank.getDestination(), rank.getCount() + 1);
                temp.put(rank.getDestination(), rank);
            }
        }

        return new ArrayList<>(temp.values());
    }

    /**
     * The instanceof checks run in this order, so a screen matching several types maps to the
     * first match. A screen matching none gives Unknown, which onDestinationChanged ignores.
     */
    private Destination destinationFor(PresenterLifecycle screen) {
        Destination current = Destination.Unknown;

        if (screen instanceof AccountFilterView) {
            current = Destination.Accounts;
        } else if (screen instanceof PositivePayReportView) {
            current = Destination.Positive_Pay_Exception_History;
        } else if (screen instanceof LockboxFilterContract) {
            current = Destination.Lockbox;
        } else if (screen instanceof ArpReportView) {
            current = Destination.ARP_Reports;
        } else if (screen instanceof UserEditView) {
            current = Destination.User_Administration;
        } else if (screen instanceof MessagesView) {
            current = Destination.Messages;
        } else if (screen instanceof ComposeView) {
            current = Destination.New_Message;
        }

        return current;
    }

    @Override
    public void reset() {
        List<DestinationRank> saved = routingRepository.getItems();
        // The loop bound must equal the number of entries in defaults, currently 23. An added
        // entry is skipped unless this is raised, and a removed entry makes the loop throw
        // ArrayIndexOutOfBoundsException.
        final int size = 23;
        Destination[] defaults = new Destination[] {
                Destination.Accounts,
                Destination.Transfer,
                Destination.Smb_Payments,
                Destination.Pay_Employees,
                Destination.Loan_Transfer,
                Destination.Wire_Transfer,
                Destination.ACH,
                Destination.Positive_Pay_Exception_Summary,
                Destination.Positive_Pay_In_Process,
                Destination.Positive_Pay_Exception_History,
                Destination.Create_Issue,
                Destination.Stop_Payments,
                Destination.Approve_Review,
                Destination.ARP_Reports,
                Destination.eStatements,
                Destination.Electronic_Reports,
                Destination.Lockbox,
                Destination.User_Administration,
                Destination.Contact_Us,
                Destination.Branch_Locator,
                Destination.Messages,
                Destination.New_Message,
                Destination.Notifications
        };

        // A non-empty stored list is left untouched. With every count at 0, the sort yields pure
        // priority order. User_Administration comes first, and the unlisted
        // Positive_Pay_In_Process and Create_Issue come last.
        if (saved == null || saved.size() == 0) {
            List<DestinationRank> counts = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                counts.add(new DestinationRank(defaults[i], 0));
            }

            Collections.sort(counts);
            menuStore.saveItems(counts);
        }
    }

    @Override
    public void onDestinationChanged(Destination destination) {
        // For Unknown nothing is read or saved.
        if (destination != Destination.Unknown) {
            List<DestinationRank> merged = new ArrayList<>();
            List<DestinationRank> saved = routingRepository.getItems();
            List<Destination> counts = userProfile.loadConfiguration().getRoutingDestinations();

            // When no destinations are configured, merged stays empty and that empty list is what
            // gets saved.
            if (!counts.isEmpty()) {
                merged = mergeDestinations(destination, saved, counts);
            }

            // Sorting is required here because mergeDestinations returns ranks in map order.
            Collections.sort(merged);
            menuStore.saveItems(merged);
        }
    }

    @Override
    public void onScreenShown(PresenterLifecycle screen) {
        onDestinationChanged(destinationFor(screen));
    }
}
