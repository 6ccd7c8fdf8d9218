/*
 * Task type through which LanguageUrlTask is exposed; it adds no members.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface LanguageUrlRequest extends Task {
}
