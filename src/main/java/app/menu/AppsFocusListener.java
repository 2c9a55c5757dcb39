/*
 * Swaps the apps tab background between its on and off images as the tab gains or loses focus.
 * When focus arrives, it also moves the shared pager to the apps page.
 */
package app.menu;

import android.view.View;

import com.telrelor.xtultra.R;

import common.util.Log;

import org.bitspark.android.Spark;

/**
 * App focus listener
 */
public class AppsFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public AppsFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.builder("").append(Labels.get("")).append(hasFocus).toString();
        if (hasFocus) {
            spark.appsTab.setBackgroundResource(R.mipmap.apps_on_bg);
            spark.viewPager.setCurrentItem(TabIndex.apps);
        } else {
            spark.appsTab.setBackgroundResource(R.mipmap.apps_off_bg);
        }
    }
}
