/*
 * Handles focus on the menu tab like the other data-backed tabs. On focus it loads the shared data
 * when first needed, lights the tab and records a focus code in shared static state. It then
 * either sends focus to the user tab or shows and refreshes the menu page.
 */
package app.menu;

import android.view.View;

import com.telrelor.xtultra.R;

import common.util.Log;

import org.bitspark.android.Spark;

/**
 * Menu focus listener
 */
public class MenuFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public MenuFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The focus code is appended before the assignment below, so the log shows the value as it
        // stood before this focus change.
        Log.builder("").append(Labels.get("")).append(hasFocus).append(Labels.get("")).append(Spark.focusCode).toString();
        if (hasFocus) {
            if (!Spark.dataLoaded) {
                Spark.loadData(spark);
            }
            spark.menuTab.setBackgroundResource(R.mipmap.menu_on_bg);
            Spark.focusCode = 100;
            // A stored non-zero value sends focus to the user tab instead
            if (Prefs.getInt(TabIndex.lockKey, -65535) != 0) {
                spark.userTab.requestFocus();
            } else {
                spark.viewPager.setCurrentItem(TabIndex.menu);
                spark.menuPage.refresh();
                if (spark.menuPage.contentLayout != null && spark.menuPage.contentLayout.getVisibility() != View.VISIBLE) {
                    spark.menuPage.showContent(0);
                }
            }
        } else {
            spark.menuTab.setBackgroundResource(R.mipmap.menu_off_bg);
        }
    }
}
