/*
 * Builds the menu sections a user may open from PermissionChecker answers and publishes them as an
 * AccountSectionsResult when run. Each section is a title mapped to the labels of its options, all
 * read from string resources, and a section whose list stays empty is left out. The LinkedHashMap
 * keeps the accounts section ahead of the reporting section when both exist.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BuildSectionsTask implements SectionsTask {
    private PermissionChecker featureFlags;
    private final RequestScheduler eventBus;
    private final ResourceProvider resources;

    @Inject
    public BuildSectionsTask(RequestScheduler eventBus, ResourceProvider resources,
                             PermissionChecker featureFlags) {
        this.eventBus = eventBus;
        this.resources = resources;
        this.featureFlags = featureFlags;
    }

    @Override
    public int getId() {
        return 67443;
    }

    private Map<String, List<String>> buildSections() {
        List<String> listControl = new ArrayList<String>();

        // Any one of the three checks adds the single accounts entry, which uses the same resource
        // string as the section title.
        if (featureFlags.canManageSettings() || featureFlags.canViewReports()
                || featureFlags.canManageBudgets()) {
            listControl.add(resources.getString(R.string.accounts));
        }

        List<String> reportsList = new ArrayList<String>();

        // Reporting options are added in a fixed order, one label per passed check, so the list
        // holds zero to five labels.
        if (featureFlags.canImportData()) {
            reportsList.add(resources.getString(R.string.arp_reports));
        }

        if (featureFlags.canViewDashboard() || featureFlags.canExportReports()) {
            reportsList.add(resources.getString(R.string.positive_pay_title));
        }

        if (featureFlags.canExportData()) {
            reportsList.add(resources.getString(R.string.e_statements));
        }

        if (featureFlags.canApproveTransactions()) {
            reportsList.add(resources.getString(R.string.electronic_reports));
        }

        if (featureFlags.canViewTaxes()) {
            reportsList.add(resources.getString(R.string.lockbox));
        }



        // Insertion order decides the order of sections; for example, if only canImportData is
        // true the map holds just the reporting title mapped to the one arp_reports label, and
        // with no permissions it is empty.
        Map<String, List<String>> sections = new LinkedHashMap<String, List<String>>();
        if (listControl.size() > 0){
            sections.put(resources.getString(R.string.accounts), listControl);
        }

        if(reportsList.size() > 0){
            sections.put(resources.getString(R.string.reporting_option), reportsList);
        }

        return sections;
    }

    @Override
    public void run() {
        Map<String, List<String>> sections = buildSections();

        AccountSectionsResult result = new AccountSectionsResult(this, sections);
        eventBus.cancel(result);
    }


}
