/*
 * An immutable pairing of a numeric amount and a currency string that Android can pass between
 * components as a Parcelable.
 */
package com.dorvibex.netcash.base;

import android.os.Parcel;
import android.os.Parcelable;

public class Amount implements Parcelable {

    private final static String TAG = "Amount";

    /**
     * This is boxed so it can be null, and writeValue and readValue carry that null through a
     * parcel.
     */
    private final Float amount;
    private final String currency;

    public Amount(Float amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }


    /**
     * Fields must be read in the order writeToParcel writes them, amount first and then currency.
     */
    private Amount(Parcel in) {
        amount = (Float) in.readValue(Float.class.getClassLoader());
        currency = in.readString();
    }

    public Float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(amount);
        dest.writeString(currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this creator, and the platform calls createFromParcel to
     * rebuild an Amount.
     */
    public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(in);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

}
