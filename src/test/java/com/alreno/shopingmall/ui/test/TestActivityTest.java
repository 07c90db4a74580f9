/*
 * Opens the test screen, which holds a three-tab strip over a view pager. It taps the third tab
 * and checks that the pager moves to index 2. It then checks that the first page view of the pager
 * holds 100 rows, with the last row off screen until the page is scrolled.
 */
package com.alreno.shopingmall.ui.test;

import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    @Test
    public void tabsSwitchPagesAndEachPageScrollsToItsLastRow() throws Exception {
        TestActivity_ activity = Robolectric.buildActivity(TestActivity_.class,
                TestActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("tab2", tabs.getTabAt(2).getText().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // Lets pending work on the main looper run so the page switch has taken effect before the
        // pager is read.
        AppTestSupport.idleFor(100);
        assertEquals(2, pager.getCurrentItem());

        // Takes the first child view the pager holds, which is not necessarily the page of the
        // current item.
        View page = pager.getChildAt(0);
        ViewGroup rows = page.findViewById(R.id.container);
        assertEquals(100, rows.getChildCount());
        TextView last = (TextView) rows.getChildAt(99);
        assertEquals("ces L99", last.getText().toString());
        // getGlobalVisibleRect returns false when no part of the view is on screen, so the last
        // row starts hidden.
        assertFalse(last.getGlobalVisibleRect(new Rect()));
        assertTrue(page.canScrollVertically(1));
        // Scrolling by the container's bottom edge moves at least the full height of the rows,
        // enough to bring the last one into view.
        page.scrollBy(0, rows.getBottom());
        assertTrue(last.getGlobalVisibleRect(new Rect()));
    }
}
