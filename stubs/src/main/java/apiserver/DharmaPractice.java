/* Stand-in for the app's API server: the dharma house's inspiration notes, my projects, consultations, fast financing and video upload auth. */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

class DharmaPractice {
    private final ApiServer server;

    DharmaPractice(ApiServer server) {
        this.server = server;
        server.route("app/auth/doc/inspiration/page", request -> ApiServer.page(request, notes(request)));
        server.route("app/auth/doc/inspiration/detail", request -> noteDetail(request.user, request.param("inspirationId")));
        server.route("app/auth/doc/inspiration/save", this::saveNote);
        server.route("app/auth/backend/project/mine", this::saveProject);
        server.route("app/auth/backend/project/mine/detail", request -> myProject(request.user, request.param("projectId")));
        server.route("app/auth/backend/project/mine/projects", request -> ApiServer.page(request, myProjects(request.user)));
        server.route("app/auth/dharma/consult/submit", this::consult);
        server.route("app/dharma/financing/attribute/list", request -> server.seeded("financingAttributes").stream()
                .filter(attribute -> attribute.get("type").getAsString().equals(request.param("type")))
                .toArray());
        server.route("app/dharma/financing/page", request -> ApiServer.page(request, investors(request)));
        server.route("app/auth/multimedia/upload/auth", this::uploadAuth);
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** My notes (no tUserId, or my own id), else that user's public notes; of one year when given; newest first. */
    private List<JsonObject> notes(ApiServer.Request request) {
        String owner = empty(request.param("tUserId")) ? id(request.user) : request.param("tUserId");
        boolean mine = owner.equals(id(request.user));
        String year = request.param("year");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject note : server.seeded("inspirations")) {
            if (!server.ownerId(note).equals(owner) || !mine && note.get("publishStatus").getAsInt() != 1) {
                continue;
            }
            Calendar created = Calendar.getInstance();
            created.setTimeInMillis(note.get("createTime").getAsLong());
            if (!empty(year) && !year.equals(String.valueOf(created.get(Calendar.YEAR)))) {
                continue;
            }
            rows.add(row(note));
        }
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return rows;
    }

