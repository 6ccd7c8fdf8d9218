/*
 * Builds a change summary for a user administration screen. It compares a saved user configuration
 * and a saved list of entries with their pending versions, all read from userDataSource in
 * refreshScreen. Entries are matched by reference key: those only in the pending list count as
 * added, those only in the saved list as removed, and those in both with the isUrgent flag set as
 * modified. Each group becomes Section objects, preceded by an optional section for top-level user
 * field changes, and the whole list goes to view.showAccounts in one call. Formatter helpers turn
 * codes and enums into localized text for the old and new values shown side by side.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.mapper.AttributeCodeMapper;
import com.dorvibex.netcash.model.resume.Menu2;
import com.dorvibex.netcash.model.resume.MenuItem2;
import com.dorvibex.netcash.model.resume.ModificationItem;
import com.dorvibex.netcash.model.resume.Section;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;
import com.dorvibex.netcash.domain.entities.users.AttributeValue;
import com.dorvibex.netcash.domain.entities.users.SignatureLevel;
import com.dorvibex.netcash.domain.entities.users.TranslationTable;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.UserAccountsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class UserChangesPresenterImpl extends BasePresenter<UserAccountsView> implements UserChangesPresenter {

    /**
     * Used only by formatTypes to translate type codes.
     */
    private final TranslationTable userRepository;
    private final ActivityNavigator sessionManager;
    private final SessionState userDataSource;
    private final ResourceProvider resources;
    /**
     * The saved and pending entry lists, keyed by reference; both are null until refreshScreen
     * loads them, and every diff method reads them.
     */
    private KeyedList<TransactionSummary> originalUsers;
    private KeyedList<TransactionSummary> currentUsers;
    /**
     * The pending and saved configurations that buildUserChanges compares field by field.
     */
    private UserConfiguration newConfiguration;
    private UserConfiguration oldConfiguration;
    /**
     * Turns raw function values into display text inside formatFunctions.
     */
    private AttributeCodeMapper mapper;

    @Inject
    public UserChangesPresenterImpl(PresenterHost presenterHost,
                                    TranslationTable userRepository,
                                    ActivityNavigator sessionManager,
                                    SessionState userDataSource,
                                    ResourceProvider resources,
                                    AttributeCodeMapper mapper) {
        super(presenterHost);
        this.userRepository = userRepository;
        this.sessionManager = sessionManager;
        this.userDataSource = userDataSource;
        this.resources = resources;
        this.mapper = mapper;
    }

    /**
     * Collects pending entries whose reference has no saved match, keeping pending-list order. For
     * example, saved {A, B} and pending {B, C} give [C].
     */
    private List<TransactionSummary> findNewUsers() {
        List<TransactionSummary> newUsers = new ArrayList<>();
        for (TransactionSummary current : currentUsers) {
            // getByKey returning null for an unknown reference is what marks the entry as new.
            TransactionSummary original = originalUsers.getByKey(current.getReference());
            if (original == null) {
                newUsers.add(current);
            }
        }
        return newUsers;
    }

    /**
     * Section order is fixed: the user-level section first when anything changed, then modified,
     * added and removed entries. Each list is computed once here and handed to its builder.
     */
    private void showChanges() {
        List<TransactionSummary> newUsers = findNewUsers();
        List<TransactionSummary> modifiedUsers = findModifiedUsers();
        List<TransactionSummary> removedUsers = findRemovedUsers();
        List<Section> configurationSections = new ArrayList<>();

        Section usersConfigurationSection = buildUserChanges();
        // buildUserChanges returns null when no top-level field differs, so that section is left
        // out rather than shown empty.
        if (usersConfigurationSection != null) {
            configurationSections.add(usersConfigurationSection);
        }
        configurationSections.addAll(buildModifiedChanges(modifiedUsers));
        configurationSections.addAll(buildAddedChanges(newUsers));
        configurationSections.addAll(buildDeletedChanges(removedUsers));
        view.showAccounts(configurationSections);
    }

    /**
     * Mirror of findNewUsers, collecting saved entries with no pending counterpart; saved {A, B}
     * and pending {B, C} give [A].
     */
    private List<TransactionSummary> findRemovedUsers() {
        List<TransactionSummary> toRemove = new ArrayList<>();
        for (TransactionSummary original : originalUsers) {
            TransactionSummary current = currentUsers.getByKey(original.getReference());
            if (current == null) {
                toRemove.add(original);
            }
        }
        return toRemove;
    }

    /**
     * An entry counts as modified only when its isUrgent flag is set and the saved list also holds
     * its reference. A flagged entry missing from the saved list is reported by findNewUsers
     * instead, and an unflagged entry present in both lists is not reported at all.
     */
    private List<TransactionSummary> findModifiedUsers() {
        List<TransactionSummary> modifiedUsers = new ArrayList<>();
        for (TransactionSummary current : currentUsers) {
            if (!current.isUrgent()) {
                continue;
            }
            TransactionSummary original = originalUsers.getByKey(current.getReference());
            if (original != null) {
                modifiedUsers.add(current);
            }
        }
        return modifiedUsers;
    }

    /**
     * Maps the rights code to a share string: "1" gives "100%", "2" gives "50%" and "3" gives
     * "33%". "0" and every unknown code fall to the localized none text. The argument must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    private String formatApprovalRights(String authorizationChain) {
        switch (authorizationChain) {
            case "1":
                return "100%";
            case "2":
                return "50%";
            case "3":
                return "33%";
            case "0":
            default:
                return resources.getString(R.string.none);
        }
    }

    /**
     * Each listed letter picks a localized description; for example, "V" gives the view-only text.
     * Any other code yields an empty string, and null throws as in formatApprovalRights.
     */
    private String formatApprovalPermission(String approvalPermission) {
        switch (approvalPermission) {
            case "E":
                return resources.getString(R.string.entry_only);
            case "V":
                return resources.getString(R.string.view_only);
            case "A":
                return resources.getString(R.string.approve_only);
            case "S":
                return resources.getString(R.string.entry_and_same_user_allowed);
            case "D":
                return resources.getString(R.string.entry_and_different_user_required);
            case "N":
                return resources.getString(R.string.entry_and_auto_approve);
            default:
                return "";
        }
    }

    /**
     * Joins the mapped values of the sources that report hasAttribute with ", " and skips the
     * rest. Sources A, B and C where only B lacks the attribute give "map(A), map(C)". The size()
     * - 1 bound acts like i < size(), so an empty source list yields an empty string.
     */
    private String formatFunctions(TransactionSummary user) {
        StringBuilder functions = new StringBuilder();
        for (int i = 0; i <= user.getSources().size() - 1; i++) {
            AttributeValue attributeValue = user.getSources().get(i);

            if (attributeValue.hasAttribute()) {
                String formattedAttribute = mapper.map(attributeValue.getValue());
                // Separate from the previously appended function only
                if (functions.length() > 0) {
                    functions.append(", ");
                }
                functions.append(formattedAttribute);
            }
        }
        return functions.toString();
    }

    /**
     * Translates each comma-separated code with userRepository.translate, passing the second
     * argument first and "EN" last, and drops codes that translate to null. Each kept description
     * gets a trailing ", " that is cut off at the end: for "01,02" where only 01 translates to
     * "Cash", the builder holds "Cash, " and "Cash" is returned. Pieces are not trimmed, so "01,
     * 02" passes " 02" with its space.
     */
    private String formatTypes(String code, String language) {
        String[] split = code.split(",");
        StringBuilder codes = new StringBuilder();

        for (String type : split) {
            String typeDescription = userRepository.translate(language, type, "EN");
            if (typeDescription != null) {
                codes.append(typeDescription).append(", ");
            }
        }
        String codeString = codes.toString();
        // The length check keeps substring in range when nothing was appended.
        if (codeString.length() >= 2) {
            return codeString.substring(0, codeString.length() - 2);
        }
        return codeString;
    }

    /**
     * Each listed SignerType gets its localized label; any constant not listed falls out of the
     * switch to the empty string.
     */
    private String formatSignerType(UserConfiguration.SignerType type) {
        switch (type) {
            case NO_SIGNER:
                return resources.getString(R.string.no_signer_value_text);
            case SIGNER:
                return resources.getString(R.string.signer_value_text);
            case AGENT:
                return resources.getString(R.string.agent_value_text);
            case AUDITOR:
                return resources.getString(R.string.auditor_value_text);
            case CONTROLLER:
                return resources.getString(R.string.controller_value_text);
        }
        return "";
    }

    /**
     * For each modified entry, builds a section headed by its description. It adds one item per
     * flag set on getPermissions(), showing the saved value as subtitle and the pending value as
     * URL, then adds menus for steps that changed, appeared or disappeared.
     */
    private List<Section> buildModifiedChanges(List<TransactionSummary> modifiedUsers) {
        List<Section> modifiedChanges = new ArrayList<>();
        for (TransactionSummary current : modifiedUsers) {
            Section userChanges = new Section.SectionBuilder(current.getDescription(),
                    resources.getString(R.string.profile_service_modified)).build();
            // Never null here, since findModifiedUsers only keeps entries whose reference is in
            // originalUsers.
            TransactionSummary originalAccount = originalUsers.getByKey(current.getReference());
            // Id 2 marks a changed field or step throughout this class, while 0 is used for added
            // entries and steps and 1 for removed steps.
            if (current.getPermissions().isNameModified()) {
                MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
                itemBuilder.withId(2);
                itemBuilder.withTitle(resources.getString(R.string.name));
                itemBuilder.withSubtitle(originalAccount.getDescription());
                itemBuilder.withUrl(current.getDescription());
                userChanges.addItem(itemBuilder.build());
            }

            if (current.getPermissions().isApprovalRightsModified()) {
                MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
                itemBuilder.withId(2);
                itemBuilder.withTitle(resources.getString(R.string.approval_rights));
                // Both sides go through formatApprovalRights, so a saved "1" and a pending "2"
                // show as "100%" and "50%".
                itemBuilder.withSubtitle(formatApprovalRights(originalAccount.getOwner()));
                itemBuilder.withUrl(formatApprovalRights(current.getOwner()));
                userChanges.addItem(itemBuilder.build());
            }

            if (current.getPermissions().isTransactionLimitModified()) {
                MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
                itemBuilder.withId(2);
                itemBuilder.withTitle(resources.getString(R.string.transaction_limit));
                itemBuilder.withSubtitle(originalAccount.getStatus());
                itemBuilder.withUrl(current.getStatus());
                userChanges.addItem(itemBuilder.build());
            }

            if (current.getPermissions().isDailyLimitModified()) {
                MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
                itemBuilder.withId(2);
                itemBuilder.withTitle(resources.getString(R.string.daily_limit));
                itemBuilder.withSubtitle(originalAccount.getCurrency());
                itemBuilder.withUrl(current.getCurrency());
                userChanges.addItem(itemBuilder.build());
            }

            if (current.getPermissions().isFunctionModified()) {
                MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
                itemBuilder.withId(2);
                itemBuilder.withTitle(resources.getString(R.string.function));
                // Each side is shown as the joined list built by formatFunctions.
                itemBuilder.withSubtitle(formatFunctions(originalAccount));
                itemBuilder.withUrl(formatFunctions(current));
                userChanges.addItem(itemBuilder.build());
            }

            // A current step counts as existing when any original step has exactly the same name.
            // Only then is its modified flag checked.
            for (AccountEntitlement currentAccount2 : current.getSteps()) {
                // Reset for each pending step; it stays true only if no saved step has the same
                // name.
                boolean isNewMenu = true;
                for (AccountEntitlement originalAccount2 : originalAccount.getSteps()) {
                    // A step renamed from "Pay" to "pay" therefore shows as one added menu and one
                    // removed menu. If several saved steps share the name, a modified step gets
                    // one menu per match.
                    if (originalAccount2.getName().equals(currentAccount2.getName())) {
                        isNewMenu = false;
                        // A matched step that is not modified adds nothing. A modified one gets an
                        // id 2 menu holding only the fields whose own flags are set, each with its
                        // saved and pending values.
                        if (currentAccount2.isModified()) {
                            Menu2.MenuBuilder menuBuilder = new Menu2.MenuBuilder();
                            menuBuilder.withId(2);
                            menuBuilder.withTitle(currentAccount2.getName());
                            Menu2 menu2 = menuBuilder.build();

                            List<ModificationItem> modificationItems = new ArrayList<>();
                            if (currentAccount2.isCurrencyModified()) {
                                modificationItems.add(new ModificationItem(resources.getString(R.string.currency),
                                        originalAccount2.getCurrency(), currentAccount2.getCurrency()));
                            }

                            if (currentAccount2.isApprovalPermissionModified()) {
                                modificationItems.add(new ModificationItem(resources.getString(R.string.approval_permission)
                                        , formatApprovalPermission(originalAccount2.getApprovalPermission()),
                                        formatApprovalPermission(currentAccount2.getApprovalPermission())));
                            }

                            if (currentAccount2.isTransactionLimitModified()) {
                                modificationItems.add(new ModificationItem(resources.getString(R.string.transaction_limit),
                                        originalAccount2.getTransactionLimit(), currentAccount2.getTransactionLimit()));
                            }

                            if (currentAccount2.isDailyLimitModified()) {
                                modificationItems.add(new ModificationItem(resources.getString(R.string.daily_limit),
                                        originalAccount2.getDailyLimit(), currentAccount2.getDailyLimit()));
                            }

                            // Types are translated on each side with that step's own
                            // getTypeCategory, so the same codes can read differently when the
                            // category changed.
                            if (currentAccount2.isTypesModified()) {
                                modificationItems.add(new ModificationItem(resources.getString(R.string.types),
                                        formatTypes(originalAccount2.getTypes(), originalAccount2.getTypeCategory()),
                                        formatTypes(currentAccount2.getTypes(), currentAccount2.getTypeCategory())));
                            }

                            // A modified step with no field flags set still gets a menu, with an
                            // empty item list.
                            menu2.setItems(modificationItems);
                            userChanges.addMenu(menu2);
                        }
                    }
                }
                // A pending step with no saved step of the same name becomes an id 0 menu with
                // only a title.
                if (isNewMenu) {
                    Menu2.MenuBuilder menuBuilder = new Menu2.MenuBuilder();
                    menuBuilder.withId(0);
                    menuBuilder.withTitle(currentAccount2.getName());
                    userChanges.addMenu(menuBuilder.build());
                }
            }

            // Here too names must match exactly, case included.
            for (AccountEntitlement originalAccount2 : originalAccount.getSteps()) {
                // Reverse pass: saved steps with no pending step of the same name become id 1
                // menus. The inner loop keeps scanning after a match, which does not change the
                // result.
                boolean isRemovedMenu = true;
                for (AccountEntitlement currentAccount2 : current.getSteps()) {
                    if (originalAccount2.getName().equals(currentAccount2.getName())) {
                        isRemovedMenu = false;
                    }
                }
                if (isRemovedMenu) {
                    Menu2.MenuBuilder menuBuilder = new Menu2.MenuBuilder();
                    menuBuilder.withId(1);
                    menuBuilder.withTitle(originalAccount2.getName());
                    userChanges.addMenu(menuBuilder.build());
                }
            }

            // An entry flagged as modified whose fields and steps all match produces no section at
            // all.
            if (userChanges.getItems().size() > 0 || userChanges.getMenus().size() > 0) {
                modifiedChanges.add(userChanges);
            }
        }

        return modifiedChanges;
    }

    /**
     * Every added entry gets a section headed by its description and the added label. It always
     * holds a name item, then one item per non-null field, each showing the raw value with no old
     * value.
     */
    private List<Section> buildAddedChanges(List<TransactionSummary> newUsers) {
        List<Section> newChanges = new ArrayList<>();

        for (TransactionSummary newUser : newUsers) {
            Section newUserChanges =
                    new Section.SectionBuilder(newUser.getDescription(),
                            resources.getString(R.string.profile_service_added)).build();

            MenuItem2.MenuItemBuilder nameBuilder = new MenuItem2.MenuItemBuilder();
            nameBuilder.withId(0);
            nameBuilder.withTitle(resources.getString(R.string.name));
            nameBuilder.withUrl(newUser.getDescription());
            newUserChanges.addItem(nameBuilder.build());

            // Approval rights appear here as the raw code, without the percentage mapping from
            // formatApprovalRights.
            if (newUser.getOwner() != null) {
                MenuItem2.MenuItemBuilder approvalRightsBuilder = new MenuItem2.MenuItemBuilder();
                approvalRightsBuilder.withId(0);
                approvalRightsBuilder.withTitle(resources.getString(R.string.approval_rights));
                approvalRightsBuilder.withUrl(newUser.getOwner());
                newUserChanges.addItem(approvalRightsBuilder.build());
            }

            if (newUser.getStatus() != null) {
                MenuItem2.MenuItemBuilder statusBuilder = new MenuItem2.MenuItemBuilder();
                statusBuilder.withId(0);
                statusBuilder.withTitle(resources.getString(R.string.transaction_limit));
                statusBuilder.withUrl(newUser.getStatus());
                newUserChanges.addItem(statusBuilder.build());
            }

            if (newUser.getCurrency() != null) {
                MenuItem2.MenuItemBuilder currencyBuilder = new MenuItem2.MenuItemBuilder();
                currencyBuilder.withId(0);
                currencyBuilder.withTitle(resources.getString(R.string.daily_limit));
                currencyBuilder.withUrl(newUser.getCurrency());
                newUserChanges.addItem(currencyBuilder.build());
            }

            // Each step becomes an id 0 menu regardless of its content. Its items cover only the
            // non-null step fields, with null as the old value, so a step whose fields are all
            // null gets a menu with no items.
            for (AccountEntitlement account2 : newUser.getSteps()) {
                Menu2.MenuBuilder menuBuilder = new Menu2.MenuBuilder();
                menuBuilder.withId(0);
                menuBuilder.withTitle(account2.getName());
                Menu2 menu2 = menuBuilder.build();

                List<ModificationItem> modificationItems = new ArrayList<>();

                if (account2.getCurrency() != null) {
                    modificationItems.add(new ModificationItem(resources.getString(R.string.currency),
                            null, account2.getCurrency()));
                }

                // When present, the single type and the translated type list are each shown.
                if (account2.getType() != null) {
                    modificationItems.add(new ModificationItem(resources.getString(R.string.type),
                            null, account2.getType()));
                }

                if (account2.getApprovalPermission() != null) {
                    modificationItems.add(new ModificationItem(resources.getString(R.string.approval_permission),
                            null, formatApprovalPermission(account2.getApprovalPermission())));
                }

                if (account2.getTransactionLimit() != null) {
                    modificationItems.add(new ModificationItem(resources.getString(R.string.transaction_limit),
                            null, account2.getTransactionLimit()));
                }

                if (account2.getDailyLimit() != null) {
                    modificationItems.add(new ModificationItem(resources.getString(R.string.daily_limit),
                            null, account2.getDailyLimit()));
                }

                if (account2.getTypes() != null) {
                    modificationItems.add(new ModificationItem(resources.getString(R.string.types),
                            null, formatTypes(account2.getTypes(), account2.getTypeCategory())));
                }

                menu2.setItems(modificationItems);
                newUserChanges.addMenu(menu2);
            }
            // Unlike modified entries, added ones are always listed, even when the name item is
            // their only content.
            newChanges.add(newUserChanges);
        }

        return newChanges;
    }

    /**
     * A removed entry gets a header-only section: its description plus the localized deleted
     * label, with no items or menus.
     */
    private List<Section> buildDeletedChanges(List<TransactionSummary> removedUsers) {
        List<Section> removedChanges = new ArrayList<>();
        for (TransactionSummary deletedUser : removedUsers) {
            removedChanges.add(new
                    Section.SectionBuilder(deletedUser.getDescription(),
                    resources.getString(R.string.deleted)).build());
        }
        return removedChanges;
    }

    /**
     * Compares full name, user type, approver status and signer type between the pending and saved
     * configurations. Each difference adds an id 2 item with the saved value as subtitle and the
     * pending one as URL. Returns null when nothing differs, so showChanges can skip the section.
     */
    private Section buildUserChanges() {
        Section userChanges = new Section.SectionBuilder(resources.getString(R.string.user),
                resources.getString(R.string.profile_service_modified)).build();
        if (!newConfiguration.getFullName().equals(oldConfiguration.getFullName())) {
            MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
            itemBuilder.withId(2);
            itemBuilder.withTitle(resources.getString(R.string.name));
            itemBuilder.withSubtitle(oldConfiguration.getFullName());
            itemBuilder.withUrl(newConfiguration.getFullName());
            userChanges.addItem(itemBuilder.build());
        }

        // User types are compared with equals and shown through formatUserType, so a type without
        // a label shows as an empty string on that side.
        if (!newConfiguration.getUserType().equals(oldConfiguration.getUserType())) {
            MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
            itemBuilder.withId(2);
            itemBuilder.withTitle(resources.getString(R.string.user_type_key_text));
            itemBuilder.withSubtitle(formatUserType(oldConfiguration.getUserType()));
            itemBuilder.withUrl(formatUserType(newConfiguration.getUserType()));
            userChanges.addItem(itemBuilder.build());
        }

        // Approver status is derived, so it can change while the signer type stays the same, for
        // example when only the validation power moves away from NO_POWERS.
        if (isApprover(newConfiguration) != isApprover(oldConfiguration)) {
            MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
            itemBuilder.withId(2);
            itemBuilder.withTitle(resources.getString(R.string.is_approver_key_text));
            itemBuilder.withSubtitle(formatBoolean(isApprover(oldConfiguration)));
            itemBuilder.withUrl(formatBoolean(isApprover(newConfiguration)));
            userChanges.addItem(itemBuilder.build());
        }

        // Enum constants are compared by identity, which for enums gives the same result as
        // equals.
        if (newConfiguration.getSignerType() != oldConfiguration.getSignerType()) {
            MenuItem2.MenuItemBuilder itemBuilder = new MenuItem2.MenuItemBuilder();
            itemBuilder.withId(2);
            itemBuilder.withTitle(resources.getString(R.string.sign_type_key_text));
            itemBuilder.withSubtitle(formatSignerType(oldConfiguration.getSignerType()));
            itemBuilder.withUrl(formatSignerType(newConfiguration.getSignerType()));
            userChanges.addItem(itemBuilder.build());
        }

        return userChanges.getItems().size() > 0 ? userChanges : null;
    }

    /**
     * Only User and Administrator have labels; any other type shows as an empty string.
     */
    private String formatUserType(UserConfiguration.UserType userType) {
        switch (userType) {
            case User:
                return resources.getString(R.string.user);
            case Administrator:
                return resources.getString(R.string.admin);
            default:
                return "";
        }
    }

    /**
     * True for any signer type other than NO_SIGNER, or for any validation power other than
     * NO_POWERS. Only NO_SIGNER together with NO_POWERS gives false.
     */
    private boolean isApprover(UserConfiguration configuration) {
        return (configuration.getSignerType() != UserConfiguration.SignerType.NO_SIGNER)
                || configuration.getUserValidationPower() != SignatureLevel.NO_POWERS;
    }

    private String formatBoolean(boolean value) {
        return value ? resources.getString(R.string.yes_string) :
                resources.getString(R.string.no_string);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        // All four fields must be loaded before showChanges, because the diff and build methods
        // read them and they start out null. getLastResult supplies the saved side and
        // getPendingResult the pending side, and every refresh reloads them and rebuilds the whole
        // list.
        newConfiguration = userDataSource.getConfiguration();
        oldConfiguration = userDataSource.getSavedConfiguration();
        originalUsers = userDataSource.getLastResult();
        currentUsers = userDataSource.getPendingResult();

        showChanges();
    }

    /**
     * Nothing to bind; the screen gets all its data from refreshScreen.
     */
    @Override
    public void prepareBinding() {

    }

    @Override
    public void onClose() {
        // Closing the summary hands control to sessionManager.confirm.
        sessionManager.confirm();
    }
}
