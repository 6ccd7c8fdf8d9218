/*
 * Task contract whose setPathSuffix returns the task for chaining.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface MetadataTask extends Task {

   MetadataTask setPathSuffix(String pathSuffix);
}
