/*
 * Builds its own vertical layout in code: a 44dp tab row, a 1-pixel divider, and a frame that
 * stacks the caller's content, the mask and the popup frame in that order. That order makes the
 * popup draw over the mask and the mask over the content. currentTabPosition holds the open tab or
 * -1, and switchMenu and closeMenu keep the tab arrows, the tab colours and the visibility of the
 * mask and popup in step with it. setDropDownMenu must run before any tab exists to be tapped.
 */
package com.ellefen.gelvhouse.customview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

import java.util.List;

/**
 * Filter bar over a content view: a row of tabs, each paired by index with a popup view.
 * Tapping a tab opens its popup over the content, which is dimmed by a mask; tapping the same
 * tab or the mask, or calling closeMenu(), closes it.
 */
public class DropDownMenu extends LinearLayout {

    /**
     * These suffixes are added to a tab's label: the down arrow while the tab is closed, the up
     * arrow while it is open.
     */
    private static final String ARROW_DOWN = " \u25BE";
    private static final String ARROW_UP = " \u25B4";

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    private List<String> tabTexts;
    /**
     * -1 means no popup is open. Any other value is the index both of the open tab and of the
     * popup child being shown.
     */
    private int currentTabPosition = -1;
    private final int textSelectedColor;
    private final int textUnselectedColor;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textSelectedColor = ContextCompat.getColor(context, R.color.accent);
        textUnselectedColor = ContextCompat.getColor(context, R.color.text_dark);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        View underline = new View(context);
        underline.setBackgroundColor(ContextCompat.getColor(context, R.color.line_gray));
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the tabs and places contentView under them. tabTexts.get(i) opens popupViews.get(i).
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        this.tabTexts = tabTexts;
        // Clearing both containers and resetting the open index lets the menu be rebuilt with new
        // tabs, and each addTab call draws its tab closed.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        currentTabPosition = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(i);
        }

        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The mask covers the whole content and sits above it, so while it is visible, taps meant
        // for the content land on the mask and close the menu instead.
        maskView = new View(getContext());
        maskView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mask));
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        popupMenuViews.setVisibility(GONE);
        // Taps on the popup's empty parts must not reach the mask (which would close it).
        popupMenuViews.setClickable(true);
        // WRAP_CONTENT keeps the popup frame only as tall as its visible child, so the mask stays
        // visible and tappable below it.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Every popup starts hidden, and switchMenu later shows only the child whose index matches
        // the tapped tab, so popups must be passed in the same order as tabTexts.
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Hides the open popup and the mask, if a tab is open. */
    public void closeMenu() {
        if (currentTabPosition == -1) {
            return;
        }
        // This runs before currentTabPosition is reset, because it needs that index to redraw the
        // tab with its down arrow and unselected colour.
        setTabOpen(currentTabPosition, false);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    private void addTab(final int index) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        // Zero width with weight 1 splits the row evenly, so three tabs each get a third.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        setTabOpen(index, false);
    }

    private void switchMenu(int index) {
        // Tapping the tab that is already open closes it.
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        // When the user moves straight from one tab to another, only the old tab is redrawn as
        // closed. The mask and popup frame stay visible, and the loop below swaps the shown child.
        if (currentTabPosition != -1) {
            setTabOpen(currentTabPosition, false);
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        setTabOpen(index, true);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = index;
    }

    private void setTabOpen(int index, boolean open) {
        TextView tab = (TextView) tabMenuView.getChildAt(index);
        // The label is rebuilt from tabTexts each time, so the arrow suffix is replaced rather
        // than appended again.
        tab.setText(tabTexts.get(index) + (open ? ARROW_UP : ARROW_DOWN));
        tab.setTextColor(open ? textSelectedColor : textUnselectedColor);
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density and truncates the result, so 44dp at
        // density 3.0 gives 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
