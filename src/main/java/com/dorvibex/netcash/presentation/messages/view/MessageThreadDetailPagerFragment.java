/*
 * Pages through the messages of one thread, one MessageDetailFragment per message id. On each
 * resume it binds itself to the list presenter and, if both ids came in its arguments, asks the
 * presenter to select that message. The presenter answers through showSelection with the ids and a
 * start position. The current page index is kept in currentPosition, which survives recreation
 * through saved state and takes priority over the presenter's start position. The inner adapter
 * creates page fragments and, as page-change listener, calls onSelect on the fragment of each
 * newly selected page.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CirclePageIndicator;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.MessagesComponent;
import com.dorvibex.netcash.di.component.MessagesMembersInjector;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.compose.MessageListPresenter;
import com.dorvibex.netcash.presentation.messages.view.items.MessageListView;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.List;

import javax.inject.Inject;

public class MessageThreadDetailPagerFragment extends BaseFragment implements MessageListView, PageInfoProvider {

    @BindView(R.id.message_thread_detail_pager)
    ViewPager pager;

    @BindView(R.id.message_thread_detail_pager_indicator)
    CirclePageIndicator circleIndicator;

    @Inject
    MessageListPresenter presenter;

    /**
     * userSession and threadInfo are only read by getPageInfo.
     */
    @Inject
    SessionManager userSession;
    @Inject
    CustomerDetails threadInfo;

    /**
     * Argument keys written by newInstance and read back with a default of -1.
     */
    private static final String THREAD_ID_KEY = "MessageThreadDetailPagerFragment.THREAD_ID_KEY";
    private static final String THREAD_MESSAGE_ID_KEY = "MessageThreadDetailPagerFragment.THREAD_MESSAGE_ID_KEY";

    public static MessageThreadDetailPagerFragment newInstance(int threadId, int messageId) {
        Bundle bundle = new Bundle();
        bundle.putInt(THREAD_ID_KEY, threadId);
        bundle.putInt(THREAD_MESSAGE_ID_KEY, messageId);
        MessageThreadDetailPagerFragment fragment = new MessageThreadDetailPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pager_message_detail;
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "MessageThreadDetailPagerFragment";
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.messages_thread_title);
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        MessagesComponent.Builder builder = MessagesComponent.builder();
        builder.accounts(appComponent);
        MessagesMembersInjector c = builder.build();
        c.injectMessageThreadDetailPagerFragment(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    public void onFragmentShown() {

    }

    private int getMessageId() {
        // -1 marks a missing argument. onResume then skips selectItem.
        return getArguments().getInt(THREAD_MESSAGE_ID_KEY, -1);
    }

    private int getThreadId() {
        // Same -1 default as getMessageId; both ids must be present for onResume to request a
        // selection.
        return getArguments().getInt(THREAD_ID_KEY, -1);
    }

    /**
     * Index of the current page, or -1 when none is known yet. It is set from saved state in
     * onCreate, from the presenter in showSelection and by the adapter on each page selection,
     * then written out in onSaveInstanceState.
     */
    int currentPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containsKey check keeps -1 when the state holds no saved page.
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_SELECTED_KEY)) {
            currentPosition = savedInstanceState.getInt(CURRENT_SELECTED_KEY);
        }
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    private static final String CURRENT_SELECTED_KEY = "MessageThreadDetailPagerFragment.CURRENT_SELECTED_KEY";

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
        int threadId = getThreadId();
        int messageId = getMessageId();
        // Runs on every resume; with either id missing no selection is requested.
        if (threadId != -1 && messageId != -1) {
            presenter.selectItem(threadId, messageId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The saved value may be -1, which onCreate restores unchanged.
        outState.putInt(CURRENT_SELECTED_KEY, currentPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showSelection(List<Integer> messageIds, int position) {
        // A new adapter is made for every selection. The old one is removed as page listener so it
        // stops updating currentPosition and calling onSelect on its own fragments.
        MessageDetailPagerAdapter adapter = new MessageDetailPagerAdapter(getChildFragmentManager(), messageIds);
        if (pager.getAdapter() instanceof MessageDetailPagerAdapter) {
            pager.removeOnPageChangeListener((MessageDetailPagerAdapter) pager.getAdapter());
        }
        pager.setAdapter(adapter);
        circleIndicator.setViewPager(pager);
        // A known position wins over the presenter's. Example: the user was on page 2 before a
        // rotation, so 2 was saved and restored; the presenter then sends position 0, and the
        // indicator is still set to 2. The presenter's position is taken and stored only when
        // currentPosition is -1.
        if (currentPosition != -1) {
            circleIndicator.setCurrentItem(currentPosition);
        } else {
            currentPosition = position;
            circleIndicator.setCurrentItem(position);
        }
        // The adapter starts listening for page changes only after the start page has been set.
        pager.addOnPageChangeListener(adapter);

        // This is posted, not called directly, so getItem() has a chance to fill fragments[] first. The
        // current page's fragment then gets onSelect even if no page-change event fires.
        pager.post(new Runnable() {
            @Override
            public void run() {
                adapter.onPageSelected(pager.getCurrentItem());
            }
        });
    }

    @Override
    public void hideLoading() {
        // The callback is posted to the main looper, so refresh runs on the main thread
        // whatever thread calls hideLoading.
        new Handler(getHostActivity().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                presenter.refresh();
            }
        });
	}


    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                userSession.getReferenceHash(),
                userSession.getUserReferenceHash(),
                "dashboard",
                "messages",
                threadInfo.getAddress(),
                "thread list",
                "detail"
        );
    }


    /**
     * Fragment state pager that keeps the fragments it creates, so onPageSelected can call
     * onSelect on them.
     */
    public class MessageDetailPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        /**
         * The cache is filled lazily by getItem(). Entries stay null until the pager asks for that page.
         */
        private MessageDetailFragment[] fragments;
        private final List<Integer> threadIds;

        public MessageDetailPagerAdapter(FragmentManager fm, List<Integer> messageIds) {
            super(fm);
            // This list holds message ids; getItem() passes each one to
            // MessageDetailFragment.newInstance.
            this.threadIds = messageIds;
            // One cache slot per message id, and getCount returns the array length, so the page
            // count equals the list size at construction.
            fragments = new MessageDetailFragment[messageIds.size()];
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Called with the newly selected page
        @Override
        public void onPageSelected(int position) {
            // A page whose fragment getItem has not created yet is skipped; currentPosition is
            // updated either way.
            if (fragments[position] != null) {
                fragments[position].onSelect();
            }
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new fragment on each call and overwrites the slot. Example: for ids [10,
            // 11, 12], position 1 builds newInstance(11) and stores it in fragments[1].
            fragments[position] = MessageDetailFragment.newInstance(threadIds.get(position));
            return fragments[position];
        }

    }

}
