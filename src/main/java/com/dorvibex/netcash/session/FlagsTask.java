/*
 * Event holding a token string and three booleans, set once by the constructor and exposed only
 * through getters. Arguments bind by position: the second parameter fills enabled, the third fills
 * secured, and the fourth becomes the token.
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FlagsTask extends TaskEvent {
    private String token;
    private boolean verified;
    private boolean enabled;
    private boolean secured;

    public FlagsTask(Task job, boolean enabled, boolean secured,
                     String code, boolean verified) {
        super(job);
        this.enabled = enabled;
        this.secured = secured;
        this.token = code;
        this.verified = verified;
    }

    public String getToken() {
        return token;
    }

    public boolean isSecured() {
        return secured;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerified() {
        return verified;
    }
}
