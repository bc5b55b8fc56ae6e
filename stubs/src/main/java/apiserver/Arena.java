/* Stand-in for the app's API server: the business arena's posts (lists, detail, publish, delete). */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

class Arena {
    private final ApiServer server;

    Arena(ApiServer server) {
        this.server = server;
        server.route("app/doc/post/page", request -> ApiServer.page(request, posts(request.user, post ->
                matches(post, "postType", request.param("type"))
                        && matches(post, "industryId", request.param("industry"))
                        && matches(post, "areaCode", request.param("area")))));
        server.route("app/doc/post/users/page", request -> ApiServer.page(request, posts(request.user, post ->
                post.get("usersId").getAsString().equals(request.param("tUserId")))));
        server.route("app/auth/doc/post/mine", request -> ApiServer.page(request, posts(request.user, post ->
                post.get("usersId").equals(request.user.get("id")))));
        server.route("app/doc/post/detail", request -> detail(request.user, find(request.param("postId"))));
        server.route("app/auth/doc/post/issue", this::issue);
        server.route("app/auth/doc/post/delete", request -> {
            JsonObject post = find(request.param("id"));
            if (!post.get("usersId").equals(request.user.get("id"))) {
                throw new ApiServer.Failure(403, "只能删除自己的动态");
            }
            server.seeded("posts").remove(post);
            return null;
        });
        server.route("app/auth/doc/collect/mine/post", request -> ApiServer.page(request,
                posts(request.user, post -> server.social.collected(request.user, 20, post))));
        server.route("app/auth/users/follow/status", request -> {
            JsonObject status = new JsonObject();
            status.addProperty("fromFollowStatus", server.social.following(request.user, request.param("usersId")) ? 1 : 0);
            status.addProperty("remindStatus", server.social.remindsOff.contains(request.user.get("id").getAsString() + ":" + request.param("usersId")) ? 1 : 0);
            return status;
        });
    }

    /** Empty asks for all; else the field must hold that value. */
    private static boolean matches(JsonObject post, String field, String value) {
        return value == null || value.isEmpty() || (post.has(field) && post.get(field).getAsString().equals(value));
    }

    /** The posts that pass, newest first, as the user sees them. */
    private List<JsonObject> posts(JsonObject user, Predicate<JsonObject> filter) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject post : server.seeded("posts")) {
            if (filter.test(post)) {
                shown.add(shown(user, post));
            }
        }
        shown.sort(Comparator.comparingLong((JsonObject post) -> post.get("createTime").getAsLong()).reversed());
        return shown;
    }

    private JsonObject find(String id) throws ApiServer.Failure {
        for (JsonObject post : server.seeded("posts")) {
            if (post.get("id").getAsString().equals(id)) {
                return post;
            }
        }
        throw new ApiServer.Failure(404, "该动态已删除");
    }

    /** A post with its author (a seeded person or a user), the user's like, collect and follow. */
    private JsonObject shown(JsonObject user, JsonObject post) {
        JsonObject shown = server.social.post(user, post);
        String authorId = post.get("usersId").getAsString();
        List<JsonObject> people = new ArrayList<>(server.seeded("people"));
        people.addAll(server.accounts.users.values());
        for (JsonObject person : people) {
            if (person.get("id").getAsString().equals(authorId)) {
                JsonObject author = new JsonObject();
                author.addProperty("id", authorId);
                author.add("headImgUrl", person.get("headimgurl"));
                author.add("nickname", person.get("nickname"));
                author.add("vocationStr", person.get("vocationStr"));
                author.add("companyStr", person.get("companyName"));
                author.add("companyName", person.get("companyName"));
                author.add("memberType", person.get("memberType"));
                author.addProperty("followStatus", server.social.following(user, authorId) ? 1 : 0);
                shown.add("userAuthInfo", author);
            }
        }
        if (post.get("postType").getAsInt() == 50) {
            shown.addProperty("commentNum", shown.get("commentNum").getAsInt() + server.social.commentCount(50, post.get("id").getAsString()));
        }
        return shown;
    }

    /** The detail: images by their cover, a video by its VOD id and a play auth. */
    private JsonObject detail(JsonObject user, JsonObject post) {
        JsonObject detail = shown(user, post);
        for (JsonElement each : detail.getAsJsonArray("mediaList")) {
            JsonObject media = each.getAsJsonObject();
            if (media.get("mediaType").getAsInt() == 10) {
                JsonObject video = new JsonObject();
                video.add("vodFileId", media.get("videoId"));
                video.addProperty("playAuth", UUID.randomUUID().toString());
                media.add("videoInfo", video);
            } else {
                media.add("coverUrl", media.get("mediaLink"));
            }
        }
        return detail;
    }

    /** Stores the user's post (text, type 20 or 21, its images or video), newest first. */
    private Object issue(ApiServer.Request request) throws ApiServer.Failure {
        JsonArray media = request.body.has("mediaList") ? request.body.getAsJsonArray("mediaList") : new JsonArray();
        String content = request.param("content");
        if ((content == null || content.trim().isEmpty()) && media.size() == 0) {
            throw new ApiServer.Failure(400, "请输入发布内容");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", server.newId());
        post.addProperty("postType", request.intParam("postType", 20));
        post.add("usersId", request.user.get("id"));
        post.addProperty("title", request.param("title") == null ? "" : request.param("title"));
        post.addProperty("content", content == null ? "" : content);
        post.addProperty("createTime", System.currentTimeMillis());
        post.addProperty("commentNum", 0);
        post.addProperty("goodCount", 0);
        post.add("mediaList", media);
        server.seeded("posts").add(0, post);
        post.add("userAuthInfo", shown(request.user, post).get("userAuthInfo"));
        return null;
    }
}
