/* Stand-in for the app's API server: a user's profile page, editing one's own info, and certification. */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Profile {
    private final ApiServer server;

    Profile(ApiServer server) {
        this.server = server;
        server.route("app/users/index", request -> profile(request.user, find(request.param("usersId"))));
        server.route("app/auth/users/upd/info", this::edit);
        server.route("app/auth/users/auth/info", request -> request.user.has("auth") ? request.user.get("auth") : new JsonObject());
        server.route("app/auth/users/auth/do", this::certify);
    }

    /** A signed-up user or a seeded person, by id. */
    private JsonObject find(String usersId) throws ApiServer.Failure {
        for (JsonObject user : server.accounts.users.values()) {
            if (user.get("id").getAsString().equals(usersId)) {
                return user;
            }
        }
        for (JsonObject person : server.seeded("people")) {
            if (person.get("id").getAsString().equals(usersId)) {
                return person;
            }
        }
        throw new ApiServer.Failure(400, "用户不存在");
    }

    private JsonObject profile(JsonObject viewer, JsonObject person) {
        String id = person.get("id").getAsString();
        JsonObject shown = new JsonObject();
        shown.add("nickname", person.get("nickname"));
        shown.add("headimgurl", person.get("headimgurl"));
        shown.add("companyName", person.get("companyName"));
        shown.add("vocationName", person.get("vocationStr"));
        shown.add("areaCode", person.get("areaCode"));
        shown.addProperty("areaCodeStr", areaName(person.get("areaCode")));
        if (person.has("industryId")) {
            JsonObject industry = new JsonObject();
            industry.add("industryId", person.get("industryId"));
            industry.add("industryIdStr", person.get("industryIdStr"));
            JsonArray industries = new JsonArray();
            industries.add(industry);
            shown.add("industryList", industries);
        }
        JsonObject member = new JsonObject();
        member.add("type", person.get("memberType"));
        member.add("endTime", person.get("endTime"));
        shown.add("usersMemberVO", member);
        shown.addProperty("followStatus", server.social.following(viewer, id) ? 1 : 0);
        int fans = 0;
        int following = 0;
        for (String follow : server.social.follows) {
            fans += follow.endsWith(":" + id) ? 1 : 0;
            following += follow.startsWith(id + ":") ? 1 : 0;
        }
        shown.addProperty("fansCount", fans);
        shown.addProperty("followCount", following);
        return shown;
    }

    /** The district's name, with its city before it. */
    private String areaName(JsonElement code) {
        if (code == null || code.isJsonNull()) {
            return null;
        }
        for (JsonObject area : server.seeded("areas")) {
            for (JsonElement child : area.getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("code").equals(code)) {
                    return area.get("name").getAsString() + child.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return null;
    }

    private Object edit(ApiServer.Request request) throws ApiServer.Failure {
        String nickname = request.param("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new ApiServer.Failure(400, "请输入昵称");
        }
        request.user.addProperty("nickname", nickname);
        if (request.param("headimgurl") != null) {
            request.user.addProperty("headimgurl", request.param("headimgurl"));
        }
        request.user.addProperty("areaCode", request.param("areaCode"));
        String industryId = request.param("industryIds");
        for (JsonObject industry : server.seeded("industries")) {
            if (industry.get("id").getAsString().equals(industryId)) {
                request.user.addProperty("industryId", industryId);
                request.user.add("industryIdStr", industry.get("name"));
            }
        }
        return null;
    }

    /** A submission with one of the served positions waits in review (10) until the audit decides. */
    private Object certify(ApiServer.Request request) throws ApiServer.Failure {
        JsonObject auth = new JsonObject();
        for (String field : new String[]{"usersName", "companyName", "vocationId", "authAnnex"}) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) {
                throw new ApiServer.Failure(400, "请完善认证资料");
            }
            auth.addProperty(field, value);
        }
        for (JsonObject vocation : server.seeded("vocations")) {
            if (vocation.get("id").getAsString().equals(request.param("vocationId"))) {
                auth.add("vocationIdStr", vocation.get("name"));
            }
        }
        if (!auth.has("vocationIdStr")) {
            throw new ApiServer.Failure(400, "请选择职位");
        }
        auth.addProperty("auditStatus", 10);
        request.user.add("auth", auth);
        return null;
    }

}
