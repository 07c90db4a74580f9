/*
 * Builds a VerticalSheetView under Robolectric from XML-style attributes. It checks that each
 * comma-separated entry becomes one TextView row, that rows take their height from the dp
 * attribute, that a click reports the row's index and text, and that setItems replaces the rows.
 */
package com.lanmenex.devkit.view;

import android.app.Activity;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VerticalSheetViewTest {

    @Test
    public void showsTheRowsItIsGivenAndReportsTheOneClicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The three comma-separated names are expected to become three child rows, in the same
        // order.
        VerticalSheetView sheet = new VerticalSheetView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.VSV_arrays, "Alipay,WeChat,Balance")
                .addAttribute(R.attr.VSV_lineHeight, "40dp")
                .build());
        final List<String> clicked = new ArrayList<>();
        sheet.setItemClickListener((index, value) -> clicked.add(index + ":" + value));

        assertEquals(3, sheet.getChildCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < sheet.getChildCount(); i++) {
            rows.add(((TextView) sheet.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Alipay", "WeChat", "Balance"), rows);
        // The 40dp height is expected in pixels, as density times 40; a density of 1.5, for
        // example, gives 60. The 1-pixel tolerance allows for rounding.
        assertEquals(activity.getResources().getDisplayMetrics().density * 40,
                sheet.getChildAt(0).getLayoutParams().height, 1f);

        // Clicking the second row reports the zero-based index 1 together with its text.
        sheet.getChildAt(1).performClick();
        assertEquals(Arrays.asList("1:WeChat"), clicked);

        // items set later replace the rows from XML
        sheet.setItems(new String[]{"Cancel"});
        assertEquals(1, sheet.getChildCount());
    }
}
