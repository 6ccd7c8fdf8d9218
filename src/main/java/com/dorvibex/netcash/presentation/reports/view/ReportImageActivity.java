/*
 * Shows report images in a swipeable pager and lets the user share or email an image. The view
 * callbacks receive Base64 strings. showOptions decodes a list of them into bitmaps for the pager
 * and its tab dots. showMessage and showError each decode one image, write it as a PNG to the
 * cache "images" folder, and pass a FileProvider Uri to a share chooser or to an email intent. The
 * presenter is bound in onCreate and told the selected page on each swipe, and the email and share
 * buttons forward to it while close finishes the activity.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.components.image.ScrollableImageView;
import com.dorvibex.netcash.base.components.pagers.ImageViewTouchViewPager;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.reports.presenter.PayeeSelectPresenter;
import com.google.android.material.tabs.TabLayout;

import app.core.email.IntentFactory;
import app.core.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportImageActivity extends BaseActivity
        implements ReportOptionsView {

    /**
     * Injected by onInjectorReady. onCreate calls bindView on it, so it must be set before then.
     */
    @Inject
    PayeeSelectPresenter presenter;

    @Inject
    Logger logger;

    @Inject
    IntentFactory emailIntentFactory;

    @BindView(R.id.report_image_view_pager)
    protected ImageViewTouchViewPager imageViewTouchViewPager;

    @BindView(R.id.number_page_indicator)
    protected CustomTextView numberPageIndicator;

    @BindView(R.id.tabDots)
    protected TabLayout tabLayout;

    /**
     * Bitmaps of the current report, replaced as a whole by showOptions. The page listener reads
     * its size for the "n of total" text.
     */
    private List<Bitmap> bitmaps;

    /**
     * Converts the zero-based position to a 1-based page number for display, so position 1 of 3
     * bitmaps shows "2 of 3", but passes the zero-based index to the presenter.
     */
    ImageViewTouchViewPager.PageSelectedListener pageChangeListener =
            new ImageViewTouchViewPager.PageSelectedListener() {
                @Override
                public void onPageSelected(int position) {
                    updatePageIndicator(position + 1, bitmaps.size());
                    presenter.setSelectedIndex(position);
                }
            };


    /**
     * Writes the bitmap as PNG to a new file named "tempShare<random>.png" in the given directory,
     * which is made first if missing. The file stays private to the app; a receiving app reads it
     * through a FileProvider content Uri and the intent's read grant.
     * Quality 100 has no effect because PNG is lossless. Write failures propagate as IOException.
     */
    private File saveBitmapToTempFile(File shareDir, Bitmap bitmap) throws IOException {
        // The mkdirs result is ignored because it returns false both on failure and when the
        // folder already exists. A real failure surfaces as an IOException from createTempFile
        // instead.
        shareDir.mkdirs();
        File file = File.createTempFile("tempShare", ".png", shareDir);
        FileOutputStream outputStream = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        } finally {
            // Closing in finally releases the file handle even when compress or flush throws.
            outputStream.close();
        }

        return file;
    }


    private Bitmap decodeBase64Bitmap(String imageString) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a supported image.
        byte[] imageBytes = Base64.decode(imageString, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Returns true when at least one installed activity resolves the intent. Flags 0 means no
     * extra filtering such as MATCH_DEFAULT_ONLY.
     */
    private boolean canHandleIntent(Intent intent) {
        PackageManager packageManager = getBaseContext().getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return activities.size() > 0;
    }

    /**
     * Builds text such as "2 of 5", with the localized word from R.string.of between the two
     * numbers.
     */
    private void updatePageIndicator(int pageNumber, int
            totalPages) {
        String pageIndicatorString = pageNumber + " " + getString(R.string.of) + " " + totalPages;

        numberPageIndicator.setText(pageIndicatorString);
    }

    @Override
    public void showOptions(List<String> base64Images) {
        // Each string becomes one bitmap in the same order, so page i shows image i. An empty list
        // gives an adapter with no pages.
        bitmaps = new ArrayList<>();
        for (String image : base64Images) {
            Bitmap bmp = decodeBase64Bitmap(image);
            bitmaps.add(bmp);
        }

        // The adapter keeps its own copy of the list, so a later showOptions call must set a new
        // adapter to change what the pager shows.
        BitmapPagerAdapter adapter = new BitmapPagerAdapter(bitmaps);
        imageViewTouchViewPager.setAdapter(adapter);
        imageViewTouchViewPager.setOnPageSelectedListener(pageChangeListener);

        // With autoRefresh true, the tab layout rebuilds its dots when the adapter data changes,
        // making one tab per page.
        tabLayout.setupWithViewPager(imageViewTouchViewPager, true);
        tabLayout.setVisibility(View.VISIBLE);
        // Gives every dot a spoken label built from its 1-based position and the page count.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setContentDescription(getString(R.string.circle_tab_indicator_description,
                        i + 1,
                        adapter.getCount()));
            }
        }
        // Sets the indicator for the pager's current page right away rather than waiting for a
        // swipe.
        updatePageIndicator(imageViewTouchViewPager.getCurrentItem() + 1, bitmaps.size());
    }

    /**
     * The chooser opens only if some app accepts a single image/jpeg ACTION_SEND, but the intent
     * actually sent is ACTION_SEND_MULTIPLE with one Uri. Any exception inside the try is logged
     * and ends the method without user feedback.
     */
    @Override
    public void showMessage(String message) {
        // The cache folder "images" is the one the app's FileProvider shares.
        File shareDir = new File(getBaseContext().getCacheDir(), "images");
        Bitmap bmp = decodeBase64Bitmap(message);
        try {
            Intent myShareIntent = new Intent(Intent.ACTION_SEND);
            myShareIntent.setType("image/jpeg");
            // Only whether this list is empty matters; it decides below whether the chooser is
            // started.
            List<ResolveInfo> shareActivities =
                    getPackageManager().queryIntentActivities(myShareIntent, 0);
            ArrayList<Uri> uris = new ArrayList<>();
            // getUriForFile needs the authority to match the app's declared FileProvider and the
            // file to lie under one of its shared paths. Otherwise it throws
            // IllegalArgumentException, which the catch below logs.
            Uri uri = FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider",
                    saveBitmapToTempFile(shareDir, bmp));
            uris.add(uri);
            if (!shareActivities.isEmpty()) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/jpeg");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser intent also gets the read grant, so whichever target the user picks
                // can open the content Uri.
                startActivity(Intent.createChooser(shareIntent, "")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        } catch (Exception ex) {
            logger.logError("ReportImageActivity", ex);
        }
    }

    @Override
    public void showError(String error) {
        // Uses the same PNG export as showMessage, but the Uri goes to an email intent built by
        // emailIntentFactory instead of a generic share chooser.
        File shareDir = new File(getBaseContext().getCacheDir(), "images");
        Bitmap bmp = decodeBase64Bitmap(error);
        try {
            ArrayList<Uri> uris = new ArrayList<>();
            Uri uri = FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider",
                    saveBitmapToTempFile(shareDir, bmp));
            uris.add(uri);

            // Passes empty strings and null for the other arguments; only the Uri list carries
            // data.
            Intent intent = emailIntentFactory.createMultipleSendIntent("", null, "", "", uris);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Without a resolvable activity, startActivityForResult would throw
            // ActivityNotFoundException, so the user gets the no-mail-clients message instead.
            if (canHandleIntent(intent)) {
                startActivityForResult(intent, 123);
            } else {
                ErrorToast.show(null,
                        getString(R.string.no_installed_mail_clients));
            }
        } catch (Exception ex) {
            logger.logError("CheckInquiryImageActivity", ex);
        }
    }

    @Override
    public void onInjectorReady(AccountsComponent injector) {
        // super runs first, then a ReportsComponent built on the accounts component fills this
        // activity's @Inject fields.
        super.onInjectorReady(injector);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(injector);
        builder.build().injectReportImageActivity(this);
    }

    @OnClick(R.id.closeButton)
    protected void onCloseButtonClick() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.check_images);
        // Needs the presenter injected already; otherwise this throws NullPointerException.
        presenter.bindView(this);

        // FLAG_SECURE blocks screenshots and screen recording of the report images and hides them
        // in the recent apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Marks the page indicator as a heading so screen readers can jump to it.
        ViewCompat.setAccessibilityDelegate(numberPageIndicator, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHeading(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.attach();
    }

    @OnClick(R.id.emailButton)
    protected void onEmailButtonClick() {
        presenter.editSelectedPayee();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_image;
    }

    @OnClick(R.id.shareButton)
    protected void onShareButtonClick() {
        presenter.confirmPayee();
    }

    /**
     * Pager adapter over a fixed bitmap list. Each page is a new ScrollableImageView, and that
     * view is itself the key object the pager tracks.
     */
    static class BitmapPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        private final List<Bitmap> bitmaps;

        public BitmapPagerAdapter(List<Bitmap> bitmaps) {
            // Copying makes the page count independent of later changes to the caller's list.
            this.bitmaps = new ArrayList<Bitmap>(bitmaps);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem, so removing it undoes that call.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View itemView = new ScrollableImageView(container.getContext(), null);
            ((ScrollableImageView) itemView).setImageBitmap(bitmaps.get(position));
            // The view must be added to the container here, because the pager only keeps the
            // returned key.
            container.addView(itemView, 0);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity match is valid because instantiateItem returns the page view as its own
            // key.
            return view == object;
        }
    }
}
