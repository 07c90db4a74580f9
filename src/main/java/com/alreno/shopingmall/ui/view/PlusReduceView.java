/*
 * Quantity stepper that keeps a number in a disabled text field, changed only by plus and reduce
 * clicks or by setNumber. When a list of allowed values is set, each click moves to the
 * neighbouring entry in that list; otherwise it adds or subtracts one within the range from
 * setRange. Each click reports the resulting number to the registered listener.
 */
package com.alreno.shopingmall.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_plus_reduce)
public class PlusReduceView
    extends LinearLayout
{

    @ViewById(R.id.number)
    EditText numberField;
    /**
     * With both bounds defaulting to 1, plus cannot go past 1 until setRange is called.
     */
    private int minValue = 1;

    private int maxValue = 1;

    /**
     * When non-empty, this list replaces the min/max range; entries are matched by equality in
     * array order.
     */
    private int[] values;
    private OnPlusReduceListener listener;

    public PlusReduceView(final Context context) {
        super(context);
    }

    public PlusReduceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PlusReduceView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlusReduceView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @AfterViews
    void resetNumber() {
        // Disabled so the number cannot be typed in and changes only through this class.
        numberField.setEnabled(false);
        numberField.setText("1");
    }

    @Click
    void plus() {

        // If the current number is not in the list it stays unchanged, and at the last entry it
        // also stays; either way it is still reported. With values {1, 5, 10} and 5 shown, plus
        // gives 10.
        if (values != null && values.length > 0) {
            int number = getNumber();

            // step to the next configured value, if any
            for (int i = 0; i < values.length; i++) {
                if (number == values[i]) {
                    if (i + 1 < values.length) {
                        number = values[i + 1];
                    }
                    break;
                }
            }

            notifyListener(number);
            numberField.setText(String.valueOf(number));
        }
        else {
            // Only the upper bound is applied here: with range 1..10 and 10 shown, 11 is clamped
            // back to 10.
            int number = getNumber() + 1;
            if (number >= maxValue) {
                number = maxValue;
            }
            numberField.setText(String.valueOf(number));
            notifyListener(number);
        }
    }

    @Click
    void reduce() {
        if (values != null && values.length > 0) {
            int number = getNumber();

            // step to the previous configured value, if any
            for (int i = 0; i < values.length; i++) {
                if (number == values[i]) {
                    if (i - 1 >= 0) {
                        number = values[i - 1];
                    }
                    break;
                }
            }

            notifyListener(number);
            numberField.setText(String.valueOf(number));
        }
        else {
            // Floors at 1 first and then at minValue, so even a minValue of 0 keeps the number at
            // 1 or more; with range 3..10 and 3 shown, 2 becomes 3.
            int number = getNumber() - 1;
            if (number < 1) {
                number = 1;
            }
            if (number <= minValue) {
                number = minValue;
            }
            notifyListener(number);
            numberField.setText(String.valueOf(number));
        }
    }

    private void notifyListener(int number) {
        if (listener != null) {
            listener.onValueChanged(number);
        }
    }

    public int getNumber() {
        // Integer.parseInt throws NumberFormatException if the field text is not a valid integer.
        return Integer.parseInt(numberField.getText().toString());
    }

    public void setNumber(int number) {
        numberField.setText(String.valueOf(number));
    }

    public void setOnPlusReduceListener(OnPlusReduceListener listener) {
        this.listener = listener;
    }

    public void setValues(int[] values) {
        this.values = values;
    }

    public void setRange(int min, int max) {
        this.minValue = min;
        this.maxValue = max;
    }

    public interface OnPlusReduceListener {
        void onValueChanged(int number);
    }
}
