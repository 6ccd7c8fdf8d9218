/*
 * Shows a swipeable walkthrough of TermsGroup items, one SlideFragment per item, with a row of
 * page dots and a single skip/next/close button. After injection, the activity binds itself to
 * startupPresenter in onResume. showSlides stores the group, sizes the pager's offscreen cache,
 * builds the dots and installs a fresh WalkthroughPagerAdapter. Pages hold only their index and
 * read their item back through getSlide, so slideData must be set before the adapter is created.
 * Dot taps, image taps and the button move the pager, and the button finally hands control to
 * startupPresenter.onContinue.
 */
package com.dorvibex.netcash.presentation.startup.view;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.domain.entities.legal.TermsGroup;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.LegalTermsComponent;
import com.dorvibex.netcash.presentation.startup.presenter.StartupContract;
import com.dorvibex.netcash.ui.helpers.Logger;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;

import javax.inject.Inject;

public class WalkthroughActivity extends BaseActivity implements WalkthroughView {

    @BindView(R.id.slideViewPager) ViewPager mViewPager;
    @BindView(R.id.skipButton) Button skipButton;
    @BindView(R.id.dotLayout) LinearLayout dotLayout;

    private WalkthroughPagerAdapter pagerAdapter;
    private TermsGroup slideData;
    /**
     * Read from the "NavigateFull" intent extra; when true the button steps through slides as
     * next/close instead of leaving at once.
     */
    private boolean navigateFull;

    @Inject StartupContract startupPresenter;

    @Inject ResourceProvider stringProvider;

    @Override public void finish() {
        super.finish();
    }

    /**
     * Builds a LegalTermsComponent on top of the given AccountsComponent and injects this
     * activity; onResume dereferences startupPresenter and stringProvider, so they must be set
     * before it runs.
     */
    @Override public void onInjectorReady(AccountsComponent injector) {
        super.onInjectorReady(injector);
        LegalTermsComponent.Builder builder = LegalTermsComponent.builder();
        builder.accountsComponent(injector);
        builder.build().injectWalkthroughActivity(this);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_walkthorugh;
    }

    /**
     * Both action bar getters return null, so callers get no bar on this screen.
     */
    @Override public androidx.appcompat.app.ActionBar getSupportActionBar() {
        return null;
    }

    @Override public ActionBar getActionBar() {
        return null;
    }

    @Override public void setSecureFlag() {
        // The no-title request is issued before delegating, since Android rejects window feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.setSecureFlag();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Stays false when there is no intent or the extra is absent.
        navigateFull = false;

        Intent data = getIntent();
        if (data != null) {
            navigateFull = data.getBooleanExtra("NavigateFull", false);
        }
    }

    @Override protected void onResume() {
        super.onResume();

        // Rebinds this activity as the presenter's view on every resume; the button label is reset
        // to "skip" here and showSlides sets it again from the slide count.
        startupPresenter.bindView(this);

        skipButton.setText(stringProvider.getString(R.string.skip));
    }

    @Override public void showSlides(final TermsGroup termsGroup) {
        // Stored first because resetAdapter and every SlideFragment read items through getSlide.
        slideData = termsGroup;

        // Keep fewer pages offscreen when little memory is available
        final ActivityManager.MemoryInfo ai = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // If no ActivityManager is available, ai keeps its zero fields and the check below
            // takes the under-20 MB branch (limit 1).
            activityManager.getMemoryInfo(ai);
        }

        // For example, availMem of 52,428,800 bytes gives 50 MB, which selects an offscreen limit
        // of 3.
        long availableRam = ai.availMem / 0x100000L; // in MB
        if (availableRam < 20) {
            mViewPager.setOffscreenPageLimit(1);
        } else if (availableRam < 100) {
            mViewPager.setOffscreenPageLimit(3);
        } else {
            mViewPager.setOffscreenPageLimit(4);
        }

        // A null group or null item list counts as zero slides.
        final int slidesCount = termsGroup != null ?
                termsGroup.getItems() != null ? termsGroup.getItems().size() : 0 : 0;

        // Initial label: navigateFull with 3 slides gives "next"; exactly one slide gives "close"
        // whatever navigateFull is; zero slides, or several without navigateFull, give "skip".
        if (navigateFull && slidesCount > 1) {
            skipButton.setText(stringProvider.getString(R.string.next));
        } else if (slidesCount == 1) {
            skipButton.setText(stringProvider.getString(R.string.close));
        } else {
            skipButton.setText(stringProvider.getString(R.string.skip));
        }

