/*
 * Pairs a destination with a visit count and a priority fixed from a lookup table. It orders ranks
 * so that more-visited destinations come first, with equal counts broken by that table. A lower
 * priority number sorts earlier. Instances are never changed after construction, so a new visit
 * count means building a new rank.
 */
package com.dorvibex.netcash.menu;

import com.dorvibex.netcash.navigation2.Destination;

public class DestinationRank implements Comparable<DestinationRank> {
    private final Destination destination;
    private final Integer count;
    /**
     * Not final only because assignPriority sets it from the constructor rather than in the field
     * initializer.
     */
    private Integer priority;

    public DestinationRank(Destination destination, Integer count) {
        this.destination = destination;
        // assignPriority reads this.destination, so the destination must be assigned before this
        // call.
        assignPriority();
        this.count = count;
    }

    /**
     * Priority 1 wins ties. Any destination not listed here keeps 100 and so sorts after every
     * listed one at the same count. Examples are Unknown, Positive_Pay_In_Process and
     * Create_Issue.
     */
    private void assignPriority() {
        priority = 100;
        Destination destination = this.destination;
        if (destination == Destination.User_Administration) {
            priority = 1;
        } else if (destination == Destination.Approve_Review) {
            priority = 2;
        } else if (destination == Destination.Transfer) {
            priority = 3;
        } else if (destination == Destination.Smb_Payments) {
            priority = 4;
        } else if (destination == Destination.Pay_Employees) {
            priority = 5;
        } else if (destination == Destination.Wire_Transfer) {
            priority = 6;
        } else if (destination == Destination.ACH) {
            priority = 7;
        } else if (destination == Destination.Loan_Transfer) {
            priority = 8;
        } else if (destination == Destination.Positive_Pay_Exception_Summary) {
            priority = 9;
        } else if (destination == Destination.Lockbox) {
            priority = 10;
        } else if (destination == Destination.ARP_Reports) {
            priority = 11;
        } else if (destination == Destination.eStatements) {
            priority = 12;
        } else if (destination == Destination.Electronic_Reports) {
            priority = 13;
        } else if (destination == Destination.Positive_Pay_Exception_History) {
            priority = 14;
        } else if (destination == Destination.Stop_Payments) {
            priority = 15;
        } else if (destination == Destination.Messages) {
            priority = 16;
        } else if (destination == Destination.New_Message) {
            priority = 17;
        } else if (destination == Destination.Contact_Us) {
            priority = 18;
        } else if (destination == Destination.Branch_Locator) {
            priority = 19;
        } else if (destination == Destination.Accounts) {
            priority = 20;
        } else if (destination == Destination.Notifications) {
            priority = 21;
        }
    }

    // Higher counts first, then lower priority values first
    @Override
    public int compareTo(DestinationRank o) {
        // The counts are unboxed for comparison, so a null count throws NullPointerException.
        // Example: count 3 against count 5 returns 1, so the rank with 3 visits sorts after the
        // one with 5.
        if (this.getCount() < o.getCount()) {
            return 1;
        } else if (this.getCount() > o.getCount()) {
            return -1;
        }

        // Only reached on equal counts. Example: Transfer (priority 3) sorts before Accounts
        // (priority 20). The method returns 0 only for equal count and equal priority, such as two
        // unlisted destinations that both have 100.
        if (this.getPriority() < o.getPriority()) {
            return -1;
        } else if (this.getPriority() > o.getPriority()) {
            return 1;
        }
        return 0;
    }

    public Integer getCount() {
        return count;
    }

    public Destination getDestination() {
        return destination;
    }

    public Integer getPriority() {
        return priority;
    }
}
