/*
 * Connects CommentActivity to its layout. The constructor finds the text box, the five star images
 * and the submit button, stores each in the activity, and attaches a debouncing click listener to
 * the six clickable views that forwards to the activity's single onClick. The activity must
 * therefore tell the views apart by id inside onClick. unbind undoes both halves: it nulls the
 * activity's fields, then detaches the listeners, and finally clears target so a second call
 * throws.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Binds the comment box, the five stars and the submit button of CommentActivity, and sends clicks
 * on the stars and the button to onClick. unbind clears the fields and listeners, once only.
 */
public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
    protected T target;

    /**
     * The star and button views are kept here, separate from the activity's fields, so unbind can
     * still detach their listeners after those fields are nulled.
     */
    private View itemStar1View;

    private View itemStar2View;

    private View itemStar3View;

    private View itemStar4View;

    private View itemStar5View;

    private View btnSubmitView;

    public CommentActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        // The view is fetched once untyped, stored in the activity as an ImageView through
        // castView, and kept here as a plain View for the listener.
        view = finder.findRequiredView(source, R.id.item_star1, "field 'itemStar1' and method 'onClick'");
        target.itemStar1 = finder.castView(view, R.id.item_star1, "field 'itemStar1'", ImageView.class);
        itemStar1View = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
        // since the last accepted click, so a fast double tap on a star calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_star2, "field 'itemStar2' and method 'onClick'");
        target.itemStar2 = finder.castView(view, R.id.item_star2, "field 'itemStar2'", ImageView.class);
        itemStar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_star3, "field 'itemStar3' and method 'onClick'");
        target.itemStar3 = finder.castView(view, R.id.item_star3, "field 'itemStar3'", ImageView.class);
        itemStar3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_star4, "field 'itemStar4' and method 'onClick'");
        target.itemStar4 = finder.castView(view, R.id.item_star4, "field 'itemStar4'", ImageView.class);
        itemStar4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_star5, "field 'itemStar5' and method 'onClick'");
        target.itemStar5 = finder.castView(view, R.id.item_star5, "field 'itemStar5'", ImageView.class);
        itemStar5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The submit button shares the stars' onClick, and castView checks that it is really a
        // Button.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.content = null;
        target.itemStar1 = null;
        target.itemStar2 = null;
        target.itemStar3 = null;
        target.itemStar4 = null;
        target.itemStar5 = null;
        target.btnSubmit = null;

        // Each listener captures target, so it is removed before the reference is dropped;
        // otherwise a view that outlives the binding would keep the activity reachable.
        itemStar1View.setOnClickListener(null);
        itemStar1View = null;
        itemStar2View.setOnClickListener(null);
        itemStar2View = null;
        itemStar3View.setOnClickListener(null);
        itemStar3View = null;
        itemStar4View.setOnClickListener(null);
        itemStar4View = null;
        itemStar5View.setOnClickListener(null);
        itemStar5View = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        this.target = null;
    }
}
