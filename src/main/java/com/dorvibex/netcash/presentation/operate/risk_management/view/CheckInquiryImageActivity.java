/*
 * Shows two check images decoded from Base64 in landscape, flips between them with a 3D turn, and
 * passes both images to other apps as PNG files. A presenter bound in onResume drives it.
 * showPhotocopy builds the two drawables and displays one. showFrontImage and showBackImage write
 * temporary PNGs to the cache "images" folder and start an email or share intent with their
 * FileProvider URIs. A flip-button tap turns the view from 0 to 90 degrees, FlipContinueListener
 * then swaps the image and turns from 270 to 360, and FlipSideToggleListener toggles flipState
 * when that ends. Half a second after the device returns to portrait, an OrientationDetector
 * finishes the activity.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.core.content.FileProvider;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.widget.ReceiptImageView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.checkinquiry.presenter.CheckPhotocopyView;
import com.dorvibex.netcash.infrastructure.services.orientation.OrientationDetector;

import app.core.email.IntentFactory;
import app.core.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInquiryImageActivity extends BaseActivity implements CheckInquiryPhotocopyView {


    /**
     * Gets the share and email button clicks, through sendFax and sendMail. bindView is called on
     * it in onResume and attach in onPause.
     */
    @Inject
    CheckPhotocopyView presenter;

    /**
     * Holds at most one ReceiptImageView, because setDisplayedImage empties it before adding a new
     * one.
     */
    @BindView(R.id.imageViewLayout)
    protected LinearLayout imageViewLayout;

    @Inject
    IntentFactory emailIntentFactory;

    @Inject
    Logger logger;

    @BindView(R.id.imageButton)
    ImageView flipImageButton;

    /**
     * Created in onCreate with finishCallback, enabled in onResume and disabled in onPause.
     */
    OrientationDetector orientationLock;

    /**
     * Closes the screen when the device turns back to portrait. The finish is posted on handler
     * 500 ms later, and a turn back to landscape inside that window removes every pending callback
     * and message on handler, which cancels it.
     */
    private final OrientationDetector.OrientationCallback finishCallback = new OrientationDetector.OrientationCallback() {

        private void finishActivity() {
            finish();
        }

        @Override
        public void onPortraitToLandscape() {
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onLandscapeToPortrait() {
            handler.postDelayed(() -> finishActivity(), 500);
        }
    };


    /**
     * Built when the activity object is created, so it posts to that thread's looper. It is used
     * only for the delayed finish.
     */
    Handler handler = new Handler();

    /**
     * The view now in imageViewLayout, or null before the first showPhotocopy. Both flip methods
     * do nothing while it is null.
     */
    private ImageView currentImageView;
    /**
     * 0 while the backImage drawable is on screen and 1 while frontImage is. It changes only when
     * the second half of a flip ends, and startFlipIn reads it to choose the image to swap in.
     */
    private int flipState;
    /**
     * Displayed first by showPhotocopy and again after every second flip.
     */
    private Drawable backImage;
    private Drawable frontImage;

    @Override
    public void showPhotocopy(String frontImage, String backImage) {
        // The bitmap from the frontImage argument goes into the backImage drawable, which is
        // displayed first. The backImage argument becomes the side shown after the first flip.
        Bitmap imageBack = decodeBase64Bitmap(frontImage);
        Bitmap imageFront = decodeBase64Bitmap(backImage);

        this.backImage = new BitmapDrawable(getResources(), imageBack);
        this.frontImage = new BitmapDrawable(getResources(), imageFront);
        setDisplayedImage(this.backImage);
    }


    /**
     * Saves both images as PNG files and opens an email intent with the two files attached, front
     * first. Any failure in decoding, writing or launching is only logged, and the user sees
     * nothing.
     */
    @Override
    public void showFrontImage(String frontImage, String backImage) {
        // The cache folder "images" is the one the app's FileProvider shares.
        File cacheDir = new File(getBaseContext().getCacheDir(), "images");

        Bitmap imageFront = decodeBase64Bitmap(frontImage);
        // Here backImage is the String parameter, which hides the Drawable field of the same name.
        Bitmap imageBack = decodeBase64Bitmap(backImage);

        try {
            ArrayList<Uri> fileList = new ArrayList<>();

            File temporaryScreenshot = saveTempPng(cacheDir, imageFront);
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // that the provider with this authority shares. The catch below takes it.
            fileList.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", temporaryScreenshot));

            File temporaryScreenshotBack = saveTempPng(cacheDir, imageBack);
            fileList.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", temporaryScreenshotBack));

            Intent intent = emailIntentFactory.createMultipleSendIntent("", null, "","",fileList);
            // Without the read grant, the receiving app could not open the content URIs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Checking first avoids ActivityNotFoundException. When no app accepts the intent, a
            // message is shown instead.
            if (canHandleIntent(intent)) {
                startActivityForResult(intent, 123);
            } else {
                touchController.showMessage(null, getString(R.string.no_installed_mail_clients));
            }
        } catch (Exception ef) {
            // Catches IOException from saveTempPng, FileProvider errors and decoding errors alike.
            // All of them are only logged.
            logger.logError("CheckInquiryImageAct", ef);
        }
    }


    @OnClick(R.id.closeButton)
    protected void onCloseButtonClick() {
        finish();
    }

    @OnClick(R.id.shareButton)
    protected void onShareButtonClick() {
        presenter.sendFax();
    }

    @OnClick(R.id.emailButton)
    protected void onEmailButtonClick() {
        presenter.sendMail();
    }


    /**
     * Shares both images through a chooser. Availability is tested with a single-image ACTION_SEND
     * of type image/jpeg, but the intent actually sent is ACTION_SEND_MULTIPLE of type image/png.
     * If the test finds no app, the files are still written and nothing else happens.
     */
    @Override
    public void showBackImage(String image, String offsetTextImageWSizeCorrection) {
        File cacheDir = new File(getBaseContext().getCacheDir(), "images");

        Bitmap imageBack = decodeBase64Bitmap(image);
        Bitmap imageWithOffset = decodeBase64Bitmap(offsetTextImageWSizeCorrection);

        try {
            Intent intentShareFile = new Intent(Intent.ACTION_SEND);
            intentShareFile.setType("image/jpeg");
            List<ResolveInfo> shareIntentList = getPackageManager().queryIntentActivities(intentShareFile, 0);

            ArrayList<Uri> fileList = new ArrayList<>();

            File temporaryScreenshot = saveTempPng(cacheDir, imageBack);
            fileList.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", temporaryScreenshot));

            File temporaryScreenshotOffset = saveTempPng(cacheDir, imageWithOffset);
            fileList.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", temporaryScreenshotOffset));

            if (!shareIntentList.isEmpty()) {
                Intent multipleShareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                multipleShareIntent.setType("image/png");
                multipleShareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileList);
                // Read permission on the URIs is granted on both the wrapped intent and the
                // chooser.
                multipleShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(multipleShareIntent, "")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        } catch (Exception ef) {
            logger.logError("CheckInquiryImageAct", ef);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_image;
    }

    @Override
    public void onInjectorReady(AccountsComponent injector) {
        super.onInjectorReady(injector);
        AppComponentImpl.builder().setComponent(injector).build().injectCheckInquiryImageActivity(this);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. BitmapFactory returns null
     * when the bytes are not an image, and such a null bitmap makes compress in saveTempPng fail
     * inside the callers' try blocks.
     */
    private Bitmap decodeBase64Bitmap(String image) {
        byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Puts a new ReceiptImageView in place of the old one rather than reusing it. This drops the
     * old view along with the transform its flip-out left behind, so the flip-in always starts on
     * a fresh view.
     */
    public void setDisplayedImage(Drawable image) {
        if (currentImageView != null) {
            imageViewLayout.removeAllViews();
            currentImageView = null;
        }

        ViewGroup.LayoutParams linParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        currentImageView = new ReceiptImageView(this);

        currentImageView.setImageDrawable(image);
        currentImageView.setLayoutParams(linParams);
        currentImageView.setContentDescription(getString(R.string.check_receipt));
        // setImportantForAccessibility exists only from API 16 (Jelly Bean).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            currentImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        imageViewLayout.addView(currentImageView);
    }

    /**
     * Writes the bitmap to a new file named tempShare…png with a unique suffix, and returns that
     * file. The quality value 100 has no effect for PNG, which is lossless.
     */
    private File saveTempPng(File cacheDir, Bitmap screenshotTemp) throws IOException {
        // The boolean result is ignored. If the folder still does not exist, createTempFile throws
        // IOException.
        cacheDir.mkdirs();
        File temporaryScreenshot = File.createTempFile("tempShare", ".png", cacheDir);
        FileOutputStream out = new FileOutputStream(temporaryScreenshot);
        screenshotTemp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.flush();
        out.close();
        return temporaryScreenshot;
    }

    @OnClick(R.id.imageButton)
    protected void onImageButtonClick() {
        startFlipOut();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen in landscape, in either direction, as the sensor reports.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Must be created here, because onResume and onPause call it unconditionally.
        orientationLock = new OrientationDetector(this,finishCallback);
        setTitle(R.string.transaction_detail);
        // Labels the flip button's click action for accessibility services with the back-image
        // text, to match the starting flipState of 0. startFlipIn replaces this delegate on every
        // flip.
        ViewCompat.setAccessibilityDelegate(flipImageButton,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        String text;
                        text = getApplicationContext().getString(R.string.see_back_image);
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction =
                                new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo
                                        .ACTION_CLICK, text);
                        info.addAction(clickAction);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.attach();
        orientationLock.disable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableOrientation();
        presenter.bindView(this);
        orientationLock.enable();
    }

    private void enableOrientation() {
        orientationLock.enable();
    }

    /**
     * True when at least one installed activity matches the intent.
     */
    private boolean canHandleIntent(Intent intent) {
        PackageManager manager = getBaseContext().getPackageManager();
        List<ResolveInfo> listGmail = manager.queryIntentActivities(intent, 0);
        boolean isIntentSafe = listGmail.size() > 0;
        return isIntentSafe;
    }

    /**
     * First half of a flip. The view turns from 0 to 90 degrees about its centre, speeding up,
     * while it moves away along Z, and fillAfter holds it edge-on until the listener swaps the
     * image. Example: a view 600 px wide gives centerX 300, so depth is 300 and the view ends 300
     * units back at 90 degrees.
     */
    private void startFlipOut() {
        if (currentImageView != null) {

            // Read at tap time. If the view has not been laid out, these are 0, and the turn
            // pivots on the corner with no depth.
            final float centerX = currentImageView.getWidth() / 2f;
            final float centerY = currentImageView.getHeight() / 2f;
            final FlipAnimation flipAnimation = new FlipAnimation(0, 90, centerX, centerY, centerX, true);

            flipAnimation.setDuration(500);
            flipAnimation.setFillAfter(true);
            flipAnimation.setInterpolator(new AccelerateInterpolator());
            flipAnimation.setAnimationListener(new FlipContinueListener());

            currentImageView.startAnimation(flipAnimation);
        }
    }

    /**
     * Second half of a flip. It swaps the image and the button label, then turns from 270 to 360
     * degrees (the same as -90 to 0), slowing down, while depth returns from full to 0. centerX
     * and centerY come from the outgoing view, because the view added by setDisplayedImage has not
     * been measured yet.
     */
    private void startFlipIn() {
        if (currentImageView != null) {
            final float centerX = currentImageView.getWidth() / 2f;
            final float centerY = currentImageView.getHeight() / 2f;
            final FlipAnimation flipAnimation = new FlipAnimation(270, 360, centerX, centerY, centerX, false);

            // In state 0 the backImage drawable is showing, so frontImage is swapped in; in state
            // 1 backImage comes back.
            if (flipState == 0) {
                setDisplayedImage(frontImage);
                ViewCompat.setAccessibilityDelegate(flipImageButton,
                        new AccessibilityDelegateCompat() {
                            @Override
                            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                                super.onInitializeAccessibilityNodeInfo(host, info);
                                String text;
                                text = getApplicationContext().getString(R.string.see_front_image);
                                AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction =
                                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo
                                                .ACTION_CLICK, text);
                                info.addAction(clickAction);
                            }
                        });
            } else {
                setDisplayedImage(backImage);
                ViewCompat.setAccessibilityDelegate(flipImageButton,
                        new AccessibilityDelegateCompat() {
                            @Override
                            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                                super.onInitializeAccessibilityNodeInfo(host, info);
                                String text;
                                text = getApplicationContext().getString(R.string.see_back_image);
                                AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction =
                                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo
                                                .ACTION_CLICK, text);
                                info.addAction(clickAction);
                            }
                        });
            }

            flipAnimation.setDuration(500);
            flipAnimation.setFillAfter(true);
            flipAnimation.setInterpolator(new DecelerateInterpolator());
            // flipState is toggled only when this half ends. A tap during either half therefore
            // reads the old state.
            flipAnimation.setAnimationListener(new FlipSideToggleListener());

            currentImageView.startAnimation(flipAnimation);
        }
    }


    /**
     * Toggles flipState between 0 and 1 when the flip-in animation ends.
     */
    private final class FlipSideToggleListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (flipState == 0) {
                flipState = 1;
            } else {
                flipState = 0;
            }
        }
    }

    /**
     * When the flip-out ends, starts the flip-in on the view's message queue.
     */
    private final class FlipContinueListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (currentImageView != null) {
                // Posting runs startFlipIn after this animation callback returns, so the animating
                // view is not removed from inside its own callback.
                currentImageView.post(CheckInquiryImageActivity.this::startFlipIn);
            }
        }
    }

    // Rotates the view around its Y axis while moving it along the Z axis.
    private static class FlipAnimation extends Animation {

        /**
         * Start angle in degrees around the Y axis. applyTransformation moves linearly from here
         * to toDegrees.
         */
        private final float fromDegrees;

        private final float toDegrees;

        /**
         * Pivot in view pixels. The matrix is shifted so the turn happens about this point and not
         * the top-left corner.
         */
        private final float pivotX;

        private final float pivotY;

        /**
         * Z distance at the far end of the animation. The callers pass half the view width.
         */
        private final float depth;

        /**
         * When true, the distance grows from 0 to depth, as in the flip-out. When false, it
         * shrinks from depth to 0, as in the flip-in.
         */
        private final boolean reverse;

        /**
         * Created in initialize, which Android calls before the first applyTransformation.
         */
        private Camera camera;

        FlipAnimation(final float fromDegrees,
                      final float toDegrees,
                      final float pivotX,
                      final float pivotY,
                      final float depth,
                      final boolean reverse) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.depth = depth;
            this.reverse = reverse;
        }


        @Override
        public void initialize(final int width,
                               final int height,
                               final int parentWidth,
                               final int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
        }

        @Override
        protected void applyTransformation(final float interpolatedTime,
                                           final Transformation outTransformation) {
            final float fromDegrees = this.fromDegrees;
            // Example: a flip-in from 270 to 360 at interpolatedTime 0.5 gives 315 degrees.
            final float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

            final float pivotX = this.pivotX;
            final float pivotY = this.pivotY;
            final Camera camera = this.camera;
            final Matrix matrix = outTransformation.getMatrix();

            // save and restore bracket each frame, so translate and rotate do not build up on the
            // reused camera.
            camera.save();

            if (reverse) {
                // With depth 300 at time 0.5, both branches give 150. At time 1, reverse gives 300
                // and the other branch gives 0.
                camera.translate(0, 0, depth * interpolatedTime);
            } else {
                camera.translate(0, 0, depth * (1 - interpolatedTime));
            }

            camera.rotateY(degrees);

            camera.getMatrix(matrix);
            camera.restore();

            // preTranslate moves the pivot to the origin before the camera matrix applies, and
            // postTranslate moves it back afterwards, so the rotation is about (pivotX, pivotY).
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }

    }

}
