/*
 * Draws a pill-shaped track with a white round knob, and flips its state on each finished tap
 * through performClick. The track colour and the knob's side both come from opened. A change
 * through setOpened or a tap redraws the view.
 */
package com.ellefen.gelvhouse.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ellefen.gelvhouse.R;

/**
 * An on/off toggle drawn as a rounded track with a round knob (knob right and track coloured
 * when opened). A tap flips it.
 */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets performClick and its accessibility handling treat the view as a
        // button.
        setClickable(true);
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN is needed for the view to receive the later ACTION_UP.
                // Other actions, such as cancel, go to super.
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // The state flips before super runs, so any OnClickListener already sees the new value.
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 50 x 30 dp unless the layout gives an exact size.
        setMeasuredDimension(resolveSize(dp(50), widthMeasureSpec), resolveSize(dp(30), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // With a content height of 90 px, radius = 45 and inset = 7.2, so the knob radius is 37.8.
        // The knob centre sits 45 px in from the left edge, or from the right edge when opened.
        float radius = h / 2f;
        track.set(left, top, left + w, top + h);
        paint.setColor(opened ? ContextCompat.getColor(getContext(), R.color.accent)
                : ContextCompat.getColor(getContext(), R.color.line_gray));
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = h * 0.08f;
        float knobRadius = radius - inset;
        float cx = opened ? left + w - radius : left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
