package com.github.library.listener;

import android.view.View;

/** Stand-in for HpWens' row click listener (not served by any registry here). */
public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
