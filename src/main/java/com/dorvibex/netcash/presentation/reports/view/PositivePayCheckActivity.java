/*
 * Shows a check's front and back images, lets the user flip between them, and hands them to other
 * apps. The presenter, bound in onResume, calls back into three methods. showRange decodes both
 * Base64 images and displays the front, showPeriod emails them as PNG files, and showSummary
 * shares the raw decoded bytes as TIFF files. The share and email buttons only forward to the
 * presenter. Images that BitmapFactory cannot decode are written to a temp .tiff file and decoded
 * by the injected BitmapLoader. Flipping is a two-stage 3D rotation: the view turns edge-on, the
 * other drawable is swapped in, and the view turns back, after which currentSide toggles.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.widget.ReceiptImageView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.image.BitmapLoader;
import com.dorvibex.netcash.infrastructure.services.orientation.OrientationDetector;
import com.dorvibex.netcash.reports.presenter.TransactionPairView;

import app.core.email.IntentFactory;
import app.core.log.Logger;

import androidx.core.content.FileProvider;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Positive pay check activity
 */
public class PositivePayCheckActivity extends BaseActivity implements ReportPeriodView {

    /**
     * Tag passed to the logger when decoding or writing image files fails.
     */
    private static final String TAG = "PositivePayCheckActivity";
    /**
     * Values of currentSide; it starts at FRONT because an int field defaults to 0.
     */
    private static final int FRONT = 0;
    private static final int BACK = 1;
    /**
     * Request code passed to startActivityForResult for the email intent.
     */
    private static final int EMAIL_CODE = 123;
    @BindView(R.id.imageButton)
    ImageView flipImageButton;
    @BindView(R.id.imageViewLayout)
    protected LinearLayout imageViewLayout;
    @Inject
    IntentFactory mailIntentFactory;
    @Inject
    TransactionPairView presenter;
    @Inject
    BitmapLoader imageLoader;
    @Inject
    Logger logger;
    /**
     * Which side is on screen; only SideToggleListener changes it, once a full flip has finished.
     */
    private int currentSide;
    /**
     * The single image view inside imageViewLayout; showImage replaces it and both flip halves
     * animate it, so while it is null a tap on the flip button does nothing.
     */
    private ImageView currentImageView;
    /**
     * Both drawables are set together by showRange, and the flip swaps between them.
     */
    private Drawable frontDrawable;
    private Drawable backDrawable;

    /**
     * Turning the device to portrait closes the screen; the landscape transition needs no action
     * because the activity already requests landscape.
     */
    private final OrientationDetector.OrientationCallback orientationCallback = new OrientationDetector.OrientationCallback() {
        @Override
        public void onPortraitToLandscape() {
        }

        @Override
        public void onLandscapeToPortrait() {
            finish();
        }
    };
    /**
     * Created in onCreate, enabled in onResume and disabled in onPause, so orientation callbacks
     * can only finish the activity while it is in front.
     */
    OrientationDetector inactivityMonitor;

    /**
     * Creates the folder if needed, then writes all of tiffData to a new file whose name starts
     * with tempShare and ends with .tiff; createTempFile picks a unique name, so repeated calls
     * never overwrite earlier files.
     */
    private File saveTiffToTemp(File tempFolder, byte[] tiffData) throws IOException {
        tempFolder.mkdirs();
        File tempFile = File.createTempFile("tempShare", ".tiff", tempFolder);
        FileOutputStream fos = new FileOutputStream(tempFile);
        fos.write(tiffData, 0, tiffData.length);
        fos.flush();
        fos.close();
        return tempFile;
    }

