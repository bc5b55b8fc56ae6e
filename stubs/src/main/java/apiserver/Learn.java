/* Stand-in for the app's API server: courses by study status, course likes and study records, and the points a finished course earns. */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Learn {
    /** Comments on a course are kept by Social under this businessType. */
    private static final int COURSE = 30;
    /** Points for the first time a user finishes a course. */
    private static final int FINISH_POINTS = 10;
    private final ApiServer server;
    /** "user:course" */
    private final Set<String> likes = new HashSet<>();
    /** "user:course" to its study status: 10 started, 20 finished */
    private final Map<String, Integer> studies = new HashMap<>();

    Learn(ApiServer server) {
        this.server = server;
        // studyStatus 0 lists all courses, 20 the finished ones, 10 the ones not finished yet
        server.route("app/course/list", request -> {
            int status = request.intParam("studyStatus", 0);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject course : server.seeded("courses")) {
                JsonObject item = course(request.user, course);
                if (status == 0 || (status == 20) == (item.get("studyStatus").getAsInt() == 20)) {
                    shown.add(item);
                }
            }
            return ApiServer.page(request, shown);
        });
        server.route("app/course/info", request -> course(request.user, find(request.param("id"))));
        server.route("app/auth/course/thumb", request -> {
            String key = id(request.user) + ":" + find(request.param("id")).get("id").getAsString();
            if (!likes.remove(key)) {
                likes.add(key);
            }
            return null;
        });
        // Progress only goes forward: starting a finished course again keeps it finished
        server.route("app/auth/course/study", request -> {
            String key = id(request.user) + ":" + find(request.param("courseId")).get("id").getAsString();
            int status = request.intParam("studyStatus", 0);
            if (status != 10 && status != 20) {
                throw new ApiServer.Failure(400, "学习状态错误");
            }
            if (status > studies.getOrDefault(key, 0)) {
                studies.put(key, status);
                if (status == 20) {
                    server.dharma.earn(request.user, FINISH_POINTS);
                }
            }
            return null;
        });
    }

    private JsonObject find(String id) throws ApiServer.Failure {
        for (JsonObject course : server.seeded("courses")) {
            if (course.get("id").getAsString().equals(id)) {
                return course;
            }
        }
        throw new ApiServer.Failure(404, "课程不存在");
    }

    private static String id(JsonObject user) {
        return user == null ? "" : user.get("id").getAsString();
    }

    /** A course as the user sees it: liked, how far studied, and its counts. */
    private JsonObject course(JsonObject user, JsonObject course) {
        JsonObject shown = course.deepCopy();
        String courseId = course.get("id").getAsString();
        int likers = 0;
        for (String like : likes) {
            likers += like.endsWith(":" + courseId) ? 1 : 0;
        }
        shown.addProperty("thumbCount", course.get("thumbCount").getAsInt() + likers);
        shown.addProperty("thumbStatus", likes.contains(id(user) + ":" + courseId) ? 1 : 0);
        shown.addProperty("commentCount", server.social.commentCount(COURSE, courseId));
        shown.addProperty("studyStatus", studies.getOrDefault(id(user) + ":" + courseId, 0));
        return shown;
    }
}
