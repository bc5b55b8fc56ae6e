/* Stand-in for the app's API server: the dharma house (assessment, grades, tasks, prestige points, the cache) and the team. */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Dharma {
    private final ApiServer server;
    /** dharma members by mobile: isOpen, integral, remind (points not yet reported), upgradeTime, finished (task id to its day) */
    private final Map<String, JsonObject> members = new HashMap<>();
    /** "user:key" to value */
    private final Map<String, String> cache = new HashMap<>();

    Dharma(ApiServer server) {
        this.server = server;
        for (JsonElement each : server.seed.getAsJsonArray("dharmaMembers")) {
            members.put(each.getAsJsonObject().get("mobile").getAsString(), each.getAsJsonObject().deepCopy());
        }
        server.route("app/auth/dharma/index", this::index);
        server.route("app/auth/dharma/version", request -> {
            JsonObject member = member(request.user);
            JsonObject version = grade(member).deepCopy();
            version.add("integral", member.get("integral"));
            return version;
        });
        server.route("app/auth/dharma/assessment/list", request -> {
            JsonArray questions = server.seed.getAsJsonArray("dharmaAssessment").deepCopy();
            for (JsonElement question : questions) {
                for (JsonElement option : question.getAsJsonObject().getAsJsonArray("dharmaAssessmentOptionDTOList")) {
                    option.getAsJsonObject().remove("score");
                }
            }
            return questions;
        });
        server.route("app/auth/dharma/assessment/submit", this::submit);
        server.route("app/auth/dharma/task/list", request -> {
            JsonObject member = member(request.user);
            JsonObject lists = new JsonObject();
            lists.add("mainList", tasks(member, request.param("usersGradeId")));
            lists.add("everydayList", tasks(member, null));
            return lists;
        });
        server.route("app/auth/dharma/integral/remind", request -> {
            JsonObject member = member(request.user);
            JsonObject remind = new JsonObject();
            remind.add("integral", member.get("remind"));
            member.addProperty("remind", 0);
            return remind;
        });
        server.route("app/auth/cache/", request -> {
            cache.put(request.user.get("id").getAsString() + ":" + request.param("key"), request.param("value"));
            return null;
        });
        server.route("app/auth/cache/get", request -> {
            JsonObject info = new JsonObject();
            info.addProperty("info", cache.getOrDefault(request.user.get("id").getAsString() + ":" + request.param("key"), ""));
            return info;
        });
        server.route("app/auth/users/team/index", request -> team(request.user));
        server.route("app/auth/users/team/list", request -> ApiServer.page(request,
                level(request.user, request.intParam("level", 1))));
        server.route("app/auth/share/task", request -> {
            // A share completes today's share task (type 60) and earns its points once a day
            JsonObject member = member(request.user);
            for (JsonElement task : tasks(member, null)) {
                if (task.getAsJsonObject().get("taskBusinessType").getAsInt() == 60 && task.getAsJsonObject().get("isFinish").getAsInt() == 0) {
                    finish(member, task.getAsJsonObject());
                }
            }
            return null;
        });
    }

    /** The user's dharma state; a user who never took the assessment has the section closed. */
    private JsonObject member(JsonObject user) {
        return members.computeIfAbsent(user.get("mobile").getAsString(), mobile -> {
            JsonObject member = new JsonObject();
            member.addProperty("mobile", mobile);
            member.addProperty("isOpen", 0);
            member.addProperty("integral", 0);
            member.addProperty("remind", 0);
            member.addProperty("upgradeTime", 0);
            member.add("finished", new JsonObject());
            return member;
        });
    }

    /** The grade whose integral range holds the member's points. */
    private JsonObject grade(JsonObject member) {
        JsonObject grade = null;
        for (JsonElement each : server.seed.getAsJsonArray("dharmaGrades")) {
            if (each.getAsJsonObject().get("startIntegral").getAsInt() <= member.get("integral").getAsInt()) {
                grade = each.getAsJsonObject();
            }
        }
        return grade;
    }

    /** The level tasks of that grade, or the everyday tasks when the grade is null, each with isFinish for the member. */
    private JsonArray tasks(JsonObject member, String gradeId) {
        JsonArray tasks = new JsonArray();
        JsonObject finished = member.getAsJsonObject("finished");
        String today = LocalDate.now().toString();
        for (JsonElement each : server.seed.getAsJsonArray("dharmaTasks")) {
            JsonObject task = each.getAsJsonObject();
            boolean everyday = task.has("everyday");
            if (gradeId == null ? everyday : gradeId.equals(task.has("gradeId") ? task.get("gradeId").getAsString() : null)) {
                JsonObject shown = task.deepCopy();
                String day = finished.has(task.get("id").getAsString()) ? finished.get(task.get("id").getAsString()).getAsString() : null;
                shown.addProperty("isFinish", day != null && (!everyday || day.equals(today)) ? 1 : 0);
                tasks.add(shown);
            }
        }
        return tasks;
    }

    private void finish(JsonObject member, JsonObject task) {
        member.getAsJsonObject("finished").addProperty(task.get("id").getAsString(), LocalDate.now().toString());
        earn(member, task.get("integral").getAsInt());
    }

    /** Points the user earned (a task, a finished course), reported by integral/remind. */
    void earn(JsonObject user, int points) {
        JsonObject member = user.has("isOpen") ? user : member(user);
        member.addProperty("integral", member.get("integral").getAsInt() + points);
        member.addProperty("remind", member.get("remind").getAsInt() + points);
    }

    /** Grades the answers: every question needs its options (one for a single choice), the points make the grade. */
    private Object submit(ApiServer.Request request) throws ApiServer.Failure {
        JsonObject member = member(request.user);
        if (member.get("isOpen").getAsInt() == 1) {
            throw new ApiServer.Failure(400, "您已完成定级测评");
        }
        Map<String, JsonArray> answers = new HashMap<>();
        JsonElement formList = request.body.get("formList");
        if (formList != null && formList.isJsonArray()) {
            for (JsonElement answer : formList.getAsJsonArray()) {
                answers.put(answer.getAsJsonObject().get("id").getAsString(), answer.getAsJsonObject().getAsJsonArray("optionItems"));
            }
        }
        int points = 0;
        for (JsonElement each : server.seed.getAsJsonArray("dharmaAssessment")) {
            JsonObject question = each.getAsJsonObject();
            JsonArray chosen = answers.get(question.get("id").getAsString());
            if (chosen == null || chosen.size() == 0 || (question.get("type").getAsInt() == 10 && chosen.size() > 1)) {
                throw new ApiServer.Failure(400, "请完成全部测评题目");
            }
            for (JsonElement option : question.getAsJsonArray("dharmaAssessmentOptionDTOList")) {
                if (chosen.contains(option.getAsJsonObject().get("id"))) {
                    points += option.getAsJsonObject().get("score").getAsInt();
                }
            }
        }
        member.addProperty("isOpen", 1);
        member.addProperty("integral", points);
        member.addProperty("upgradeTime", System.currentTimeMillis());
        return null;
    }

    private Object index(ApiServer.Request request) {
        JsonObject member = member(request.user);
        JsonObject grade = grade(member);
        JsonObject index = new JsonObject();
        index.add("isOpen", member.get("isOpen"));
        index.add("integral", member.get("integral"));
        int rank = 1;
        for (JsonObject other : members.values()) {
            rank += other.get("isOpen").getAsInt() == 1 && other.get("integral").getAsInt() > member.get("integral").getAsInt() ? 1 : 0;
        }
        index.addProperty("rank", rank);
        JsonObject team = team(request.user);
        JsonObject teamData = new JsonObject();
        teamData.add("teamCount", team.get("teamCount"));
        teamData.add("teamFee", team.get("teamFee"));
        index.add("dharmaIndexTeamDataVO", teamData);
        JsonArray grades = server.seed.getAsJsonArray("dharmaGrades").deepCopy();
        for (JsonElement each : grades) {
            each.getAsJsonObject().addProperty("upgradeTime", each.getAsJsonObject().get("id").equals(grade.get("id")) ? member.get("upgradeTime").getAsLong() : 0);
        }
        index.add("dharmaGradeIndexVOList", grades);
        // The home shows the grade's level tasks until they are all done, then the everyday ones
        JsonArray mainTasks = tasks(member, grade.get("id").getAsString());
        boolean levelDone = true;
        for (JsonElement task : mainTasks) {
            levelDone &= task.getAsJsonObject().get("isFinish").getAsInt() == 1;
        }
        index.add("mainTaskList", mainTasks);
        index.add("everydayTaskList", levelDone ? tasks(member, null) : new JsonArray());
        index.add("inspirationList", latest(request.user, "inspirations"));
        index.add("projectExerciseList", latest(request.user, "myProjects"));
        return index;
    }

    /** The user's three newest items of that collection. */
    private JsonArray latest(JsonObject user, String name) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject item : server.seeded(name)) {
            if (server.ownerId(item).equals(user.get("id").getAsString())) {
                own.add(item);
            }
        }
        own.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray shown = new JsonArray();
        own.stream().limit(3).forEach(shown::add);
        return shown;
    }

    /** Team members at that level: level 1 registered with the user's invitation, level 2 with theirs; newest first. */
    List<JsonObject> level(JsonObject user, int level) {
        Set<String> inviters = Collections.singleton(user.get("mobile").getAsString());
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < level; i++) {
            rows = new ArrayList<>();
            for (JsonElement each : server.seed.getAsJsonArray("dharmaTeam")) {
                if (inviters.contains(each.getAsJsonObject().get("inviter").getAsString())) {
                    rows.add(each.getAsJsonObject());
                }
            }
            inviters = new HashSet<>();
            for (JsonObject row : rows) {
                inviters.add(row.get("mobile").getAsString());
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return rows;
    }

    private JsonObject team(JsonObject user) {
        List<JsonObject> one = level(user, 1);
        List<JsonObject> two = level(user, 2);
        BigDecimal fee = BigDecimal.ZERO;
        for (List<JsonObject> rows : List.of(one, two)) {
            for (JsonObject row : rows) {
                fee = fee.add(row.get("inviteFee").getAsBigDecimal());
            }
        }
        JsonObject team = new JsonObject();
        team.addProperty("teamCount", one.size() + two.size());
        team.addProperty("teamFee", fee);
        team.addProperty("levelOne", one.size());
        team.addProperty("levelTwo", two.size());
        return team;
    }
}
