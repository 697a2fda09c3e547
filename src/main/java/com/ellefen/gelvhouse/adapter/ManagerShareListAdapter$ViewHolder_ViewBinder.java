/*
 * Gives Butter Knife a ViewBinder for the share list's ViewHolder; bind only constructs the
 * matching ViewBinding, which resolves and assigns each view field.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerShareListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ManagerShareListAdapter.ViewHolder>
{

    @Override
    public Unbinder bind(Finder finder, ManagerShareListAdapter.ViewHolder target, Object source)
    {
        return new ManagerShareListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
