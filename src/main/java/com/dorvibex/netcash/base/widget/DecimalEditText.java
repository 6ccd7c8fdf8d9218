/*
 * Numeric edit text for amounts, with a currency label drawn as a right compound drawable.
 * setDecimalsNumber installs a length filter and a DecimalInputFilter that cap integer and
 * fraction digits, plus a transformation that displays '.' as the locale's separator. The getters
 * parse the stored text back to BigDecimal, Double or Integer, returning null when it is empty or
 * unparsable.
 */
package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ReplacementTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.ui.helpers.Logger;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class DecimalEditText extends CustomEditText {

    /**
     * Field initialisers run after CustomEditText's constructor finishes, so currency is already
     * set when initView builds the drawable.
     */
    private String currency = AppConfig.getDefaultCurrency();

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Runs before the drawable is built, so filters and the input type are in place from the
        // start.
        applyDefaultDecimals();
        updateCompoundDrawables();
    }

    private void updateCompoundDrawables() {

        // The label text size is a fixed 20dp, and the gap to the text is 5dp.
        int iconHeight = ResourceUtils.resourcesDpToPx(getResources(), 20);
        Drawable currencyDrawable = new CurrencyDrawable(currency, iconHeight);
        setCompoundDrawables(null, null, currencyDrawable, null);
        int padding = ResourceUtils.resourcesDpToPx(getResources(), 5);
        setCompoundDrawablePadding(padding);
    }

    public void applyDefaultDecimals() {
        // Two decimals allow up to 13 characters: 10 integer digits, a separator and 2 decimals.
        setDecimalsNumber(2);
    }

    public BigDecimal getBigDecimal() {
        Editable et = getText();
        if (et != null) {
            String value = et.toString();
            if (!TextUtils.isEmpty(value)) {
                try {

                    // A comma separator is accepted, so "12,5" gives 12.5. A lone "-" fails to
                    // parse and returns null after logging.
                    value = value.replace(',', '.');
                    return new BigDecimal(value);

                } catch (NumberFormatException nfe) {
                    Logger.error("DecimalEditText", nfe);
                }
            }
        }
        return null;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getDecimal() {
        Editable et = getText();
        if (et != null) {
            String value = et.toString();
            if (!TextUtils.isEmpty(value)) {
                try {

                    // Same parsing as getBigDecimal, but the result is a Double.
                    value = value.replace(',', '.');
                    return Double.parseDouble(value);
                } catch (NumberFormatException nfe) {
                    Logger.error("DecimalEditText", nfe);
                }
            }
        }

        return null;
    }

    public Integer getInteger() {
        Editable et = getText();
        if (et != null) {
            String value = et.toString();
            if (!TextUtils.isEmpty(value)) {
                try {
                    // No separator replacement happens here, so "12.5" fails to parse and gives
                    // null.
                    return Integer.parseInt(value);
                } catch (NumberFormatException nfe) {
                    Logger.error("DecimalEditText", nfe);
                }
            }
        }

        return null;
    }

    public String getTextWithDotDecimalSeparator() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Swaps the default locale's separator for a dot. For example, "12,5" becomes "12.5" where
        // the separator is a comma, and the text is unchanged where it is already a dot.
        return getText().toString().replace(symbols.getDecimalSeparator(), '.');
    }

    public void setCurrency(String currency) {
        // Null becomes an empty label, and the drawable is rebuilt each time.
        this.currency = currency == null ? "" : currency;
        updateCompoundDrawables();
    }

    public void setDecimalsNumber(int numberOfDecimals) {

        int maxIntegers = 10; // Maximo de numeros enteros
        // A minus sign also counts toward this length and toward the integer part in
        // DecimalInputFilter. For example, "-1234567890" has 11 integer characters and is
        // rejected.
        int sizeRepCa = maxIntegers + 1 + numberOfDecimals; // Caracteres maximos total (numeros enteros,
        // posicion para el punto, decimales)

        setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(sizeRepCa),
                new DecimalInputFilter(maxIntegers, numberOfDecimals)});

        // Show the dot as the locale's decimal separator
        setTransformationMethod(new DecimalSeparatorTransformation());
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void setHint(Double hint) {

        if (hint != null) {
            NumberFormat format = NumberFormat.getInstance();
            format.setGroupingUsed(false);
            // Formatting uses the default locale without grouping and at most three fraction
            // digits. For example, 1234.5 gives "1234.5" or "1234,5", and 1.23456 gives "1.235"; a
            // null hint clears the hint.
            String hintFormat = format.format(hint);
            setHint(hintFormat);
        } else {
            setHint("");
        }
    }

    public void setText(Double number) {

        if (number != null) {
            NumberFormat format = NumberFormat.getInstance();
            format.setGroupingUsed(false);
            // A comma produced here in some locales is turned back into a dot by getBigDecimal and
            // getDecimal.
            String format2 = format.format(number);
            setText(format2);
        } else {
            setText("");
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // The drawable is rebuilt, but it keeps its fixed 20dp size; only the current typeface is
        // picked up again.
        updateCompoundDrawables();
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        updateCompoundDrawables();
    }

    /**
     * Checks the text that would result from an edit. It returns "" to reject an insertion, null
     * to accept it, or the removed slice to undo a deletion.
     */
    public static class DecimalInputFilter implements InputFilter {

        private int maxDecimals;
        private int maxIntegers;

        public DecimalInputFilter(int maxIntegers, int maxDecimals) {
            this.maxDecimals = maxDecimals;
            this.maxIntegers = maxIntegers;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            CharSequence result = null;

            try {

                CharSequence inserted = source.subSequence(start, end);
                String originalText = dest.toString();

                // Concatena el string anterior con la nueva
                // insercion
                String newVal =
                        originalText.substring(0, dstart) + inserted + originalText.substring(dend);

                // The first '.' is used as the separator, or the first ',' if no dot is present;
                // "1,5" gives position 1.
                int dotPos = newVal.indexOf(".");
                if (dotPos == -1) {
                    dotPos = newVal.indexOf(",");
                }

                String integers;
                String decimals;

                if (dotPos < 0) {
                    integers = newVal;
                    decimals = "";

                } else if (dotPos == 0) {
                    integers = "";
                    decimals = newVal.substring(1);

                } else {
                    integers = newVal.substring(0, dotPos);
                    decimals = newVal.substring(dotPos + 1);
                }

                // With 2 decimals, typing "4" after "1.23" gives the decimals "234", which is too
                // long, so the insertion is dropped.
                if (integers.length() > maxIntegers || decimals.length() > maxDecimals) {
                    result = "";
                }

                if (integers.length() > maxIntegers) {
                    // A deletion that would leave too many integers is undone. For example,
                    // removing the dot from "1234567890.5" yields "12345678905", so the deleted
                    // "." is returned and the text stays.
                    if (originalText.length() > newVal.length()) {
                        result = originalText.substring(dstart, dend);
                    }
                }

            } catch (NumberFormatException nfe) {
                Logger.error("DecimalEditText", nfe);
            }

            return result;
        }
    }

    /**
     * Inner class that draws the currency text with the outer view's typeface at construction time
     * and the b1 colour.
     */
    private class CurrencyDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Rect textBounds = new Rect();
        private final String currencyText;

        public CurrencyDrawable(String currencyText, float height) {
            this.currencyText = currencyText;

            paint.setTypeface(getTypeface());
            paint.setColor(getResources().getColor(R.color.b1));
            paint.setStyle(Paint.Style.STROKE);
            // The height in pixels is used directly as the text size.
            updateTextSize(height);
        }

        public void updateTextSize(float height) {
            paint.setTextSize(height);
            // get the height that will be needed
            paint.getTextBounds(currencyText, 0, currencyText.length(), textBounds);
            Drawable d = this;
            // The bounds width equals the measured text width, which sizes the compound drawable
            // slot.
            d.setBounds(0, textBounds.height(), textBounds.width(), 0);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The text is centred horizontally inside the bounds.
            float xPos = bounds.centerX() - textBounds.centerX();
            float yPos = 0;
            canvas.drawText(currencyText, xPos, yPos, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    /**
     * Only the displayed text changes: the stored text keeps '.'. Where the locale separator is a
     * comma, "12.5" is shown as "12,5". The separator is read from the current default locale on
     * each call.
     */
    public static class DecimalSeparatorTransformation extends ReplacementTransformationMethod {

        @Override
        protected char[] getReplacement() {
            // Currently based on the default locale
            return new char[]{new DecimalFormatSymbols().getDecimalSeparator()};
        }

        @Override
        protected char[] getOriginal() {
            return new char[]{'.'};
        }
    }
}
