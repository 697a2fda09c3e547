/*
 * Creates the view binding for a ShareFundFragment when ButterKnife binds it against a source
 * view.
 */
package com.ellefen.gelvhouse.fragment.fundmanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareFundFragment_ViewBinder implements ViewBinder<ShareFundFragment> {
  @Override public Unbinder bind(Finder finder, ShareFundFragment target, Object source) {
    return new ShareFundFragment_ViewBinding<>(target, finder, source);
  }
}
