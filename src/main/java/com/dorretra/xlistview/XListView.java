/*
 * Extends ListView with a pull-down header and a pull-up footer that follow the finger during a
 * drag and animate back after release. onTouchEvent turns vertical movement, damped by
 * OFFSET_RADIO, into the header's height or the footer content's bottom margin. On release it may
 * start a refresh or load-more through IXListViewListener; resetHeaderHeight or resetFooterHeight
 * then starts the Scroller, whose values computeScroll applies frame by frame. Header and footer
 * each switch between normal, ready and loading, which only changes their arrow, progress bar and
 * hint text. After onRefresh or onLoadMore the caller must call stopRefresh or stopLoadMore to
 * bring them back to normal.
 */
package com.dorretra.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ListView with pull-down-to-refresh and pull-up-to-load-more. A header row (position 0) shows an
 * arrow, a hint and the last update time; a footer row shows a hint or a progress bar. Adapter
 * positions are therefore one past the data index.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Shared by header and footer: READY means a release now would trigger the action, LOADING
     * that the action is running.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /**
     * Tells computeScroll which view mScroller is animating; one Scroller serves both, so a new
     * reset replaces a running one.
     */
    private static final int SCROLL_BACK_HEADER = 0;
    private static final int SCROLL_BACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    // Pull-up distance in px that arms load-more.
    private static final int PULL_LOAD_MORE_DELTA = 50;
    // Finger movement is damped by this ratio.
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * -1 marks that no drag is in progress; it is set back on every release or cancel.
     */
    private float mLastY = -1;
    private Scroller mScroller;
    private int mScrollBack;
    /**
     * Row count including header and footer, kept current by onScroll; the footer sits at index
     * mTotalItemCount - 1.
     */
    private int mTotalItemCount;
    private IXListViewListener mListener;

    // header
    private LinearLayout mHeaderView;
    private View mHeaderContent;
    private ImageView mHeaderArrow;
    private ProgressBar mHeaderProgress;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private int mHeaderState = STATE_NORMAL;
    /**
     * True from a release past the threshold until stopRefresh; while set, the header keeps its
     * loading look and does not close below its content height.
     */
    private boolean mPullRefreshing = false;

    // footer
    private View mFooterView;
    private View mFooterContent;
    private ProgressBar mFooterProgress;
    private TextView mFooterHint;
    private boolean mEnablePullLoad = false;
    /**
     * Blocks a second load from starting before stopLoadMore.
     */
    private boolean mPullLoading = false;
    private boolean mFooterAdded = false;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mScroller = new Scroller(context);
        // Registers this view as the list's scroll listener so onScroll can track the row count; a
        // later setOnScrollListener call would replace it.
        super.setOnScrollListener(this);
        LayoutInflater inflater = LayoutInflater.from(context);

        // The inflated header sits in a wrapper row with height 0; its height is the pulled-down part.
        mHeaderView = (LinearLayout) inflater.inflate(R.layout.xlistview_header, null);
        LinearLayout headerRow = new LinearLayout(context);
        headerRow.addView(mHeaderView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mHeaderContent = mHeaderView.findViewById(R.id.xlistview_header_content);
        mHeaderArrow = (ImageView) mHeaderView.findViewById(R.id.xlistview_header_arrow);
        mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.xlistview_header_progressbar);
        mHeaderHint = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
        mHeaderTime = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
        // Added unselectable and without data, so it takes adapter position 0.
        addHeaderView(headerRow, null, false);

        mFooterView = inflater.inflate(R.layout.xlistview_footer, null);
        mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
        mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
        mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        // The footer content stays hidden until setPullLoadEnable(true).
        mFooterContent.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, so it stays the last row.
        if (!mFooterAdded) {
            mFooterAdded = true;
            // Added ahead of super.setAdapter so the list wraps the adapter with the footer from
            // the start.
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /**
     * Shows or hides the load-more footer. The footer can also be tapped to load more.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            // Enabling also clears any unfinished load, so a later pull or tap can start a new
            // one.
            mPullLoading = false;
            mFooterContent.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        } else {
            mFooterContent.setVisibility(View.GONE);
            // Disabling also drops the tap handler; startLoadMore checks mEnablePullLoad as well.
            mFooterView.setOnClickListener(null);
        }
    }

    /**
     * Ends a refresh: the header scrolls away and the update time is set to now.
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            // The time is only stamped when a refresh was actually running; the header state is
            // reset either way.
            mHeaderTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
            resetHeaderHeight();
        }
        setHeaderState(STATE_NORMAL);
    }

    /**
     * Ends a load-more: the footer shows its hint again.
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            setFooterState(STATE_NORMAL);
        }
    }

    private void startLoadMore() {
        // Ignored while a load runs or when load-more is off, so repeated taps call onLoadMore
        // once per load.
        if (mPullLoading || !mEnablePullLoad) {
            return;
        }
        mPullLoading = true;
        setFooterState(STATE_LOADING);
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    private int getHeaderVisibleHeight() {
        // The visible part is mHeaderView's layout height inside its wrapper row, 0 when closed.
        return mHeaderView.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
        // Negative heights, from pushing up past closed, are clamped to 0.
        lp.height = Math.max(height, 0);
        mHeaderView.setLayoutParams(lp);
    }

    private void setHeaderState(int state) {
        // Same-state calls return early, so repeated moves do not restart the arrow animation.
        if (state == mHeaderState) {
            return;
        }
        if (state == STATE_LOADING) {
            mHeaderArrow.clearAnimation();
            mHeaderArrow.setVisibility(View.INVISIBLE);
            mHeaderProgress.setVisibility(View.VISIBLE);
            mHeaderHint.setText(R.string.xlistview_header_hint_loading);
        } else {
            mHeaderArrow.setVisibility(View.VISIBLE);
            mHeaderProgress.setVisibility(View.INVISIBLE);
            // The arrow turns to 180 degrees when ready and back to 0 otherwise, over 180 ms.
            mHeaderArrow.animate().rotation(state == STATE_READY ? 180 : 0).setDuration(180).start();
            mHeaderHint.setText(state == STATE_READY ? R.string.xlistview_header_hint_ready
                    : R.string.xlistview_header_hint_normal);
        }
        mHeaderState = state;
    }

    private void setFooterState(int state) {
        // Unlike the header, there is no early return, so every call rewrites the views.
        mFooterProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
        mFooterHint.setVisibility(state == STATE_LOADING ? View.INVISIBLE : View.VISIBLE);
        mFooterHint.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready
                : R.string.xlistview_footer_hint_normal);
    }

    private int getFooterBottomMargin() {
        // The footer's pull distance is stored as its content's bottom margin, 0 at rest.
        return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int margin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
        lp.bottomMargin = Math.max(margin, 0);
        mFooterContent.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (!mPullRefreshing) {
            // Ready once the opened height exceeds the header content's measured height: with
            // content 60 px, a height of 61 or more is ready. During a refresh the loading state
            // is left alone.
            setHeaderState(getHeaderVisibleHeight() > mHeaderContent.getHeight()
                    ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the header row at the top of the list while it grows.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, the header stays fully shown.
        if (mPullRefreshing && height <= mHeaderContent.getHeight()) {
            return;
        }
        // Otherwise it scrolls to the content height while refreshing, or closes fully. With
        // content 60 px, height 100 and a refresh running, it scrolls from 100 by -40 down to 60.
        int finalHeight = mPullRefreshing ? mHeaderContent.getHeight() : 0;
        mScrollBack = SCROLL_BACK_HEADER;
        // The scroller's y is used as the height itself, and invalidate leads to computeScroll.
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        int margin = getFooterBottomMargin() + (int) delta;
        // The hint only changes while load-more is on and idle; a margin of 51 or more
        // (PULL_LOAD_MORE_DELTA is 50) reads as ready.
        if (mEnablePullLoad && !mPullLoading) {
            setFooterState(margin > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
        }
        setFooterBottomMargin(margin);
    }

    private void resetFooterHeight() {
        int margin = getFooterBottomMargin();
        if (margin > 0) {
            mScrollBack = SCROLL_BACK_FOOTER;
            // Animates the margin from its current value back to 0.
            mScroller.startScroll(0, margin, 0, -margin, SCROLL_DURATION);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the last position when the first event seen is not ACTION_DOWN, so the first move
        // gives a delta of 0 rather than one measured from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header takes the move when it is the first visible row and is either open or
                // being pulled down, so pushing up on an open header closes it. A 90 px move
                // changes the height by 50 px.
                if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (mEnablePullLoad && getLastVisiblePosition() == mTotalItemCount - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    // The footer takes the move when it is the last visible row; moving up gives a
                    // negative deltaY, hence the sign flip to grow the margin.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Any other action, such as ACTION_UP or ACTION_CANCEL, ends the drag.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // A release past the content height starts one refresh; mPullRefreshing blocks
                    // another until stopRefresh.
                    if (!mPullRefreshing && getHeaderVisibleHeight() > mHeaderContent.getHeight()) {
                        mPullRefreshing = true;
                        setHeaderState(STATE_LOADING);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    }
                    // Runs even when no refresh started, to close the header or snap it to its
                    // content height.
                    resetHeaderHeight();
                } else if (getLastVisiblePosition() == mTotalItemCount - 1) {
                    // Load-more starts when the footer was pulled more than 50 px; the margin
                    // springs back in either case.
                    if (mEnablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // Every event is also passed to ListView, which scrolls the rows as usual.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, applies its current value to the header height or footer margin
        // chosen by mScrollBack.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLL_BACK_HEADER) {
                setHeaderVisibleHeight(mScroller.getCurrY());
            } else {
                setFooterBottomMargin(mScroller.getCurrY());
            }
            // Asks for another frame until the scroll finishes.
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Needed to tell whether the footer is the last visible row.
        mTotalItemCount = totalItemCount;
    }

    /**
     * Callbacks for a pull-down refresh and a pull-up (or footer tap) load-more.
     */
    public interface IXListViewListener {
        /**
         * Called on a release past the threshold; call stopRefresh when done, or the header stays
         * in its loading state.
         */
        void onRefresh();

        /**
         * Called when a load starts; call stopLoadMore when done, or further loads are ignored.
         */
        void onLoadMore();
    }
}
