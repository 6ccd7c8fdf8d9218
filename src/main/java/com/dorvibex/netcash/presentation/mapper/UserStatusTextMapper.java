/*
 * Turns a UserStatus into localised display text read through ResourceProvider. Each of the seven
 * listed statuses has its own string resource. UserViewModelMapper uses the result as the view
 * model's statusText.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.UserStatus;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class UserStatusTextMapper implements Mapper<UserStatus, String> {

    private final ResourceProvider resources;

    @Inject
    public UserStatusTextMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String map(UserStatus status) {
        // The check guards the switch, which would throw a NullPointerException on a null enum
        // value.
        if (status != null) {
            switch (status) {
                case ACTIVE:
                    return resources.getString(R.string.user_status_active_text);
                // BLOCKED uses the admin-block text, which is distinct from HELPDESK_BLOCK further
                // down.
                case BLOCKED:
                    return resources.getString(R.string.user_status_admin_block_text);
                case PENDING_ACTIVATION:
                    return resources.getString(R.string.user_status_awaiting_activation_text);
                // UNSUBSCRIBED is shown with the deleted-user text.
                case UNSUBSCRIBED:
                    return resources.getString(R.string.user_status_deleted_text);
                case ERROR_SYNC:
                    return resources.getString(R.string.user_status_sync_error_text);
                case PENDING_SYNC:
                    return resources.getString(R.string.user_status_sync_pending_text);
                case HELPDESK_BLOCK:
                    return resources.getString(R.string.user_status_helpdesk_block_text);
            }
        }
        // Null, or any status not listed above, maps to an empty string, never to null.
        return "";
    }
}
