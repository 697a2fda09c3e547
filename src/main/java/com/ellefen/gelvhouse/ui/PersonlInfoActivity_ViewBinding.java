/*
 * Butter Knife binding for PersonlInfoActivity. The constructor looks up each @BindView field by
 * id, casts it to the declared widget type and stores it on the target. It also routes clicks on
 * the avatar and the submit button to target.onClick. unbind reverses this by nulling the fields
 * and removing both click listeners, and may run only once per binding.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class PersonlInfoActivity_ViewBinding<T extends PersonlInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener placed on the avatar view; view2131624116 does
   * the same for the submit button.
   */
  private View view2131624462;

  private View view2131624116;

  public PersonlInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Butter Knife puts the description string in its error if the id is absent, so a layout
    // missing this view fails here at bind time.
    view = finder.findRequiredView(source, R.id.user_img, "field 'user_img' and method 'onClick'");
    target.user_img = finder.castView(view, R.id.user_img, "field 'user_img'", ImageView.class);
    view2131624462 = view;
    // The debouncing listener drops clicks that arrive in quick succession after one it has just
    // passed on, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_realname = finder.findRequiredViewAsType(source, R.id.user_realname, "field 'user_realname'", EditText.class);
    target.user_nickname = finder.findRequiredViewAsType(source, R.id.user_nickname, "field 'user_nickname'", EditText.class);
    target.group_sex = finder.findRequiredViewAsType(source, R.id.group_sex, "field 'group_sex'", RadioGroup.class);
    target.user_email = finder.findRequiredViewAsType(source, R.id.user_email, "field 'user_email'", EditText.class);
    target.user_phone = finder.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", EditText.class);
    target.user_qq = finder.findRequiredViewAsType(source, R.id.user_qq, "field 'user_qq'", EditText.class);
    target.user_register = finder.findRequiredViewAsType(source, R.id.user_register, "field 'user_register'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131624116 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_img = null;
    target.user_realname = null;
    target.user_nickname = null;
    target.group_sex = null;
    target.user_email = null;
    target.user_phone = null;
    target.user_qq = null;
    target.user_register = null;

    view2131624462.setOnClickListener(null);
    view2131624462 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;

    this.target = null;
  }
}
