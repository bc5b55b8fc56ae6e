/* Stand-in for the app's API server: the phone contacts each user saved, the registered ones to follow and the others to invite. */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Contacts {
    private final ApiServer server;
    /** user id to their saved contacts by mobile, in the order saved */
    private final Map<String, Map<String, JsonObject>> saved = new HashMap<>();

    Contacts(ApiServer server) {
        this.server = server;
        server.route("app/auth/users/contacts/batch/save", request -> {
            Map<String, JsonObject> mine = mine(request.user);
            for (JsonElement each : request.list) {
                JsonObject given = each.getAsJsonObject();
                JsonObject contact = mine.computeIfAbsent(given.get("mobile").getAsString(), mobile -> {
                    JsonObject added = new JsonObject();
                    added.addProperty("mobile", mobile);
                    added.addProperty("inviteStatus", 0);
                    added.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                    return added;
                });
                contact.add("name", given.get("name"));
            }
            return null;
        });
        server.route("app/auth/users/contacts/list", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject contact : mine(request.user).values()) {
                JsonObject user = server.accounts.users.get(contact.get("mobile").getAsString());
                rows.add(user == null ? contact.deepCopy() : registered(request.user, user, contact));
            }
            return ApiServer.page(request, rows);
        });
        server.route("app/auth/users/contacts/invite", request -> {
            JsonObject contact = mine(request.user).get(request.param("id"));
            if (contact == null) {
                throw new ApiServer.Failure(400, "联系人不存在");
            }
            contact.addProperty("inviteStatus", 1);
            return null;
        });
    }

    private Map<String, JsonObject> mine(JsonObject user) {
        return saved.computeIfAbsent(user.get("id").getAsString(), id -> new LinkedHashMap<>());
    }

    /** A contact who has an account, as ContactsRegisteredEntity reads it, with whether I follow them. */
    private JsonObject registered(JsonObject me, JsonObject user, JsonObject contact) {
        String id = user.get("id").getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("usersId", id);
        row.add("nickname", user.get("nickname"));
        row.add("headImgUrl", user.get("headimgurl"));
        row.add("createTime", contact.get("createTime"));
        row.add("industryStr", user.get("industryIdStr"));
        row.add("vocationStr", user.get("vocationStr"));
        row.add("companyStr", user.get("companyName"));
        row.addProperty("followStatus", server.social.following(me, id) ? 1 : 0);
        return row;
    }
}
