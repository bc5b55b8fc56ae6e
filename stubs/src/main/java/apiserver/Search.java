/* Stand-in for the app's API server: search over the home feed, one type's rows filtered and paged, or every type's matches grouped. */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Search {
    /** The groups of the all-types search, in the order of the app's search tabs: type, title, list field. */
    private static final String[][] GROUPS = {
            {"10", "项目", "projectListVOList"},
            {"20", "动态", "docPostVOList"},
            {"21", "找资源", "docPostVOList"},
            {"60", "找人脉", "usersEsAppListVOList"},
            {"40", "情报", "informationList"}};
    private final ApiServer server;

    Search(ApiServer server, Feed feed) {
        this.server = server;
        server.route("app/sear/type/list", request -> {
            List<JsonObject> rows = feed.items(request.user, request.param("businessType"));
            rows.removeIf(row -> !matches(item(row), request.param("searStr"), request.param("industry"), request.param("area")));
            return ApiServer.page(request, rows);
        });
        server.route("app/sear", request -> {
            List<JsonObject> groups = new ArrayList<>();
            for (String[] group : GROUPS) {
                JsonArray found = new JsonArray();
                for (JsonObject row : feed.items(request.user, group[0])) {
                    if (matches(item(row), request.param("searStr"), null, null)) {
                        found.add(item(row));
                    }
                }
                if (found.size() > 0) {
                    JsonObject shown = new JsonObject();
                    shown.addProperty("businessType", Integer.parseInt(group[0]));
                    shown.addProperty("businessTypeStr", group[1]);
                    shown.add(group[2], found);
                    groups.add(shown);
                }
            }
            return groups;
        });
    }

    /** The project, post, report or person a feed row carries. */
    private static JsonObject item(JsonObject row) {
        for (String field : row.keySet()) {
            if (row.get(field).isJsonObject()) {
                return row.getAsJsonObject(field);
            }
        }
        return new JsonObject();
    }

    /** Whether the item holds the keyword and is of the industry (by id) and area (by code); empty ones match all. */
    private boolean matches(JsonObject item, String keyword, String industry, String area) {
        if (!empty(keyword)) {
            boolean found = false;
            for (String field : new String[]{"title", "content", "description", "nickname", "companyName"}) {
                found |= item.has(field) && item.get(field).getAsString().contains(keyword);
            }
            if (!found) {
                return false;
            }
        }
        if (!empty(industry) && !(is(item, "industryId", industry) || is(item, "industryStr", industryName(industry))
                || is(item, "industryIdStr", industryName(industry)))) {
            return false;
        }
        return empty(area) || is(item, "areaCode", area) || is(item, "areaCodeStr", areaName(area));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static boolean is(JsonObject item, String field, String value) {
        return value != null && item.has(field) && item.get(field).getAsString().equals(value);
    }

    private String industryName(String id) {
        for (JsonElement industry : server.seed.getAsJsonArray("industries")) {
            if (industry.getAsJsonObject().get("id").getAsString().equals(id)) {
                return industry.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    private String areaName(String code) {
        for (JsonElement province : server.seed.getAsJsonArray("areas")) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("children")) {
                if (city.getAsJsonObject().get("code").getAsString().equals(code)) {
                    return city.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return null;
    }
}
