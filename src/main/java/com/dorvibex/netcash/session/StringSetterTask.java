package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task that accepts one string before it runs.
 */
public interface StringSetterTask extends Task {
    void setSessionName(String s);
}
