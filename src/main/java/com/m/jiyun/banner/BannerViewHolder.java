/*
 * Holds the image view of one banner page, looked up once by its bannerImage id when the holder is
 * built.
 */
package com.m.jiyun.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.jiyun.R;

public class BannerViewHolder extends RecyclerView.ViewHolder {

  public ImageView image;

  public BannerViewHolder(View view) {
    super(view);
    image = view.findViewById(R.id.bannerImage);
  }
}
