/*
 * Turns an operation type into the texts and icon that a result or pending-operation summary
 * shows: an accessibility text, a title, success and failure messages, and a drawable id. Each
 * recognised type reads its strings through ResourceProvider on every call, and nothing is cached.
 * A null type, UNKNOWN, or any constant without a branch yields a style with four empty strings
 * and icon id 0 instead of null. UserDetailMapper reads the failure message and accessibility text
 * from the returned style.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.OperationResultStyle;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class OperationSummaryMapper implements Mapper<OperationType, OperationResultStyle> {

    /**
     * Every text in the returned style is fetched through this provider during map, so a change to
     * the string resources shows up on the next call.
     */
    private final ResourceProvider resources;

    @Inject
    public OperationSummaryMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public OperationResultStyle map(OperationType t) {
        // These empty strings and the zero icon id are the result for null, UNKNOWN and unlisted
        // types, so callers always get a usable style object.
        String accessibilityText = "";
        String defaultText = "";
        String failureMessage = "";
        String successMessage = "";

        int drawableRes = 0;
        // The null check is required because switching on a null enum throws NullPointerException.
        if (t != null) {
            switch (t) {
                // In every branch the success and failure texts come from the same string
                // resource, so the two messages are identical for each type. Giving them different
                // wording means editing both lines of a branch.
                case ALERTS_CONFIGURATION:
                    // pending_op_modification_text is the shared accessibility text. Only the
                    // subscription, deletion, user block and unblock, LDAP, single-device block,
                    // unblock and unsubscription, and the two bulk branches use a text of their
                    // own.
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_alert_configuration_title_text);
                    successMessage = resources.getString(R.string.summary_alert_configuration_operation_text);
                    failureMessage = resources.getString(R.string.summary_alert_configuration_operation_text);
                    // icn_t_iconlib_n04_b1_xl is the icon shared by the modification-style
                    // branches. Block and unblock types use k12, branches with unsubscription or
                    // deletion texts use n05, and subscription, LDAP and bulk allocation each use
                    // an icon found nowhere else.
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                case ACCESS_PASSWORD_UNBLOCK:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_access_key_unblock_title_text);
                    successMessage = resources.getString(R.string.summary_access_code_unlock_operation_text);
                    failureMessage = resources.getString(R.string.summary_access_code_unlock_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                // Both unblock variants, with and without reset, share one branch, so the reset
                // distinction never reaches the displayed style.
                case OP_PASS_UNBLOCK_WITH_RESET:
                case OP_PASS_UNBLOCK_WITHOUT_RESET:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_operations_key_unblock_title_text);
                    successMessage = resources.getString(R.string.summary_operations_key_unlock_operation_text);
                    failureMessage = resources.getString(R.string.summary_operations_key_unlock_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                case SCHEDULE_CONTROL:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_time_control_unblock_title_text);
                    successMessage = resources.getString(R.string.summary_time_control_configuration_operation_text);
                    failureMessage = resources.getString(R.string.summary_time_control_configuration_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                // PENDING_SUBSCRIPTION is the only branch that uses the subscription accessibility
                // text and the j03 icon.
                case PENDING_SUBSCRIPTION:
                    accessibilityText = resources.getString(R.string.pending_op_subscription_text);
                    defaultText = resources.getString(R.string.pending_op_user_subscription_title_text);
                    successMessage = resources.getString(R.string.summary_subscription_operation_text);
                    failureMessage = resources.getString(R.string.summary_subscription_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_j03_b1_xl;
                    break;
                // The global and the ordinary user unsubscription share a branch, so both show the
                // user-deletion title and the deletion summary.
                case GLOBAL_USER_UNSUBSCRIPTION:
                case UNSUBSCRIPTION:
                    accessibilityText = resources.getString(R.string.pending_op_delete_text);
                    defaultText = resources.getString(R.string.pending_op_user_deletion_title_text);
                    successMessage = resources.getString(R.string.summary_deletion_operation_text);
                    failureMessage = resources.getString(R.string.summary_deletion_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n05_b1_xl;
                    break;
                // USER_BLOCK and USER_UNBLOCK have separate texts but share the k12 icon, which
                // the single-device block and unblock branches use too.
                case USER_BLOCK:
                    accessibilityText = resources.getString(R.string.pending_op_user_block_text);
                    defaultText = resources.getString(R.string.pending_op_user_block_title_text);
                    successMessage = resources.getString(R.string.summary_block_operation_text);
                    failureMessage = resources.getString(R.string.summary_block_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_k12_b1_xl;
                    break;
                case USER_UNBLOCK:
                    accessibilityText = resources.getString(R.string.pending_op_user_unblock_text);
                    defaultText = resources.getString(R.string.pending_op_user_unblock_title_text);
                    successMessage = resources.getString(R.string.summary_unblock_operation_text);
                    failureMessage = resources.getString(R.string.summary_unblock_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_k12_b1_xl;
                    break;
                // USER_DATA_MODIFICATION, PROFILE_MODIFICATION, PENDING_OPERATION_VALIDATION,
                // PENDING_CHANGES_CONFIRMATION, HELPDESK_TOKEN_UNSUBSCRIPTION and
                // PROFILE_MODIFICATION_PÊRMANENT all get the same profile-modification title,
                // accessibility text and n04 icon. Only their summary text tells them apart.
                case USER_DATA_MODIFICATION:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_profile_modification_title_text);
                    successMessage = resources.getString(R.string.summary_user_data_modification_operation_text);
                    failureMessage = resources.getString(R.string.summary_user_data_modification_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                // LDAP_OPERATION uses LDAP-specific accessibility and title texts, but its summary
                // is the access-key-change resource. Its n10 icon appears in no other branch.
                case LDAP_OPERATION:
                    accessibilityText = resources.getString(R.string.pending_op_ldap_text);
                    defaultText = resources.getString(R.string.pending_op_ldap_title_text);
                    successMessage = resources.getString(R.string.summary_access_key_change_operation_text);
                    failureMessage = resources.getString(R.string.summary_access_key_change_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n10_b1_xl;
                    break;
                case PROFILE_MODIFICATION:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_profile_modification_title_text);
                    successMessage = resources.getString(R.string.summary_profile_modification_operation_text);
                    failureMessage = resources.getString(R.string.summary_profile_modification_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                case PENDING_OPERATION_VALIDATION:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_profile_modification_title_text);
                    successMessage = resources.getString(R.string.summary_validate_pending_operation_text);
                    failureMessage = resources.getString(R.string.summary_validate_pending_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                // Device allocation and deallocation each have their own title and summary, but
                // keep the generic modification accessibility text and n04 icon.
                case DEVICES_ALLOCATION:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_device_assignment_title_text);
                    successMessage = resources.getString(R.string.summary_device_assignment_operation_text);
                    failureMessage = resources.getString(R.string.summary_device_assignment_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                case DEVICES_DEALLOCATION:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_device_unassignment_title_text);
                    successMessage = resources.getString(R.string.summary_device_unassignment_operation_text);
                    failureMessage = resources.getString(R.string.summary_device_unassignment_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                case DEVICE_UNBLOCK:
                    accessibilityText = resources.getString(R.string.pending_op_device_unlock_text);
                    defaultText = resources.getString(R.string.pending_op_device_unlock_title_text);
                    successMessage = resources.getString(R.string.summary_device_unblock_operation_text);
                    failureMessage = resources.getString(R.string.summary_device_unblock_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_k12_b1_xl;
                    break;
                case DEVICE_BLOCK:
                    accessibilityText = resources.getString(R.string.pending_op_device_lock_text);
                    defaultText = resources.getString(R.string.pending_op_device_lock_title_text);
                    successMessage = resources.getString(R.string.summary_device_block_operation_text);
                    failureMessage = resources.getString(R.string.summary_device_block_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_k12_b1_xl;
                    break;
                case DEVICE_UNSUBSCRIPTION:
                    accessibilityText = resources.getString(R.string.pending_op_device_unsubscription_text);
                    defaultText = resources.getString(R.string.pending_op_device_unsubscription_title_text);
                    successMessage = resources.getString(R.string.summary_device_unsubscription_operation_text);
                    failureMessage = resources.getString(R.string.summary_device_unsubscription_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n05_b1_xl;
                    break;
                // In both bulk branches the accessibility text and the title are read from one
                // resource, so those two fields carry the same string.
                case BULK_DEVICES_ALLOCATION:
                    accessibilityText = resources.getString(R.string.pending_op_devices_subscription_text);
                    defaultText = resources.getString(R.string.pending_op_devices_subscription_text);
                    successMessage = resources.getString(R.string.summary_masive_devices_subscription_operation_text);
                    failureMessage = resources.getString(R.string.summary_masive_devices_subscription_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n06_b1_xl;
                    break;
                case BULK_DEVICES_DEALLOCATION:
                    accessibilityText = resources.getString(R.string.pending_op_devices_unsubscription_text);
                    defaultText = resources.getString(R.string.pending_op_devices_unsubscription_text);
                    successMessage = resources.getString(R.string.summary_masive_devices_unsubscription_operation_text);
                    failureMessage = resources.getString(R.string.summary_masive_devices_unsubscription_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n05_b1_xl;
                    break;
                case PENDING_CHANGES_CONFIRMATION:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_profile_modification_title_text);
                    successMessage = resources.getString(R.string.summary_confirm_pending_changes_operation_text);
                    failureMessage = resources.getString(R.string.summary_confirm_pending_changes_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                case HELPDESK_TOKEN_UNSUBSCRIPTION:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_profile_modification_title_text);
                    successMessage = resources.getString(R.string.summary_device_helpdesk_unassignment_operation_text);
                    failureMessage = resources.getString(R.string.summary_device_helpdesk_unassignment_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                case PROFILE_MODIFICATION_PÊRMANENT:
                    accessibilityText = resources.getString(R.string.pending_op_modification_text);
                    defaultText = resources.getString(R.string.pending_op_profile_modification_title_text);
                    successMessage = resources.getString(R.string.summary_profile_modification_permanent_operation_text);
                    failureMessage = resources.getString(R.string.summary_profile_modification_permanent_operation_text);
                    drawableRes = R.drawable.icn_t_iconlib_n04_b1_xl;
                    break;
                // UNKNOWN and every constant without a branch keep the initial empty values.
                // UserDetailMapper compares against UNKNOWN to decide whether an operation is
                // pending.
                case UNKNOWN:
                default:
                    break;
            }
        }
        // The constructor takes the success text before the icon id and the failure text last, so
        // swapping the two message arguments would still compile but put each text in the wrong
        // field.
        return new OperationResultStyle(accessibilityText, defaultText, successMessage, drawableRes, failureMessage);
    }
}
