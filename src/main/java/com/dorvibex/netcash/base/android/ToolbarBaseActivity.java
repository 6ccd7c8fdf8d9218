/*
 * Extends BaseActivity's setup by placing a subclass-made ActionBarComponent in the bar. It goes
 * inside the Toolbar from createToolbar when one is given, or otherwise becomes the custom view of
 * the support action bar when the theme provides one. In both cases the component gets this
 * activity as its listener, its left and right items are cleared, and the bar's insets and padding
 * are zeroed. setTitle writes to that component rather than to the window title.
 */
package com.dorvibex.netcash.base.android;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.dorvibex.netcash.base.components.ActionBarComponent;

public abstract class ToolbarBaseActivity extends BaseActivity implements ActionBarComponent.ActionBarListener {
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning false keeps the options menu from being shown, since the bar's content comes
        // from the custom component.
        return false;
    }

    protected abstract ActionBarComponent createActionBarView(Context context);

    protected Toolbar createToolbar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = createToolbar();
        if (toolbar != null) {
            toolbarView = createActionBarView(this);
            // A null component is rejected at once with a RuntimeException, and the same check
            // guards the action-bar branch below.
            if (toolbarView == null) {
                throw new RuntimeException("Seems that \"newBBVAActionBarCustomView\" method is not implemented because it returns null.");
            }
            toolbarView.setListener(this);
            this.toolbarView.clearLeftItems();
            this.toolbarView.clearRightItems();
            toolbar.addView(toolbarView);
            toolbar.setContentInsetsAbsolute(0,0);
            toolbar.setPadding(0, 0, 0, 0);

        } else {
            final androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                toolbarView = createActionBarView(this);
                if (toolbarView == null) {
                    throw new RuntimeException("Seems that \"newBBVAActionBarCustomView\" method is not implemented because it returns null.");
                }
                toolbarView.setListener(this);
                // show only the custom view
                supportActionBar.setDisplayOptions(16);
                supportActionBar.setDisplayShowCustomEnabled(true);
                final androidx.appcompat.app.ActionBar.LayoutParams layoutParams = new androidx.appcompat.app.ActionBar.LayoutParams(androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT,
                        androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT);
                supportActionBar.setCustomView(toolbarView, layoutParams);
                // Assumes the custom view sits directly inside a Toolbar; zeroing its insets and
                // padding lets the component span the full bar width.
                toolbar = (Toolbar) supportActionBar.getCustomView().getParent();
                toolbar.setContentInsetsAbsolute(0,0);
                toolbar.setPadding(0, 0, 0, 0);
                this.toolbarView.clearLeftItems();
                this.toolbarView.clearRightItems();
            }
        }
    }

    /**
     * Clears the left items, while resumeActionBarView clears the right ones; both do nothing when
     * no component was created in onCreate.
     */
    public void pauseActionBarView() {
        ActionBarComponent actionBarView = toolbarView;
        if (actionBarView != null) {
            actionBarView.clearLeftItems();
        }
    }

    public void resumeActionBarView() {
        ActionBarComponent actionBarView = toolbarView;
        if (actionBarView != null) {
            actionBarView.clearRightItems();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Without a component the title is dropped, because the superclass setTitle is never
        // called.
        if (toolbarView != null) {
            toolbarView.setTitle(title);
        }
    }

    protected ActionBarComponent toolbarView;
}
