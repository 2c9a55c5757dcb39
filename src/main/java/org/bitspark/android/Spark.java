/*
 * Builds the screen: six tabs, each with its own focus listener, above a pager of six pages, three
 * of them content pages whose layouts are inflated only when loadData runs. dataLoaded and
 * focusCode are static, so they outlast one activity and are shared with code outside it.
 */
package org.bitspark.android;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.menu.AppsFocusListener;
import app.menu.HistoryFocusListener;
import app.menu.MenuFocusListener;
import app.menu.Prefs;
import app.menu.SettingsFocusListener;
import app.menu.UserFocusListener;
import app.menu.VodFocusListener;

import com.telrelor.xtultra.R;

/**
 * The activity that starts the app: the tab bar over the pager
 */
public class Spark extends Activity {
    /**
     * Starts false and turns true only in loadData; nothing here clears it, and the tests set it
     * back to false between runs.
     */
    public static boolean dataLoaded;
    public static int focusCode;

    public TextView menuTab;
    public TextView vodTab;
    public TextView historyTab;
    public TextView appsTab;
    public TextView settingsTab;
    public TextView userTab;
    public ViewPager viewPager;
    public ContentPage menuPage;
    public ContentPage vodPage;
    public ContentPage historyPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and the listeners are attached, so Prefs has its store before
        // any view or listener could ask for it.
        Prefs.init(getPreferences(MODE_PRIVATE));
        setContentView(R.layout.spark);

        menuTab = findViewById(R.id.menu_tab);
        vodTab = findViewById(R.id.vod_tab);
        historyTab = findViewById(R.id.history_tab);
        appsTab = findViewById(R.id.apps_tab);
        settingsTab = findViewById(R.id.settings_tab);
        userTab = findViewById(R.id.user_tab);
        menuTab.setOnFocusChangeListener(new MenuFocusListener(this));
        vodTab.setOnFocusChangeListener(new VodFocusListener(this));
        historyTab.setOnFocusChangeListener(new HistoryFocusListener(this));
        appsTab.setOnFocusChangeListener(new AppsFocusListener(this));
        settingsTab.setOnFocusChangeListener(new SettingsFocusListener(this));
        userTab.setOnFocusChangeListener(new UserFocusListener(this));

        menuPage = new ContentPage(this, R.layout.menu_page);
        vodPage = new ContentPage(this, R.layout.vod_page);
        historyPage = new ContentPage(this, R.layout.history_page);
        // In TabIndex order: the content pages, then apps, settings and user
        final View[] pages = {menuPage.container, vodPage.container, historyPage.container,
                new View(this), new View(this), new View(this)};
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem hands back the page view itself as its key, so a view matches
                // its key only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each position always reuses the same view object, so it must be removed in
                // destroyItem before it is added again; a view with a parent cannot be added a
                // second time.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Static and given the activity, so callers outside it can trigger the load; every call
     * inflates fresh layouts into all three pages, even when dataLoaded is already true, and sets
     * the flag only after all three are done.
     */
    public static void loadData(Spark spark) {
        spark.menuPage.load();
        spark.vodPage.load();
        spark.historyPage.load();
        dataLoaded = true;
    }
}
