package com.lorsaren.syyjj.event;

import com.lorsaren.syyjj.entity.UploadMediaEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of inspirationSave (not an event); id is set only when editing.
 */
public class AddSelfRealizationEntity implements Serializable {

    /**
     * Left null for a new inspiration. Gson skips null fields by default, so the id key is then
     * absent.
     */
    private String id;
    private String title;
    private String content;
    /**
     * Primitive. If it is never set it goes out as 0, which means private.
     */
    private int publishStatus;//1 公开 0 私密
    private List<UploadMediaEntity> mediaList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public List<UploadMediaEntity> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<UploadMediaEntity> mediaList) {
        this.mediaList = mediaList;
    }
}
