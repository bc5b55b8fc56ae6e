/* Stand-in for the app's API server: the system notices (each read once the user opens the list) and the Mine lists: my collections, fans and follows. */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Messages {
    private final ApiServer server;
    /** "user:notice" */
    private final Set<String> read = new HashSet<>();

    Messages(ApiServer server) {
        this.server = server;
        server.route("app/doc/contents/notice/new", request -> {
            List<JsonObject> notices = server.seeded("notices");
            JsonObject latest = notices.get(0).deepCopy();
            int unread = 0;
            for (JsonObject notice : notices) {
                unread += read.contains(key(request.user, notice)) ? 0 : 1;
            }
            latest.addProperty("unReadNum", unread);
            return latest;
        });
        server.route("app/doc/contents/notice/page", request -> {
            for (JsonObject notice : server.seeded("notices")) {
                read.add(key(request.user, notice));
            }
            return ApiServer.page(request, server.seeded("notices"));
        });
        server.route("app/auth/doc/collect/mine/project", request -> {
            List<JsonObject> mine = new ArrayList<>();
            List<JsonObject> projects = new ArrayList<>(server.seeded("projects"));
            projects.addAll(server.seeded("authoritativeProjects"));
            for (JsonObject project : projects) {
                if (server.social.collected(request.user, 10, project)) {
                    JsonObject shown = server.social.collectable(request.user, 10, project);
                    shown.addProperty("businessType", 10);
                    mine.add(shown);
                }
            }
            return ApiServer.page(request, mine);
        });
        server.route("app/auth/users/follow/fans", request -> ApiServer.page(request, follows(request.user, false)));
        server.route("app/auth/users/follow/list", request -> ApiServer.page(request, follows(request.user, true)));
    }

    /** The people I follow (mine) or who follow me, each with whether I follow them. */
    private List<JsonObject> follows(JsonObject user, boolean mine) {
        String me = user.get("id").getAsString();
        List<JsonObject> people = new ArrayList<>(server.seeded("people"));
        people.addAll(server.accounts.users.values());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject person : people) {
            String id = person.get("id").getAsString();
            if (server.social.follows.contains(mine ? me + ":" + id : id + ":" + me)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("usersId", id);
                follow.add("nickname", person.get("nickname"));
                follow.add("headimgurl", person.get("headimgurl"));
                follow.add("companyName", person.get("companyName"));
                follow.add("memberType", person.get("memberType"));
                follow.addProperty("followTime", server.social.followTimes.get(mine ? me + ":" + id : id + ":" + me));
                int following = server.social.following(user, id) ? 1 : 0;
                follow.addProperty("followStatus", following);
                follow.addProperty("isFollow", following);
                shown.add(follow);
            }
        }
        return shown;
    }

    private static String key(JsonObject user, JsonObject notice) {
        return (user == null ? "" : user.get("id").getAsString()) + ":" + notice.get("id").getAsString();
    }
}
