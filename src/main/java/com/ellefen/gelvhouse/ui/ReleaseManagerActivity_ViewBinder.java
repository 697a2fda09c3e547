/*
 * Links ReleaseManagerActivity to its view binding: bind builds a
 * ReleaseManagerActivity_ViewBinding for the given target and source.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseManagerActivity_ViewBinder implements ViewBinder<ReleaseManagerActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseManagerActivity target, Object source) {
    return new ReleaseManagerActivity_ViewBinding<>(target, finder, source);
  }
}
