/*
 * Handles focus on the VOD tab. On focus it lights the tab, loads the shared data once if needed,
 * then either sends focus to the user tab or moves the pager to the VOD page and makes its content
 * visible.
 */
package app.menu;

import android.view.View;

import com.telrelor.xtultra.R;

import common.util.Log;

import org.bitspark.android.Spark;

/**
 * VOD focus listener
 */
public class VodFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public VodFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.builder("").append(Labels.get("")).append(hasFocus).toString();
        if (hasFocus) {
            spark.vodTab.setBackgroundResource(R.mipmap.vod_on_bg);
            if (!Spark.dataLoaded) {
                Spark.loadData(spark);
            }
            // A stored non-zero value sends focus to the user tab instead
            if (Prefs.getInt(TabIndex.lockKey, -65535) != 0) {
                // A missing key falls back to a non-zero default, so focus moves to the user tab
                // until a zero is stored.
                spark.userTab.requestFocus();
            } else {
                // Unlike the history and menu tabs, no refresh is called here before the content
                // visibility check.
                spark.viewPager.setCurrentItem(TabIndex.vod);
                if (spark.vodPage.contentLayout != null && spark.vodPage.contentLayout.getVisibility() != View.VISIBLE) {
                    spark.vodPage.showContent(0);
                }
            }
        } else {
            spark.vodTab.setBackgroundResource(R.mipmap.vod_off_bg);
        }
    }
}
