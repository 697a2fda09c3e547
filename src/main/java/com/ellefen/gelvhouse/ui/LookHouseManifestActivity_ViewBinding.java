/*
 * Fills the six @BindView fields of LookHouseManifestActivity from the given source, then nulls
 * them in unbind. Each lookup is required and type-checked, so a missing id or a different widget
 * class throws from the constructor, and unbind throws if the target was already cleared.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class LookHouseManifestActivity_ViewBinding<T extends LookHouseManifestActivity> implements Unbinder {
    protected T target;

    public LookHouseManifestActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.layout_select = finder.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
        target.layout_list = finder.findRequiredViewAsType(source, R.id.layout_list, "field 'layout_list'", RelativeLayout.class);
        target.tv_show_info = finder.findRequiredViewAsType(source, R.id.tv_show_info, "field 'tv_show_info'", TextView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it is non-null from construction until the end of the
        // first unbind.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;
        target.img1 = null;
        target.img2 = null;
        target.layout_select = null;
        target.layout_list = null;
        target.tv_show_info = null;
        // Nulling target last makes any second unbind hit the exception above.
        this.target = null;
    }
}