    /** A note as the list shows it: its cover is the first image or the video's cover. */
    private static JsonObject row(JsonObject note) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "title", "createTime", "publishStatus"}) {
            row.add(field, note.get(field));
        }
        int images = 0;
        int videos = 0;
        for (JsonElement each : note.getAsJsonArray("mediaList")) {
            JsonObject media = each.getAsJsonObject();
            if (!row.has("coverUrl") && media.has("coverUrl")) {
                row.add("coverUrl", media.get("coverUrl"));
            }
            if (media.get("mediaType").getAsInt() == 10) {
                videos++;
            } else {
                images++;
            }
        }
        row.addProperty("imageNum", images);
        row.addProperty("videoNum", videos);
        return row;
    }

    /** The note, if it is mine or public. */
    private JsonObject noteDetail(JsonObject user, String noteId) throws ApiServer.Failure {
        for (JsonObject note : server.seeded("inspirations")) {
            if (note.get("id").getAsString().equals(noteId)
                    && (server.ownerId(note).equals(id(user)) || note.get("publishStatus").getAsInt() == 1)) {
                return note;
            }
        }
        throw new ApiServer.Failure(404, "内容不存在");
    }

    /** Creates a note, or replaces my note of that id: title, content, publish status and its media. */
    private Object saveNote(ApiServer.Request request) throws ApiServer.Failure {
        if (empty(request.param("title"))) {
            throw new ApiServer.Failure(400, "请输入标题");
        }
        JsonObject note = empty(request.param("id")) ? null : noteDetail(request.user, request.param("id"));
        if (note == null) {
            note = new JsonObject();
            note.addProperty("id", server.newId());
            note.add("usersId", request.user.get("id"));
            note.addProperty("createTime", System.currentTimeMillis());
            server.seeded("inspirations").add(note);
        } else if (!server.ownerId(note).equals(id(request.user))) {
            throw new ApiServer.Failure(404, "内容不存在");
        }
        note.addProperty("title", request.param("title"));
        note.addProperty("content", request.param("content"));
        note.addProperty("publishStatus", request.intParam("publishStatus", 0));
        JsonArray media = new JsonArray();
        for (JsonObject item : sorted(request.body.getAsJsonArray("mediaList"))) {
            JsonObject shown = new JsonObject();
            shown.add("mediaType", item.get("mediaType"));
            if (item.get("mediaType").getAsInt() == 10) {
                shown.add("coverUrl", item.get("coverUrl"));
                shown.add("videoId", item.get("videoId"));
                shown.add("videoInfo", video(item.get("videoId")));
            } else {
                shown.add("coverUrl", item.get("mediaLink"));
            }
            media.add(shown);
        }
        note.add("mediaList", media);
        return null;
    }

    /** The sent media in their sort order. */
    private static List<JsonObject> sorted(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        if (items != null) {
            for (JsonElement each : items) {
                list.add(each.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Integer.compare(a.has("sort") ? a.get("sort").getAsInt() : 0, b.has("sort") ? b.get("sort").getAsInt() : 0));
        return list;
    }

    /** What the player needs for an uploaded video. */
    private static JsonObject video(JsonElement videoId) {
        JsonObject info = new JsonObject();
        info.add("vodFileId", videoId);
        info.addProperty("playAuth", UUID.randomUUID().toString());
        return info;
    }

    private List<JsonObject> myProjects(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject project : server.seeded("myProjects")) {
            if (server.ownerId(project).equals(id(user))) {
                mine.add(0, project);
            }
        }
        return mine;
    }

    private JsonObject myProject(JsonObject user, String projectId) throws ApiServer.Failure {
        for (JsonObject project : myProjects(user)) {
            if (project.get("id").getAsString().equals(projectId)) {
                return project;
            }
        }
        throw new ApiServer.Failure(404, "项目不存在");
    }

    /** Creates a project, or updates my project of that id with the fields sent; completeness follows what is filled. */
    private Object saveProject(ApiServer.Request request) throws ApiServer.Failure {
        JsonObject project;
        if (empty(request.param("id"))) {
            project = new JsonObject();
            project.addProperty("id", server.newId());
            project.add("usersId", request.user.get("id"));
            project.addProperty("createTime", System.currentTimeMillis());
            server.seeded("myProjects").add(project);
        } else {
            project = myProject(request.user, request.param("id"));
        }
        for (String field : new String[]{"title", "logoUrl", "industryId", "areaCode", "companyName", "projectLevel",
                "interestedPeopleNum", "content"}) {
            if (request.body.has(field)) {
                project.add(field, request.body.get(field));
            }
        }
        for (JsonObject industry : server.seeded("industries")) {
            if (industry.get("id").getAsString().equals(request.param("industryId"))) {
                project.add("industryStr", industry.get("name"));
            }
        }
        for (JsonObject province : server.seeded("areas")) {
            for (JsonElement city : province.getAsJsonArray("children")) {
                if (city.getAsJsonObject().get("code").getAsString().equals(request.param("areaCode"))) {
                    project.add("areaCodeStr", city.getAsJsonObject().get("name"));
                }
            }
        }
        JsonArray videos = new JsonArray();
        for (JsonObject item : sorted(request.body.getAsJsonArray("mediaList"))) {
            JsonObject shown = video(item.get("videoId"));
            shown.add("coverUrl", item.get("coverUrl"));
            shown.add("videoLength", item.get("videoLength"));
            videos.add(shown);
        }
        JsonArray images = new JsonArray();
        for (JsonObject item : sorted(request.body.getAsJsonArray("imageList"))) {
            JsonObject shown = new JsonObject();
            shown.addProperty("mediaType", 20);
            shown.add("coverUrl", item.get("mediaLink"));
            images.add(shown);
        }
        project.add("mediaList", videos);
        project.add("imageList", images);
        int filled = 0;
        String[] parts = {"title", "logoUrl", "industryId", "areaCode", "companyName", "projectLevel", "interestedPeopleNum", "content"};
        for (String field : parts) {
            filled += project.has(field) && !empty(project.get(field).getAsString()) ? 1 : 0;
        }
        filled += videos.size() > 0 ? 1 : 0;
        filled += images.size() > 0 ? 1 : 0;
        project.addProperty("perfectsDegree", filled * 100 / (parts.length + 2));
        return null;
    }

    /** Stores the question, with one of my projects and the uploaded attachment when given. */
    private Object consult(ApiServer.Request request) throws ApiServer.Failure {
        if (empty(request.param("content"))) {
            throw new ApiServer.Failure(400, "请输入项目描述");
        }
        if (!empty(request.param("projectId"))) {
            myProject(request.user, request.param("projectId"));
        }
        JsonObject consultation = request.body.deepCopy();
        consultation.addProperty("id", server.newId());
        consultation.add("usersId", request.user.get("id"));
        consultation.addProperty("createTime", System.currentTimeMillis());
        server.seeded("consultations").add(consultation);
        return null;
    }

    /** Investors by name or company, focus field and stage (attribute ids), and a single-investment range in yuan. */
    private List<JsonObject> investors(ApiServer.Request request) {
        String key = request.param("searchKey");
        String field = empty(request.param("focusField")) ? null : attributeName(request.param("focusField"));
        String stage = empty(request.param("investmentStage")) ? null : attributeName(request.param("investmentStage"));
        String begin = request.param("singleInvestmentBegin");
        String end = request.param("singleInvestmentEnd");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject investor : server.seeded("investors")) {
            if (!empty(key) && !investor.get("name").getAsString().contains(key.trim())
                    && !investor.get("companyName").getAsString().contains(key.trim())) {
                continue;
            }
            if (field != null && !Arrays.asList(investor.get("focusField").getAsString().split(",")).contains(field)
                    || stage != null && !Arrays.asList(investor.get("investmentStage").getAsString().split(",")).contains(stage)) {
                continue;
            }
            // the seed keeps amounts in 万元, the filter sends yuan
            if (!empty(begin) && !empty(end) && (investor.get("singleInvestmentEnd").getAsDouble() * 10000 < Double.parseDouble(begin)
                    || investor.get("singleInvestmentBegin").getAsDouble() * 10000 > Double.parseDouble(end))) {
                continue;
            }
            rows.add(investor);
        }
        return rows;
    }

    /** The name of the financing attribute of that id, "" for an unknown id (which no investor has). */
    private String attributeName(String attributeId) {
        for (JsonObject attribute : server.seeded("financingAttributes")) {
            if (attribute.get("id").getAsString().equals(attributeId)) {
                return attribute.get("name").getAsString();
            }
        }
        return "";
    }

    /** Where the VOD upload sends the video: an object on the OSS stand-in, and the video's id. */
    private Object uploadAuth(ApiServer.Request request) throws ApiServer.Failure {
        if (empty(request.param("fileName"))) {
            throw new ApiServer.Failure(400, "文件名不能为空");
        }
        String videoId = UUID.randomUUID().toString().replace("-", "");
        JsonObject auth = new JsonObject();
        auth.addProperty("videoId", videoId);
        auth.addProperty("uploadAddress", "https://syyjj-default.oss-cn-hangzhou.aliyuncs.com/vod/" + videoId);
        auth.addProperty("uploadAuth", UUID.randomUUID().toString());
        return auth;
    }
}
