/*
 * A pager adapter backed by a plain list: fragments are appended with addFragment, and each one's
 * list position is its page index. setPrimaryItem records whichever fragment the pager makes
 * primary, so getCurrentFragment returns the page last made primary, or null before the first
 * call.
 */
package com.cyvarel.lanbaoclean;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {
    public final List<F> fragments = new ArrayList<>();
    public F mCurrentFragment;

    public FragmentListPagerAdapter(FragmentActivity fa) {
        this(fa.getSupportFragmentManager());
    }

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(@NonNull F fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // A position outside 0 to getCount()-1 throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    public F getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The field is reassigned only when the primary object changes, but the base class is
        // still told on every call.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((F) object);
        }
        super.setPrimaryItem(container, position, object);
    }

}
