/*
 * Fills the six view fields of a ForgetPasswordActivity from its layout and later clears them, so
 * the activity's listeners can use those fields between bind and unbind.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  public ForgetPasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // throw, and the quoted field name goes into its message.
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.new_password = finder.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.new_password_confirm = finder.findRequiredViewAsType(source, R.id.new_password_confirm, "field 'new_password_confirm'", EditText.class);
    target.msg_code = finder.findRequiredViewAsType(source, R.id.msg_code, "field 'msg_code'", EditText.class);
    target.btn_code = finder.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", Button.class);
    target.regist_ok = finder.findRequiredViewAsType(source, R.id.regist_ok, "field 'regist_ok'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.new_password = null;
    target.new_password_confirm = null;
    target.msg_code = null;
    target.btn_code = null;
    target.regist_ok = null;

    this.target = null;
  }
}
