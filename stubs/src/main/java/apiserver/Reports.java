/* Stand-in for the app's API server: business-intelligence reports (latest reports and policies), their detail and the user's collected reports. */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Reports {
    private final ApiServer server;

    Reports(ApiServer server) {
        this.server = server;
        server.route("app/doc/information/page", request -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject report : all()) {
                if (type(report) == request.intParam("type", 0)
                        && matches(report.get("industryId").getAsString(), request.param("industry"))
                        && matches(report.get("year").getAsString(), request.param("year"))) {
                    shown.add(report);
                }
            }
            return ApiServer.page(request, shown);
        });
        server.route("app/doc/information", request -> {
            for (JsonObject report : all()) {
                if (report.get("id").getAsString().equals(request.param("informationId"))) {
                    return server.social.collectable(request.user, 40, report);
                }
            }
            throw new ApiServer.Failure(404, "情报不存在");
        });
        server.route("app/auth/doc/collect/mine/information", request -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject report : all()) {
                if (server.social.collected(request.user, 40, report)) {
                    mine.add(report);
                }
            }
            return ApiServer.page(request, mine);
        });
    }

    /** Every report, newest first: the feed's and the rest. */
    private List<JsonObject> all() {
        List<JsonObject> reports = new ArrayList<>(server.seeded("reports"));
        reports.addAll(server.seeded("moreReports"));
        reports.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return reports;
    }

    /** 0 latest report, 1 policy; a report without a type is a latest report. */
    private static int type(JsonObject report) {
        return report.has("type") ? report.get("type").getAsInt() : 0;
    }

    /** An empty or absent filter matches everything. */
    private static boolean matches(String value, String filter) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }
}
