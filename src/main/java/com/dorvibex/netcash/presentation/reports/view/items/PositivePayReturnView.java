/*
 * Shows a return report's text with a spinner of reasons, and reports the chosen reason code
 * together with the report id. For each StringPair, the second value is the label shown and the
 * first value is the code passed back. Construct the view with a ReasonListener and then call
 * bind. The view keeps the last bound report, and the spinner callback reads it from there.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.domain.entities.report.StringPair;
import com.dorvibex.netcash.feature.report.model.ReturnReason;

import java.util.ArrayList;
import java.util.List;

public class PositivePayReturnView extends LinearLayout {
    private Context context;
    private CustomTextView reportText;
    private CustomSpinner reasonSpinner;
    private ReturnReason report;
    private ReasonListener listener;

    /**
     * initViews inflates the layout into this view and finds the text view and the spinner, so
     * both exist before bind is called.
     */
    public PositivePayReturnView(Context context, ReasonListener reasonListener) {
        super(context, null);
        this.initViews(context);
        listener = reasonListener;
    }

    void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_positive_pay_return, this, true);
        this.context = context;
        this.reportText = findViewById(R.id.positive_pay_report_text);
        this.reasonSpinner = findViewById(R.id.positive_pay_report_reason);
    }

    /**
     * selectedReason is matched to each pair's first value, ignoring case. With no match,
     * including a null selectedReason, the spinner starts at the first entry.
     */
    public void bind(ReturnReason report, String selectedReason) {
        this.report = report;
        this.reportText.setText(report.getText());
        List<String> sources = new ArrayList<>();

        // If several codes match, the last one wins. For example, reasons (A, Alpha), (B, Beta)
        // with selectedReason "b" give position 1, and Beta is shown.
        int position = 0;
        for (int i = 0; i < this.report.getReasons().size(); i++) {
            StringPair pair = this.report.getReasons().get(i);
            if (pair.getFirst().equalsIgnoreCase(selectedReason)) {
                position = i;
            }
            sources.add(pair.getSecond());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this.context,
                R.layout.spinner_item_simple_line,
                R.id.textView,
                sources);
        adapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
        this.reasonSpinner.setAdapter(adapter);
        // Indexes in sources follow the order of report.getReasons(), so the same index maps back
        // to a code in onItemSelected.
        this.reasonSpinner.setSelection(position);
        this.reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This reads the report field rather than the bind argument, so after a later bind
                // the callback uses the newest report.
                String result = PositivePayReturnView.this.report.getReasons().get(position).getFirst();
                PositivePayReturnView.this.listener.onReasonSelected(PositivePayReturnView.this.report.getId(), result);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public interface ReasonListener {
        void onReasonSelected(String id, String selectedReason);
    }
}
