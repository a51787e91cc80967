/*
 * Adapts banner list entries to a banner widget. Each page inflates the banner_title_image layout
 * into a BannerViewHolder. Glide then loads the entry's adimage into that holder's image view. The
 * library hooks onCreateHolder and onBindView simply delegate to createHolder and bindHolder.
 */
package com.m.jiyun.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.m.jiyun.R;
import com.m.jiyun.entity.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerTitleImageAdapter extends BannerAdapter<BannerBean.ListDTO, BannerViewHolder> {

  public Context context;
  // -Djiyun.img.url=... points the images at another host (runs and tests: the stubs/ server)
  private String imgUrl = System.getProperty("jiyun.img.url", "http://www.img-host.example/");

  public BannerTitleImageAdapter(Context context,List<BannerBean.ListDTO> data) {
    super(data);
    this.context = context;
  }

  public BannerViewHolder createHolder(ViewGroup parent, int viewType) {
    return new BannerViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.banner_title_image, parent, false));
  }

  public void bindHolder(BannerViewHolder holder, BannerBean.ListDTO data, int position, int size) {
    // The URL is plain concatenation, so adimage must be a path relative to imgUrl, whose default
    // ends with a slash. If the load fails, the logo drawable is shown instead.
    Glide.with(context).load(imgUrl + data.adimage).error(Glide.with(context).load(R.drawable.logo)).into(holder.image);
  }

  @Override
  public void onBindView(BannerViewHolder holder, BannerBean.ListDTO data, int position, int size) {
    bindHolder(holder, data, position, size);
  }

  @Override
  public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }
}
