/*
 * Displays one android.location.Address as a single formatted line. The layout is inflated before
 * the address is applied, and getAddress returns the last value given to setData.
 */
package com.dorvibex.netcash.base.components.items;

import android.content.Context;
import android.location.Address;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.ui.helpers.AddressUtils;

public class PredictiveAddressView extends LinearLayout {
    private Address address;
    private TextView nameView;

    public PredictiveAddressView(final Context context, final AttributeSet attrs,
                                 Address address) {
        super(context, attrs);
		// Must run before setData, which writes into nameView.
		this.init();
        this.setData(address);
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_predictive_address, this, true);
        nameView = (TextView) findViewById(R.id.tvPredictiveContactName);
    }
    

    public Address getAddress() {
		return this.address;
	}

    public void setData(Address data) {
        this.address = data;
        // A null address is stored, but the previously shown text stays as it was.
        if (this.address != null) {
			String fullAddress = AddressUtils.formatAddress(this.address);
            this.nameView.setText(fullAddress);
        }
    }
}
