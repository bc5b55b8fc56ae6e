package com.lorsaren.syyjj.event;

import com.lorsaren.syyjj.entity.MediaVideoList;

import java.io.Serializable;
import java.util.List;

/**
 * Inspiration detail (response bean, not an event).
 */
public class SelfRealizationInfoEntity implements Serializable {

    private String title;
    private String content;
    /**
     * Primitive. A reply without it reads as 0, which is not public.
     */
    private int publishStatus;//1 公开
    private long createTime;
    /**
     * MediaVideoList because SelfRealizationDetailAc hands this list to ArenaImageAdapter.
     */
    private List<MediaVideoList> mediaList;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<MediaVideoList> getMediaList() {
        return mediaList;
    }
}
