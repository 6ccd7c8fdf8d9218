/*
 * Turns transactions into watch alerts, keeping only selected ones in input order and fixing each
 * alert's amount at 0.0, currency "USD" and type "ALERT".
 */
package com.dorvibex.netcash.wear.mapper;

import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.wearcommons.model.Alert;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlertMapper implements Mapper<List<Transaction>,List<Alert>> {

    private final DateFormatter labelFormatter ;

    @Inject
    public AlertMapper(DateFormatter labelFormatter){

        this.labelFormatter = labelFormatter;

    }
    @Override
    public List<Alert> map(List<Transaction> source) {

        List<Alert> alerts =  new ArrayList<>();
        for (Transaction transaction : source) {

            // The date is formatted for every transaction, including those then skipped as
            // unselected. Example: three transactions with only the second selected give a
            // one-element list.
            String date = labelFormatter.formatDate(transaction.getDate());
            String account = transaction.getAccount();
            Double amount = 0.0;
            // Only selected transactions are sent to the watch as alerts.
            if(transaction.isSelected())
            {
                Alert alert = new Alert(date,account,amount,"USD","ALERT");
                alerts.add(alert);
            }



        }
        return alerts;
    }

}
