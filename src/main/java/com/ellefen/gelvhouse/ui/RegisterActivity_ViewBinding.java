package com.ellefen.gelvhouse.ui;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * ButterKnife binding for RegisterActivity: the send-code button and the SMS code field. The other
 * views are looked up by the activity itself.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;

    public RegisterActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.btNcode = finder.findRequiredViewAsType(source, R.id.btn_code, "field 'btNcode'", Button.class);
        target.msg_code = finder.findRequiredViewAsType(source, R.id.msg_code, "field 'msg_code'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btNcode = null;
        target.msg_code = null;

        this.target = null;
    }
}
