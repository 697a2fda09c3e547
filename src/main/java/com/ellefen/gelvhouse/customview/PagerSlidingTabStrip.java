/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout that scrolls. It keeps
 * that strip in step with a ViewPager through one page-change listener. The listener stores the
 * page position and scroll fraction, which onDraw uses to place the indicator, and it scrolls the
 * strip so the current tab stays in view. setViewPager must be called before tabs exist, and tabs
 * are rebuilt only there, so later changes to the adapter are not shown.
 */
package com.ellefen.gelvhouse.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

/**
 * Tab strip for a ViewPager: one tab per page, titled by the adapter's getPageTitle. Tapping a
 * tab selects its page, and an indicator line under the tabs follows the pager's scrolling.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private final int tabPadding;
    private ViewPager pager;
    /**
     * currentPosition and currentPositionOffset are written only by setViewPager and
     * onPageScrolled, and they are read by onDraw.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private int tabTextColor;

    /**
     * The listener is kept in a field so that setViewPager can remove it from a previous pager.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Here position is the page at the left of the visible area, and offset is how far (0
            // to 1) it has moved toward position + 1.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            scrollToTab(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Only the title fade changes on selection. The indicator follows onPageScrolled.
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                // Once scrolling stops, the strip snaps to the exact current tab, with no fraction
                // left.
                scrollToTab(pager.getCurrentItem(), 0);
            }
        }
    };

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        // Without this, the view would not draw itself and onDraw would never paint the indicator.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container is the scroll view's single child, which is the only kind of child a
        // HorizontalScrollView accepts.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(3);
        tabPadding = dp(12);
        tabTextColor = ContextCompat.getColor(context, R.color.text_dark);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.accent));
    }

    /** Colour of the tab titles, from a colour resource. */
    public void setTextColorResource(int resId) {
        tabTextColor = ContextCompat.getColor(getContext(), resId);
        updateTabStyles();
    }

    /** Binds the strip to a pager that already has its adapter, and builds one tab per page. */
    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        // The offset is reset so the indicator starts exactly under the pager's current tab.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0;
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter yields no tabs instead of failing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tab captures its own index, so a tap selects that page and the pager's
                    // callbacks then move the indicator.
                    pager.setCurrentItem(position);
                }
            });
            // Tabs share the width equally; fillViewport stretches the container to the strip.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        int selected = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(tabTextColor);
            // The selected title is fully opaque, the others slightly faded.
            tab.setAlpha(i == selected ? 1f : 0.7f);
        }
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // For example, with a tab at left 200 and width 100 at offset 0.5, x = 250. In a 300 px
        // strip it scrolls to 250 - (300 - 100) / 2 = 150. Math.max keeps the scroll from going
        // negative near the first tab.
        int x = tab.getLeft() + (int) (offset * tab.getWidth());
        // Keep the current tab roughly centred when the tabs are wider than the strip.
        scrollTo(Math.max(0, x - (getWidth() - tab.getWidth()) / 2), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        // This skips the layout editor preview, an empty strip, and a stored position that no
        // longer has a tab.
        if (isInEditMode() || count == 0 || currentPosition >= count) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // While the pager scrolls, slide the indicator towards the next tab.
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // The indicator edges are interpolated linearly. At offset 0.25, with the current
            // tab's left at 0 and the next tab's left at 100, left = 0.25 × 100 + 0.75 × 0 = 25.
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
