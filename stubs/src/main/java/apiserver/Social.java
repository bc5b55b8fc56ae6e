/* Stand-in for the app's API server: likes, collections, follows and comments, per user, shown on every list. */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Social {
    private final ApiServer server;
    /** "user:post" */
    private final Set<String> likes = new HashSet<>();
    /** "user:businessType:businessId" */
    private final Set<String> collects = new HashSet<>();
    /** "follower:followed" */
    final Set<String> follows = new HashSet<>();
    /** "follower:followed" to when the follow was made */
    final Map<String, Long> followTimes = new HashMap<>();
    /** "user:other" whose follow reminder the user turned off */
    final Set<String> remindsOff = new HashSet<>();
    /** "businessType:businessId" to its comments, newest first */
    private final Map<String, List<JsonObject>> comments = new HashMap<>();

    Social(ApiServer server) {
        this.server = server;
        server.route("app/auth/doc/thumb", request -> {
            toggle(likes, request.user.get("id").getAsString() + ":" + request.param("postId"));
            return null;
        });
        server.route("app/auth/doc/collect", request -> {
            collects.add(collectKey(request));
            return null;
        });
        server.route("app/auth/doc/collect/cancel", request -> {
            collects.remove(collectKey(request));
            return null;
        });
        server.route("app/auth/users/follow/do", request -> {
            String follow = request.user.get("id").getAsString() + ":" + request.param("usersId");
            JsonObject reply = new JsonObject();
            reply.addProperty("followStatus", toggle(follows, follow) ? 1 : 0);
            followTimes.put(follow, System.currentTimeMillis());
            return reply;
        });
        server.route("app/auth/users/follow/cancel/remind", request -> {
            remindsOff.add(request.user.get("id").getAsString() + ":" + request.param("usersId"));
            return null;
        });
        server.route("app/doc/comment/list", request -> ApiServer.page(request,
                comments.getOrDefault(request.param("businessType") + ":" + request.param("businessId"), new ArrayList<>())));
        server.route("app/auth/doc/comment/insert", request -> {
            String content = request.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiServer.Failure(400, "请输入评论内容");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("content", content);
            comment.addProperty("createTime", System.currentTimeMillis());
            comment.add("nickname", request.user.get("nickname"));
            comment.add("headimgurl", request.user.get("headimgurl"));
            comments.computeIfAbsent(request.param("businessType") + ":" + request.param("businessId"), key -> new ArrayList<>()).add(0, comment);
            return null;
        });
    }

    private static String collectKey(ApiServer.Request request) {
        // A resource post (21) is a post: screens send 20 or 21 for it
        String type = "21".equals(request.param("businessType")) ? "20" : request.param("businessType");
        return request.user.get("id").getAsString() + ":" + type + ":" + request.param("businessId");
    }

    /** Adds the key if absent, else removes it; answers whether it is now present. */
    private static boolean toggle(Set<String> set, String key) {
        if (set.remove(key)) {
            return false;
        }
        set.add(key);
        return true;
    }

    private static String id(JsonObject user) {
        return user == null ? "" : user.get("id").getAsString();
    }

    boolean collected(JsonObject user, Object businessType, JsonObject item) {
        return collects.contains(id(user) + ":" + businessType + ":" + item.get("id").getAsString());
    }

    boolean following(JsonObject user, String otherId) {
        return follows.contains(id(user) + ":" + otherId);
    }

    int commentCount(Object businessType, String businessId) {
        return comments.getOrDefault(businessType + ":" + businessId, new ArrayList<>()).size();
    }

    /** A post as the user sees it: liked, collected (type 20), and its counts. */
    JsonObject post(JsonObject user, JsonObject post) {
        JsonObject shown = post.deepCopy();
        String postId = post.get("id").getAsString();
        int likers = 0;
        for (String like : likes) {
            likers += like.endsWith(":" + postId) ? 1 : 0;
        }
        shown.addProperty("goodCount", post.get("goodCount").getAsInt() + likers);
        shown.addProperty("thumbNum", post.get("goodCount").getAsInt() + likers);
        shown.addProperty("thumbStatus", likes.contains(id(user) + ":" + postId) ? 1 : 0);
        shown.addProperty("collectStatus", collected(user, 20, post) ? 1 : 0);
        shown.addProperty("commentNum", post.get("commentNum").getAsInt() + commentCount(20, postId));
        return shown;
    }

    /** An item that can be collected under the given type (10 project, 40 report...). */
    JsonObject collectable(JsonObject user, int businessType, JsonObject item) {
        JsonObject shown = item.deepCopy();
        shown.addProperty("collectStatus", collected(user, businessType, item) ? 1 : 0);
        return shown;
    }

    /** A person as the user sees them: followed or not. */
    JsonObject person(JsonObject user, JsonObject person) {
        JsonObject shown = person.deepCopy();
        shown.addProperty("isFollow", following(user, person.get("id").getAsString()) ? 1 : 0);
        return shown;
    }
}
