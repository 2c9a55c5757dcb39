/*
 * Checks the web widgets on the start screen and in the three content pages: each loads its
 * include page, runs JavaScript and shows a horizontal progress bar while loading. It also checks
 * that titulo turns a text size name into the WebView text size and rejects an unknown name.
 */
package com.telrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telrelor.xtultra.R;

import org.bitspark.android.Spark;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static final String INCLUDES = "https://content.example/v1/includes/";

    private Spark spark;

    @Before
    public void setUp() {
        // dataLoaded is static and survives earlier tests in the same process, so it is cleared
        // before the activity is built.
        Spark.dataLoaded = false;
        // The start focus loads the content pages through the menu tab
        spark = Robolectric.buildActivity(Spark.class).setup().get();
    }

    @Test
    public void eachWidgetShowsItsIncludePage() {
        WebView[] widgets = {spark.findViewById(R.id.bg), spark.findViewById(R.id.logo), spark.findViewById(R.id.avatar),
                (WebView) spark.menuPage.contentLayout.getChildAt(0), (WebView) spark.menuPage.contentLayout.getChildAt(1),
                (WebView) spark.vodPage.contentLayout.getChildAt(0), (WebView) spark.historyPage.contentLayout.getChildAt(0)};
        // Names follow the order of widgets: the three screen views, the two menu page children,
        // then the vod and history page children.
        String[] pages = {"bg", "logo", "avatar", "slide", "logocanais", "textTitle", "favoritos"};
        for (int i = 0; i < widgets.length; i++) {
            WebView widget = widgets[i];
            // For example, the logo widget must have loaded INCLUDES + "logo" + "/133/676".
            assertEquals(INCLUDES + pages[i] + "/133/676", shadowOf(widget).getLastLoadedUrl());
            assertTrue(widget.getSettings().getJavaScriptEnabled());
            ProgressBar progressBar = (ProgressBar) widget.getChildAt(0);
            // A horizontal bar draws its progress; a bar with no style draws nothing
            assertNotNull(progressBar.getProgressDrawable());
            // Progress 40 leaves the bar shown and 100 hides it, so the bar goes away only once
            // loading completes.
            shadowOf(widget).getWebChromeClient().onProgressChanged(widget, 40);
            assertEquals(View.VISIBLE, progressBar.getVisibility());
            shadowOf(widget).getWebChromeClient().onProgressChanged(widget, 100);
            assertEquals(View.GONE, progressBar.getVisibility());
        }
    }

    @Test
    public void tituloSetsTheNamedTextSize() {
        titulo widget = (titulo) spark.vodPage.contentLayout.getChildAt(0);
        widget.settextSize("LARGER");
        assertEquals(WebSettings.TextSize.LARGER, widget.getSettings().getTextSize());
    }

    /**
     * The test expects a name that matches no text size to throw rather than be ignored.
     */
    @Test(expected = IllegalArgumentException.class)
    public void tituloRefusesAnUnknownTextSize() {
        ((titulo) spark.vodPage.contentLayout.getChildAt(0)).settextSize("HUGE");
    }
}
