/*
 * Lights the user tab and shows the user page on focus, and restores the off image when focus
 * leaves. The history, menu and VOD tabs send focus here while a non-zero lock value is stored.
 */
package app.menu;

import android.view.View;

import com.telrelor.xtultra.R;

import common.util.Log;

import org.bitspark.android.Spark;

/**
 * User focus listener
 */
public class UserFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public UserFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.builder("").append(Labels.get("")).append(hasFocus).toString();
        if (hasFocus) {
            spark.userTab.setBackgroundResource(R.mipmap.user_on_bg);
            spark.viewPager.setCurrentItem(TabIndex.user);
        } else {
            spark.userTab.setBackgroundResource(R.mipmap.user_off_bg);
        }
    }
}
