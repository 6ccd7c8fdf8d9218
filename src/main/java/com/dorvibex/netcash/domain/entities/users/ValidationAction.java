/*
 * Actions on a pending item: validate, reject or delete.
 */
package com.dorvibex.netcash.domain.entities.users;

public enum ValidationAction {
    VALIDATE, // 0
    REJECT,   // 1
    DELETE    // 2
}
