/*
 * Feeds every touch the RecyclerView sees into a GestureDetector. A single tap is resolved in
 * onInterceptTouchEvent and a long press in the detector's callback. Both look up the row under
 * the touch point and report its adapter position, and rows with no adapter position are ignored.
 */
package com.ellefen.gelvhouse.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's rows into item clicks with the adapter
 * position. Add it with recyclerView.addOnItemTouchListener(...).
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report true for the up event
                // that ends a single tap.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press fires while the finger is still down, so the row is found from the
                // press event itself.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child == null || RecyclerItemClickListener.this.listener == null) {
                    return;
                }
                int position = recyclerView.getChildAdapterPosition(child);
                // NO_POSITION means the row currently has no adapter position, so no callback is
                // made.
                if (position != RecyclerView.NO_POSITION) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(child, position);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector sees every event; it answers true only for the up event of a single tap.
        boolean tapped = gestureDetector.onTouchEvent(e);
        // The row is looked up for every event, but it is used only when tapped is true.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (tapped && child != null && listener != null) {
            int position = rv.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(child, position);
                // Returning true makes the RecyclerView take over the gesture, so the row itself
                // does not get this up as its own click.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
