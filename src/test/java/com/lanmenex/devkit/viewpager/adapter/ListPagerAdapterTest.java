/*
 * Tests ListPagerAdapter through a minimal subclass whose pages are TextViews showing their item.
 * It checks that setItems replaces the constructor's list, that instantiateItem returns a page
 * bound to the item at that position, that a page click reports the position and item, and that
 * destroyItem leaves the container empty.
 */
package com.lanmenex.devkit.viewpager.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
public class ListPagerAdapterTest {

    /**
     * Implements only the two hooks the adapter needs: newView builds a page using the inherited
     * activity field, and bindView writes the item's text into it.
     */
    static class TextPagerAdapter extends ListPagerAdapter<String> {
        TextPagerAdapter(Activity activity, List<String> items) {
            super(activity, items);
        }

        @Override
        protected View newView(int position, ViewGroup container) {
            return new TextView(activity);
        }

        @Override
        protected void bindView(View view, String item) {
            ((TextView) view).setText(item);
        }
    }

    @Test
    public void pagesShowTheirItemsAndReportTheOneClicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        TextPagerAdapter adapter = new TextPagerAdapter(activity, Arrays.asList("a", "b"));
        // The two constructor items are replaced. That is why the count is 3 and position 1 binds
        // to "second" rather than "b".
        adapter.setItems(Arrays.asList("first", "second", "third"));
        final List<String> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((position, item) -> clicked.add(position + ":" + item));

        // The returned page is cast to TextView, which relies on instantiateItem returning the
        // view built by newView.
        TextView page = (TextView) adapter.instantiateItem(container, 1);
        assertEquals(3, adapter.getCount());
        assertEquals("second", page.getText().toString());
        page.performClick();
        assertEquals(Arrays.asList("1:second"), clicked);

        adapter.destroyItem(container, 1, page);
        // Destroying the page at position 1 is expected to remove it from the container, which
        // leaves it with no children.
        assertEquals(0, container.getChildCount());
    }
}
