/*
 * Checks what focus does on Spark's tab bar: the start state, the image and page of the three
 * plain tabs, and how the three content tabs load data and then pass focus on to the user tab.
 * Each test builds a new activity after resetting the two static fields, which would otherwise
 * carry over from earlier tests.
 */
package org.bitspark.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.telrelor.avatar;
import com.telrelor.banner;
import com.telrelor.bg;
import com.telrelor.collect;
import com.telrelor.logo;
import com.telrelor.logocanais;
import com.telrelor.titulo;
import com.telrelor.xtultra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SparkTest {
    private Spark spark;

    @Before
    public void setUp() {
        Spark.dataLoaded = false;
        Spark.focusCode = 0;
        spark = Robolectric.buildActivity(Spark.class).setup().get();
    }

    /**
     * Gives the resource id the background was created from, so on and off images can be told
     * apart.
     */
    private static int image(View tab) {
        return shadowOf(tab.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensWithTheStartFocusSentFromTheMenuToTheUserTab() {
        assertTrue(Spark.dataLoaded);
        // The start focus ends on the user tab at page 5 of six, leaving focusCode at 100.
        assertEquals(100, Spark.focusCode);
        assertTrue(spark.userTab.hasFocus());
        assertEquals(R.mipmap.menu_off_bg, image(spark.menuTab));
        assertEquals(R.mipmap.vod_off_bg, image(spark.vodTab));
        assertEquals(R.mipmap.history_off_bg, image(spark.historyTab));
        assertEquals(R.mipmap.apps_off_bg, image(spark.appsTab));
        assertEquals(R.mipmap.setting_off_bg, image(spark.settingsTab));
        assertEquals(R.mipmap.user_on_bg, image(spark.userTab));
        assertEquals(6, spark.viewPager.getAdapter().getCount());
        assertEquals(5, spark.viewPager.getCurrentItem());
        assertTrue(spark.findViewById(R.id.bg) instanceof bg);
        assertTrue(spark.findViewById(R.id.logo) instanceof logo);
        assertTrue(spark.findViewById(R.id.avatar) instanceof avatar);
    }

    @Test
    public void plainTabsShowTheirImageAndPage() {
        View[] tabs = {spark.appsTab, spark.settingsTab, spark.userTab};
        int[] on = {R.mipmap.apps_on_bg, R.mipmap.setting_on_bg, R.mipmap.user_on_bg};
        int[] off = {R.mipmap.apps_off_bg, R.mipmap.setting_off_bg, R.mipmap.user_off_bg};
        for (int i = 0; i < tabs.length; i++) {
            assertTrue(tabs[i].requestFocus());
            assertEquals(on[i], image(tabs[i]));
            // Apps, settings and user sit at pages 3, 4 and 5, so tab i opens page 3 + i; at i = 1
            // settings opens page 4 and apps returns to its off image.
            assertEquals(3 + i, spark.viewPager.getCurrentItem());
            if (i > 0) {
                assertEquals(off[i - 1], image(tabs[i - 1]));
            }
        }
        // The loop leaves focus on the user tab, so moving it back to apps must turn the user
        // image off.
        spark.appsTab.requestFocus();
        assertEquals(R.mipmap.user_off_bg, image(spark.userTab));
    }

    @Test
    public void contentTabsLoadTheDataOnceAndSitBehindTheLock() {
        View[] tabs = {spark.menuTab, spark.vodTab, spark.historyTab};
        int[] off = {R.mipmap.menu_off_bg, R.mipmap.vod_off_bg, R.mipmap.history_off_bg};
        for (int i = 0; i < tabs.length; i++) {
            // The start focus has loaded the data already: each tab is to load it anew
            Spark.dataLoaded = false;
            Spark.focusCode = 0;
            View loadedAtStart = spark.vodPage.contentLayout;
            tabs[i].requestFocus();
            assertTrue(Spark.dataLoaded);
            assertEquals(i == 0 ? 100 : 0, Spark.focusCode);
            // A new vod layout shows that the pages were inflated again, not kept.
            assertNotSame(loadedAtStart, spark.vodPage.contentLayout);
            assertTrue(spark.menuPage.contentLayout.getChildAt(0) instanceof banner);
            assertTrue(spark.menuPage.contentLayout.getChildAt(1) instanceof logocanais);
            assertTrue(spark.vodPage.contentLayout.getChildAt(0) instanceof titulo);
            assertTrue(spark.historyPage.contentLayout.getChildAt(0) instanceof collect);
            // Focus does not stay on the content tab: it ends on the user tab at page 5, and the
            // content tab keeps its off image.
            assertTrue(spark.userTab.hasFocus());
            assertEquals(5, spark.viewPager.getCurrentItem());
            assertEquals(off[i], image(tabs[i]));

            View loaded = spark.vodPage.contentLayout;
            tabs[i].requestFocus();
            // With dataLoaded now true, a second focus keeps the same layout, so the data loads
            // only once per reset.
            assertSame(loaded, spark.vodPage.contentLayout);
            assertTrue(spark.userTab.hasFocus());
        }
    }
}
