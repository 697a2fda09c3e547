// Stand-in for the small BadgeView library (com.jauker.widget), which no registry serves.
// It is a working badge: a TextView that shows a count over the top-right corner of a target view.
package com.jauker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A count badge. setTargetView puts it over the target's top-right corner (wrapping the target in
 * a FrameLayout when its parent is not one); setBadgeCount shows the count, and hides the badge at 0.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setPadding(dip2px(5), dip2px(1), dip2px(5), dip2px(1));
        setBackground(9, Color.RED);
        setBadgeCount(0);
    }

    /** A rounded background of the given corner radius (dip) and colour. */
    public void setBackground(int dipRadius, int badgeColor) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dip2px(dipRadius));
        background.setColor(badgeColor);
        setBackground(background);
    }

    /** Shows the count; 0 hides the badge. */
    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /** Places the badge over the target's top-right corner. */
    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        ViewParent parent = target.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            // Put a FrameLayout where the target was, holding the target and the badge.
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            // The target keeps its size; a weighted 0 size becomes "fill the container".
            int width = params.width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : params.width;
            int height = params.height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : params.height;
            container.addView(target, new FrameLayout.LayoutParams(width, height));
            container.addView(this);
            group.addView(container, index, params);
        }
    }

    private int dip2px(float dip) {
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }
}
