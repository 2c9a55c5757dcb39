/*
 * A web view that loads a fixed remote page with JavaScript enabled over a transparent background.
 * It overlays a thin progress bar until loading completes. Focus and click handling stay at their
 * defaults, and every constructor runs the same setup, so the load begins as soon as the view
 * exists.
 */
package com.telrelor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class collect extends WebView {
	private static final String DEFAULT_URL = "https://content.example/v1/includes/favoritos/133/676";

    private ProgressBar progressBar;

    public collect(Context context) {
        super(context);
        initialize(context);
    }

    public collect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public collect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
		setBackgroundColor(Color.TRANSPARENT);

        // The bar is created before the chrome client is attached and the load starts, so the
        // progress callback never sees a null bar.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));
        addView(progressBar);
		
        // Enable JavaScript
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
		
        // Set a WebChromeClient to track progress
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Visibility follows each update, so a reload that restarts below 100 shows the
                // bar again.
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? VISIBLE : GONE);
            }
        });
        // Load the remote page
        loadUrl(DEFAULT_URL);
    }
}
