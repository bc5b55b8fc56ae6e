package com.lorsaren.syyjj.ui.activity.business_arena;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.PostDynamicEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The signed-in user's posts, published and taken back through the API stand-in (the server is shared by all tests). */
public class Posts {
    /**
     * One helper for every call below; each call's result is read through a Reply.
     */
    private static final LoginHelper helper = new LoginHelper();

    /**
     * Publishes without going through any screen and fails the test unless the server answers with
     * success.
     */
    public static void publish(String content, int postType) throws InterruptedException {
        // The media list is empty, so this is a text-only post of the given type.
        PostDynamicEntity post = new PostDynamicEntity("", content, postType, new ArrayList<>());
        Reply<ResultObBean> issued = new Reply<>();
        helper.postDynamic(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(post)), issued.subscriber());
        assertTrue(issued.await().data.isSuccess());
    }

    /**
     * Page 1 with a page size of 20, so at most 20 of the user's posts are returned.
     */
    static List<BusinessArenaEntity> mine() throws InterruptedException {
        Reply<ResultObBean<ResultEntity<BusinessArenaEntity>>> mine = new Reply<>();
        helper.postMineList(1, 20, mine.subscriber());
        return mine.await().data.getResult().getDataList();
    }

    /**
     * Deletes the listed posts one at a time. It stops at the first refusal, leaving later posts
     * in place, and does nothing for an empty list.
     */
    public static void deleteMine() throws InterruptedException {
        for (BusinessArenaEntity post : mine()) {
            Reply<ResultObBean> deleted = new Reply<>();
            helper.postDetailDelete(post.getId(), deleted.subscriber());
            assertTrue(deleted.await().data.isSuccess());
        }
    }
}
