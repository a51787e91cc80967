/*
 * Bundles two BaseResponse results, one wrapping BannerBean and one AnnounBean; each is reachable
 * both as a public field and through its getter and setter, and both start null.
 */
package com.m.jiyun.entity;

import com.m.jiyun.base.BaseResponse;

import java.io.Serializable;

public class HomeBean implements Serializable {

    public BaseResponse<BannerBean> bannerBean;

    public BaseResponse<AnnounBean> announBean;

    public BaseResponse<AnnounBean> getAnnounBean() {
        return announBean;
    }

    public BaseResponse<BannerBean> getBannerBean() {
        return bannerBean;
    }

    public void setAnnounBean(BaseResponse<AnnounBean> announBean) {
        this.announBean = announBean;
    }

    public void setBannerBean(BaseResponse<BannerBean> bannerBean) {
        this.bannerBean = bannerBean;
    }
}
