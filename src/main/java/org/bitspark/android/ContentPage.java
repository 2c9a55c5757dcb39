/*
 * Gives the pager a container before any data exists; load inflates the page layout hidden into
 * it, showContent reveals it and focuses one child, and refresh reloads its web views. load must
 * run before refresh or showContent, since contentLayout is null until then.
 */
package org.bitspark.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Content page: a container that the pager shows, filled with its layout once the data is loaded
 */
public class ContentPage {
    public final FrameLayout container;
    private final int layout;
    public ViewGroup contentLayout;

    public ContentPage(Context context, int layout) {
        this.container = new FrameLayout(context);
        this.layout = layout;
    }

    public void load() {
        // Inflating against the container without attaching gives the layout the container's
        // params; each call adds another layout and repoints contentLayout to it.
        contentLayout = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        contentLayout.setVisibility(View.GONE);
        container.addView(contentLayout);
    }

    public void refresh() {
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            if (contentLayout.getChildAt(i) instanceof WebView) {
                ((WebView) contentLayout.getChildAt(i)).reload();
            }
        }
    }

    public void showContent(int index) {
        contentLayout.setVisibility(View.VISIBLE);
        // The index must name an existing child of the layout.
        contentLayout.getChildAt(index).requestFocus();
    }
}
