/*
 * Builds one ModificationItem2 from an AccountEntitlement, turning coded fields into readable
 * text. The approval permission letter becomes a localized phrase, the comma-separated type keys
 * become English descriptions joined by newlines through TranslationTable, and the direction code
 * becomes a target label; the other fields and flags are copied unchanged. The entitlement and its
 * types string must be non-null, because both are dereferenced without checks.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.users.TranslationTable;
import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.ModificationItem2;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class PermissionMapper implements Mapper<AccountEntitlement, ModificationItem2> {

    private final ResourceProvider resources;
    private final TranslationTable translator;

    @Inject
    public PermissionMapper(ResourceProvider resources, TranslationTable translator) {
        this.resources = resources;
        this.translator = translator;
    }

    @Override
    public ModificationItem2 map(AccountEntitlement t) {
        ModificationItem2 modificationItem;

        String id = t.getCode();
        String aliasValue = t.getName();
        // A missing name falls back to the literal "Alias", which is a fixed string and not a
        // localized resource.
        String alias = aliasValue != null ? aliasValue : "Alias";
        String rootType = t.getLabel();
        String notification = t.getType();
        // approval stays null when auto-approval is null or the code is not listed, and
        // ModificationItem2 then receives null.
        String approval = null;
        if (t.getApprovalPermission() != null) {
            // The custom-policy flag picks the vocabulary. Custom policies read six letters that
            // describe entry and approval modes; otherwise only S and N are read, as yes and no.
            // For example, "S" gives the entry-and-same-user text under a custom policy but the
            // yes string otherwise.
            if (t.isCustomPolicy()) {
                switch (t.getApprovalPermission()) {
                    case "E":
                        approval = resources.getString(R.string.entry_only);
                        break;
                    case "V":
                        approval = resources.getString(R.string.view_only);
                        break;
                    case "S":
                        approval = resources.getString(R.string.entry_and_same_user_allowed);
                        break;
                    case "D":
                        approval = resources.getString(R.string.entry_and_different_user_required);
                        break;
                    case "A":
                        approval = resources.getString(R.string.approve_only);
                        break;
                    case "N":
                        approval = resources.getString(R.string.entry_and_auto_approve);
                        break;
                    default:
                }
            } else {
                switch (t.getApprovalPermission()) {
                    case "S":
                        approval = resources.getString(R.string.yes_string);
                        break;
                    case "N":
                        approval = resources.getString(R.string.no_string);
                        break;
                }
            }
        }
        String displayName = t.getDisplayName();
        String permissionCode = t.getCode();

        // Each comma-separated key is translated within the entitlement's type category with
        // language code "EN", and keys the table returns null for are skipped. For types "A,B"
        // where only A translates to descA, the result is "descA\n"; every kept description ends
        // with a newline, the last included.
        String[] traslationKeys = t.getTypes().split(",");
        StringBuilder entries = new StringBuilder();
        String entryDescription;
        for (String entry : traslationKeys) {
            entryDescription = translator.translate(t.getTypeCategory(), entry, "EN");
            if (entryDescription != null) {
                entries.append(entryDescription);
                entries.append("\n");
            }
        }
        String programmedRethryPolicy = entries.toString();
        boolean isRequired = t.isRequired();
        boolean isVisible = t.isVisible();
        boolean isEditable = t.isEditable();
        boolean isExpandable = t.isExpandable();
        boolean isAllowed = t.isAllowed();
        boolean isBlocked = t.isLocked();
        // isDeleted receives the same isCustomPolicy value that chose the approval vocabulary
        // above.
        boolean isDeleted = t.isCustomPolicy();

        boolean hasTarget = t.hasTarget();
        String target = "";
        // Without a target the label stays empty. With one, C gives the to-only text, D the
        // from-only text, and B or any other code the both text. The direction must be non-null
        // here, because a string switch on null throws NullPointerException.
        if (hasTarget) {
            switch (t.getDirection()) {
                case "C":
                    target = resources.getString(R.string.to_only);
                    break;
                case "D":
                    target = resources.getString(R.string.from_only);
                    break;
                case "B":
                default:
                    target = resources.getString(R.string.both);
            }
        }
        modificationItem = new ModificationItem2(id, alias, rootType, notification, approval,
                displayName, permissionCode, programmedRethryPolicy, isRequired, isVisible,
                isEditable, isExpandable, isAllowed, isBlocked, isDeleted, hasTarget, target);
        return modificationItem;
    }
}
