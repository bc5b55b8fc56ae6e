/* Stand-in for the app's API server: the mixed home feed built from the seeded projects, posts, reports and people. */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Feed {
    private final ApiServer server;

    Feed(ApiServer server) {
        this.server = server;
    }

    /** Feed rows (businessType and its item), of one type or of all when the type is empty. */
    List<JsonObject> items(JsonObject user, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject project : server.seeded("projects")) {
            rows.add(row(10, "projectListVO", server.social.collectable(user, 10, project)));
        }
        for (JsonObject post : server.seeded("posts")) {
            rows.add(row(post.get("postType").getAsInt(), "docPostListVO", server.social.post(user, post(post))));
        }
        for (JsonObject report : server.seeded("reports")) {
            rows.add(row(40, "informationListVO", server.social.collectable(user, 40, report)));
        }
        for (JsonObject person : server.seeded("people")) {
            rows.add(row(60, "usersEsAppListVO", server.social.person(user, person)));
        }
        if (type != null && !type.isEmpty()) {
            rows.removeIf(row -> !row.get("businessType").getAsString().equals(type));
        }
        return rows;
    }

    private static JsonObject row(int type, String field, JsonObject item) {
        JsonObject row = new JsonObject();
        row.addProperty("businessType", type);
        row.add(field, item);
        return row;
    }

    /** A post with its author, as the lists show it. */
    JsonObject post(JsonObject post) {
        JsonObject shown = post.deepCopy();
        for (JsonObject person : server.seeded("people")) {
            if (person.get("id").equals(post.get("usersId"))) {
                JsonObject author = new JsonObject();
                author.add("id", person.get("id"));
                author.add("headImgUrl", person.get("headimgurl"));
                author.add("nickname", person.get("nickname"));
                author.add("vocationStr", person.get("vocationStr"));
                author.add("companyStr", person.get("companyName"));
                author.add("companyName", person.get("companyName"));
                author.add("memberType", person.get("memberType"));
                shown.add("userAuthInfo", author);
            }
        }
        return shown;
    }
}
