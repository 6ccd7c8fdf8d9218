/*
 * Connects ReportImageActivity to its layout. The constructor looks up the page indicator, pager
 * and tab views by id, stores them in the activity's fields, and wires the close, share and email
 * buttons to the activity's click handlers. Every lookup is required, so a layout missing any of
 * these ids fails at construction. unbind clears the fields and listeners and may run only once.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.pagers.ImageViewTouchViewPager;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public class ReportImageActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which also marks that unbind has already run.
     */
    private ReportImageActivity activity;
    /**
     * The button views are kept only so unbind can remove their listeners.
     */
    private View closeButton;
    private View shareButton;
    private View emailButton;

    public ReportImageActivity_ViewBinding(final ReportImageActivity activity, View view) {
        this.activity = activity;
        activity.numberPageIndicator = Utils.findRequiredViewAsType(view, R.id.number_page_indicator, "field 'numberPageIndicator'", CustomTextView.class);
        activity.imageViewTouchViewPager = Utils.findRequiredViewAsType(view, R.id.report_image_view_pager, "field 'imageViewTouchViewPager'", ImageViewTouchViewPager.class);
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabDots, "field 'tabLayout'", TabLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.closeButton, "method 'onCloseButtonClick'");
        this.closeButton = view2;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still
        // pending, so a fast double tap runs the handler once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                activity.onCloseButtonClick();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.shareButton, "method 'onShareButtonClick'");
        this.shareButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                activity.onShareButtonClick();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.emailButton, "method 'onEmailButtonClick'");
        this.emailButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                activity.onEmailButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReportImageActivity target = activity;
        if (target == null) {
            // A second unbind fails fast instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        // Clearing the view fields drops the activity's references to the layout.
        target.numberPageIndicator = null;
        target.imageViewTouchViewPager = null;
        target.tabLayout = null;
        closeButton.setOnClickListener(null);
        this.closeButton = null;
        shareButton.setOnClickListener(null);
        this.shareButton = null;
        emailButton.setOnClickListener(null);
        this.emailButton = null;
    }
}
