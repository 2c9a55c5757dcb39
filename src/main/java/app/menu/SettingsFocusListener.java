/*
 * Switches the settings tab between its on and off backgrounds as focus changes. When focus
 * arrives, it moves the shared pager to the settings page without loading data or checking the
 * stored lock value.
 */
package app.menu;

import android.view.View;

import com.telrelor.xtultra.R;

import common.util.Log;

import org.bitspark.android.Spark;

/**
 * Settings focus listener
 */
public class SettingsFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public SettingsFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.builder("").append(Labels.get("")).append(hasFocus).toString();
        if (hasFocus) {
            spark.settingsTab.setBackgroundResource(R.mipmap.setting_on_bg);
            spark.viewPager.setCurrentItem(TabIndex.settings);
        } else {
            spark.settingsTab.setBackgroundResource(R.mipmap.setting_off_bg);
        }
    }
}
