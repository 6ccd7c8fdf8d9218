/*
 * Shows the front and back images of a check, decoded from Base64 strings, and flips between them
 * with a two-stage 3D rotation. It also lets the user share or email both images as PNG files. The
 * presenter is bound in onResume and drives the view through setImages, sendImagesByEmail and
 * shareImages, while the share and email buttons only forward to the presenter. A flip runs
 * flipOut; FlipOutEndListener then posts flipIn, which swaps the drawable at the halfway point and
 * turns the new view back to face the user, and SideToggleListener records the new side when that
 * ends. The screen requests sensor landscape and closes after a short delay when turned to
 * portrait, unless isTablet() is true.
 */
package com.dorvibex.netcash.presentation.accounts.view;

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
import android.os.Handler;
import android.os.Parcelable;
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
import com.dorvibex.netcash.accounts.presenter.AccountActions;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.widget.ReceiptImageView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.infrastructure.services.orientation.OrientationDetector;

import app.core.email.IntentFactory;
import app.core.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckImageActivity extends BaseActivity implements ProductDetailView {

    /**
     * Injected in onInjectorReady and bound to this view in onResume. It is the target of the
     * share and email buttons.
     */
    @Inject
    AccountActions presenter;
    @Inject
    IntentFactory mailIntentFactory;
    @Inject
    Logger errorLogger;
    /**
     * Created in onCreate with orientationListener and enabled again on each onResume.
     */
    OrientationDetector orientationLock;
    private ImageView imageView;

    /**
     * Built by setImages and swapped by flipIn. A side that was never set is displayed as a null
     * drawable.
     */
    private Drawable front;
    private Drawable back;
    // 0 while the front image is shown, 1 while the back image is shown
    private int visibleImageSide;
    @BindView(R.id.imageButton)
    ImageView flipImageButton;

    @BindView(R.id.imageViewLayout)
    protected LinearLayout imageViewLayout;

    /**
     * Holds the delayed close posted by orientationListener, so a return to landscape can cancel
     * it.
     */
    Handler handler = new Handler();

    /**
     * Turning to portrait schedules finish() 500 ms later unless isTablet() is true. Turning back
     * to landscape within that window removes every pending callback and message on handler, so
     * the activity stays open.
     */
    private final OrientationDetector.OrientationCallback orientationListener = new OrientationDetector.OrientationCallback() {
        @Override
        public void onLandscapeToPortrait() {
            if (!isTablet()) {
                handler.postDelayed(() -> closeActivity(), 500);
            }
        }

        @Override
        public void onPortraitToLandscape() {
            handler.removeCallbacksAndMessages(null);
        }

        private void closeActivity() {
            finish();
        }
    };

    @Override
    public void onInjectorReady(AccountsComponent accountsComponent) {
        super.onInjectorReady(accountsComponent);
        // Builds the screen's component from the supplied one and injects presenter,
        // mailIntentFactory and errorLogger into this activity.
        AccountsComponentImpl.builder().component(accountsComponent).build().injectCheckImage(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_image;
    }

    @OnClick(R.id.shareButton)
    protected void onShareButtonClick() {
        presenter.sharePdf();
    }

    @OnClick(R.id.emailButton)
    protected void onEmailButtonClick() {
        presenter.shareCsv();
    }

    @OnClick(R.id.imageButton)
    protected void onImageButtonClick() {
        flipOut();
    }

    @OnClick(R.id.closeButton)
    protected void onCloseButtonClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableOrientationLock();
        // Hands this activity to the presenter as its ProductDetailView on every resume.
        presenter.bindView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests landscape in either direction, following the sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        orientationLock = new OrientationDetector(this, orientationListener);
        setTitle(R.string.transaction_detail);

        // Labels the flip button's click action for accessibility services with the see-back-image
        // text. flipIn replaces this delegate each time the side changes.
        ViewCompat.setAccessibilityDelegate(flipImageButton, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String rotateInstruction = getApplicationContext().getString(R.string.see_back_image);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, rotateInstruction));
            }
        });
    }

    @Override
    public void setImages(String imageFront, String imageBack) {
        // Each non-null string is decoded into its drawable. A null string shows a message and
        // leaves that drawable as it was. The front drawable is then displayed if one has been
        // set.
        if (imageFront != null) {
            Bitmap bitmapFront = decodeBase64Bitmap(imageFront);
            front = new BitmapDrawable(getResources(), bitmapFront);
        } else {
            touchController.showMessage(null, "frontImage is null!");
        }

        if (imageBack != null) {
            Bitmap bitmapBack = decodeBase64Bitmap(imageBack);
            back = new BitmapDrawable(getResources(), bitmapBack);
        } else {
            touchController.showMessage(null, "backImage is null");
        }

        if (front != null) {
            displayImage(front);
        }
    }

    private void enableOrientationLock() {
        orientationLock.enable();
    }

    private Bitmap decodeBase64Bitmap(String base64) {
        // Flag 0 is Base64.DEFAULT. BitmapFactory returns null when the bytes are not a decodable
        // image.
        byte[] decodedBytes = Base64.decode(base64, 0);

        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    @Override
    public void sendImagesByEmail(String imageFront, String imageBack) {
        // Both images are written as PNGs into cache/images and handed out as FileProvider content
        // URIs, with read permission granted on the intent. If no activity resolves the intent, a
        // message is shown instead of starting it. Any exception from writing the files or
        // building the intent is logged, and nothing is sent.
        Bitmap bitmapFront = decodeBase64Bitmap(imageFront);
        Bitmap bitmapBack = decodeBase64Bitmap(imageBack);

        try {
            ArrayList<Uri> fileUris = new ArrayList<>();

            // The cache folder "images" is the one the app's FileProvider shares.
            File cacheDir = new File(getBaseContext().getCacheDir(), "images");

            fileUris.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", saveTempPng(cacheDir, bitmapFront)));
            fileUris.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", saveTempPng(cacheDir, bitmapBack)));

            final Intent emailIntent = mailIntentFactory.createMultipleSendIntent(getString(R.string.send_email), null, "", "", fileUris);
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Checked first because starting an intent that no activity can handle would throw.
            if (isIntentHandled(emailIntent)) {
                startActivityForResult(emailIntent, 123);
            } else {
                touchController.showMessage(null, getString(R.string.no_installed_mail_clients));
            }
        } catch (Exception e) {
            errorLogger.logError("CheckImageActivity", e);
        }
    }

    @Override
    public void shareImages(String imageFront, String imageBack) {
        Bitmap bitmapFrontImg = decodeBase64Bitmap(imageFront);
        Bitmap bitmapBackImg = decodeBase64Bitmap(imageBack);

        try {
            // Builds one explicit ACTION_SEND_MULTIPLE intent for each activity that accepts
            // image/png, and each carries both URIs. With three matching apps, the first intent
            // becomes the chooser's main target and the other two go into EXTRA_INITIAL_INTENTS.
            // If no app matches, nothing is started and no message is shown.
            List<Intent> targetedShareIntents = new ArrayList<>();
            Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
            share.setType("image/png");
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
            List<Uri> imageUris = new ArrayList<>();

            File cacheDir = new File(getBaseContext().getCacheDir(), "images");

            imageUris.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", saveTempPng(cacheDir, bitmapFrontImg)));
            imageUris.add(FileProvider.getUriForFile(this, "com.dorvibex.netcash.fileprovider", saveTempPng(cacheDir, bitmapBackImg)));
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    targetedShare.setType("image/png");
                    targetedShare.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    // The cast holds because imageUris is created as an ArrayList.
                    targetedShare.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) imageUris);
                    targetedShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    targetedShareIntents.add(targetedShare);
                }
                // remove(0) takes the first targeted intent out of the list, so the chooser does
                // not offer it twice.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(chooserIntent);
            }
        } catch (Exception e) {
            errorLogger.logMessage("CheckImageActivity", "Exception while sending image: " + e.getMessage());
            errorLogger.logError("CheckImageActivity", e);
        }
    }


    /**
     * Creates dir if needed, then writes the bitmap to a new, uniquely named tempShare*.png file
     * inside it. PNG is lossless, so the quality argument of 100 has no effect. The stream is
     * closed in finally even when compressing throws, and an IOException from creating or writing
     * the file reaches the caller.
     */
    private File saveTempPng(File dir, Bitmap bitmap) throws IOException {
        dir.mkdirs();
        File outputFile = File.createTempFile("tempShare", ".png", dir);
        FileOutputStream stream = new FileOutputStream(outputFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
        } finally {
            stream.close();
        }
        return outputFile;
    }

    private boolean isIntentHandled(Intent sendIntent) {
        List<ResolveInfo> activities = getBaseContext().getPackageManager().queryIntentActivities(sendIntent, 0);
        // True when at least one installed activity can handle the intent.
        return activities.size() > 0;
    }

    /**
     * Attached to the flip-in animation. When that animation finishes, visibleImageSide switches
     * between 0 and 1, so the next flipIn picks the other drawable.
     */
    private final class SideToggleListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            // Empty implementation, as we only care about when the animation finishes. This is
            // just a stub for the interface.
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Empty implementation, as we only care about when the animation finishes. This is
            // just a stub for the interface.
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (visibleImageSide == 0) {
                visibleImageSide = 1;
            } else {
                visibleImageSide = 0;
            }
        }
    }

    /**
     * Attached to the flip-out animation. At its end the image is edge-on, and flipIn is posted to
     * the view's message queue instead of running inside the animation callback.
     */
    private final class FlipOutEndListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            // Empty implementation, as we only care about when the animation finishes. This is
            // just a stub for the interface.
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Empty implementation, as we only care about when the animation finishes. This is
            // just a stub for the interface.
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (imageView != null) {
                imageView.post(() -> flipIn());
            }
        }

    }

    /**
     * Rotates a view about the vertical axis through (centerX, centerY) while moving it along z
     * away from the camera. With reverse true, the distance grows from 0 to depth over the run;
     * with reverse false, it shrinks from depth to 0. A flip-out therefore recedes and a flip-in
     * returns to full size.
     */
    private static class FlipAnimation extends Animation {

        private final float fromDegrees;
        private final float toDegrees;
        private final float centerX;
        private final float centerY;
        private final float depth;
        private final boolean reverse;
        private Camera camera;

        FlipAnimation(float fromDegrees, float toDegrees,
                      float centerX, float centerY, float depth, boolean reverse) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.centerX = centerX;
            this.centerY = centerY;
            this.depth = depth;
            this.reverse = reverse;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);

            // The camera is created here, so applyTransformation relies on the animation framework
            // calling initialize first.
            camera = new Camera();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {

            float fromDegrees = this.fromDegrees;
            // Interpolates linearly between the two angles. For 270 to 360 at an interpolatedTime
            // of 0.5 this gives 315 degrees.
            float degrees = fromDegrees + ((this.toDegrees - fromDegrees) * interpolatedTime);

            float centerX = this.centerX;
            float centerY = this.centerY;
            Camera camera = this.camera;

            final Matrix matrix = transformation.getMatrix();

            // save and restore stop each frame's translation and rotation from piling up on the
            // shared camera.
            camera.save();
            if (reverse) {
                camera.translate(0.0f, 0.0f, depth * interpolatedTime);
            } else {
                camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
            }
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            // Camera rotates about the origin. Shifting by minus the center first and back
            // afterwards makes the pivot the view's center; for an 800 by 400 view the pivot is
            // (400, 200).
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }

    /**
     * Runs the first half of a flip: 0 to 90 degrees in 500 ms, accelerating, ending edge-on.
     * Depth equals centerX, so an 800-pixel-wide view recedes up to 400 units. Fill-after keeps
     * the view edge-on until flipIn replaces it. Does nothing before any image is displayed.
     */
    private void flipOut() {
        if (imageView != null) {
            // Find the center of the image view
            final float centerX = imageView.getWidth() / 2.0f;
            final float centerY = imageView.getHeight() / 2.0f;

            Animation flipOut = new FlipAnimation(0f, 90f, centerX, centerY, centerX, true);
            flipOut.setDuration(500L);
            flipOut.setFillAfter(true);
            flipOut.setInterpolator(new AccelerateInterpolator());
            flipOut.setAnimationListener(new FlipOutEndListener());
            imageView.startAnimation(flipOut);
        }
    }

    /**
     * Runs the second half of a flip. The centers and depth come from the edge-on view before
     * displayImage replaces it with a fresh ReceiptImageView. The new view then turns from 270 to
     * 360 degrees, decelerating, so it appears to continue the same rotation. With
     * visibleImageSide 0 the back is shown and the button label switches to see-front; otherwise
     * the front is shown and the label switches to see-back.
     */
    private void flipIn() {
        if (imageView != null) {
            // Find the center of the image view
            final float centerX = imageView.getWidth() / 2.0f;
            final float centerY = imageView.getHeight() / 2.0f;

            Animation flipIn = new FlipAnimation(270.0f, 360.0f, centerX, centerY, centerX, false);

            if (visibleImageSide == 0) {
                displayImage(back);
                ViewCompat.setAccessibilityDelegate(flipImageButton, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        String rotateInstruction = getApplicationContext().getString(R.string.see_front_image);
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, rotateInstruction));
                    }
                });
            } else {
                displayImage(front);
                ViewCompat.setAccessibilityDelegate(flipImageButton, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        String rotateInstruction = getApplicationContext().getString(R.string.see_back_image);
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, rotateInstruction));
                    }
                });
            }

            flipIn.setDuration(500L);
            flipIn.setFillAfter(true);
            flipIn.setInterpolator(new DecelerateInterpolator());
            flipIn.setAnimationListener(new SideToggleListener());

            imageView.startAnimation(flipIn);
        }
    }


    public void displayImage(Drawable image) {
        if (imageView != null) {
            // Each call replaces the image view with a new one instead of updating it. This also
            // drops any fill-after transformation left on the old view.
            imageViewLayout.removeAllViews();
            imageView = null;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView = new ReceiptImageView(this);
        imageView.setImageDrawable(image);
        imageView.setLayoutParams(layoutParams);
        imageView.setContentDescription(getString(R.string.check_receipt));
        // setImportantForAccessibility needs API 16, so older versions skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        imageViewLayout.addView(imageView);
    }
}
