/*
 * Feeds address suggestions to a list view. It keeps a master copy of every address and shows only
 * those that match the typed text. setAddresses replaces both the master list and the shown items.
 * Each filter pass reads the master list and normalizes the query and each formatted address the
 * same way, and publishResults swaps the shown items for the matches. Rows are drawn by
 * PredictiveAddressView, and a recycled view is reused when it is one.
 */
package com.dorvibex.netcash.address;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.dorvibex.netcash.base.components.items.PredictiveAddressView;
import com.dorvibex.netcash.text.StringUtils;
import com.dorvibex.netcash.ui.helpers.AddressUtils;
import com.dorvibex.netcash.ui.helpers.Logger;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class AddressPredictiveAdapter extends ArrayAdapter<Address> {

    /**
     * Master list that every filter pass searches; the adapter's own items hold only what is
     * currently shown.
     */
    private ArrayList<Address> addresses;
    private ArrayList<Address> filteredAddresses;

    public AddressPredictiveAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);

        addresses = new ArrayList<Address>();
        filteredAddresses = new ArrayList<Address>();
    }

    /**
     * Replaces the master list with a new copy of list and shows all of it; a null list leaves
     * both empty and marks the data invalidated instead of changed.
     */
    public void setAddresses(List<Address> list) {
        clear();

        if (addresses != null) {
            addresses = new ArrayList<Address>();
        }

        if (list != null) {
            addAll(list);

            if (addresses != null) {
                addresses.addAll(list);
            }

            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Address addr = getItem(position);

        // A recycled row of the right type is refilled in place; any other view, including null,
        // is replaced by a new row.
        if (view instanceof PredictiveAddressView) {
            ((PredictiveAddressView) view).setData(addr);
        } else
            view = new PredictiveAddressView(getContext(), null, addr);

        return view;
    }

    private Filter filter = new Filter() {

        // True when value contains at least one term, so terms are ORed: for terms [calle, mayor]
        // an address containing only mayor still matches. A null value or null terms give false,
        // and the loop stops after the first hit.
        private boolean matchesAny(String value, String[] items) {
            boolean found = false;

            if (value != null && items != null) {
                for (String i : items) {
                    if (found)
                        break;

                    found = value.contains(i);
                }
            }

            return found;
        }

        // Lower-cases the text and strips diacritical marks
        private String normalizeText(String value) {
            String result = value;

            if (value != null) {
                result = StringUtils.toLowerCase(value);
                // NFD splits a letter such as á into a plain a plus a combining accent, which the
                // next line removes, so Álava becomes alava.
                result = Normalizer.normalize(result, Normalizer.Form.NFD);
                result = result.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            }

            return result;
        }

        @Override
        public String convertResultToString(Object value) {
            // Anything that is not an Address converts to null.
            return (value instanceof Address ? AddressUtils.formatAddress((Address) value) : null);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults oReturn = new FilterResults();

            if (constraint != null && filteredAddresses != null && addresses != null) {
                String value = normalizeText(constraint.toString());
                // Query and address go through the same normalizeText, so typing avila matches an
                // address formatted as Ávila.
                String[] terms = value.split(" ");

                // Each pass fills its own new list, so published results are never changed afterwards.
                ArrayList<Address> filteredAddresses = new ArrayList<Address>();

                String normalizedAddress;

                for (Address s : addresses) {
                    normalizedAddress = null;

                    if (s != null)
                        normalizedAddress = normalizeText(AddressUtils.formatAddress(s));

                    if (normalizedAddress != null && matchesAny(normalizedAddress, terms))
                        filteredAddresses.add(s);
                }

                oReturn.values = filteredAddresses;
                oReturn.count = filteredAddresses.size();
            }
            return oReturn;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence arg0, FilterResults results) {
            Logger.info("AddressPredictiveAdapter", "publishResults");
            clear();

            if (results != null && results.count > 0) {
                // performFiltering stores an ArrayList of Address in values, which is what makes
                // this unchecked cast hold.
                addAll((ArrayList<Address>) results.values);
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    };

}