    /**
     * Writes the bitmap as PNG to a new uniquely named tempShare file; try-with-resources closes
     * the stream even when compress or flush throws.
     */
    private File saveBitmapToTempPng(File tempFolder, Bitmap bitmap) throws IOException {
        tempFolder.mkdirs();
        File tempFile = File.createTempFile("tempShare", ".png", tempFolder);
        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos); //Png is lossless
            fos.flush();
        }
        // The file stays private; the app we share it with reads it through a content Uri and the read grant
        return tempFile;
    }

    @Override
    public void injectComponent(AccountsComponent component) {
        super.injectComponent(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectPositivePayCheckActivity(this);
    }


    @OnClick(R.id.closeButton)
    protected void onCloseButtonClick() {
        finish();
    }

    @OnClick(R.id.shareButton)
    protected void onShareButtonClick() {
        presenter.onPrimaryAction();
    }

    @OnClick(R.id.emailButton)
    protected void onEmailButtonClick() {
        presenter.onSecondaryAction();
    }

    @OnClick(R.id.imageButton)
    protected void onImageButtonClick() {

        animateFlipOut();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SENSOR_LANDSCAPE allows either landscape direction, chosen by the device sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        inactivityMonitor = new OrientationDetector(this, orientationCallback);
        setTitle(R.string.check_details);

        // Gives the flip button's click action a label, so a screen reader announces that a double
        // tap shows the back image; animateFlipIn replaces this label each time the side changes.
        ViewCompat.setAccessibilityDelegate(flipImageButton, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String doubleTapMessage = getApplicationContext().getString(R.string.see_back_image);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, doubleTapMessage));
            }
        });

    }

    /**
     * Pairs with onResume: presenter.attach() here, bindView(this) there. The detector is switched
     * off so it cannot finish the activity while it is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        presenter.attach();
        inactivityMonitor.disable();
    }

    private void enableMonitor() {
        inactivityMonitor.enable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableMonitor();

        presenter.bindView(this);

        inactivityMonitor.enable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_image;
    }

    /**
     * Decodes the Base64 text, then tries the platform bitmap decoder. It returns null when
     * BitmapFactory does not understand the bytes, and callers treat null as the cue for the TIFF
     * path. Malformed Base64 makes Base64.decode throw IllegalArgumentException. No caller catches
     * it: each calls this outside its try block or catches only IOException.
     */
    private Bitmap decodeBitmap(String encodedBase64) {
        byte[] data = Base64.decode(encodedBase64.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * True when at least one activity resolves the intent.
     */
    private boolean isIntentHandled(Intent intent) {
        return getBaseContext().getPackageManager().queryIntentActivities(intent, 0).size() > 0;
    }

    /**
     * Removes the previous image view and adds a fresh ReceiptImageView that fills the layout; the
     * new view carries none of the fill-after rotation left on the old one by the flip-out.
     */
    public void showImage(Drawable content) {

        if (currentImageView != null) {
            imageViewLayout.removeAllViews();
            currentImageView = null;
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ReceiptImageView img = new ReceiptImageView(this);
        img.setImageDrawable(content);

        img.setLayoutParams(params);
        img.setContentDescription(getString(R.string.check_receipt));
        // setImportantForAccessibility exists only from API 16, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            img.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        currentImageView = img;

        imageViewLayout.addView(img);
    }

    /**
     * Decodes both sides, falling back per side to the TIFF path, stores both drawables and shows
     * the front. Only an IOException from writing a temp file is caught and logged; in that case
     * the earlier drawables and image stay as they were.
     */
    @Override
    public void showRange(String front, String back) {
        try {
            // TIFF fallback files go into the cache root rather than the shared images folder,
            // since they are only decoded here.
            File cacheDir = this.getBaseContext().getCacheDir();
            Bitmap frontBitmap = decodeBitmap(front);
            Bitmap backBitmap = decodeBitmap(back);
            if (frontBitmap == null) {
                byte[] frontData = Base64.decode(front.getBytes(), Base64.DEFAULT);
                File tempFrontImageFile = saveTiffToTemp(cacheDir, frontData);
                frontBitmap = imageLoader.decode(tempFrontImageFile);
            }
            if (backBitmap == null) {
                byte[] backData = Base64.decode(back.getBytes(), Base64.DEFAULT);
                File tempBackImageFile = saveTiffToTemp(cacheDir, backData);
                backBitmap = imageLoader.decode(tempBackImageFile);
            }
            frontDrawable = new BitmapDrawable(getResources(), frontBitmap);
            backDrawable = new BitmapDrawable(getResources(), backBitmap);
            showImage(frontDrawable);
        } catch (IOException io) {
            logger.logError(TAG, io);
        }
    }

    /**
     * Emails both sides: converts each to a PNG file under cache/images and wraps it in a
     * FileProvider content Uri. The Uri list goes into the intent from mailIntentFactory, which is
     * started only if some activity can handle it.
     */
    @Override
    public void showPeriod(String front, String back) {
        // The cache folder "images" is the one the app's FileProvider shares.
        File cacheDir = new File(this.getBaseContext().getCacheDir(), "images");

        Bitmap frontBitmap = decodeBitmap(front);
        Bitmap backBitmap = decodeBitmap(back);
        try {
            ArrayList<Uri> uris = new ArrayList<>();

            // Fallback TIFF files are written to the cache root, apart from the images folder that
            // gets shared.
            File decodeDir = this.getBaseContext().getCacheDir();
            if (frontBitmap == null) {
                frontBitmap = imageLoader.decode(saveTiffToTemp(decodeDir, Base64.decode(front.getBytes(), Base64.DEFAULT)));
            }
            if (backBitmap == null) {
                backBitmap = imageLoader.decode(saveTiffToTemp(decodeDir, Base64.decode(back.getBytes(), Base64.DEFAULT)));
            }

            // Front is added before back, so the Uri list keeps that order.
            File imageFileFront = saveBitmapToTempPng(cacheDir, frontBitmap);
            uris.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", imageFileFront));

            File imageFileHack = saveBitmapToTempPng(cacheDir, backBitmap);
            uris.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", imageFileHack));

            Intent intent = mailIntentFactory.createMultipleSendIntent("", null, "", "", uris);
            // The files stay private to this app, so without this grant the receiving app could
            // not open the content Uris.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // With no handler, a toast says no mail client is installed, instead of the start call
            // throwing ActivityNotFoundException.
            if (isIntentHandled(intent)) {
                this.startActivityForResult(intent, EMAIL_CODE);
            } else {
                ErrorToast.show(null, getString(R.string.no_installed_mail_clients));
            }


        } catch (Exception ex) {
            // Any failure, from a file write to getUriForFile rejecting a path outside the
            // provider's configured folders, is logged and nothing is sent.
            logger.logError(TAG, ex);
        }
    }

    /**
     * Shares the decoded bytes of both sides unchanged, as image/tiff files under cache/images,
     * through a system chooser.
     */
    @Override
    public void showSummary(String front, String back) {
        File cacheDir = new File(this.getBaseContext().getCacheDir(), "images");

        byte[] frontData = Base64.decode(front.getBytes(), Base64.DEFAULT);
        byte[] backData = Base64.decode(back.getBytes(), Base64.DEFAULT);

        try {
            // This single-item intent is only a probe. It asks the package manager whether any
            // activity accepts an image/tiff Uri, and if none does, the method ends without
            // sharing or telling the user.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);

            share.setDataAndType(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", saveTiffToTemp(cacheDir, frontData)), "image/tiff");
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);

            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", saveTiffToTemp(cacheDir, frontData)));
            uris.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", saveTiffToTemp(cacheDir, backData)));


            if (!resInfo.isEmpty()) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);

                //The type of the content is an image
                shareIntent.setType("image/tiff");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The read grant is set on both the share intent and the chooser that wraps it, so
                // the app finally picked can read the Uris.
                startActivity(Intent.createChooser(shareIntent, "")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        } catch (Exception e) {
            // Failures are logged as a message under the tag "VM", not TAG, and only the exception
            // text is kept.
            logger.logMessage("VM", "Exception while sending image: " + e.getMessage());
        }
    }

    /**
     * First half of the flip rotates the view about its vertical centre line from 0 to 90 degrees
     * over 500 ms, speeding up, while it recedes. At 90 degrees the view is edge-on, and
     * fill-after holds it there until FlipHalfListener starts the second half. For a view 800 px
     * wide, centerX and depth are both 400.
     */
    private void animateFlipOut() {
        if (currentImageView != null) {
            final float centerX = currentImageView.getWidth() / 2.0f;
            final float centerY = currentImageView.getHeight() / 2.0f;
            Animation rotation = new FlipAnimation(0, 90, centerX, centerY, centerX, true);
            rotation.setDuration(500);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new AccelerateInterpolator());
            rotation.setAnimationListener(new FlipHalfListener());
            currentImageView.startAnimation(rotation);
        }
    }

    /**
     * Second half: swaps in the other drawable and rotates the new view from 270 to 360 degrees,
     * slowing down, while its depth falls back to 0. Starting at 270 rather than 90 brings the new
     * image in edge-on so that it ends face-on, not mirrored.
     */
    private void animateFlipIn() {
        if (currentImageView != null) {
            // Size is read here, before showImage swaps in a new view that has not been measured
            // yet; both views match the parent, so the centre carries over.
            final float centerX = currentImageView.getWidth() / 2.0f;
            final float centerY = currentImageView.getHeight() / 2.0f;
            Animation rotation = new FlipAnimation(270, 360, centerX, centerY, centerX, false);

            // currentSide still holds the old side here and only toggles when this animation ends.
            // FRONT therefore means the back is about to show, and the button label switches to
            // offer the front.
            if (currentSide == FRONT) {
                showImage(backDrawable);
                ViewCompat.setAccessibilityDelegate(flipImageButton, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        String doubleTapMessage = getApplicationContext().getString(R.string.see_front_image);
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, doubleTapMessage));
                    }
                });
            } else {
                showImage(frontDrawable);
                ViewCompat.setAccessibilityDelegate(flipImageButton, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        String doubleTapMessage = getApplicationContext().getString(R.string.see_back_image);
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, doubleTapMessage));
                    }
                });
            }

            rotation.setDuration(500);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            rotation.setAnimationListener(new SideToggleListener());
            currentImageView.startAnimation(rotation);
        }
    }

    /**
     * Chains the halves: when the flip-out ends, posting animateFlipIn to the view's queue runs
     * the swap after this animation callback returns, instead of changing the view tree inside it.
     */
    final private class FlipHalfListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (currentImageView != null) {
                currentImageView.post(() -> animateFlipIn());
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Toggles currentSide only after the flip-in completes, so the value matches the image now on
     * screen.
     */
    final private class SideToggleListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (currentSide == FRONT) {
                currentSide = BACK;
            } else {
                currentSide = FRONT;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }


    }

    /**
     * Rotates a view about the Y axis through a Camera while moving it in depth. The angle goes
     * linearly from fromDegrees to toDegrees over the interpolated time. flipIn true makes depth
     * grow from 0 to full, and false makes it shrink from full to 0.
     */
    private static class FlipAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final float centerX;
        private final float centerY;
        private final float depth;
        private final boolean flipIn;
        private Camera camera;

        FlipAnimation(float fromDegrees,
                             float toDegrees,
                             float centerX,
                             float centerY,
                             float depth,
                             boolean flipIn) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.centerX = centerX;
            this.centerY = centerY;
            this.depth = depth;
            this.flipIn = flipIn;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // Created here because initialize runs before the first applyTransformation call.
            camera = new Camera();
        }


        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float fromDegrees = this.fromDegrees;
            // Worked values: the flip-out (0 to 90) at interpolated time 0.5 gives 45 degrees; the
            // flip-in (270 to 360) at 0.5 gives 315.
            float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
            final float centerX = this.centerX;
            final float centerY = this.centerY;
            final Camera camera = this.camera;

            final Matrix matrix = t.getMatrix();

            // save and restore stop each frame's translation and rotation from adding up on the
            // shared Camera.
            camera.save();
            if (flipIn) {
                camera.translate(0.0f, 0.0f, depth * interpolatedTime);
            } else {
                camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
            }
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            // The Camera rotates around the view's top-left origin; shifting by minus the centre
            // before and plus the centre after makes the view turn around its middle instead.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
