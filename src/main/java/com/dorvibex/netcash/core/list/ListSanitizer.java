/*
 * Contract for replacing a possibly null list with a usable one.
 */
package com.dorvibex.netcash.core.list;

import java.util.List;

public interface ListSanitizer {
    <T> List<T> orEmpty(List<T> input);
}
