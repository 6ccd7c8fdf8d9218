/*
 * Two-value enum, FREE_FORM or TEMPLATE, with no fields or methods.
 */
package com.dorvibex.netcash.domain.entities.payment;

public enum TemplateType {
    FREE_FORM,
    TEMPLATE
}
