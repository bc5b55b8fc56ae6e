/* Stand-in for the app's API server: the system notices, each read once the user opens the list. */
package apiserver;

import com.google.gson.JsonObject;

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
    }

    private static String key(JsonObject user, JsonObject notice) {
        return (user == null ? "" : user.get("id").getAsString()) + ":" + notice.get("id").getAsString();
    }
}
