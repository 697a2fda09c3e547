/*
 * Binds DynamicFragment's XListView from the source view at construction, failing if the layout
 * lacks R.id.xListView; unbind() clears that field and the held target.
 */
package com.ellefen.gelvhouse.fragment.gexin;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;
import com.dorretra.xlistview.XListView;

/**
 * ButterKnife binding for DynamicFragment: fills its XListView field from the inflated layout.
 */
public class DynamicFragment_ViewBinding<T extends DynamicFragment> implements Unbinder {
    protected T target;

    public DynamicFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.xListView = finder.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xListView = null;

        this.target = null;
    }
}
