/*
 * Home feed item for the library's multi-item adapter. getItemType returns businessType, so that
 * one int both describes the item and selects its view type. Each item has slots for several kinds
 * of content, both single objects and lists, and the class neither says nor enforces which slots
 * go with which businessType. businessTypeStr is a separate text label that is not derived from
 * businessType.
 */
package com.lorsaren.syyjj.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeDetailEntity implements MultiItemEntity {

    /**
     * Changing this value through setBusinessType also changes what getItemType reports, so it
     * should be set before the adapter reads the item. An item left unset reports type 0.
     */
    private int businessType;

    private String businessTypeStr;
    /**
     * The single-object slots (projectListVO, informationListVO, usersEsAppListVO and
     * docPostListVO) sit beside list slots of the same element types. Unset slots stay null, so
     * readers must null-check whichever slot they use.
     */
    private ActualProjectEntity projectListVO;
    private ReportInfoEntity informationListVO;
    /**
     * List getters return the stored list itself and setters store the caller's reference, so
     * edits made through either side show up in this item.
     */
    private List<ReportInfoEntity> informationList;
    private List<BusinessArenaEntity> docPostVOList;
    private List<ActualProjectEntity> projectListVOList;
    private NetworkDetailEntity usersEsAppListVO;
    private List<NetworkDetailEntity> usersEsAppListVOList;
    /**
     * Typed as BusinessArenaEntity, not as the nested DocPostListVOEntity declared below.
     */
    private BusinessArenaEntity docPostListVO;

    public List<ReportInfoEntity> getInformationList() {
        return informationList;
    }

    public void setInformationList(List<ReportInfoEntity> informationList) {
        this.informationList = informationList;
    }

    public List<BusinessArenaEntity> getDocPostVOList() {
        return docPostVOList;
    }

    public void setDocPostVOList(List<BusinessArenaEntity> docPostVOList) {
        this.docPostVOList = docPostVOList;
    }

    public List<ActualProjectEntity> getProjectListVOList() {
        return projectListVOList;
    }

    public void setProjectListVOList(List<ActualProjectEntity> projectListVOList) {
        this.projectListVOList = projectListVOList;
    }

    public List<NetworkDetailEntity> getUsersEsAppListVOList() {
        return usersEsAppListVOList;
    }

    public void setUsersEsAppListVOList(List<NetworkDetailEntity> usersEsAppListVOList) {
        this.usersEsAppListVOList = usersEsAppListVOList;
    }

    public NetworkDetailEntity getUsersEsAppListVO() {
        return usersEsAppListVO;
    }

    public void setUsersEsAppListVO(NetworkDetailEntity usersEsAppListVO) {
        this.usersEsAppListVO = usersEsAppListVO;
    }

    public ActualProjectEntity getProjectListVO() {
        return projectListVO;
    }

    public void setProjectListVO(ActualProjectEntity projectListVO) {
        this.projectListVO = projectListVO;
    }

    public BusinessArenaEntity getDocPostListVO() {
        return docPostListVO;
    }

    public void setDocPostListVO(BusinessArenaEntity docPostListVO) {
        this.docPostListVO = docPostListVO;
    }

    public ReportInfoEntity getInformationListVO() {
        return informationListVO;
    }

    public void setInformationListVO(ReportInfoEntity informationListVO) {
        this.informationListVO = informationListVO;
    }

    @Override
    public int getItemType() {
        return businessType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }
    /**
     * Post record with text, a list of media entries, int counts and statuses, and a long creation
     * time. Ints start at 0 and object fields at null.
     */
    public static class DocPostListVOEntity {

        private String id;
        private String title;
        private String content;
        private List<MediaListEntity> mediaList;
        /**
         * postType, thumbStatus and collectStatus are raw ints, with no named values in this
         * class.
         */
        private int postType;

        private int goodCount;
        private int thumbStatus;
        /**
         * commentNum and goodCount are plain int counters that the class never changes on its own;
         * callers update them through the setters.
         */
        private int commentNum;
        private long createTime;
        private int collectStatus;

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

        public List<MediaListEntity> getMediaList() {
            return mediaList;
        }

        public void setMediaList(List<MediaListEntity> mediaList) {
            this.mediaList = mediaList;
        }

        public int getPostType() {
            return postType;
        }

        public void setPostType(int postType) {
            this.postType = postType;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public int getThumbStatus() {
            return thumbStatus;
        }

        public void setThumbStatus(int thumbStatus) {
            this.thumbStatus = thumbStatus;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }

        /**
         * One media entry pairing an int mediaType code with a mediaLink string. The class does
         * not check that the link suits the type.
         */
        public static class MediaListEntity {

            private int mediaType;
            private String mediaLink;

            public int getMediaType() {
                return mediaType;
            }

            public void setMediaType(int mediaType) {
                this.mediaType = mediaType;
            }

            public String getMediaLink() {
                return mediaLink;
            }

            public void setMediaLink(String mediaLink) {
                this.mediaLink = mediaLink;
            }
        }
    }
}
