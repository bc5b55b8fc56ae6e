package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of postDynamic (论坛发布).
 */
public class PostDynamicEntity implements Serializable {

    /**
     * No getters: the fields are only read by the JSON serializer when it builds the request body.
     */
    private String title;
    private String content;
    private int postType;//20 动态 21 商机
    private List<UploadMediaEntity> mediaList;

    /**
     * A null mediaList is left out of the body, since Gson skips nulls by default.
     */
    public PostDynamicEntity(String title, String content, int postType, List<UploadMediaEntity> mediaList) {
        this.title = title;
        this.content = content;
        this.postType = postType;
        this.mediaList = mediaList;
    }
}
