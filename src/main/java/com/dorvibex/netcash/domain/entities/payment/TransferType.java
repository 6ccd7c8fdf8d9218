/*
 * Plain enum of transfer and payment kinds with no fields or methods; UNKNOWN is the last
 * constant.
 */
package com.dorvibex.netcash.domain.entities.payment;

public enum TransferType {
    TRANSFER_TRANSFER,
    TRANSFER_ONE_TO_MANY,
    TRANSFER_MANY_TO_ONE,
    LOAN_PAYMENT,
    LOAN_DRAW,
    DOMESTIC_WIRE,
    INTERNATIONAL_WIRE,
    ACH_ACH,
    SMB,
    SMB_EMPLOYEE_REIMBURSE,
    SMB_EMPLOYEE_PAYROLL,
    UNKNOWN
}
