/* Stand-in for the app's API server: the authoritative projects (list, detail), project applications and consultations. */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Projects {
    private final ApiServer server;

    Projects(ApiServer server) {
        this.server = server;
        server.route("app/project/authoritative/page", this::page);
        server.route("app/project/authoritative/detail", this::detail);
        server.route("app/auth/project/apply/submit", this::apply);
        server.route("app/auth/project/consult/submit", request -> {
            find(request.param("projectId"));
            JsonObject consultation = request.body.deepCopy();
            consultation.add("usersId", request.user.get("id"));
            server.seeded("projectConsultations").add(consultation);
            return null;
        });
    }

    /** The home feed's projects first, then the rest of the authoritative ones. */
    private List<JsonObject> projects() {
        List<JsonObject> projects = new ArrayList<>(server.seeded("projects"));
        projects.addAll(server.seeded("authoritativeProjects"));
        return projects;
    }

    /** Filtered by industryId and by a money range in 万 (initialMoney, cutOffMoney; empty is open) the project's range meets. */
    private Object page(ApiServer.Request request) {
        String industryId = request.param("industryId");
        String initialMoney = request.param("initialMoney");
        String cutOffMoney = request.param("cutOffMoney");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject project : projects()) {
            if (industryId != null && !industryId.isEmpty() && !industryId.equals(project.get("industryId").getAsString())) {
                continue;
            }
            if (initialMoney != null && !initialMoney.isEmpty()
                    && project.get("cooperationMoneyEnd").getAsLong() < Long.parseLong(initialMoney) * 10000) {
                continue;
            }
            if (cutOffMoney != null && !cutOffMoney.isEmpty()
                    && project.get("cooperationMoneyInitial").getAsLong() > Long.parseLong(cutOffMoney) * 10000) {
                continue;
            }
            shown.add(server.social.collectable(request.user, 10, project));
        }
        return ApiServer.page(request, shown);
    }

    private JsonObject find(String projectId) throws ApiServer.Failure {
        for (JsonObject project : projects()) {
            if (project.get("id").getAsString().equals(projectId)) {
                return project;
            }
        }
        throw new ApiServer.Failure(404, "项目不存在");
    }

    /** The project with its company, content and videos, collected and consulted as the user sees it. */
    private Object detail(ApiServer.Request request) throws ApiServer.Failure {
        String projectId = request.param("projectId");
        JsonObject detail = server.social.collectable(request.user, 10, find(projectId));
        for (JsonObject more : server.seeded("projectDetails")) {
            if (more.get("id").getAsString().equals(projectId)) {
                more.entrySet().forEach(field -> detail.add(field.getKey(), field.getValue()));
            }
        }
        detail.addProperty("consultStatus", consulted(request.user, projectId) ? 1 : 0);
        return detail;
    }

    private boolean consulted(JsonObject user, String projectId) {
        for (JsonObject consultation : server.seeded("projectConsultations")) {
            if (user != null && consultation.get("usersId").equals(user.get("id"))
                    && projectId.equals(consultation.get("projectId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A good-project application: the SMS code sent to its mobile must match; the application is stored. */
    private Object apply(ApiServer.Request request) throws ApiServer.Failure {
        String code = server.accounts.smsCode(request.param("mobile"));
        if (code == null || !code.equals(request.param("code"))) {
            throw new ApiServer.Failure(400, "验证码错误");
        }
        JsonObject application = request.body.deepCopy();
        application.add("usersId", request.user.get("id"));
        server.seeded("projectApplications").add(application);
        return null;
    }
}
