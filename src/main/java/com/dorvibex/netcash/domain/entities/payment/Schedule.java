/*
 * Links an OperativeStatus to a date and a list of CheckPayment values. Each instance gets a
 * random UUID id and starts active. Only the active flag has a setter; the Date and the list are
 * kept by reference.
 */
package com.dorvibex.netcash.domain.entities.payment;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession.OperativeStatus;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Schedule {
    private final String id;
    private final OperativeStatus operation;
    private Date date;
    private List<CheckPayment> types;
    private boolean active;

    public Schedule(OperativeStatus operation, Date date, List<CheckPayment> types) {
        // A fresh random id per instance means two schedules built from equal arguments still
        // differ by id.
        this.id = UUID.randomUUID().toString();
        this.operation = operation;
        this.date = date;
        this.types = types;
        this.active = true;
    }

    public Date getDate() {
        return this.date;
    }

    public OperativeStatus getOperation() {
        return this.operation;
    }

    public List<CheckPayment> getTypes() {
        return this.types;
    }

    public String getId() {
        return this.id;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