        buildDots(slidesCount);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                // Lights only the dot at the selected index; the children are the ImageViews that
                // buildDots creates, one per slide.
                for (int i = 0; i < dotLayout.getChildCount(); i++) {
                    if (i == position) {
                        ImageView imageView = (ImageView) dotLayout.getChildAt(i);
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.dot_on);
                        }
                    } else {
                        ImageView imageView = (ImageView) dotLayout.getChildAt(i);
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.dot_off);
                        }
                    }
                }

                // With navigateFull and 3 slides, positions 0 and 1 show "next" and position 2
                // shows "close"; without it the label stays "skip".
                if (navigateFull) {
                    if (position < slidesCount - 1) {
                        skipButton.setText(stringProvider.getString(R.string.next));
                    } else {
                        skipButton.setText(stringProvider.getString(R.string.close));
                    }
                } else {
                    skipButton.setText(stringProvider.getString(R.string.skip));
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        skipButton.setOnClickListener(this::onSkipClick);

        // Runs last, after slideData and the dots are in place, so the new pages can resolve their
        // items.
        resetAdapter();
    }

    /**
     * Creates one SlideFragment per item of the list taken from the TermsGroup at construction; a
     * null group or list yields no pages.
     */
    public static class WalkthroughPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<TermsGroup.Item> slides;

        public WalkthroughPagerAdapter(FragmentManager fm, final TermsGroup termsGroup) {
            super(fm);

            if (termsGroup != null) {
                slides = termsGroup.getItems();
            }
        }

        @Override public int getCount() {
            return slides != null ? slides.size() : 0;
        }

        @Override public Fragment getItem(int position) {
            // Only the index travels in the arguments; the fragment fetches the item itself from
            // the hosting WalkthroughActivity.
            Fragment fragment = new WalkthroughActivity.SlideFragment();
            Bundle args = new Bundle();
            args.putInt(WalkthroughActivity.SLIDE_INDEX_KEY, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    private static final String SLIDE_INDEX_KEY = "SLIDE_INDEX_KEY";
    public static class SlideFragment extends Fragment {

        /**
         * Filled once in onCreateView from the host. It stays null when the host is not a
         * WalkthroughActivity or the index is out of range, and the page then keeps the layout's
         * own title and footnote.
         */
        private TermsGroup.Item slide;
        private ImageView slideImageView;
        private TextView footnoteView;
        private int slideIndex;

        @Override public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            if (args != null) {
                // A missing argument leaves slideIndex at its default of 0.
                slideIndex = args.getInt(SLIDE_INDEX_KEY, 0);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final int layout = R.layout.fragment_walkthrough_slide;
            View rootView = inflater.inflate(layout, container, false);

            TextView titleView = rootView.findViewById(R.id.slideTitleTextView);
            slideImageView = rootView.findViewById(R.id.slideImageView);
            footnoteView = rootView.findViewById(R.id.slideFootnoteTextView);

            WalkthroughActivity activity = null;
            FragmentActivity fatasActivity = getActivity();
            if (fatasActivity instanceof WalkthroughActivity) {
                activity = (WalkthroughActivity) fatasActivity;
            }

            if (activity != null && slide == null) {
                slide = activity.getSlide(slideIndex);
            }

            if (slide != null) {

                // Scaling runs before the texts are set because it also shifts footnoteView's top
                // margin.
                scaleSlideImage();

                String footnoteText = slide.getValue();

                titleView.setText(slide.getLabel());
                footnoteView.setText(footnoteText);
                footnoteView.setVisibility(View.VISIBLE);
            }

            final WalkthroughActivity finalActivity = activity;
            // Tapping the image advances one slide; without a WalkthroughActivity host the tap
            // does nothing.
            slideImageView.setOnClickListener((v) -> {
                if (finalActivity != null) {
                    finalActivity.goToNextSlide();
                }
            });

            return rootView;
        }

        /**
         * Resizes slideImageView to fit the screen height while keeping the drawable's aspect
         * ratio, then pushes the footnote down by the new height. Nothing happens without a
         * drawable or a WindowManager, and the casts require both views to sit in a
         * RelativeLayout.
         */
        private void scaleSlideImage() {
            Drawable imageDrawable = slideImageView != null ? slideImageView.getDrawable() : null;
            if (imageDrawable != null) {
                float imageHeight = imageDrawable.getIntrinsicHeight();
                float imageWidth = imageDrawable.getIntrinsicWidth();

                int screenHeight = 0;
                int screenWidth = 0;
                boolean hasDisplay = false;

                android.content.Context context = getActivity();
                if (context != null) {
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null) {
                        Display display = wm.getDefaultDisplay();

                        final Point displaySize = new Point();
                        display.getSize(displaySize);

                        screenWidth = displaySize.x;
                        screenHeight = displaySize.y;
                        hasDisplay = true;
                    }
                }

                if (hasDisplay) {
                    float imageLayoutHeight = 0.0F;
                    // Width over height of the drawable, e.g. 400x800 gives 0.5.
                    float ratio = imageWidth / imageHeight;

                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) slideImageView.getLayoutParams();
                    if (lp != null) {
                        int margin = 7; // portrait: (screenHeight >= screenWidth)

                        if (screenWidth > screenHeight) {
                            // landscape orientation
                            margin = 3;
                        }

                        // Reserves 16*margin+150 dp, converted to pixels by ResourceUtils: 262 dp
                        // in portrait and 198 dp in landscape. The width follows from the ratio,
                        // so a 0.5 ratio with a 1000 px height gives 500 px.
                        lp.height = screenHeight -
                                ResourceUtils.resourcesDpToPx(context.getResources(), 16 * margin + 150);
                        imageLayoutHeight = lp.height;
                        lp.width = (int)(lp.height * ratio);

                        Logger.info("WalkthorughActivity", "screen w=" + screenWidth +
                                ", h=" + screenHeight + " - Image w=" +
                                imageWidth + ", h=" +
                                imageHeight + " - Layout w= " +
                                lp.width + ",h=" + lp.height);

                        slideImageView.requestLayout();
                    }

                    // Move footnoteView below the resized image
                    RelativeLayout.LayoutParams footnoteLV = (RelativeLayout.LayoutParams) footnoteView.getLayoutParams();
                    if (footnoteLV != null) {
                        footnoteView.setVisibility(View.VISIBLE);
                        // Adds the image height to the existing top margin; if the image had no
                        // layout params, imageLayoutHeight stays 0 and the margin is unchanged.
                        footnoteLV.topMargin = (int) (footnoteLV.topMargin + imageLayoutHeight);
                        footnoteView.requestLayout();
                    }
                }
            }
        }
    }

    /**
     * Returns the item at position, or null when no slides are set, the list is null, or position
     * lies outside 0..size-1.
     */
    public TermsGroup.Item getSlide(int position) {
        TermsGroup.Item res = null;
        if (slideData != null) {
            ArrayList<TermsGroup.Item> array = slideData.getItems();
            if (array != null && position >= 0 && array.size() > position) {
                res = array.get(position);
            }
        }
        return res;
    }

    /**
     * Rebuilds the indicator with one disabled ImageView per slide, each with 8 dp padding on all
     * sides and the first drawn as dot_on. With 3 slides the row is visible and takes touches;
     * with 1 it is INVISIBLE but keeps its space; with 0 it is GONE.
     */
    private void buildDots(int count) {
        dotLayout.removeAllViews();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                ImageView dotImage = new ImageView(this);
                dotImage.setImageResource(R.drawable.dot_off);
                dotImage.setEnabled(false);

                int size = ResourceUtils.resourcesDpToPx(getResources(), 8);
                LinearLayout.LayoutParams onClickContainerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dotImage.setLayoutParams(onClickContainerLayoutParams);
                dotImage.setPadding(size, size, size, size);
                dotLayout.addView(dotImage);
            }

            if (dotLayout.getChildCount() >= 0) {
                ImageView image = (ImageView) dotLayout.getChildAt(0);
                if (image != null) {
                    image.setImageResource(R.drawable.dot_on);
                }
            }

            if (count > 1) {
                dotLayout.setVisibility(View.VISIBLE);
                dotLayout.setOnTouchListener((v, event) -> onDotTouch(v, event));
            } else {
                dotLayout.setVisibility(View.INVISIBLE);
            }

        } else {
            dotLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the direction from where the finger lifts: left of the current dot's x goes back,
     * anything else goes forward. For example, with the current dot at x=40, a release at x=20
     * moves to the previous slide. Returning true for every event keeps the gesture with this
     * listener so that ACTION_UP arrives.
     */
    private boolean onDotTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();

            boolean forward = true;

            final int currentIndex = mViewPager.getCurrentItem();
            int childCount = dotLayout.getChildCount();

            // Does nothing when the pager index has no matching dot.
            if (currentIndex >= 0 && currentIndex < childCount) {
                View current = dotLayout.getChildAt(currentIndex);
                float currentX = current.getX();

                if (x < currentX) {
                    forward = false;
                }

                if (forward) {
                    goToNextSlide();
                } else {
                    goToPreviousSlide();
                }
            }
        }
        return true;
    }

    /**
     * Relies on pagerAdapter, which only resetAdapter creates, so this must not run before
     * showSlides; on the last page it does nothing.
     */
    public void goToNextSlide() {

        final int currentIndex = mViewPager.getCurrentItem();
        int count = pagerAdapter.getCount();

        int nextIndex = currentIndex + 1;
        if (nextIndex < count) {
            mViewPager.setCurrentItem(nextIndex, true);
        }
    }

    public void goToPreviousSlide() {

        int itemIndex = mViewPager.getCurrentItem() - 1;

        // Stays on the first page instead of moving to -1.
        if (itemIndex >= 0) {
            mViewPager.setCurrentItem(itemIndex, true);
        }
    }

    /**
     * With navigateFull the button advances until the last dot and then calls onContinue; without
     * it, every tap calls onContinue at once. The dot count serves as the slide count here.
     */
    private void onSkipClick(View v) {

        if (navigateFull) {
            final int currentIndex = mViewPager.getCurrentItem();
            int childCount = dotLayout.getChildCount();

            if (currentIndex < childCount - 1) {
                goToNextSlide();
            } else {
                startupPresenter.onContinue();
            }
        } else {
            startupPresenter.onContinue();
        }
    }

    private void resetAdapter() {

        // The first call finds pagerAdapter null and starts at page 0; later calls keep the
        // pager's current page.
        int position = pagerAdapter != null ? mViewPager.getCurrentItem() : 0;

        if (mViewPager.getAdapter() != null) {
            // Detaches the old adapter before the new one is set.
            mViewPager.setAdapter(null);
        }

        pagerAdapter = new WalkthroughPagerAdapter(getSupportFragmentManager(), slideData);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(position);
    }
}
