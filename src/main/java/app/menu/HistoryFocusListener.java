/*
 * Handles focus on the history tab. On focus it loads the shared data once if it is not yet
 * loaded, then lights the tab and either sends focus to the user tab or shows and refreshes the
 * history page. Losing focus only restores the off image.
 */
package app.menu;

import android.view.View;

import com.telrelor.xtultra.R;

import common.util.Log;

import org.bitspark.android.Spark;

/**
 * History focus listener
 */
public class HistoryFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public HistoryFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.builder("").append(Labels.get("")).append(hasFocus).toString();
        if (hasFocus) {
            if (!Spark.dataLoaded) {
                Spark.loadData(spark);
            }
            spark.historyTab.setBackgroundResource(R.mipmap.history_on_bg);
            // A stored non-zero value sends focus to the user tab instead
            if (Prefs.getInt(TabIndex.lockKey, -65535) != 0) {
                spark.userTab.requestFocus();
            } else {
                spark.viewPager.setCurrentItem(TabIndex.history);
                spark.historyPage.refresh();
                if (spark.historyPage.contentLayout != null && spark.historyPage.contentLayout.getVisibility() != View.VISIBLE) {
                    spark.historyPage.showContent(0);
                }
            }
        } else {
            spark.historyTab.setBackgroundResource(R.mipmap.history_off_bg);
        }
    }
}
