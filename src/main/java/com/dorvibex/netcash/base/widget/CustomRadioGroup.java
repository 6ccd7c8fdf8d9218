/*
 * Plain RadioGroup subclass that adds nothing beyond the two-argument constructor used when
 * inflating from XML.
 */
package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
