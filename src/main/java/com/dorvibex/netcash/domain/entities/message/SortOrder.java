/*
 * Ascending or descending direction used by SortCriteria; a new MessageFilter defaults to DESC.
 */
package com.dorvibex.netcash.domain.entities.message;

public enum SortOrder {
    ASC,
    DESC
}
